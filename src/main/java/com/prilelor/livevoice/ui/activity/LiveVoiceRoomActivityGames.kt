/*
 * The room's gift panel, games and PK, as the voice room opens them: its event-bus events (the
 * game entrances, the wheel, Teen Patti, treasure and PK views send them) open the matching panel
 * in a bottom sheet, the multi-player wheel in its dialog, and the long link's answers for these panels (gift sent, gift log, Teen Patti,
 * treasure, PK state and points) reach the panel that is showing; a lucky number and a gift go into the room chat, an asset
 * change moves the balances, a short balance opens the recharge. LiveVoiceRoomActivity calls these
 * from its event handler and its BaseLiveVoiceRoom callbacks.
 */
package com.prilelor.livevoice.ui.activity

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.prilelor.livevoice.model.billing.BillingWindowManager
import com.prilelor.livevoice.model.liveroom.common.CommonSettingsApiImpl
import com.prilelor.livevoice.model.liveroom.dailybuy.DailyBuyWindowManager
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.GameId
import com.prilelor.livevoice.net.message.GmMessage
import com.prilelor.livevoice.net.message.NtExtGameInfoResponse
import com.prilelor.livevoice.net.message.NtExtGameResponse
import com.prilelor.livevoice.net.message.NtGameBetResponse
import com.prilelor.livevoice.net.message.NtGameJoinResponse
import com.prilelor.livevoice.net.message.NtGameResult
import com.prilelor.livevoice.net.message.NtGetRoomGiftLogResponse
import com.prilelor.livevoice.net.message.NtGiftGiveResponse
import com.prilelor.livevoice.net.message.NtInvitePk
import com.prilelor.livevoice.net.message.NtLuckyRecharge
import com.prilelor.livevoice.net.message.NtPkInfoState
import com.prilelor.livevoice.net.message.NtTreasuresResponse
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.NtUserAssetChanged
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition
import com.prilelor.livevoice.net.message.NtVoiceRoomUser
import com.prilelor.livevoice.net.message.RmGameResponse
import com.prilelor.livevoice.net.message.RmGiftMessage
import com.prilelor.livevoice.net.message.RmLuckyNumber
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmMessageType
import com.prilelor.livevoice.net.message.RmPkGameInfoUpdate
import com.prilelor.livevoice.ui.base.view.CommonDialog
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.view.gameview.wheel.BottomWheelPanel
import com.prilelor.livevoice.ui.view.pk.DragPkView
import com.prilelor.livevoice.ui.view.recharge.BottomRechargeView
import com.prilelor.livevoice.ui.view.roombase.GameEntranceView
import com.prilelor.livevoice.ui.view.roombase.GiftLogView
import com.prilelor.livevoice.ui.view.roombase.GiftPanelView
import com.prilelor.livevoice.ui.view.roombase.PkEntryView
import com.prilelor.livevoice.ui.view.teenpatti.TeenPattiView
import com.prilelor.livevoice.ui.view.treasure.box.TreasureView
import com.prilelor.livevoice.ui.view.game.GameView
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.RoomSessionManager
import com.prilelor.livevoice.utils.RoomUiHelper
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.game.WheelGameManager

import app.ui.res.R

import java.lang.ref.WeakReference

/** The panels of the room that answers of the long link update; one room is open at a time. */
object RoomGamePanels {
    var teenPatti: WeakReference<TeenPattiView>? = null
    var treasure: WeakReference<TreasureView>? = null
    var giftLog: WeakReference<GiftLogView>? = null
    var pkBar: WeakReference<DragPkView>? = null
    var h5Game: WeakReference<GameView>? = null
    var recharge: WeakReference<BottomRechargeView>? = null
}

/** Shows a panel of the room in a bottom sheet; the panel closes it through the manager. */
private fun LiveVoiceRoomActivity.sheet(make: (DialogManager) -> View): View {
    val dialog = DialogManager()
    val view = make(dialog)
    (view.parent as? ViewGroup)?.removeView(view)
    dialog.showBottomSheet(this, view, true)
    return view
}

/**
 * The gift panel (in-room mode) over the given users (a user card's one user) or else the room's
 * seats, at the gift tab of the given id (the first tab when none has it).
 */
fun LiveVoiceRoomActivity.showGiftPanel(users: List<NtVoiceRoomPosition>?, tabId: Int) {
    val positions = users ?: RoomManager.getInstance().positions ?: emptyList()
    val tabIndex = mGiftTabList.indexOfFirst { it.id == tabId }.coerceAtLeast(0)
    var panel = bottomGiftListView
    if (panel == null) {
        panel = GiftPanelView(this, supportFragmentManager, positions, mGiftTabList, null, null, false, tabIndex, "in_room")
        bottomGiftListView = panel
    } else {
        panel.updateData(positions, mGiftTabList, null, null, null, false, tabIndex)
    }
    // Over the room itself, not in a dialog: its gift pages are fragments of this screen.
    (panel.parent as? ViewGroup)?.removeView(panel)
    binding.overlayFrame.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
}

/**
 * The room's handling of the gifts', games' and PK's events; true when the event was one of them.
 * 6 opens the gift panel at a tab, 25 Teen Patti, 26 the lucky wheel, 92 the multi-player wheel,
 * 43 the treasure history and 44 the treasure box, 47 the PK invite list, 65 the PK entry, 90 the
 * PK settings, 94 (the server's OPEN_GAME_ROOM_LIST) the list of wheel game rooms, 108 the H5 game
 * of the id in value. A balance short of a price (11: the wheel's draw or a Teen Patti bet, 54: the
 * gift panel's send; arg3 the price) and the wheel's recharge button (27) open the recharge; a
 * payment dialog that closed unpaid (24) goes back to the offer it came from (text).
 */
fun LiveVoiceRoomActivity.handleGameEvent(message: EventMessage): Boolean {
    when (message.type) {
        6L -> showGiftPanel(message.positions, message.position_index)
        25L -> {
            val dialog = DialogManager()
            val view = TeenPattiView(this, message.text ?: "room", dialog)
            RoomGamePanels.teenPatti = WeakReference(view)
            // the table leaves the game when its sheet goes away
            dialog.showBottomSheetCancelable(this, view, true, true) { view.onExit() }
        }
        26L -> sheet { BottomWheelPanel(this, message.text ?: "room", it) }
        92L -> {
            WheelGameManager.getInstance().show(this)
            // the dialog waits for the room's game: its setup or the game that runs
            RoomCommandSender.initRoomGame()
        }
        43L -> RoomUiHelper.showLiveRoomDialog(this)
        44L -> {
            val view = sheet { TreasureView(this, "room", it) } as TreasureView
            RoomGamePanels.treasure = WeakReference(view)
        }
        47L -> RoomUiHelper.showPkInviteDialog(this, message.keyword ?: "")
        65L -> sheet { PkEntryView(this, it) }
        90L -> RoomUiHelper.showPkDialog(this, 0, 0)
        94L -> ActivityWheelGame.start(this, GameId.CosWheel_VALUE, 2)
        108L -> showH5Game(message.value)
        11L, 54L -> showRecharge(message.arg3)
        27L -> showRecharge(0)
        24L -> when (message.text) {
            "dailyBuy" -> DailyBuyWindowManager(this).showDailyBuyDialog()
            "bottomBoxRecharge" -> rechargeDialogPop()
        }
        else -> return false
    }
    return true
}

/**
 * An H5 game in the room: its game view in a sheet asks the server for the game (COMMON_GAME_INFO),
 * whose answer loads its page; the page closes it through the sheet's manager, and closing it
 * leaves the game.
 */
fun LiveVoiceRoomActivity.showH5Game(gameId: Int) {
    val dialog = DialogManager()
    val view = GameView(this, gameId, dialog, GeneralPreference.getUserDeviceId(this))
    RoomGamePanels.h5Game = WeakReference(view)
    dialog.showBottomSheetCancelable(this, view, true, true) { RoomUiHelper.exitGameView(view) }
}

fun onH5GameInfo(response: NtExtGameInfoResponse) {
    RoomGamePanels.h5Game?.get()?.takeIf { it.gameId == response.gameId }?.applyGameInfo(response)
}

fun onH5GameMessage(response: NtExtGameResponse) {
    RoomGamePanels.h5Game?.get()?.onGameResponse(response)
}

fun onH5GameNotice(message: GmMessage) {
    RoomCommandSender.parseExtGameNotice(message)?.let { RoomGamePanels.h5Game?.get()?.onGameNotice(it) }
}

/** The room's games menu (the server's OPEN_GAME_PAD, the games button), with the room's entrances. */
fun LiveVoiceRoomActivity.showGamesMenu() {
    val view = sheet { GameEntranceView(this, "", it) } as GameEntranceView
    // opened whole: its rows (with Ludo and the calculator) pass the collapsed sheet's height
    BottomSheetBehavior.from(view.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    CommonSettingsApiImpl.get().getEntranceData("room", RoomManager.getInstance().currentRoom?.id)
        .subscribe({ view.setEntranceData(it.list) }, { it.printStackTrace() })
}

/** The room's gift log: the gifts received in the room and the gifts its users sent. */
fun LiveVoiceRoomActivity.showGiftLog() {
    val view = sheet { GiftLogView(this, it) } as GiftLogView
    RoomGamePanels.giftLog = WeakReference(view)
}

/** A gift went out: the panel takes the diamonds it cost and the sender's new level. */
fun LiveVoiceRoomActivity.onGiftSent(response: NtGiftGiveResponse) {
    mAlreadySendGift = true
    bottomGiftListView?.adjustDiamonds(response.useDiamonds.toInt(), true)
    bottomGiftListView?.applyLevelInfo(response.levelProgress)
}

/** A gift given in the room (its channel's GIFT): its line in the room chat (MessageCard shows GIFT). */
fun LiveVoiceRoomActivity.onGiftMessage(message: RmGiftMessage) {
    receiveMessage(RmMessage.newBuilder().setType(RmMessageType.GIFT).setData(message.toByteString()).build())
}

/**
 * The long link's asset change: id 1 moves the diamonds, id 2 the beans, of the user (the session's,
 * which the gift panel and the recharge read) and of the gift panel and the recharge showing.
 */
fun LiveVoiceRoomActivity.onAssetChanged(changed: NtUserAssetChanged) {
    var diamonds = 0
    var beans = 0
    for (asset in changed.assetList.assetsList) {
        if (asset.id == 2) {
            beans += asset.changeCount.toInt()
        } else if (asset.id == 1) {
            diamonds += asset.changeCount.toInt()
        }
    }
    val me = RoomSessionManager.getInstance().roomUser ?: return
    val user = NtUser.newBuilder(me.user).setDiamond(me.user.diamond + diamonds).setFunnyBean(me.user.funnyBean + beans)
    val moved = NtVoiceRoomUser.newBuilder(me).setUser(user).build()
    RoomSessionManager.getInstance().setRoomUser(moved)
    AccountManager.get().setUser(moved)
    bottomGiftListView?.adjustDiamonds(diamonds, false)
    bottomGiftListView?.reportFunnyBeanChange(beans)
    RoomGamePanels.recharge?.get()?.updateDiamondCount(diamonds, false)
}

/** The recharge sheet, for a price the balance is short of (0: none); a new one replaces the last. */
fun LiveVoiceRoomActivity.showRecharge(price: Int) {
    if (LogUtils.isQuickClick()) {
        return
    }
    val tell = { title: Int, tip: Int ->
        CommonDialog.popDialog(this, getString(title), getString(tip), getString(R.string.ok), "", { d, _ -> d.dismiss() }, true)
    }
    val dialog = DialogManager()
    RoomGamePanels.recharge?.get()?.release()
    val view = BottomRechargeView(this, null, mLuckyRecharge, mEnterRoomStartTime, price, dialog,
        object : BottomRechargeView.RechargeCallback {
            override fun success(diamondCount: Int, transType: Int) {
                UsageApiImpl.get().report(this@showRecharge, "event_recharge_success", AccountManager.get().uid)
                tell(R.string.recharge_success, R.string.recharge_success_tip)
            }

            override fun failed() = tell(R.string.recharge_failed, R.string.recharge_failed_tip)
        })
    RoomGamePanels.recharge = WeakReference(view)
    dialog.showBottomSheet(this, view, true)
}

/**
 * The join's lucky recharge offer again, its countdown less the seconds in the room: Google's
 * dialog for channel type 1, else the web one; nothing without an offer.
 */
fun LiveVoiceRoomActivity.rechargeDialogPop() {
    val lucky = mLuckyRecharge
    if (lucky == null || TextUtils.isEmpty(lucky.toString())) {
        return
    }
    val time = ((System.currentTimeMillis() - mEnterRoomStartTime) / 1000).toInt()
    val recharge = NtLuckyRecharge.newBuilder(lucky).setRemainingSeconds(lucky.remainingSeconds - time).build()
    if (recharge.channelType == 1) {
        BillingWindowManager(this, recharge.product.id, recharge.posterUrl, recharge.multiplyPrice, recharge.remainingSeconds.toLong())
            .showGoogleRechargeDialog(null, recharge.luckyBizType.toString(), "first_bottom_recharge_button_click")
    } else {
        BillingWindowManager(this, recharge).showWebRechargeDialog(null, "first_bottom_recharge_button_click")
    }
}

fun onRoomGiftLog(response: NtGetRoomGiftLogResponse) {
    RoomGamePanels.giftLog?.get()?.showGiftLog(response, response.type)
}

fun onTeenPattiJoined(response: NtGameJoinResponse) {
    RoomGamePanels.teenPatti?.get()?.onJoinResponse(response)
}

/** The session user's diamonds, which the table shows, after a bet or a round's result. */
private fun sessionDiamonds(diamonds: Int) {
    val me = RoomSessionManager.getInstance().roomUser
    if (me != null) {
        RoomSessionManager.getInstance().setRoomUser(NtVoiceRoomUser.newBuilder(me)
            .setUser(NtUser.newBuilder(me.user).setDiamond(diamonds)).build())
    }
}

fun onTeenPattiBet(response: NtGameBetResponse) {
    sessionDiamonds(response.userWalletMoneny)
    RoomGamePanels.teenPatti?.get()?.onBetPlaced(response.areaId, response.betMoney, true)
}

/** A state of the game channel's round (bets, open cards, the next round): the open table follows it. */
fun onTeenPattiState(message: GmMessage) {
    val change = RoomCommandSender.parseTpStateChange(message) ?: return
    RoomGamePanels.teenPatti?.get()?.onGameInfo(change.info)
}

/** The round's result for the user's bets: the table shows its words and the balance once its cards are open. */
fun onTeenPattiResult(result: NtGameResult) {
    sessionDiamonds(result.currentMoneny)
    val table = RoomGamePanels.teenPatti?.get() ?: return
    table.winnerText = result.gameResultStr
    table.tempDiamonds = result.winMoneny
}

fun onTreasures(response: NtTreasuresResponse) {
    RoomGamePanels.treasure?.get()?.bindResponse(response)
}

/** The room's PK state: the PK bar appears over the room and follows it (each room screen its own bar). */
fun LiveVoiceRoomActivity.onPkState(state: NtPkInfoState) {
    var bar = (0 until binding.overlayFrame.childCount).map { binding.overlayFrame.getChildAt(it) }.filterIsInstance<DragPkView>().firstOrNull()
    if (bar == null) {
        bar = DragPkView(this, object : DragPkView.OnSizeChangedListener {
            override fun onSizeChanged() {
            }
        })
        binding.overlayFrame.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The bar stands where the user last dragged it (DragPkView keeps that place), at first just below the seats.
        val keptY = AppPreferences.getPkViewLocationY(this)
        bar.translationY = if (keptY >= 0) keptY else (binding.bottomBar.root.top + binding.bottomBar.micRecyclerView.bottom).toFloat()
        RoomGamePanels.pkBar = WeakReference(bar)
    }
    bar.updatePkState(state)
}

fun onPkPoints(update: RmPkGameInfoUpdate) {
    RoomGamePanels.pkBar?.get()?.applyPkInfoUpdate(update)
}

/** Another room invites this one to a PK: the invite with its countdown. */
fun LiveVoiceRoomActivity.onPkInvite(invite: NtInvitePk) {
    DialogHelper.showPkInvite(this, invite)
}

/** A lucky number drawn in the room: its row in the room chat (MessageCard shows LUCKY_NUMBER_CHAT). */
fun LiveVoiceRoomActivity.onLuckyNumber(number: RmLuckyNumber) {
    receiveMessage(RmMessage.newBuilder().setType(RmMessageType.LUCKY_NUMBER_CHAT).setData(number.toByteString()).build())
}

/** A state of the multi-player wheel: its dialog follows it. */
fun onWheelGameResponse(response: RmGameResponse) {
    WheelGameManager.getInstance().updateWheel(response)
}
