package com.prilelor.livevoice.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.prilelor.livevoice.net.message.BcMessage
import com.prilelor.livevoice.net.message.BcTreasureMessage
import com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse
import com.prilelor.livevoice.net.message.GmMessage
import com.prilelor.livevoice.net.message.NtApplyTakeLockPositionRequest
import com.prilelor.livevoice.net.message.NtBottomRechargeDialogParams
import com.prilelor.livevoice.net.message.NtCheckRoomTypeResponse
import com.prilelor.livevoice.net.message.NtConfig
import com.prilelor.livevoice.net.message.NtDialog
import com.prilelor.livevoice.net.message.NtEntranceUpdate
import com.prilelor.livevoice.net.message.NtExtGameInfoResponse
import com.prilelor.livevoice.net.message.NtExtGameResponse
import com.prilelor.livevoice.net.message.NtFollowUserTips
import com.prilelor.livevoice.net.message.NtGameBetResponse
import com.prilelor.livevoice.net.message.NtGameInRoomResponse
import com.prilelor.livevoice.net.message.NtGameInRoomState
import com.prilelor.livevoice.net.message.NtGameJoinResponse
import com.prilelor.livevoice.net.message.NtGameResult
import com.prilelor.livevoice.net.message.NtGetRoomContributorListRequest
import com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse
import com.prilelor.livevoice.net.message.NtGetRoomGiftLogResponse
import com.prilelor.livevoice.net.message.NtGetRoomUserListResponse
import com.prilelor.livevoice.net.message.NtGetUserPropActionResponse
import com.prilelor.livevoice.net.message.NtGetVoiceGroupMemberListResponse
import com.prilelor.livevoice.net.message.NtGift
import com.prilelor.livevoice.net.message.NtGiftGiveResponse
import com.prilelor.livevoice.net.message.NtGroupInviteRequest
import com.prilelor.livevoice.net.message.NtGroupMemberRemoveNotify
import com.prilelor.livevoice.net.message.NtGuideEnterRoomNotice
import com.prilelor.livevoice.net.message.NtGuideTakenPositionNotice
import com.prilelor.livevoice.net.message.NtInvitePk
import com.prilelor.livevoice.net.message.NtInviteToPositionReply
import com.prilelor.livevoice.net.message.NtInviteToPositionRequest
import com.prilelor.livevoice.net.message.NtLuckyBox
import com.prilelor.livevoice.net.message.NtLuckyGiftReward
import com.prilelor.livevoice.net.message.NtNewNotice
import com.prilelor.livevoice.net.message.NtNoticeData
import com.prilelor.livevoice.net.message.NtPkInfoState
import com.prilelor.livevoice.net.message.NtProductUpdateMessage
import com.prilelor.livevoice.net.message.NtReplyTakeLockPositionReply
import com.prilelor.livevoice.net.message.NtRoomBonus
import com.prilelor.livevoice.net.message.NtRoomConfig
import com.prilelor.livevoice.net.message.NtSetRoomAdminResponse
import com.prilelor.livevoice.net.message.NtSgpGuideStep
import com.prilelor.livevoice.net.message.NtShareMomentWindow
import com.prilelor.livevoice.net.message.NtSomeStateChanged
import com.prilelor.livevoice.net.message.NtSpecialAttentionInvite
import com.prilelor.livevoice.net.message.NtSpecialAttentionNewUser
import com.prilelor.livevoice.net.message.NtSpecialAttentionUser
import com.prilelor.livevoice.net.message.NtString
import com.prilelor.livevoice.net.message.NtTreasuresResponse
import com.prilelor.livevoice.net.message.NtTreasuresStatusResponse
import com.prilelor.livevoice.net.message.NtUpdateSvipUserMessage
import com.prilelor.livevoice.net.message.NtUpdateVipUserMessage
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.NtUserAssetChanged
import com.prilelor.livevoice.net.message.NtUserFrameAdminChat
import com.prilelor.livevoice.net.message.NtUserFrameBottomTips
import com.prilelor.livevoice.net.message.NtVoiceGroupInfo
import com.prilelor.livevoice.net.message.NtVoiceGroupJoinResponse
import com.prilelor.livevoice.net.message.NtVoiceRoomAlert
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterUpdateResponse
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinResponse
import com.prilelor.livevoice.net.message.NtVoiceRoomToGameResponse
import com.prilelor.livevoice.net.message.NtVoiceRoomUser
import com.prilelor.livevoice.net.message.NtVoiceRoomUserList
import com.prilelor.livevoice.net.message.RmGameResponse
import com.prilelor.livevoice.net.message.RmGiftMessage
import com.prilelor.livevoice.net.message.RmGroupUpdate
import com.prilelor.livevoice.net.message.RmInRoomResponse
import com.prilelor.livevoice.net.message.RmLuckyNumber
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.net.message.RmMicEmojiMessage
import com.prilelor.livevoice.net.message.RmPkGameInfoUpdate
import com.prilelor.livevoice.net.message.RmPositionUpdate
import com.prilelor.livevoice.net.message.RmRoomBannerRefresh
import com.prilelor.livevoice.net.message.RmRoomGiftRankMessage
import com.prilelor.livevoice.net.message.RmRoomInfoUpdate
import com.prilelor.livevoice.net.message.RmRoomModeNotice
import com.prilelor.livevoice.net.message.RmRoomRideUpdate
import com.prilelor.livevoice.net.message.RmRoomTopContributorUpdate
import com.prilelor.livevoice.net.message.RmRoomUserUpdate
import com.prilelor.livevoice.net.message.RmTreasureExprUpdate
import com.prilelor.livevoice.net.message.RmTreasureReward
import com.prilelor.livevoice.ui.activity.ActivitySendImage
import com.prilelor.livevoice.utils.AndroidUtils

import java.io.File

/**
 * Abstract base whose overrides either forward a picked image or do nothing. A concrete room
 * overrides only the events it reacts to. Kotlin overrides stay open unless marked final, so
 * subclasses may replace any of these bodies.
 */
abstract class BaseLiveVoiceRoom : BaseLiveVoiceRoomActivity() {
    /**
     * The superclass handler runs first for every result, including cancelled ones, before any of
     * the checks below.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A result code of 0 is Activity.RESULT_CANCELED. A cancelled pick stops here whatever the
        // request code, so nothing is launched.
        if (resultCode == 0) {
            return
        }
        // Only request code 1 is handled, and only with a non-null intent and data URI. The !!
        // calls below rely on this check. For example, request code 2 or an intent with no data
        // falls through and does nothing.
        if (requestCode == 1 && intent != null && intent.getData() != null) {
            // Starts as null, but both branches below assign it before it is used.
            var uri: Uri? = null
            // On API 24+ a file:// URI is turned into a provider URI before it is handed on
            if (intent.getData()!!.toString().startsWith("file://") && Build.VERSION.SDK_INT >= 24) {
                // The path is the URI's decoded path. A file outside the provider's paths keeps its
                // file URI.
                uri = uriFromFile(
                    getApplicationContext(),
                    File(intent.getData()!!.path!!)
                )
            } else {
                uri = intent.getData()
            }
            // The chosen URI becomes the data of the intent that opens ActivitySendImage, which is
            // started from the base context rather than from this activity instance.
            startActivity(Intent(getBaseContext(), ActivitySendImage::class.java).apply {
                setData(uri)
                // setFlags replaces any flags already on the intent rather than adding to them, so
                // NEW_TASK is the only flag set.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /**
     * Builds a shareable URI for a file. It is also callable from outside onActivityResult, since
     * it is public and takes its own context. The provider authority comes from the application
     * context's package name.
     */
    fun uriFromFile(context: Context, file: File): Uri? {
        // The branch goes by AndroidUtils.isSdkAtLeast(24). When that is false, the plain file URI
        // in the else branch is returned.
        return if (AndroidUtils.isSdkAtLeast(24)) {
            try {
                // The authority is the package name plus ".provider": a package "a.b" gives
                // "a.b.provider". A provider with that exact authority must be declared for a
                // content URI to come back.
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    file
                )
            } catch (e: IllegalArgumentException) {
                // FileProvider throws IllegalArgumentException when the file is not under one of
                // its configured roots. Callers then get the file URI.
                Uri.fromFile(file)
            }
        } else {
            // This branch never consults FileProvider, so the result always has the file scheme.
            Uri.fromFile(file)
        }
    }

    /**
     * Admin frame chat, follow tips and bottom wear-frame tips all arrive nullable and are dropped
     * here. A subclass must override them to show anything.
     */
    override fun receiveAdminFrameChat(chat: NtUserFrameAdminChat?) {}

    override fun receiveUserFollowTip(tips: NtFollowUserTips?) {}

    override fun popBottomWearFrame(tips: NtUserFrameBottomTips?) {}

    /**
     * Neither login nor rtmLoginSuccess does anything at this level, so a successful login has no
     * effect unless a subclass acts on it.
     */
    override fun login() {}

    override fun rtmLoginSuccess() {}

    /**
     * Group invites, removals, member lists, group info and join results are all ignored here.
     * Each nullable argument may be null and is never read.
     */
    override fun beInviteIntoGroup(request: NtGroupInviteRequest?) {}

    override fun beRemoveGroup(notify: NtGroupMemberRemoveNotify?) {}

    override fun receiveDialogWheel(response: RmGameResponse?) {}

    override fun receiveGroupUserList(response: NtGetVoiceGroupMemberListResponse?) {}

    override fun receiveGroupInfo(info: NtVoiceGroupInfo?, name: String?) {}

    override fun joinGroupSuccess(response: NtVoiceGroupJoinResponse?) {}

    /**
     * The treasure callbacks through treasureStateResponse ignore their payloads, including the
     * reward that the countdown callback receives.
     */
    override fun receiveTreasurePrizeMessage(message: BcTreasureMessage?) {}

    override fun receiveActivityAnimMessage(message: BcMessage?) {}

    override fun startCountDownToOpenTreasureBox(reward: RmTreasureReward?) {}

    override fun receiveGlobalTeenPattiWinMessage(message: BcMessage?) {}

    override fun receiveGlobalTassels(message: BcMessage?) {}

    override fun receiveGlobalWheelWinMessage(message: BcMessage?) {}

    override fun receiveGlobalH5GameMessage(message: BcMessage?) {}

    override fun treasureResponse(response: NtTreasuresResponse?) {}

    override fun refreshBannerData(refresh: RmRoomBannerRefresh?) {}

    override fun updateTreasureExpr(update: RmTreasureExprUpdate?) {}

    override fun clearTreasureExpr(message: BcMessage?) {}

    override fun treasureStateResponse(response: NtTreasuresStatusResponse?) {}

    /**
     * Admin changes are ignored here. The userId may be null, and isAdmin is not read.
     */
    override fun beAdmin(userId: String?, isAdmin: Boolean) {}

    override fun setAdminResponse(response: NtSetRoomAdminResponse?) {}

    override fun unJoinGroupSuccess() {}

    override fun receiveCollectCardTip(message: BcMessage?) {}

    /**
     * The Boolean? allows three states: true, false and null. This base ignores all of them.
     */
    override fun exitRoomCallBack(success: Boolean?) {}

    override fun checkRoomType(response: NtCheckRoomTypeResponse?) {}

    override fun autoPopGamePad() {}

    override fun enterRoomPassPortError(message: String?) {}

    /**
     * Unlike receiveTeenPattiBetResponse, this takes a non-null NtGameBetResponse, so Kotlin
     * callers cannot pass null.
     */
    override fun receiveGameBetResponse(response: NtGameBetResponse) {}

    override fun receiveProductUpdateResponse(message: NtProductUpdateMessage?) {}

    override fun sendGiftSuccess(response: NtGiftGiveResponse?) {}

    override fun errorOperateForbid() {}

    /**
     * allowSpeak, mute, removed and kicked take non-null Strings. The text is not shown here.
     */
    override fun allowSpeak(message: String) {}

    override fun mute(message: String) {}

    override fun updatePkState(state: NtPkInfoState?) {}

    override fun updatePkExp(update: RmPkGameInfoUpdate?) {}

    override fun updateRoomRank(message: RmRoomGiftRankMessage?) {}

    override fun removed(message: String) {}

    override fun changeGameMode(response: NtVoiceRoomToGameResponse?) {}

    override fun receiveTeenPattiBetResponse(response: NtGameBetResponse?) {}

    override fun receiveTeenPattiBetResult(result: NtGameResult?) {}

    override fun receiveTeenPattiChipBetResponse(response: NtGameBetResponse?) {}

    override fun updateVipUser(message: NtUpdateVipUserMessage?) {}

    override fun updateSvipUser(message: NtUpdateSvipUserMessage?) {}

    override fun receiveBadgeAlert(alert: NtVoiceRoomAlert?) {}

    override fun joinTeenpattiSuccess(response: NtGameJoinResponse?) {}

    override fun receiveMultiWheelStateChange(message: GmMessage) {}

    override fun getH5GameInfo(response: NtExtGameInfoResponse?) {}

    override fun showEnterAnim(update: RmRoomRideUpdate?) {}

    /**
     * The game id and background string are both ignored. No range is checked on the id.
     */
    override fun receiveGameBackGroundUpdate(id: Int, background: String?) {}

    override fun receiveNotice(data: NtNoticeData?) {}

    override fun receiveCommonConfig(config: NtConfig?) {}

    override fun guideTakenPosition(notice: NtGuideTakenPositionNotice?) {}

    override fun receiveUserPropAction(response: NtGetUserPropActionResponse?) {}

    override fun getRoomOnLineUser(response: NtGetRoomUserListResponse?) {}

    override fun getFollowState(value: NtString?) {}

    override fun showWelcomeMessage(notice: NtGuideEnterRoomNotice?) {}

    override fun changeLocalVoice() {}

    override fun receiveSgpGuideStep(step: NtSgpGuideStep?) {}

    override fun toastServerTip(message: String?) {}

    override fun dialogServerTip(dialog: NtDialog?) {}

    override fun updateH5GameMsg(response: NtExtGameResponse?) {}

    override fun updateManagerResult(response: NtVoiceRoomBroadcasterUpdateResponse?) {}

    override fun getAdminList(list: NtVoiceRoomUserList?) {}

    override fun requestNoticeDialog(notice: NtNewNotice?) {}

    /**
     * Both arguments are non-null types, yet the body does not read them.
     */
    override fun getUserInfo(ntUser: NtVoiceRoomUser, from: String) {}

    override fun someStateChanged(changed: NtSomeStateChanged?) {}

    override fun showMicEmoji(message: RmMicEmojiMessage?) {}

    override fun sendGameModeNoticeMessage(notice: RmRoomModeNotice?) {}

    override fun changeMicState() {}

    override fun showPartyShareMoment(shareMomentWindow: NtShareMomentWindow) {}

    override fun showBottomRechargeView(params: NtBottomRechargeDialogParams?) {}

    override fun receiveSpecialInvite(invite: NtSpecialAttentionInvite?) {}

    override fun receiveSpecialNewUser(user: NtSpecialAttentionNewUser?) {}

    override fun receiveSpecialUser(user: NtSpecialAttentionUser?) {}

    /**
     * updateTopContributor is declared with a non-null update, while updateRoomInfo accepts null.
     */
    override fun updateTopContributor(update: RmRoomTopContributorUpdate) {}

    override fun updateRoomInfo(update: RmRoomInfoUpdate?) {}

    override fun blockedEnterRoom() {}

    override fun updateMicInfo(update: RmPositionUpdate?) {}

    override fun getRoomGiftLog(response: NtGetRoomGiftLogResponse?) {}

    /**
     * The contributor list and its request Type arrive separately, and either may be null. Both
     * are ignored.
     */
    override fun getRoomContributor(response: NtGetRoomContributorListResponse?, type: NtGetRoomContributorListRequest.Type?) {}

    override fun receiveMessage(message: RmMessage?) {}

    override fun receiveRoomConfig(config: NtRoomConfig?) {}

    override fun receiveRoomBonus(bonus: NtRoomBonus?) {}

    override fun receiveGameInRoomNotice(message: GmMessage?) {}

    override fun updateGameInRoomMsg(response: NtExtGameResponse?) {}

    override fun receiveTeenPattiMessage(message: GmMessage?) {}

    override fun receiveTeenPattiStateChange(message: GmMessage?) {}

    override fun joinRoom(response: NtVoiceRoomJoinResponse?) {}

    /**
     * No range is enforced on the amount or, below, on the level. Zero or negative values are
     * accepted and ignored.
     */
    override fun updateDiamond(amount: Int) {}

    override fun levelUp(level: Int) {}

    /**
     * This is one of two overloads of this name. The argument's static type, NtGameInRoomResponse
     * or RmInRoomResponse, selects which one runs. A bare null literal would be ambiguous between
     * them.
     */
    override fun receiveGameInRoomResponse(response: NtGameInRoomResponse?) {}

    override fun receiveGameInRoomResponse(response: RmInRoomResponse?) {}

    override fun receiveGameInRoomPlayerList(response: GmInRoomPlayerListResponse?) {}

    override fun pickUpMicrophone() {}

    /**
     * This overload takes an NtEntranceUpdate; the other has no parameter. Both are empty here, so
     * either call leaves the entrance untouched.
     */
    override fun updateGameEntrance(update: NtEntranceUpdate?) {}

    override fun receiveGiftMessage(gift: NtGift?, message: RmGiftMessage?) {}

    override fun kicked(message: String) {}

    override fun receiveLuckyBox(box: NtLuckyBox?) {}

    /**
     * Unlike receiveTeenPattiBetResult, this takes a non-null NtGameResult.
     */
    override fun receiveGameResult(result: NtGameResult) {}

    /**
     * Mic invites, invite replies, lock-mic replies and lock-mic requests are all dropped. No
     * answer is sent back from this base.
     */
    override fun receiveInviteMic(request: NtInviteToPositionRequest?) {}

    override fun receiveInviteMicReply(reply: NtInviteToPositionReply?) {}

    override fun receiveLockMicReply(reply: NtReplyTakeLockPositionReply?) {}

    override fun receiveTakingLockMicRequest(request: NtApplyTakeLockPositionRequest?) {}

    override fun receiveGameInRoomStatus(state: NtGameInRoomState?) {}

    override fun receiveLuckyGiftReward(reward: NtLuckyGiftReward) {}

    override fun updateUserAsset(changed: NtUserAssetChanged?) {}

    /**
     * The rejoin request does nothing here, so a subclass must override it for a rejoin to happen.
     */
    override fun rejoinRoom() {}

    override fun receivePkInvite(pk: NtInvitePk?) {}

    override fun updateGameEntrance() {}

    override fun kickConfirm(user: NtUser?) {}

    override fun putDownMicrophone() {}

    /**
     * The banned flag is not stored, so chat state does not change at this level.
     */
    override fun banChat(banned: Boolean) {}

    override fun joinGameSuccess(response: NtGameJoinResponse) {}

    override fun receiveGameBroadcast(message: BcMessage?) {}

    override fun receiveGroupUpdate(update: RmGroupUpdate?) {}

    override fun receiveH5ActivityNotice(message: BcMessage?) {}

    override fun receiveH5GameNotice(message: GmMessage?) {}

    override fun receiveKickedOutMessage(message: RmMessage?) {}

    override fun receiveLockMicRequest(request: NtApplyTakeLockPositionRequest?) {}

    override fun receiveLuckyNumberMessage(number: RmLuckyNumber?) {}

    override fun receiveWheelGameNotice(message: RmMessage?) {}

    override fun rejectEnterRoom(message: String?) {}

    override fun roomUserUpdate(update: RmRoomUserUpdate?) {}

    /**
     * This has the same parameter shape as receiveGiftMessage. Both receive an NtGift and an
     * RmGiftMessage, and both are empty here.
     */
    override fun showGift(gift: NtGift?, message: RmGiftMessage?) {}
}
