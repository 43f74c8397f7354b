/*
 * Holds a user's diamond, bean and charged-diamond counts, all starting at zero.
 */
package com.prilelor.livevoice.model.bean

open class UserAsset{
    var diamond: Int = 0
    var bean: Int = 0
    var chargeDiamond: Int = 0
}
