package com.prilelor.livevoice.model.liveroom.roomprofile

/**
 * 房间简介实体类
 */
data class RoomProfile(
    val announcementContent: String,//公告内容
    val announcementTitle: String,//标题
    val diamonds: Int,//贡献榜
    val members: Int,//在线人数
    val posterUrl: String,//房间封面
    val roomId: String,//房间ID
    val roomOwner: Boolean,//是否房间拥有者
    val roomName: String,//房间名
    val language: String,//语言
    val countryName: String,//国家名
    val charmId:Int
)
