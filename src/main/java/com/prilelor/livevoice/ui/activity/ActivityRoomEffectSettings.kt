/*
 * Lets the user turn room display effects and notices on or off, and saves each choice as a
 * boolean preference. onCreate inflates the layout and calls setBtnClick, which loads each
 * switch's saved state and attaches one shared touch listener to every switch. When a finger
 * lifts, the listener calls sendSwitchChange. That method flips the tapped switch, reports the new
 * state, shows a toast, saves the preference and posts an event on the shared EventBus. For each
 * switch, one type string serves as the preference key, the reported switchType and the event's
 * type, so reading and writing always use the same key.
 */
package com.prilelor.livevoice.ui.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ToastUtils
import app.ui.binding.ActivityRoomEffectSettingsBinding
import com.prilelor.livevoice.utils.events.EventMessage
import app.res.ResourceIds2
import app.res.StringRes

//房间特效设置
class ActivityRoomEffectSettings : BaseActivity() {

    /**
     * Each type string is the shared key for one switch, used when loading state, saving it,
     * reporting it and posting events.
     */
    companion object {
        val ENTER_ROOM_TASSELS_TYPE = "enter_room_tassels"                   // 进房飘条
        val ROOM_BIG_GIFT_TYPE = "room_big_gift"                             // 房间大礼物特效
        val ROOM_VECHICE_EFFECT_TYPE = "room_vehicle_effect"                 // 房间播放座驾特效
        val ROOM_GIFT_BROADCAST_TYPE = "room_gift_broadcast"                 // 房间礼物播报
        val ROOM_GAME_BROADCAST_TYPE = "room_game_broadcast"                 // 房间游戏播报
        val ROOM_TREASURE_BROADCAST = "room_treasure_broadcast"              // 房间宝箱播报
        val ROOM_GATHER_FOLLOWERS = "room_gather_followers"                  // 主播聚粉通知

        // extra
        val EXTRA_ENABLE_ANCHOR = "extra_enable_anchor"
    }

    /**
     * Assigned in onCreate before setBtnClick runs, so every listener can rely on it being
     * initialised.
     */
    private lateinit var binding: ActivityRoomEffectSettingsBinding

    /**
     * Returning true consumes every touch event, so the Switch never handles the tap itself and
     * cannot toggle on its own. Its state changes only once, by hand, in sendSwitchChange on
     * ACTION_UP. If this returned false, the view's own handling would also toggle the switch.
     */
    private var OnSwitchClick: View.OnTouchListener = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            sendSwitchChange(v)
        }
        true
    }

    /**
     * Finds the tapped switch by view id, inverts its checked state, and reads the new state back
     * as both the status text and the boolean. For example, if the big gift switch was checked, a
     * tap makes it unchecked, so status is "close", switchStatus is false and switchType is
     * ROOM_BIG_GIFT_TYPE.
     */
    private fun sendSwitchChange(v: View) {
        val switchName: String
        // These defaults are what the steps below use when no branch matches.
        var switchType = ""
        var status = "close"
        var switchStatus = false

        if (v.id == ResourceIds2.room_effect_switch_enter) {
            switchName = getString(StringRes.interactive_enter_room_effect)
            binding.enterRoomSwitch.isChecked = !binding.enterRoomSwitch.isChecked
            status = if (binding.enterRoomSwitch.isChecked) "open" else "close"
            switchStatus = binding.enterRoomSwitch.isChecked
            switchType = ENTER_ROOM_TASSELS_TYPE

        } else if (v.id == ResourceIds2.room_effect_switch_big_gift) {
            switchName = getString(StringRes.interactive_room_effect)
            binding.bigGiftSwitch.isChecked = !binding.bigGiftSwitch.isChecked
            status = if (binding.bigGiftSwitch.isChecked) "open" else "close"
            switchStatus = binding.bigGiftSwitch.isChecked
            switchType = ROOM_BIG_GIFT_TYPE

        } else if (v.id == ResourceIds2.room_effect_switch_ve) {
            switchName = getString(StringRes.interactive_room_effect_vehicle_effect)
            binding.vehicleEffectSwitch.isChecked = !binding.vehicleEffectSwitch.isChecked
            status = if (binding.vehicleEffectSwitch.isChecked) "open" else "close"
            switchStatus = binding.vehicleEffectSwitch.isChecked
            switchType = ROOM_VECHICE_EFFECT_TYPE

        } else if (v.id == ResourceIds2.room_effect_switch_oe) {
            switchName = getString(StringRes.interactive_room_effect_gift_effect)
            binding.giftBroadcastSwitch.isChecked = !binding.giftBroadcastSwitch.isChecked
            status = if (binding.giftBroadcastSwitch.isChecked) "open" else "close"
            switchStatus = binding.giftBroadcastSwitch.isChecked
            switchType = ROOM_GIFT_BROADCAST_TYPE

        } else if (v.id == ResourceIds2.room_effect_switch_he) {
            switchName = getString(StringRes.interactive_game_broadcast)
            binding.gameBroadcastSwitch.isChecked = !binding.gameBroadcastSwitch.isChecked
            status = if (binding.gameBroadcastSwitch.isChecked) "open" else "close"
            switchStatus = binding.gameBroadcastSwitch.isChecked
            switchType = ROOM_GAME_BROADCAST_TYPE

        } else if (v.id == ResourceIds2.room_effect_switch_te) {
            switchName = getString(StringRes.interactive_treasure_broadcast)
            binding.treasureBroadcastSwitch.isChecked = !binding.treasureBroadcastSwitch.isChecked
            status = if (binding.treasureBroadcastSwitch.isChecked) "open" else "close"
            switchStatus = binding.treasureBroadcastSwitch.isChecked
            switchType = ROOM_TREASURE_BROADCAST

        } else if (v.id == ResourceIds2.room_effect_switch_followers) {
            switchName = getString(StringRes.anchor_gather_followers_notice)
            binding.gatherFollowersSwitch.isChecked = !binding.gatherFollowersSwitch.isChecked
            status = if (binding.gatherFollowersSwitch.isChecked) "open" else "close"
            switchStatus = binding.gatherFollowersSwitch.isChecked
            switchType = ROOM_GATHER_FOLLOWERS

        } else {
            // An unmatched view flips nothing, so the default values flow unchanged into the
            // report, toast, preference and event below.
            switchName = ""
        }

        // The report payload holds two strings, for example switchType "room_gift_broadcast" and
        // status "open", serialised to JSON by Gson.
        val params = HashMap<String, String>()
        params["switchType"] = switchType
        params["status"] = status
        UsageApiImpl.get().report(this, "event_room_effect_switch_status", Gson().toJson(params))

        // Picks the on or off format string from the new state and fills in the switch's display
        // name.
        ToastUtils.show(this, String.format(
                if (switchStatus) getString(StringRes.setting_openf) else getString(StringRes.setting_closef), switchName))

        // Saved under the type key, which setBtnClick reads back the next time this screen opens.
        GeneralPreference.setBooleanPref(this, switchType, switchStatus)
        EventBus.getEventBus().sendEvent(EventMessage.roomEffectSwitchEvent(switchStatus, switchType))
    }

    /**
     * Shows the anchor-only section when asked, loads every switch from preferences, then wires
     * all switches to the shared listener.
     */
    private fun setBtnClick() {
        // The flag is absent by default, so the followers switch stays hidden and unwired unless
        // the caller passes true.
        val isAnchor = intent.getBooleanExtra(EXTRA_ENABLE_ANCHOR, false)
        if (isAnchor) {
            binding.anchorTitle.visibility = View.VISIBLE
            binding.anchorLayout.visibility = View.VISIBLE

            // A missing preference means on, so a switch that was never changed starts checked.
            binding.gatherFollowersSwitch.isChecked = GeneralPreference.getBooleanPref(this, ROOM_GATHER_FOLLOWERS, true)
            binding.gatherFollowersSwitch.setOnTouchListener(OnSwitchClick)
        }

        binding.enterRoomSwitch.isChecked = GeneralPreference.getBooleanPref(this, ENTER_ROOM_TASSELS_TYPE, true)
        binding.bigGiftSwitch.isChecked = GeneralPreference.getBooleanPref(this, ROOM_BIG_GIFT_TYPE, true)
        binding.vehicleEffectSwitch.isChecked = GeneralPreference.getBooleanPref(this, ROOM_VECHICE_EFFECT_TYPE, true)
        // Gift and game broadcasts default to off on low-performance devices and to on elsewhere.
        // A saved value still overrides this default.
        binding.giftBroadcastSwitch.isChecked = GeneralPreference.getBooleanPref(this, ROOM_GIFT_BROADCAST_TYPE, !AndroidUtils.isLowPerformance())
        binding.gameBroadcastSwitch.isChecked = GeneralPreference.getBooleanPref(this, ROOM_GAME_BROADCAST_TYPE, !AndroidUtils.isLowPerformance())
        binding.treasureBroadcastSwitch.isChecked = GeneralPreference.getBooleanPref(this, ROOM_TREASURE_BROADCAST, true)

        // All switches share one listener. sendSwitchChange tells them apart only by view id, so
        // each wired switch's id must match one of its branches.
        binding.enterRoomSwitch.setOnTouchListener(OnSwitchClick)
        binding.bigGiftSwitch.setOnTouchListener(OnSwitchClick)
        binding.vehicleEffectSwitch.setOnTouchListener(OnSwitchClick)
        binding.giftBroadcastSwitch.setOnTouchListener(OnSwitchClick)
        binding.gameBroadcastSwitch.setOnTouchListener(OnSwitchClick)
        binding.treasureBroadcastSwitch.setOnTouchListener(OnSwitchClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setBtnClick, because that method and the listener read the
        // lateinit binding.
        binding = ActivityRoomEffectSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        setBtnClick()

        // Called on every creation with the same fixed arguments.
        GeneralPreference.updateAbTestSwitch(1048576, true, true)
    }
}
