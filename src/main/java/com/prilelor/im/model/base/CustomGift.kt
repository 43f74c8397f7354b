/*
 * Mutable gift message model that CustomIMBuilder.parseGiftMessage fills from JSON. Every field is
 * nullable, so absent JSON keys leave nulls.
 */
package com.prilelor.im.model.base

class CustomGift {
    var giftName: String? = null
    var giftIconUrl: String? = null
    var giftCount: Int? = null //收到礼物数量
    var giftResUrl: String? = null //礼物效果资源
    var giftTypeName: String? = null //礼物类型名称
    var giftTypeBg //礼物类型背景色
            : String? = null
    var giftEffect //礼物图片样式
            : Int? = null
}
