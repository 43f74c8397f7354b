/*
 * Turns a tap on a game entrance into the matching in-room action and reports the tap. onClick
 * drops taps that come within 300 ms of the previous one. It then sends the entrance name and type
 * to both the usage API and analytics. Next it branches on the entrance's gameType, and if none of
 * those match, on its name compared with GameId numbers. Each branch posts an EventBus event,
 * opens a screen through RoomNavigator or ActionRouter, or starts a GameApiImpl request whose
 * result the private handlers process. The nested CinemaStateClickListener carries the cinema
 * state into a confirmation dialog.
 */
package com.prilelor.livevoice.utils.game

import app.analytics.AnalyticsEventSender
import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.model.liveroom.common.entrance.Entrance
import com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber.LuckyNumExt
import com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber.WalletData
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.GameId
import com.prilelor.livevoice.net.message.NtVoiceRoom
import com.prilelor.livevoice.net.message.NtVoiceRoomGameType
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.ui.activity.ActivityWheelGame
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.livevoice.ui.entrance.EntranceAdapter
import com.prilelor.livevoice.utils.events.EventMessage
import res.RLang
import com.prilelor.livevoice.utils.router.ActionRouter

class GameEntranceClickListener(
    entrance: Entrance,
    private val callback: EntranceAdapter.ItemClickCallback?,
    private val type: String?
) : View.OnClickListener {

    /**
     * The gameType value handled exactly like type 3: both post an entrance event carrying the
     * name parsed as an Int.
     */
    private val defaultGameType: Int = 8
    /**
     * Held as nullable so onClick can guard on it; it is only assigned in init, from the non-null
     * constructor argument.
     */
    private var entrance: Entrance? = null
    init {
        this.entrance = entrance
    }

    override fun onClick(view: View?) {
        if (entrance == null) {
            return
        }
        // Ignore repeated clicks within 300 ms
        if (LogUtils.isQuickClick(300L)) {
            return
        }

        // The Activity is needed by the toast, dialog, router and usage-report calls below.
        val context: Activity = view!!.context as Activity
        val id: String? = entrance!!.name
        val map = HashMap<String, String>()
        // A null name or type is reported as an empty string, so the map always has both keys. The
        // same map is sent to the usage API as JSON and to analytics as parameters.
        map["gameId"] = id ?: ""
        map["type"] = type ?: ""
        UsageApiImpl.get().report(context, "event_game_entrance_click", Gson().toJson(map))
        AnalyticsEventSender.logEventWithParams("event_game_entrance_click", map)
        // The gameType branches are checked before any name comparison, and each returns right
        // after notifying the callback. A name that is not a number becomes 0 here. For example,
        // name "abc" opens game 0 with second argument 1.
        if (entrance != null && entrance!!.gameType == 4) {
            ActivityWheelGame.start(context, id?.toIntOrNull() ?: 0, 1)
            callback?.onEntranceAction()
            return
        } else if (entrance != null && entrance!!.gameType == 3) {
            // A name that does not parse as an Int sends no event, but the callback still fires.
            id?.toIntOrNull()?.let { gameId ->
                EventBus.getEventBus().sendEvent(EventMessage.createEntranceEvent(gameId, "entrance"))
            }
            callback?.onEntranceAction()
            return
        } else if (entrance != null && entrance!!.gameType == defaultGameType) {
            id?.toIntOrNull()?.let { gameId ->
                EventBus.getEventBus().sendEvent(EventMessage.createEntranceEvent(gameId, "entrance"))
            }
            callback?.onEntranceAction()
            return
        } else if (entrance != null && entrance!!.gameType == 5) {
            // room?.id passes null when RoomManager has no current room.
            val room: NtVoiceRoom? = RoomManager.getInstance().getCurrentRoom()
            RoomCommandSender.sendAgoraGameRequest(room?.id, id?.toIntOrNull() ?: 0)
            callback?.onEntranceAction()
            return
        }

        // Reached only for gameTypes other than 3, 4, 5 and 8. The name must equal the GameId
        // number's decimal text exactly, so a name with a leading zero matches no branch and only
        // the callback fires.
        if (id == GameId.TeenPatti.number.toString()) {
            EventBus.getEventBus().sendEvent(EventMessage.ofText(25L, "Inner_TeenPattiEntrance"))
        } else if (id == GameId.LuckyWheel.number.toString()) {
            EventBus.getEventBus().sendEvent(EventMessage.ofText(26L, "TeenPattiEntrance"))
        } else if (id == GameId.RoomPk.number.toString()) {
            // The check is asynchronous: handlePkSettingsResponse runs after onClick has already
            // notified the callback.
            GameApiImpl.get().canPopPkSettings.subscribe(
                { response -> handlePkSettingsResponse(context, response) },
                { error -> printPkSettingsError(error) })
        } else if (id == GameId.Calculator.number.toString()) {
            // While a game is already playing, an event is posted instead of opening the
            // calculator game type.
            if (RoomManager.getInstance().isCalculatorActive()) {
                EventBus.getEventBus().sendEvent(EventMessage.ofType(48L))
            } else {
                startGameType(context, NtVoiceRoomGameType.CALCULATOR)
            }
        } else if (id == GameId.Ludo.number.toString()) {
            // Both the action and its defaultAction may be null when passed on to ActionRouter.
            val action = entrance?.action?.action
            ActionRouter.startActionUrl(context, action, entrance?.action?.defaultAction)
        } else if (id == GameId.LuckyNumber.number.toString()) {
            // The entrance ext is turned into text with toString and parsed as LuckyNumExt. If
            // parsing yields null, no request is sent. The parsed currentDiamond goes into the
            // request and later into the wallet event.
            val type = object : TypeToken<LuckyNumExt>() {}.type
            val luckyNumExt: LuckyNumExt? =
                Gson().fromJson(entrance?.ext.toString(), type)
            if (luckyNumExt != null) {
                GameApiImpl.get().sendLuckyNumber(
                    RoomManager.getInstance().getCurrentRoom()?.id,
                    luckyNumExt.currentDiamond
                ).subscribe(
                    { response -> handleLuckyNumberResponse(luckyNumExt, response) },
                    { error -> printLuckyNumberError(error) })
            }
        } else if (id == GameId.Dice.number.toString()) {
            // A successful dice response is discarded; only failures are printed.
            GameApiImpl.get().sendDice(RoomManager.getInstance().getCurrentRoom()?.id).subscribe(
                { response -> ignoreDiceResponse(response) },
                { error -> printDiceError(error) })
        } else if (id == GameId.Wheel.number.toString()) {
            EventBus.getEventBus().sendEvent(EventMessage.ofType(92L))
        } else if (id == GameId.Cinema.number.toString()) {
            // When cinema is disabled in AppConfig, this branch shows a toast and returns before
            // the callback. It is the only name branch that skips the callback.
            if (!AccountManager.get().cinemaEnabled) {
                ToastUtils.showToast(context, context.getString(RLang.cinema_not_support))
                return
            }

            // The title offers turning the cinema off when it is open and on otherwise. The same
            // state is handed to the listener, so confirming flips it.
            val currentCinemaState = RoomManager.getInstance().isCinemaOpen(null)
            DialogHelper.showAlertWithTitle(
                context,
                context.getString(if (currentCinemaState) RLang.turn_off else RLang.turn_on),
                context.getString(RLang.cinema_subtitle),
                context.getString(RLang.cinema_confirm),
                context.getString(RLang.cinema_cancel),
                CinemaStateClickListener(currentCinemaState, context),
                true
            )
        }

        // Runs for every name branch, including names that matched nothing. It fires right after
        // any request is started, not when the request finishes.
        callback?.onEntranceAction()
    }

    private fun startGameType(context: Activity, gameType: NtVoiceRoomGameType) {
        RoomCommandSender.enterGameMode(gameType)
    }

    /**
     * Keeps the cinema state read when the dialog was built, so what confirming sends does not
     * depend on later room changes.
     */
    class CinemaStateClickListener internal constructor(private val cinemaOn: Boolean, private val activity: Activity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Any button other than the positive one does nothing in this listener.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Requests the opposite of the captured state for the current room: cinemaOn true
                // sends false.
                GameApiImpl.get().controlCinemaState(RoomManager.getInstance().getCurrentRoom().id, !cinemaOn).subscribe(
                    { response -> handleCinemaResponse(activity, response) },
                    { error -> printCinemaError(error) })
            }
        }

        private fun handleCinemaResponse(activity: Activity, response: BasicResponse<*>?) {
            // A null or empty server message shows no toast.
            if (!TextUtils.isEmpty(response?.message)) {
                ToastUtils.showToast(activity, response?.message)
            }
        }

        private fun printCinemaError(error: Throwable) {
            error.printStackTrace()
        }
    }

    private fun handlePkSettingsResponse(activity: Activity, response: BasicResponse<*>?) {
        // data is read as a String, and the PK event is posted only when it contains "true". For
        // example, "true" or "{open:true}" post the event, while null, empty or "false" do not.
        // The message toast below is independent of data.
        if (!TextUtils.isEmpty(response?.data as String?)) {
            if ((response?.data as String?)!!.contains("true")) {
                EventBus.getEventBus().sendEvent(EventMessage.ofText(65L, "PKGameEntrance"))
            }
        }
        if (!TextUtils.isEmpty(response?.message)) {
            ToastUtils.showToast(activity, response?.message)
        }
    }

    private fun printPkSettingsError(error: Throwable) {
        error.printStackTrace()
    }

    private fun handleLuckyNumberResponse(luckyNumExt: LuckyNumExt, response: BasicResponse<*>) {
        // Any code other than 1002 and 1003 is ignored.
        when (response.code) {
            1002 -> {
                EventBus.getEventBus().sendEvent(EventMessage.ofType(58L))
            }
            1003 -> {
                if (response.data != null) {
                    val walletDataType = object : TypeToken<WalletData>() {}.type
                    // data is turned back into text and parsed as WalletData. The event carries
                    // its diamonds and beans plus the currentDiamond that was sent in the request.
                    val walletData: WalletData? = Gson().fromJson(response.data?.toString(), walletDataType)
                    if (walletData != null) {
                        EventBus.getEventBus().sendEvent(
                            EventMessage.ofArgs(
                                11L,
                                walletData.diamonds,
                                walletData.beans,
                                luckyNumExt.currentDiamond
                            )
                        )
                    }
                }
            }
        }
    }

    private fun printLuckyNumberError(error: Throwable) {
        error.printStackTrace()
    }

    private fun ignoreDiceResponse(response: BasicResponse<*>?) {
    }

    private fun printDiceError(error: Throwable) {
        error.printStackTrace()
    }
}
