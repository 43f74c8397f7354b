package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftGiveRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinRequest;
import com.prilelor.livevoice.ui.activity.ActivityRoomEffectSettings;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.activity.ReportRoomActivity;
import com.prilelor.livevoice.ui.view.roombase.ContributorRankView;
import com.prilelor.livevoice.ui.view.roombase.RedPointMenuView;
import com.prilelor.livevoice.ui.view.roombase.RoomCalculatorView;
import com.prilelor.livevoice.ui.view.roombase.RoomModeSelectView;
import com.prilelor.livevoice.ui.view.roombase.RoomProfileDialog;
import com.prilelor.livevoice.ui.view.roombase.RoomShareView;
import com.prilelor.livevoice.ui.view.roombase.RoomUserListView;
import com.prilelor.livevoice.ui.view.roombase.UserInfoCardView;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.activity.ActivityChat;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import app.res.ArrayIds;
import app.res.IdRes;
import app.res.ResourceIds;
import app.res.ResourceIds2;
import app.res.StringRes;
import games.InRoom;
import start.Screens;
import standin.GiftArea;
import standin.HomeArea;
import standin.LoginArea;
import standin.RoomArea;
import standin.State;
import standin.WalletArea;

/**
 * The room's panels (R4, R5) as a user in the room opens them: the header's count (online users),
 * a user's row (their card), the rank icon (contributors), the room menu (effect settings) and
 * the room's name (its profile card: voice group join, and its footer reports the room).
 */
public class RoomPanelsTest extends InRoom {

    private LiveVoiceRoomActivity inRoomOf(State.User owner, String phone) {
        room = HomeArea.createRoom(server.state, owner, "Panels of " + owner.name);
        logIn(phone);
        return enter(room);
    }

    /** R4: the online list shows everyone the server has in the room; a row opens that user's card. */
    @Test
    public void theOnlineListShowsTheRoomsUsersAndARowOpensTheirCard() throws Exception {
        LiveVoiceRoomActivity activity = inRoomOf(server.state.addUser("Owner"), "9000001101");
        other("Ravi", room);
        other("Asha", room);

        activity.getBinding().countText.performClick();
        assertTrue(Screens.settle(() -> sheet(RoomUserListView.class) != null, 5000));
        List<Long> inRoom = RoomArea.live(server.state, room.id).users;
        assertEquals(3, inRoom.size());
        RecyclerView list = sheet(RoomUserListView.class).findViewById(IdRes.recyclerView);
        for (long uid : inRoom) {
            String name = server.state.user(uid).name;
            // The user scrolls down the list until the name shows.
            assertTrue(name + " is listed", Screens.settle(() -> {
                list.scrollBy(0, 40);
                return Screens.shownText(list, name) != null;
            }, 5000));
        }
        // A user's row is one line: the picture, then the name, then the level.
        View row = Screens.rowWithText(list, "Asha");
        Rect picture = new Rect();
        Rect name = new Rect();
        Rect level = new Rect();
        assertTrue(row.findViewById(IdRes.img_avatar).getGlobalVisibleRect(picture) && Screens.shownText(row, "Asha").getGlobalVisibleRect(name)
                && row.findViewById(IdRes.txt_level).getGlobalVisibleRect(level));
        assertTrue("the name " + name + " and level " + level + " lie right of the picture " + picture,
                name.left >= picture.right && level.left >= name.right && name.top < picture.bottom && level.top < picture.bottom);
        tap(sheet(RoomUserListView.class), "Asha");
        assertTrue(Screens.settle(() -> sheet(UserInfoCardView.class) != null
                && Screens.shownText(sheet(UserInfoCardView.class), "Asha") != null, 5000));
    }

    /** R4: a user who just signed up through the app has the new-user tag on their row of the online list; one who registered earlier does not. */
    @Test
    public void theOnlineListTagsAUserJustSignedUp() throws Exception {
        room = HomeArea.createRoom(server.state, server.state.addUser("Owner"), "Panels of Owner");
        signUpHome("9000001176", "Newcomer");
        LiveVoiceRoomActivity activity = enter(room);
        State.User asha = LoginArea.register(server.state, "91", "9000001177", "Asha", 2, null);
        command(asha, NtCommandType.JOIN_ROOM, NtVoiceRoomJoinRequest.newBuilder().setRoomId(room.id).build().toByteString());

        activity.getBinding().countText.performClick();
        assertTrue(Screens.settle(() -> sheet(RoomUserListView.class) != null, 5000));
        RecyclerView list = sheet(RoomUserListView.class).findViewById(IdRes.recyclerView);
        assertTrue("the newcomer's row shows the tag", Screens.settle(() -> Screens.rowWithText(list, "Newcomer") != null
                && Screens.rowWithText(list, "Newcomer").findViewById(IdRes.txt_new_tag).isShown(), 5000));
        assertFalse(Screens.rowWithText(list, "Asha").findViewById(IdRes.txt_new_tag).isShown());
    }

    /** R4, G1: a user's card shows on the screen, and its gift button brings the gift panel up over the room, for that user, with the first tab's gifts. */
    @Test
    public void theCardAndTheGiftPanelItOpensShowOnTheScreen() throws Exception {
        LiveVoiceRoomActivity activity = inRoomOf(server.state.addUser("Owner"), "9000001190");
        other("Asha", room);

        UserInfoCardView card = cardFromList(activity, "Asha");
        assertTrue(Screens.onScreen(Screens.shownText(card, "Asha")));
        card.findViewById(IdRes.tv_send_gift).performClick();

        assertTrue(Screens.settle(() -> activity.getBottomGiftListView() != null
                && Screens.onScreen(Screens.shownText(activity.getBottomGiftListView(), "Asha")), 5000));
        for (GiftArea.Gift gift : GiftArea.GIFTS) {
            if (gift.tabId == 1) {
                assertTrue(gift.name, Screens.settle(() -> Screens.onScreen(Screens.shownText(activity.getBottomGiftListView(), gift.name)), 5000));
            }
        }
    }

    /** R5: the room's share button offers share to chat, whose panel opens the share to friends, and share room, the room's invite to WhatsApp. */
    @Test
    public void theShareButtonSharesTheRoomToChatAndAsAnInvite() throws Exception {
        LiveVoiceRoomActivity activity = inRoomOf(server.state.addUser("Owner"), "9000001191");
        State.User me = server.state.userByToken(com.prilelor.mamu.lite.model.UserManager.getInstance(app).getToken());
        for (String name : new String[] {"Rohan Pillai", "Anaya Kulkarni"}) {
            HomeArea.rooms(server.state).following(me.uid).add(server.state.addUser(name).uid);
        }
        String chat = activity.getString(R.string.room_share_to_chat);
        String invite = activity.getString(R.string.room_share_room);
        Dialog sheet = shareSheet(activity, chat);
        for (String channel : new String[] {chat, invite}) {
            ImageView picture = Screens.rowWithText(sheet.getWindow().getDecorView(), channel).findViewById(IdRes.icon);
            assertTrue(channel, Screens.onScreen(picture) && picture.getDrawable() != null);
        }
        // The sheet's Cancel says so, below its channels.
        View cancel = Screens.shownText(sheet.getWindow().getDecorView(), activity.getString(R.string.cancel));
        assertTrue("the sheet's Cancel shows", Screens.onScreen(cancel));
        assertTrue("Cancel sits below the channels", cancel.getTop() >= sheet.getWindow().getDecorView().findViewById(R.id.rv_bottom_share).getBottom());
        tap(sheet.getWindow().getDecorView(), chat);
        assertFalse(sheet.isShowing());
        assertTrue(Screens.settle(() -> sheet(RoomShareView.class) != null, 5000));
        // The users one follows show apart, each with a picture above the name.
        assertTrue(Screens.settle(() -> Screens.onScreen(Screens.shownText(sheet(RoomShareView.class), "Anaya Kulkarni")), 5000));
        Rect rohan = new Rect();
        Rect anaya = new Rect();
        Screens.shownText(sheet(RoomShareView.class), "Rohan Pillai").getGlobalVisibleRect(rohan);
        Screens.shownText(sheet(RoomShareView.class), "Anaya Kulkarni").getGlobalVisibleRect(anaya);
        assertFalse("the names " + rohan + " and " + anaya + " are apart", Rect.intersects(rohan, anaya) || Math.abs(rohan.right - anaya.left) < 4);
        View cell = Screens.rowWithText(sheet(RoomShareView.class), "Rohan Pillai");
        assertTrue("a picture of the user", Screens.onScreen(cell.findViewById(IdRes.user_icon)));
        View toChat = sheet(RoomShareView.class).findViewById(R.id.share_chat);
        assertTrue(Screens.onScreen(toChat));
        toChat.performClick();
        assertEquals("com.prilelor.mamu.lite.ShareChat", screens.nextStarted().getAction());

        tap(shareSheet(activity, invite).getWindow().getDecorView(), invite);
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 5000));
        Intent whatsApp = screens.nextStarted();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT).contains(room.name + " (ID " + room.id + ")"));
    }

    /** R5: Share to chat's WhatsApp hands the room's text and link to WhatsApp. */
    @Test
    public void shareToChatsWhatsAppHandsTheRoomsLinkToWhatsApp() throws Exception {
        LiveVoiceRoomActivity activity = inRoomOf(server.state.addUser("Owner"), "9000001192");
        String chat = activity.getString(R.string.room_share_to_chat);
        tap(shareSheet(activity, chat).getWindow().getDecorView(), chat);
        assertTrue(Screens.settle(() -> sheet(RoomShareView.class) != null, 5000));
        tap(sheet(RoomShareView.class), "WhatsApp");

        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 5000));
        Intent whatsApp = screens.nextStarted();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        String text = whatsApp.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(room.name) && text.endsWith("live_room/info?roomId=" + room.id));
    }

    /** The share sheet that the room's share button opens, once it shows this channel. */
    private static Dialog shareSheet(LiveVoiceRoomActivity activity, String channel) {
        activity.getBinding().shareIcon.performClick();
        assertTrue(Screens.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), channel) != null, 5000));
        return ShadowDialog.getLatestDialog();
    }

    /** R4: the card's follow makes the server keep the follow, and the button says so. */
    @Test
    public void followOnAUsersCardIsKeptByTheServer() throws Exception {
        LiveVoiceRoomActivity activity = inRoomOf(server.state.addUser("Owner"), "9000001102");
        State.User me = server.state.userByToken(com.prilelor.mamu.lite.model.UserManager.getInstance(app).getToken());
        State.User asha = other("Asha", room);

        UserInfoCardView card = cardFromList(activity, "Asha");
        card.findViewById(IdRes.tv_follow).performClick();

        assertTrue(Screens.settle(() -> HomeArea.rooms(server.state).following(me.uid).contains(asha.uid), 5000));
        assertEquals(activity.getString(ResourceIds.following),
                ((android.widget.TextView) card.findViewById(IdRes.tv_follow)).getText().toString());
    }

    /** R4: the owner makes a user an admin from the user's card. */
    @Test
    public void theOwnerMakesAUserAnAdminFromTheCard() throws Exception {
        State.User me = logIn("9000001103");
        room = HomeArea.createRoom(server.state, me, "My room");
        LiveVoiceRoomActivity activity = enter(room);
        State.User ravi = other("Ravi", room);

        UserInfoCardView card = cardFromList(activity, "Ravi");
        tap(card, activity.getString(ResourceIds.set_admin));

        assertTrue(Screens.settle(() -> room.admins.contains(ravi.uid), 5000));
        assertTrue(Screens.settle(() -> Screens.shownText(card, activity.getString(ResourceIds.remove_admin)) != null, 5000));
    }

    /** R4: a user's card opens their page (profile button) and a chat with them (chat button). */
    @Test
    public void theCardsProfileAndChatButtonsOpenThatUsersPageAndChat() throws Exception {
        LiveVoiceRoomActivity activity = inRoomOf(server.state.addUser("Owner"), "9000031003");
        State.User kavya = other("Kavya", room);

        cardFromList(activity, "Kavya").findViewById(IdRes.btn_profile).performClick();
        Activity page = screens.follow(500, 10000);
        assertTrue("the user page opens, not " + page, page instanceof ActivityUserPage);
        assertEquals(String.valueOf(kavya.uid), page.getIntent().getStringExtra("userId"));
        assertTrue(Screens.settle(() -> Screens.visibleTexts(page).contains("Kavya"), 5000));

        cardFromList(activity, "Kavya").findViewById(IdRes.btn_chat).performClick();
        Activity chat = screens.follow(500, 10000);
        assertTrue("the chat opens, not " + chat, chat instanceof ActivityChat);
        assertEquals(String.valueOf(kavya.uid), chat.getIntent().getStringExtra("uid"));
    }

    /** R4: the chat button opens the chat with a user whose name has a '#'. */
    @Test
    public void theCardsChatButtonOpensTheChatOfAUserWithAHashInTheName() throws Exception {
        LiveVoiceRoomActivity activity = inRoomOf(server.state.addUser("Owner"), "9000031087");
        State.User ravi = other("Ravi #1", room);

        cardFromList(activity, "Ravi #1").findViewById(IdRes.btn_chat).performClick();
        Activity chat = screens.follow(500, 10000);
        assertTrue("the chat opens, not " + chat, chat instanceof ActivityChat);
        assertEquals(String.valueOf(ravi.uid), chat.getIntent().getStringExtra("uid"));
        assertEquals("Ravi #1", chat.getIntent().getStringExtra("name"));
    }

    /** R4: the rank icon lists the room's gift senders, the biggest first. */
    @Test
    public void theContributorRankPutsTheBiggestGiverFirst() throws Exception {
        State.User owner = server.state.addUser("Owner");
        LiveVoiceRoomActivity activity = inRoomOf(owner, "9000001104");
        State.User small = other("Small", room);
        State.User big = other("Big", room);
        for (State.User giver : new State.User[] {small, big}) {
            WalletArea.change(server.state, giver, "diamond", 1000, "test");
        }
        // Hearts of 10 diamonds: 3 from Small, 7 from Big.
        give(small, owner, 3);
        give(big, owner, 7);

        activity.getBinding().leftIcon.performClick();
        assertTrue(Screens.settle(() -> sheet(ContributorRankView.class) != null, 5000));
        RecyclerView daily = sheet(ContributorRankView.class).findViewById(IdRes.daily_list);
        assertTrue(Screens.settle(() -> row(daily, "Small") >= 0, 5000));
        assertTrue(row(daily, "Big") >= 0 && row(daily, "Big") < row(daily, "Small"));
    }

    /** The place of the row showing this text in the list, or -1. */
    private static int row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.shownText(list.getChildAt(i), text) != null) {
                return i;
            }
        }
        return -1;
    }

    private void give(State.User from, State.User to, int hearts) throws Exception {
        command(from, NtCommandType.SEND_GIFT, NtGiftGiveRequest.newBuilder().setReceivedUid(String.valueOf(to.uid))
                .setGift(NtGift.newBuilder().setId("1002").setCount(hearts)).build().toByteString());
    }

    /**
     * R2: the owner turns on calculator mode from the games menu; a gift to a seated user raises
     * their seat's score, whose badge opens the ranking; Calculator again opens the mode picker,
     * whose Normal mode turns it off.
     */
    @Test
    public void theCalculatorScoresTheSeatsGiftsUntilTheOwnerTurnsTheRoomBackToNormal() throws Exception {
        State.User me = logIn("9000001109");
        room = HomeArea.createRoom(server.state, me, "Calculator night");
        LiveVoiceRoomActivity activity = enter(room);
        State.User asha = other("Asha", room);
        State.User ravi = other("Ravi", room);
        WalletArea.change(server.state, ravi, "diamond", 100, "test");
        command(asha, NtCommandType.TAKEN_POSITION, ByteString.copyFromUtf8("1"));
        RecyclerView seats = activity.getBinding().bottomBar.micRecyclerView;
        assertTrue(Screens.settle(() -> Screens.rowWithText(seats, "Asha") != null, 5000));

        openGame(me, "Calculator");
        assertTrue("Asha's seat shows its score", Screens.settle(() -> "0".equals(score(seats, "Asha")), 5000));
        give(ravi, asha, 3);
        assertTrue("the gift raises it", Screens.settle(() -> "30".equals(score(seats, "Asha")), 5000));
        Screens.rowWithText(seats, "Asha").findViewById(IdRes.calculator_rank_view).performClick();
        assertTrue("the ranking shows Asha and her sender", Screens.settle(() -> sheet(RoomCalculatorView.class) != null
                && Screens.shownText(sheet(RoomCalculatorView.class), "Asha") != null
                && Screens.shownText(sheet(RoomCalculatorView.class), "Ravi") != null, 5000));
        screens.back();

        openGame(me, "Calculator");
        assertTrue("the mode picker opens", Screens.settle(() -> sheet(RoomModeSelectView.class) != null, 5000));
        tap(sheet(RoomModeSelectView.class), "Normal mode");
        assertTrue("the scores go", Screens.settle(() -> score(seats, "Asha") == null, 5000));
    }

    /** The calculator score that the seat of this user shows, or null. */
    private static String score(RecyclerView seats, String name) {
        TextView score = Screens.rowWithText(seats, name).findViewById(IdRes.calculator_score_text);
        return score.isShown() ? score.getText().toString() : null;
    }

    /** R5: the room menu opens the effect settings, where a switch, labelled, that the user turns off stays off. */
    @Test
    public void anEffectTurnedOffInTheRoomMenuStaysOff() throws Exception {
        LiveVoiceRoomActivity activity = inRoomOf(server.state.addUser("Owner"), "9000001105");

        // The bar's menu button, a while after the last tap (a tap within 300 ms of another is
        // dropped: DebugLog.isRapidClick).
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        tap(activity.getWindow().getDecorView(), activity.getString(R.string.room_menu));
        assertTrue(Screens.settle(() -> sheet(RedPointMenuView.class) != null, 5000));
        tap(sheet(RedPointMenuView.class), activity.getString(R.string.room_menu_effects));
        Activity settings = screens.follow(500, 5000);
        assertTrue("the effect settings open, not " + settings, settings instanceof ActivityRoomEffectSettings);
        View enter = settings.findViewById(ResourceIds2.room_effect_switch_enter);
        assertTrue(((android.widget.CompoundButton) enter).isChecked());
        assertTrue("the switch says what it turns off", Screens.onScreen(Screens.shownText(settings.getWindow().getDecorView(),
                settings.getString(StringRes.interactive_enter_room_effect))));
        long now = SystemClock.uptimeMillis();
        enter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        enter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));

        assertFalse(((android.widget.CompoundButton) enter).isChecked());
        Activity again = screens.open(new android.content.Intent(app, ActivityRoomEffectSettings.class));
        assertFalse(((android.widget.CompoundButton) again.findViewById(ResourceIds2.room_effect_switch_enter)).isChecked());
        assertTrue(((android.widget.CompoundButton) again.findViewById(ResourceIds2.room_effect_switch_big_gift)).isChecked());
    }

    /** Opens the room's profile card from the header and taps its footer (report, for others' rooms). */
    private ReportRoomActivity reportFromProfile(LiveVoiceRoomActivity activity) {
        activity.getBinding().nameText.performClick();
        assertTrue("the profile card opens", Screens.settle(() -> profile(activity) != null, 5000));
        assertTrue("the card shows the notice", Screens.settle(() -> Screens.shownText(profile(activity), room.announcement) != null, 5000));
        tap(profile(activity), activity.getString(ResourceIds.room_report));
        Activity report = screens.follow(500, 5000);
        assertTrue("the report screen opens, not " + report, report instanceof ReportRoomActivity);
        return (ReportRoomActivity) report;
    }

    private static View profile(LiveVoiceRoomActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomProfileDialog && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** R5: the profile card shows the room's notice; its report sends the reason the user picks. */
    @Test
    public void aRoomReportedFromItsProfileCardSendsTheChosenReason() throws Exception {
        State.User owner = server.state.addUser("Owner");
        room = HomeArea.createRoom(server.state, owner, "Reported");
        room.announcement = "Notice of room " + room.id;
        State.User me = logIn("9000001106");
        LiveVoiceRoomActivity activity = enter(room);

        ReportRoomActivity report = reportFromProfile(activity);
        String[] reasons = report.getResources().getStringArray(ArrayIds.reportReasons);
        String reason = reasons[reasons.length - 1];
        tap(report.getWindow().getDecorView(), reason);
        report.findViewById(IdRes.submitButton).performClick();

        List<Map<String, Object>> reports = RoomArea.live(server.state, room.id).reports;
        assertTrue(Screens.settle(() -> reports.size() == 1, 5000));
        assertEquals(reason, reports.get(0).get("reason"));
        assertEquals(me.uid, reports.get(0).get("uid"));
        assertTrue(report.isFinishing());
    }

    /** R4: a user joins the room's voice group from the room's profile card. */
    @Test
    public void aUserJoinsTheRoomsVoiceGroupFromItsCard() throws Exception {
        LiveVoiceRoomActivity activity = inRoomOf(server.state.addUser("Owner"), "9000001108");
        State.User me = server.state.userByToken(com.prilelor.mamu.lite.model.UserManager.getInstance(app).getToken());

        activity.getBinding().nameText.performClick();
        assertTrue(Screens.settle(() -> profile(activity) != null, 5000));
        tap(profile(activity), activity.getString(ResourceIds.group_join));

        assertTrue(Screens.settle(() -> RoomArea.live(server.state, room.id).groupMembers.contains(me.uid), 5000));
    }

    /** A harmless mistake the report screen checks for: submitting with no reason picked sends nothing. */
    @Test
    public void aReportWithNoReasonPickedIsNotSent() throws Exception {
        room = HomeArea.createRoom(server.state, server.state.addUser("Owner"), "Reported");
        room.announcement = "Notice " + room.id;
        logIn("9000001107");
        LiveVoiceRoomActivity activity = enter(room);

        ReportRoomActivity report = reportFromProfile(activity);
        report.findViewById(IdRes.submitButton).performClick();

        Screens.settle(() -> false, 500);
        assertTrue(RoomArea.live(server.state, room.id).reports.isEmpty());
        assertFalse(report.isFinishing());
    }
}
