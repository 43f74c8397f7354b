/*
 * Holds a user's chat profile as mutable nullable fields, each null until assigned, with nested
 * IMPic photos and an ImProfileRoom for the current room.
 */
package com.prilelor.livevoice.model.chat

class ImProfileData {
    var uid: String? = null
    var funUid: String? = null
    var funId: String? = null
    var avatar: String? = null
    var name: String? = null
    var nickName: String? = null
    var familyTag: String? = null
    var svipTag: String? = null
    var picList: List<IMPic>? = null
    var following: Boolean? = null//用户关注
    var sex: Int? = null //性别
    var age: Int? = null //年龄
    var bio: String? = null
    var level: Int? = null //用户等级
    var familyLevel: Int? = null //用户的家族等级
    var currentRoom: ImProfileRoom? = null//用户当前所在房间
}
