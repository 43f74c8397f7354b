/*
 * Converts several broadcast and notice message types into one flat display item. Each buildItem
 * overload reads one message type, copies the values it has into a new TasselsItem and returns it.
 * Any field an overload does not set stays null, false or zero. Some fields mean different things
 * depending on the source, so message, name, rewardIcon and luckyRewardTimes must be read with the
 * producing overload in mind. No overload reads or changes the receiver, so any instance, even an
 * empty one, can be used to build items.
 */
package com.prilelor.livevoice.model.bean

import com.prilelor.livevoice.net.message.BcGameBroadcast
import com.prilelor.livevoice.net.message.BcGameUserWinMoney
import com.prilelor.livevoice.net.message.BcGiftMessage
import com.prilelor.livevoice.net.message.BcH5ActivityBroadcast
import com.prilelor.livevoice.net.message.BcH5GameUserWinMoney
import com.prilelor.livevoice.net.message.BcLevelUpMessage
import com.prilelor.livevoice.net.message.BcLuckyWheelWinReward
import com.prilelor.livevoice.net.message.BcRelationshipBroadcast
import com.prilelor.livevoice.net.message.BcRoomGiftMessage
import com.prilelor.livevoice.net.message.BcRoomTreasureMessage
import com.prilelor.livevoice.net.message.NtAppAction
import com.prilelor.livevoice.net.message.NtGift
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.TextColorRange

class TasselsItem {
    var startIcon: String? = null
    var name: String? = null
    var uid: String? = null
    /**
     * The content depends on the source: the recipient's name for gifts, the amount as text for
     * game wins, the reward name for the lucky wheel, the gift name for room gifts and the context
     * text for treasures.
     */
    var message: String? = null
    var roomId: String? = null
    /**
     * For game broadcasts this holds the game icon, and for room treasures it holds the
     * dynamicVideo value, so it is not always an icon.
     */
    var rewardIcon: String? = null
    var backgroundUrl: String? = null
    var endIcon: String? = null
    /**
     * Relationship broadcasts leave this null and put their action in appAction instead.
     */
    var action: String? = null
    var defaultAction: String? = null
    var gameId: String? = null
    var activityId: String? = null
    var giftName: String? = null
    var gift: NtGift? = null
    var giftReward: Boolean = false
    var luckyRewardIconUrl: String? = null
    /**
     * Lucky gifts store their reward count here, and room treasures store their countdown value
     * here.
     */
    var luckyRewardTimes: Int = 0
    var luckyRewardDiamonds: Int = 0
    var fromUser: NtUser? = null
    var toUser: NtUser? = null
    var appAction: NtAppAction? = null
    /**
     * Text color ranges, which only room treasure notices set.
     */
    var rangeList: List<TextColorRange>? = null

    /**
     * The sender supplies the start icon, name and uid, while message gets the receiving user's
     * name. The gift's own icon becomes rewardIcon, and the lucky fields are copied unchanged:
     * luckyGift true with 3 times gives giftReward true and luckyRewardTimes 3.
     */
    fun buildItem(giftMessage: BcGiftMessage): TasselsItem {
        val item = TasselsItem()
        item.gift = giftMessage.ntGiftGive
        item.startIcon = giftMessage.fromUser.avatar
        item.name = giftMessage.fromUser.name
        item.uid = giftMessage.fromUser.uid
        item.message = giftMessage.toUser.name
        item.roomId = giftMessage.roomId
        item.backgroundUrl = giftMessage.bgImgV2
        item.endIcon = giftMessage.iconV2
        item.rewardIcon = giftMessage.ntGiftGive.icon
        item.giftReward = giftMessage.luckyGift
        item.luckyRewardIconUrl = giftMessage.luckyRewardIconUrl
        item.luckyRewardTimes = giftMessage.luckyRewardTimes
        item.luckyRewardDiamonds = giftMessage.luckyRewardDiamonds
        return item
    }

    /**
     * The whole sender object is also kept in fromUser. Its iconV2 goes to rewardIcon, leaving
     * endIcon null, and both action strings come from the nested action object.
     */
    fun buildItem(levelUpMessage: BcLevelUpMessage): TasselsItem {
        val item = TasselsItem()
        item.startIcon = levelUpMessage.fromUser.avatar
        item.name = levelUpMessage.fromUser.name
        item.uid = levelUpMessage.fromUser.uid
        item.fromUser = levelUpMessage.fromUser
        item.message = levelUpMessage.message
        item.backgroundUrl = levelUpMessage.bgImgV2
        item.rewardIcon = levelUpMessage.iconV2
        item.action = levelUpMessage.action.action
        item.defaultAction = levelUpMessage.action.defaultAction
        return item
    }

    /**
     * The numeric win amount is converted to text, so a win of 1500 becomes the message "1500".
     */
    fun buildItem(winMoney: BcGameUserWinMoney): TasselsItem {
        val item = TasselsItem()
        item.startIcon = winMoney.fromUser.avatar
        item.name = winMoney.fromUser.name
        item.uid = winMoney.fromUser.uid
        item.message = winMoney.winMoney.toString()
        item.backgroundUrl = winMoney.bgImgV2
        item.endIcon = winMoney.iconV2
        item.rewardIcon = winMoney.rewardIcon
        return item
    }

    /**
     * The reward name is used as the message text.
     */
    fun buildItem(reward: BcLuckyWheelWinReward): TasselsItem {
        val item = TasselsItem()
        item.startIcon = reward.fromUser.avatar
        item.name = reward.fromUser.name
        item.uid = reward.fromUser.uid
        item.message = reward.rewardName
        item.backgroundUrl = reward.bgImgV2
        item.endIcon = reward.iconV2
        item.rewardIcon = reward.rewardIcon
        return item
    }

    fun buildItem(notice: BcH5GameUserWinMoney): TasselsItem {
        val item = TasselsItem()
        item.startIcon = notice.fromUser.avatar
        item.name = notice.fromUser.name
        item.uid = notice.fromUser.uid
        item.message = notice.message
        item.backgroundUrl = notice.bgImgV2
        item.endIcon = notice.iconV2
        item.rewardIcon = notice.rewardIcon
        return item
    }

    /**
     * Both action strings are read from the android branch of the action object.
     */
    fun buildItem(broadcast: BcH5ActivityBroadcast): TasselsItem {
        val item = TasselsItem()
        item.startIcon = broadcast.fromUser.avatar
        item.name = broadcast.fromUser.name
        item.uid = broadcast.fromUser.uid
        item.message = broadcast.message
        item.backgroundUrl = broadcast.bgImgV2
        item.endIcon = broadcast.iconV2
        item.rewardIcon = broadcast.rewardIcon
        item.action = broadcast.action.android.action
        item.defaultAction = broadcast.action.android.defaultAction
        return item
    }

    /**
     * The game icon is stored as rewardIcon.
     */
    fun buildItem(broadcast: BcGameBroadcast): TasselsItem {
        val item = TasselsItem()
        item.startIcon = broadcast.fromUser.avatar
        item.name = broadcast.fromUser.name
        item.uid = broadcast.fromUser.uid
        item.message = broadcast.message
        item.backgroundUrl = broadcast.bgImgV2
        item.endIcon = broadcast.iconV2
        item.rewardIcon = broadcast.gameIcon
        return item
    }

    /**
     * No start icon, name or uid is set. Both users are kept whole, the action is kept as an
     * NtAppAction, and the background comes from bgImg rather than bgImgV2.
     */
    fun buildItem(broadcast: BcRelationshipBroadcast): TasselsItem {
        val item = TasselsItem()
        item.fromUser = broadcast.fromUser
        item.toUser = broadcast.toUser
        item.message = broadcast.message
        item.appAction = broadcast.action
        item.backgroundUrl = broadcast.bgImg
        return item
    }

    /**
     * The start icon and name describe the room (its poster and name), not a user, so uid stays
     * null. The message is the gift's name.
     */
    fun buildItem(notice: BcRoomGiftMessage): TasselsItem {
        val item = TasselsItem()
        item.gift = notice.ntGiftGive
        item.startIcon = notice.roomPosterUrl
        item.name = notice.roomName
        item.message = notice.ntGiftGive.name
        item.roomId = notice.roomId
        item.backgroundUrl = notice.bgImgV2
        item.endIcon = notice.iconV2
        item.rewardIcon = notice.ntGiftGive.icon
        item.action = notice.action
        return item
    }

    /**
     * The title goes to name, the context to message and the countdown to luckyRewardTimes. The
     * dynamicVideo value goes to rewardIcon, and the color ranges are kept.
     */
    fun buildItem(notice: BcRoomTreasureMessage): TasselsItem {
        val item = TasselsItem()
        item.startIcon = notice.avatar
        item.name = notice.title
        item.message = notice.context
        item.roomId = notice.roomId
        item.backgroundUrl = notice.bgImg
        item.endIcon = notice.icon
        item.luckyRewardTimes = notice.countdown
        item.rewardIcon = notice.dynamicVideo
        item.rangeList = notice.rangeListList
        return item
    }
}
