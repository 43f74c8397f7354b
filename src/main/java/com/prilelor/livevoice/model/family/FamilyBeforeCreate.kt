package com.prilelor.livevoice.model.family

/** The beforeCreate reply: the create screen's button text and the tips shown at its bottom. */
class FamilyBeforeCreate {
    var buttonDesc: String? = null
    var tips: String? = null
}
