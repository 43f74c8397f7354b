package com.prilelor.livevoice.model.game.task

/** The game task dialog's data: the sign-in days and the tasks. */
class ResultGameTaskData {
    var signInData: List<ItemGameSign>? = null
    var taskData: List<ItemGameTask>? = null
}
