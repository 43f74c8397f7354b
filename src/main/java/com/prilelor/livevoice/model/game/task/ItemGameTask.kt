/*
 * Holds one game task with its target, progress, threshold, completion state and crystal reward.
 */
package com.prilelor.livevoice.model.game.task

class ItemGameTask {
    var taskId: Int? = 0
    var gameId: Int? = 0
    var goType: Int? = 0  // 跳转目标
    var describe: String? = null
    var icon: String? = null
    var threshold: Int? = 0  // 阈值
    var schedule: Int? = 0
    var state:Int? = 0     // 任务完成状态
    var crystal:Int? = 0   //水晶奖励
}
