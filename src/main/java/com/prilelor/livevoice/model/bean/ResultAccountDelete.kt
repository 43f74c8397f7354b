package com.prilelor.livevoice.model.bean

/**
 * The conditions for deleting an account, each true once met: no assets left, no official role,
 * not a family leader, and the account verified.
 */
class ResultAccountDelete {
    var userAssetValidated: Boolean = false
    var officialRoleValidated: Boolean = false
    var familyLeaderValidated: Boolean = false
    var verifyStatus: Boolean = false
}
