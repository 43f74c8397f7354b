package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.im.base.EngineIM;
import com.prilelor.im.model.base.ConversationInfo;
import com.prilelor.im.model.base.CustomIMBuilder;
import com.prilelor.im.model.customElem.CustomIMData;
import com.prilelor.im.module.IMManager;
import com.prilelor.livevoice.ui.activity.ActivityFriendMessage;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.fragment.ChatListFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import start.Screens;
import start.StartApp;
import standin.HomeArea;
import standin.ImArea;
import standin.LoginArea;
import standin.SocialArea;
import standin.StandInBase;
import standin.State;
import standin.WalletArea;

/** Messages (C1-C4) and profiles and people (U1-U6), each reached as a user reaches it from the login. */
public class SocialTest extends StandInBase {

    private static final EngineIM.IMCallBack IGNORE = new EngineIM.IMCallBack() {
        @Override
        public void onFailed(int code, String message) {
        }

        @Override
        public void onSuccess() {
        }
    };

    private final Screens screens = new Screens();

    /** Logs in a number whose profile is filled in: the login ends on the home page. */
    private State.User logIn(String phone) {
        Screens.newProcess();
        LoginArea.register(server.state, "91", phone, "Me" + phone.substring(phone.length() - 2), 1, "secret" + phone);
        StartApp.logIn(screens, server, "91", phone);
        assertTrue(screens.showing() instanceof ActivityMainPage);
        return server.state.userByToken(UserManager.getInstance(app).getToken());
    }

    /** The Me tab of the home page. */
    private Activity meTab() {
        Activity home = screens.showing();
        home.findViewById(R.id.mine_layout).performClick();
        Screens.settle(() -> false, 300);
        return home;
    }

    /** A user of the run (one the app can open a chat with: name and picture set) who logs in by phone. */
    private State.User registered(String phone, String name) {
        State.User user = LoginArea.register(server.state, "91", phone, name, 1, "secret" + phone);
        user.info.put("faceImgUrl", "http://127.0.0.1/avatar/" + user.uid + ".jpg");
        return user;
    }

    /** That user logs in on this device next (as after the other one logged out): the home page. */
    private Activity logInNext(String phone) {
        Screens.newProcess();
        StartApp.logIn(screens, server, "91", phone);
        return screens.showing();
    }

    /** The messages tab of the home page, once a row shows the text. */
    private View messagesRow(Activity home, String text) {
        home.findViewById(R.id.message_layout).performClick();
        View[] row = new View[1];
        assertTrue(Screens.settle(() -> (row[0] = Screens.rowWithText(home.getWindow().getDecorView(), text)) != null, 10000));
        return row[0];
    }

    private Activity openChat(State.User with, String funId) {
        return screens.open(new Intent(app, ActivityChat.class).putExtra("funId", funId)
                .putExtra("uid", funId).putExtra("name", with == null ? "" : with.name));
    }

    /** Clicks a button of a page until the page, once its data has loaded, opens the screen it leads to. */
    private Activity clickUntilOpened(Activity page, int id) {
        Screens.settle(() -> {
            page.findViewById(id).performClick();
            return screens.peekStarted() != null;
        }, 10000);
        return screens.open(screens.nextStarted());
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Opens the chat with a user and taps an entry of its menu (the toolbar's overflow) once the menu is there. */
    private Activity chatMenu(State.User with, int item) {
        Activity chat = openChat(with, String.valueOf(with.uid));
        androidx.appcompat.widget.Toolbar bar = chat.findViewById(R.id.toolbar);
        assertTrue(Screens.settle(() -> bar.getMenu().findItem(item) != null, 5000));
        bar.getMenu().performIdentifierAction(item, 0);
        Screens.settle(() -> false, 300);
        return chat;
    }

    @Test
    public void c1_aTooShortFeedbackIsNotSent() {
        State.User me = logIn("9100000102");
        Activity chat = openChat(null, ChatUtils.TEAM_ID);
        type(chat, R.id.messageInput, "broken");
        chat.findViewById(R.id.sendButton).performClick();
        Screens.settle(() -> false, 500);
        assertEquals(chat.getString(R.string.chat_feedback_dialog), ShadowToast.getTextOfLatestToast());
        assertTrue(ImArea.mailboxes(server.state).history(String.valueOf(me.uid), ChatUtils.TEAM_ID).isEmpty());
    }

    @Test
    public void u1_followingFromTheUserPageCountsTheFan() {
        State.User me = logIn("9100000106");
        State.User other = server.state.addUser("Hari");
        ActivityUserPage.start(screens.showing(), "test", String.valueOf(other.uid), "");
        Activity page = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> page.findViewById(R.id.following_state) != null, 10000));
        page.findViewById(R.id.following_state).performClick();
        assertTrue(Screens.settle(() -> HomeArea.rooms(server.state).following(me.uid).contains(other.uid), 10000));
        // The count changes when the app's follow answer arrives, just after the server keeps it.
        Screens.settle(() -> "1".contentEquals(((TextView) page.findViewById(R.id.fans_count)).getText()), 5000);
        assertEquals("1", ((TextView) page.findViewById(R.id.fans_count)).getText().toString());
    }

    @Test
    public void u1_theUserPageShowsTheUsersNameAndNumbersOnTheScreen() {
        logIn("9100000190");
        State.User other = server.state.addUser("Ila");
        ActivityUserPage.start(screens.showing(), "test", String.valueOf(other.uid), "");
        Activity page = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> Screens.onScreen(Screens.shownText(page.getWindow().getDecorView(), "Ila")), 10000));
        assertTrue(Screens.onScreen(page.findViewById(R.id.fans_count)) && Screens.onScreen(page.findViewById(R.id.following_state)));
        // The tab not chosen reads on its ground too.
        assertTrue(Screens.readsOnItsGround(Screens.shownText(page.getWindow().getDecorView(), "Profile")));
    }

    @Test
    public void u6_aReportKeepsTheChosenReason() {
        State.User me = logIn("9100000111");
        State.User other = server.state.addUser("Quinn");
        // The user page's menu: its report entry opens the report page the server names.
        ActivityUserPage.start(screens.showing(), "test", String.valueOf(other.uid), "");
        Activity page = screens.open(screens.nextStarted());
        Screens.settle(() -> {
            page.findViewById(R.id.action_more).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        }, 10000);
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report");
        Activity report = screens.open(screens.nextStarted());
        // The third reason (verbal abuse) is sent as reason 9; the reasons and Submit show on the screen.
        View reportPage = report.getWindow().getDecorView();
        assertTrue(Screens.onScreen(Screens.shownText(reportPage, "Verbal abuse")) && Screens.onScreen(Screens.shownText(reportPage, "Submit")));
        Screens.tap(reportPage, "Verbal abuse");
        // Submit reads on the blue it now stands on (it was dark grey on blue, 2.6:1).
        assertTrue(Screens.readsOnItsGround(Screens.shownText(reportPage, "Submit")));
        Screens.tap(reportPage, "Submit");
        SocialArea.Social social = SocialArea.social(server.state);
        assertTrue(Screens.settle(() -> social.reports.stream().anyMatch(r -> r.reporterUid == me.uid), 10000));
        SocialArea.Report r = social.reports.stream().filter(x -> x.reporterUid == me.uid).findFirst().get();
        assertEquals(String.valueOf(other.uid), r.targetId);
        assertEquals(9, r.reason);
    }

    @Test
    public void c1_aChatMessageReachesTheOtherUser() {
        State.User friend = registered("9100000114", "Bilal");
        State.User me = logIn("9100000101");
        ActivityUserPage.start(screens.showing(), "test", String.valueOf(friend.uid), "");
        Activity page = screens.open(screens.nextStarted());
        Activity chat = clickUntilOpened(page, R.id.send_message);
        type(chat, R.id.messageInput, "see you at 8");
        chat.findViewById(R.id.sendButton).performClick();
        ImArea.Mailboxes boxes = ImArea.mailboxes(server.state);
        String a = String.valueOf(me.uid);
        String b = String.valueOf(friend.uid);
        assertTrue(Screens.settle(() -> boxes.history(a, b).size() == 1, 10000));
        assertTrue(Screens.settle(() -> Screens.visibleTexts(chat).contains("see you at 8"), 5000));
        // Its row spans the message list.
        View list = chat.findViewById(R.id.messageList);
        assertTrue(list.getWidth() > 0);
        assertEquals(list.getWidth(), Screens.rowWithText(list, "see you at 8").getWidth());
        byte[] data = boxes.history(a, b).get(0).getCustomElem().getData();
        assertEquals("see you at 8", CustomIMBuilder.Companion.parseTextMessage(
                new com.google.gson.Gson().fromJson(new String(data), CustomIMData.class)).getContent());
        // The friend logs in here: the conversation shows the line, and so does the chat it opens.
        Activity home = logInNext("9100000114");
        View row = messagesRow(home, me.name);
        assertTrue(Screens.settle(() -> Screens.shownText(row, "see you at 8") != null, 5000));
        row.performClick();
        Activity theirChat = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> Screens.visibleTexts(theirChat).contains("see you at 8"), 5000));
    }

    @Test
    public void c1_chatOpensFromThePageOfAUserWhoSkippedThePicture() {
        State.User other = server.state.addUser("Uma");
        HomeArea.rooms(server.state).following(logIn("9100000171").uid).add(other.uid);
        ActivityUserPage.start(screens.showing(), "test", String.valueOf(other.uid), "");
        Activity chat = clickUntilOpened(screens.open(screens.nextStarted()), R.id.send_message);
        assertTrue(chat instanceof ActivityChat);
        assertTrue(Screens.settle(() -> Screens.visibleTexts(chat).containsAll(List.of("Uma", "Following")), 5000));
        // The title bar's "Following" reads on its ground.
        assertTrue(Screens.readsOnItsGround(Screens.shownText(chat.findViewById(R.id.toolbar), "Following")));
    }

    @Test
    public void c3_theFollowNoticesListTheNewFollowers() {
        State.User me = logIn("9100000104");
        for (String name : new String[] {"Esha", "Farid"}) {
            HomeArea.rooms(server.state).following(server.state.addUser(name).uid).add(me.uid);
        }
        // The messages tab's followers entry, over the conversations, opens the notices.
        Activity home = screens.showing();
        home.findViewById(R.id.message_layout).performClick();
        assertTrue(Screens.settle(() -> Screens.onScreen(home.findViewById(R.id.follow_layout)), 10000));
        home.findViewById(R.id.follow_layout).performClick();
        Activity notices = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> Screens.visibleTexts(notices).containsAll(Set.of("Esha", "Farid")), 10000));
        // Each row spans the list.
        View list = notices.findViewById(R.id.V1);
        assertEquals(list.getWidth(), Screens.rowWithText(list, "Esha").getWidth());
        // Its second line says what the follower did.
        assertTrue(Screens.onScreen(Screens.shownText(Screens.rowWithText(list, "Esha"), "Started following you")));
        // Its time is the follow's, just made.
        assertTrue(Screens.onScreen(Screens.shownText(Screens.rowWithText(list, "Esha"), app.getString(R.string.L))));
    }

    @Test
    public void c3_aFollowNoticesFollowButtonFollowsBack() {
        State.User me = logIn("9100000191");
        State.User other = server.state.addUser("Jaya");
        HomeArea.rooms(server.state).following(other.uid).add(me.uid);
        Activity home = screens.showing();
        home.findViewById(R.id.message_layout).performClick();
        assertTrue(Screens.settle(() -> Screens.onScreen(home.findViewById(R.id.follow_layout)), 10000));
        home.findViewById(R.id.follow_layout).performClick();
        Activity notices = screens.open(screens.nextStarted());
        View[] row = new View[1];
        assertTrue(Screens.settle(() -> (row[0] = Screens.rowWithText(notices.findViewById(R.id.V1), "Jaya")) != null, 10000));
        View follow = row[0].findViewById(R.id.follow_btn);
        assertTrue(Screens.onScreen(follow));
        follow.performClick();
        assertTrue(Screens.settle(() -> HomeArea.rooms(server.state).following(me.uid).contains(other.uid), 10000));
        assertTrue(Screens.settle(() -> Screens.onScreen(row[0].findViewById(R.id.end_icon)) && !Screens.onScreen(follow), 5000));
    }

    /**
     * The relations screen of a user whom others invited, opened from the Team account's notice of
     * an invitation (messages tab), once the invitations' rows show.
     */
    private RecyclerView invitations(State.User me, State.User... inviters) {
        for (State.User inviter : inviters) {
            SocialArea.invite(server.state, inviter, me, 1);
        }
        messagesRow(screens.showing(), "Team").performClick();
        Activity notices = screens.open(screens.nextStarted());
        TextView[] view = new TextView[1];
        assertTrue(Screens.settle(() -> (view[0] = Screens.shownText(notices.getWindow().getDecorView(), "View")) != null, 10000));
        View noticeList = notices.findViewById(R.id.V1);
        assertEquals("the notice's row spans the list", noticeList.getWidth(), Screens.rowWithText(noticeList, "View").getWidth());
        view[0].performClick();
        Activity relations = screens.open(screens.nextStarted());
        RecyclerView list = relations.findViewById(2131297625);
        assertTrue(Screens.settle(() -> Screens.rowWithText(list, inviters[inviters.length - 1].name) != null, 10000));
        return list;
    }

    @Test
    public void c4_anAcceptedInvitationMakesABond() {
        State.User me = logIn("9100000105");
        State.User other = server.state.addUser("Gita");
        SocialArea.invite(server.state, me, server.state.addUser("Omar"), 1);
        RecyclerView list = invitations(me, other);
        // The page's title bar shows its back button and title.
        Activity relations = (Activity) list.getContext();
        ImageView back = relations.findViewById(R.id.back);
        assertTrue("the title bar shows", Screens.onScreen(back) && back.getDrawable() != null
                && Screens.onScreen(Screens.shownText(relations.getWindow().getDecorView(), app.getString(R.string.relations_title))));
        assertEquals("the invitation's row spans the list", list.getWidth(), Screens.rowWithText(list, "Gita").getWidth());
        // The one the user sent, in its own row, waits for a reply.
        View sent = Screens.rowWithText(list, "Omar");
        assertEquals(list.getWidth(), sent.getWidth());
        assertTrue(sent.findViewById(R.id.waiting_text).isShown());
        // The invitation row's left button (cancel_btn) carries the accept (RelationInviteViewHolder).
        Screens.rowWithText(list, "Gita").findViewById(R.id.cancel_btn).performClick();
        SocialArea.Social social = SocialArea.social(server.state);
        assertTrue(Screens.settle(() -> social.bondsOf(me.uid).size() == 1, 10000));
        assertEquals(other.uid, social.bondsOf(me.uid).get(0).otherUid);
    }

    @Test
    public void c4_aRefusedSecondInvitationMakesNoBondAndItsRowSaysSo() {
        State.User me = logIn("9100000112");
        State.User hana = server.state.addUser("Hana");
        RecyclerView list = invitations(me, server.state.addUser("Ines"), hana);
        // The row of Hana's invitation, the second one sent: its right button (confirm_btn) carries the refusal; the row then
        // shows the refused text in place of its buttons.
        View row = Screens.rowWithText(list, "Hana");
        row.findViewById(R.id.confirm_btn).performClick();
        TextView bottom = row.findViewById(R.id.bottom_text);
        assertTrue(Screens.settle(() -> bottom.isShown() && bottom.getText().toString().equals(app.getString(2131756039)), 10000));
        assertTrue(!row.findViewById(R.id.confirm_btn).isShown());
        assertTrue(SocialArea.social(server.state).relationMessages.stream()
                .anyMatch(m -> m.ownerUid == me.uid && m.otherUid == hana.uid && m.inviteState == SocialArea.REJECTED));
        assertTrue(SocialArea.social(server.state).bondsOf(me.uid).isEmpty());
    }

    @Test
    public void c4_theOwnProfilesRelationCardInvitesAFollowedUser() {
        State.User me = logIn("9100000115");
        State.User gita = server.state.addUser("Gita");
        HomeArea.rooms(server.state).following(me.uid).add(gita.uid);
        // One's own page: the empty relation card leads to the followed users to choose from.
        meTab().findViewById(R.id.ll_edit_user_info).performClick();
        Activity page = screens.open(screens.nextStarted());
        Activity choose = clickUntilOpened(page, R.id.W6);
        View[] row = new View[1];
        assertTrue(Screens.settle(() -> (row[0] = Screens.rowWithText(choose.getWindow().getDecorView(), "Gita")) != null, 10000));
        row[0].performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(Screens.settle(() -> SocialArea.social(server.state).relationMessages.stream()
                .anyMatch(m -> m.ownerUid == gita.uid && m.otherUid == me.uid && m.inviteState == SocialArea.PENDING), 10000));
    }

    @Test
    public void u1_anAcceptedFriendRequestShowsOnTheProfileAndAnEndedOneInTheHistory() {
        State.User me = logIn("9100000116");
        State.User kofi = server.state.addUser("Kofi");
        SocialArea.invite(server.state, kofi, me, 1);
        // The friend requests (ActivityFriendMessage, which nothing in the app opens).
        Activity requests = screens.open(new Intent(app, ActivityFriendMessage.class));
        View[] row = new View[1];
        assertTrue(Screens.settle(() -> (row[0] = Screens.rowWithText(requests.getWindow().getDecorView(), "Kofi")) != null, 10000));
        row[0].findViewById(R.id.agree).performClick();
        assertTrue(Screens.settle(() -> SocialArea.social(server.state).bondsOf(me.uid).size() == 1, 10000));
        // Back home, one's own page holds one intimate friend in place of the empty note.
        requests.findViewById(R.id.back).performClick();
        meTab().findViewById(R.id.ll_edit_user_info).performClick();
        Activity page = screens.open(screens.nextStarted());
        RecyclerView intimates = page.findViewById(R.id.y3);
        assertTrue(Screens.settle(() -> intimates.getAdapter().getItemCount() == 1, 10000));
        assertEquals(View.GONE, page.findViewById(R.id.D6).getVisibility());
        // Once the relation has ended, the intimate friends' "more" shows it in the friend history.
        SocialArea.unbind(server.state, kofi.uid, me.uid);
        Activity history = clickUntilOpened(page, R.id.z3);
        assertTrue(Screens.settle(() -> Screens.visibleTexts(history).containsAll(Set.of("Kofi", "CP")), 10000));
        View list = history.findViewById(R.id.recycler_view);
        assertEquals("its row spans the list", list.getWidth(), Screens.rowWithText(list, "Kofi").getWidth());
        ImageView back = history.findViewById(R.id.back);
        assertTrue("its back button shows", Screens.onScreen(back) && back.getDrawable() != null);
    }

    @Test
    public void u3_theMeTabCountsWhomTheUserFollows() {
        State.User me = logIn("9100000108");
        for (String name : new String[] {"Ines", "Jun", "Kofi"}) {
            HomeArea.rooms(server.state).following(me.uid).add(server.state.addUser(name).uid);
        }
        Activity home = meTab();
        assertTrue(Screens.settle(() -> home.findViewById(R.id.follow) != null
                && "3".equals(((TextView) home.findViewById(R.id.follow)).getText().toString()), 10000));
        // Each count stands over its word, the three side by side on the screen.
        android.graphics.Rect following = new android.graphics.Rect();
        android.graphics.Rect fans = new android.graphics.Rect();
        android.graphics.Rect visitors = new android.graphics.Rect();
        assertTrue(Screens.shownText(home.findViewById(R.id.ll_follow), "Following").getGlobalVisibleRect(following)
                && Screens.shownText(home.findViewById(R.id.ll_fans), "Fans").getGlobalVisibleRect(fans)
                && Screens.shownText(home.findViewById(R.id.ic_visitors), "Visitors").getGlobalVisibleRect(visitors));
        assertTrue(following + " " + fans + " " + visitors, following.top == fans.top && fans.top == visitors.top
                && following.right < fans.left && fans.right < visitors.left);
        android.graphics.Rect count = new android.graphics.Rect();
        home.findViewById(R.id.follow).getGlobalVisibleRect(count);
        assertTrue(count + " over " + following, count.bottom <= following.top && count.centerX() == following.centerX());
    }

    @Test
    public void u4_theFollowListShowsWhomTheUserFollows() {
        State.User me = logIn("9100000109");
        HomeArea.rooms(server.state).following(me.uid).add(server.state.addUser("Lena").uid);
        HomeArea.rooms(server.state).following(me.uid).add(server.state.addUser("Omar").uid);
        Activity home = meTab();
        Screens.settle(() -> "2".equals(((TextView) home.findViewById(R.id.follow)).getText().toString()), 10000);
        home.findViewById(R.id.ll_follow).performClick();
        Activity list = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> Screens.visibleTexts(list).containsAll(Set.of("Lena", "Omar")), 10000));
        // Each row's bio reads on its bar.
        assertTrue(Screens.readsOnItsGround(Screens.rowWithText(list.getWindow().getDecorView(), "Lena").findViewById(R.id.tv_signature)));
    }

    @Test
    public void u4_findFriendsListsTheOthersAndFollowingTwoShowsThemInFollowing() {
        State.User me = logIn("9100000172");
        State.User pia = server.state.addUser("Pia");
        State.User ravi = server.state.addUser("Ravi");
        SocialArea.social(server.state).blockedBy(me.uid).add(server.state.addUser("Sami").uid);
        Activity home = meTab();
        home.findViewById(R.id.friends_button).performClick();
        Activity friends = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> Screens.visibleTexts(friends).containsAll(Set.of("Pia", "Ravi")), 10000));
        assertTrue(!Screens.visibleTexts(friends).contains("Sami"));
        // A row is a row: its name beside its Follow button.
        View row = Screens.rowWithText(friends.getWindow().getDecorView(), "Pia");
        assertTrue(sideBySide(Screens.shownText(row, "Pia"), Screens.shownText(row, "Follow")));
        for (String name : new String[] {"Pia", "Ravi"}) {
            Screens.tap(Screens.rowWithText(friends.getWindow().getDecorView(), name), "Follow");
        }
        assertTrue(Screens.settle(() -> HomeArea.rooms(server.state).following(me.uid).containsAll(Set.of(pia.uid, ravi.uid)), 10000));
        screens.back();
        // Back on the Me tab, its Following count has followed.
        assertTrue(Screens.settle(() -> "2".equals(((TextView) home.findViewById(R.id.follow)).getText().toString()), 10000));
        Activity list = clickUntilOpened(meTab(), R.id.ll_follow);
        assertTrue(Screens.settle(() -> Screens.visibleTexts(list).containsAll(Set.of("Pia", "Ravi")), 10000));
    }

    @Test
    public void c1_aUserBlockedInTheChatIsCoveredOverAndKeptBlocked() {
        State.User me = logIn("9100000131");
        State.User other = server.state.addUser("Rafi");
        Activity chat = chatMenu(other, R.id.action_block_user);
        assertTrue(Screens.settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null, 5000));
        // The dialog's OK button says what it does.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Block");
        assertTrue(Screens.settle(() -> chat.findViewById(R.id.touchMask).isShown(), 10000));
        assertTrue(SocialArea.social(server.state).blockedBy(me.uid).contains(other.uid));
        assertEquals("You blocked this user", ((TextView) chat.findViewById(R.id.tv_block)).getText().toString());
        assertEquals("User blocked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c1_aNicknameGivenInTheChatBecomesItsTitle() {
        State.User me = logIn("9100000132");
        State.User other = server.state.addUser("Sana");
        Activity chat = chatMenu(other, R.id.action_settings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edit_nickname)).setText("Sunny");
        dialog.findViewById(R.id.save_nickname).performClick();
        assertTrue(Screens.settle(() -> "Sunny".equals(SocialArea.social(server.state).nicknames.get(me.uid + "|" + other.uid)), 10000));
        assertTrue(Screens.settle(() -> "Sunny".contentEquals(((TextView) chat.findViewById(R.id.title)).getText()), 5000));
    }

    @Test
    public void u4_aBlockedUserIsUnblockedFromTheBlockList() {
        State.User me = logIn("9100000133");
        State.User tomas = server.state.addUser("Tomas");
        SocialArea.social(server.state).blockedBy(me.uid).add(tomas.uid);
        // What the settings' privacy entry opens; its block row opens the list.
        Activity privacy = screens.open(new Intent(app, ActivitySettingsPrivacy.class));
        privacy.findViewById(R.id.block).performClick();
        Activity list = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> Screens.shownText(list.getWindow().getDecorView(), "Tomas") != null, 10000));
        View row = (View) Screens.shownText(list.getWindow().getDecorView(), "Tomas").getParent();
        assertEquals(app.getString(R.string.action_unblock_user), ((TextView) row.findViewById(R.id.tv_block)).getText().toString());
        row.findViewById(R.id.tv_block).performClick();
        assertTrue(Screens.settle(() -> !SocialArea.social(server.state).blockedBy(me.uid).contains(tomas.uid), 10000));
    }

    @Test
    public void u4_aVisitorOfThePageIsListed() {
        State.User me = registered("9100000127", "Maya");
        State.User visitor = registered("9100000128", "Nils");
        // Nils looks at Maya's page; then Maya logs in and opens her visitors from the Me tab.
        logInNext("9100000128");
        ActivityUserPage.start(screens.showing(), "test", String.valueOf(me.uid), "");
        screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> SocialArea.social(server.state).visits.getOrDefault(me.uid, Map.of()).containsKey(visitor.uid), 10000));
        logInNext("9100000127");
        Activity visitors = clickUntilOpened(meTab(), R.id.ic_visitors);
        assertTrue(Screens.settle(() -> Screens.visibleTexts(visitors).contains("Nils"), 10000));
        // Its picture stands beside the name.
        View row = Screens.rowWithText(visitors.getWindow().getDecorView(), "Nils");
        assertTrue(sideBySide(row.findViewById(R.id.visitor_avatar), Screens.shownText(row, "Nils")));
    }

    @Test
    public void u4_aShortVisitorListShowsNoBlankVisitorRow() {
        State.User me = registered("9100000143", "Ines");
        registered("9100000144", "Otto");
        // Otto is Ines's only visitor, so the list ends after him.
        logInNext("9100000144");
        ActivityUserPage.start(screens.showing(), "test", String.valueOf(me.uid), "");
        screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> !SocialArea.social(server.state).visits.getOrDefault(me.uid, Map.of()).isEmpty(), 10000));
        logInNext("9100000143");
        Activity visitors = clickUntilOpened(meTab(), R.id.ic_visitors);
        assertTrue(Screens.settle(() -> Screens.visibleTexts(visitors).contains("Otto"), 10000));
        RecyclerView list = visitors.findViewById(R.id.recycler_view);
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.visitor_name) != null) {
                rows++;
            }
        }
        assertEquals(1, rows);
    }

    /** Whether the first view lies left of the second (stacked views each span the row). */
    private static boolean sideBySide(View left, View right) {
        android.graphics.Rect a = new android.graphics.Rect();
        android.graphics.Rect b = new android.graphics.Rect();
        return left.getGlobalVisibleRect(a) && right.getGlobalVisibleRect(b) && a.right <= b.left;
    }

    @Test
    public void u4_theInviteListsShowEachFollowedUserOnce() {
        State.User me = logIn("9100000129");
        State.User friend = server.state.addUser("Lena");
        HomeArea.rooms(server.state).following(me.uid).add(friend.uid);
        HomeArea.rooms(server.state).following(friend.uid).add(me.uid);
        HomeArea.rooms(server.state).following(me.uid).add(server.state.addUser("Omar").uid);
        // Two tabs: the friends (who follow back) and the others one follows.
        Activity invite = screens.open(new Intent(app, ActivityInvite.class));
        assertTrue(Screens.settle(() -> Screens.visibleTexts(invite).containsAll(Set.of("Lena", "Omar")), 10000));
        List<String> texts = Screens.visibleTexts(invite);
        assertEquals(1, texts.stream().filter("Lena"::equals).count());
        assertEquals(1, texts.stream().filter("Omar"::equals).count());
    }

    @Test
    public void u3_theShareButtonSharesTheUsersLinkToWhatsApp() {
        State.User me = logIn("9100000130");
        Activity home = meTab();
        home.findViewById(R.id.share_button).performClick();
        // The card is drawn half a second after the picture has loaded.
        Screens.settle(() -> false, 1000);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 5000));
        Intent share = screens.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/" + me.uid + "/"));
    }

    /** The edit screen of one's own profile, reached from the Me tab through one's own page. */
    private Activity editProfile() {
        meTab().findViewById(R.id.ll_edit_user_info).performClick();
        Activity page = screens.open(screens.nextStarted());
        return clickUntilOpened(page, R.id.edit);
    }

    @Test
    public void u2_aBioEditShowsOnTheProfile() {
        State.User me = logIn("9100000107");
        Activity profile = editProfile();
        type(profile, 2131296528, "tea and long walks");
        profile.findViewById(2131298219).performClick();
        assertTrue(Screens.settle(() -> "tea and long walks".equals(me.info.get("bio")), 10000));
    }

    @Test
    public void u2_aBirthdayPickedIsSavedWithTheProfile() {
        State.User me = logIn("9100000117");
        Activity profile = editProfile();
        profile.findViewById(2131296831).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) ((ViewGroup) picker.findViewById(R.id.picker_body)).getChildAt(0)).updateDate(1995, 4, 17);
        picker.findViewById(R.id.ok).performClick();
        assertEquals("17-05-1995", ((TextView) profile.findViewById(2131296830)).getText().toString());
        profile.findViewById(2131298219).performClick();
        assertTrue(Screens.settle(() -> me.info.get("birthday") != null, 10000));
        assertEquals("17-05-1995", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date((Long) me.info.get("birthday"))));
    }

    @Test
    public void u2_aLanguageOfAnotherRegionNamesBothCountriesAndOpensTheFeedbackPage() {
        // A number of India's area whose user keeps no country: theirs is India.
        logIn("9100000134");
        Activity profile = editProfile();
        assertTrue(Screens.settle(() -> ((TextView) profile.findViewById(2131296784)).length() > 0, 10000));
        // The country row's dialog tells the change's cost; Continue opens the country and language page.
        profile.findViewById(2131296792).performClick();
        Dialog cost = ShadowDialog.getLatestDialog();
        TextView costWords = cost.findViewById(R.id.content);
        assertTrue(costWords.getText().toString(), costWords.getText().toString().startsWith("Changing your country costs"));
        assertTrue(Screens.settle(() -> Screens.onScreen(costWords), 5000));
        Screens.tap(cost.getWindow().getDecorView(), "Continue");
        Activity language = screens.open(screens.nextStarted());
        Screens.tap(language.getWindow().getDecorView(), "Turkey");
        Screens.tap(language.getWindow().getDecorView(), "    Turkey——Türkçe(Turkish)    ");
        Dialog region = ShadowDialog.getLatestDialog();
        String words = ((TextView) region.findViewById(R.id.content)).getText().toString();
        assertTrue(words, words.startsWith("Your country is India. Turkey is in another region"));
        Screens.tap(region.getWindow().getDecorView(), "Feedback");
        // The feedback page, its title given (its bar hidden).
        Intent feedback = screens.nextStarted();
        assertEquals(ActivityWebViewNormal.class.getName(), feedback.getComponent().getClassName());
        assertEquals("Feedback", feedback.getStringExtra(ActivityWebViewNormal.EXTRA_WEBVIEW_TITLE));
    }

    /** Through the profile's country row and its cost dialog the user picks a country's language, comes back and saves. */
    private void saveCountry(String country, String language) {
        Activity profile = editProfile();
        assertTrue(Screens.settle(() -> ((TextView) profile.findViewById(2131296784)).length() > 0, 10000));
        profile.findViewById(2131296792).performClick();
        Dialog cost = ShadowDialog.getLatestDialog();
        String words = ((TextView) cost.findViewById(R.id.content)).getText().toString();
        assertTrue(words, words.startsWith("Changing your country costs " + SocialArea.COUNTRY_CHANGE_PRICE + " "));
        Screens.tap(cost.getWindow().getDecorView(), "Continue");
        pickLanguage(country, language);
        profile.findViewById(2131298219).performClick();
    }

    /** On the country and language page the screen opened, the user picks a country's language and comes back. */
    private void pickLanguage(String country, String language) {
        Activity page = screens.open(screens.nextStarted());
        Screens.tap(page.getWindow().getDecorView(), country);
        Screens.tap(page.getWindow().getDecorView(), language);
        screens.back();
    }

    /** A new number logs in on the login screen and onboards (name, sex, country and language on the phone): the home page. */
    private State.User onboarded(String countryCode, String phone, String name, String country, String language) {
        Screens.newProcess();
        StartApp.logIn(screens, server, countryCode, phone);
        Activity guide = screens.showing();
        guide.findViewById(R.id.set_country).performClick();
        pickLanguage(country, language);
        type(guide, R.id.nickname, name);
        guide.findViewById(R.id.female).performClick();
        guide.findViewById(R.id.btn_save).performClick();
        assertTrue(screens.follow(500, 10000) instanceof ActivityMainPage);
        return server.state.userByToken(UserManager.getInstance(app).getToken());
    }

    @Test
    public void u2_aCountryChangeTakesItsDiamondsAndAShortBalanceIsRefused() {
        State.User poor = logIn("9100000135");
        poor.info.put("country", "AE");
        WalletArea.change(server.state, poor, "diamond", SocialArea.COUNTRY_CHANGE_PRICE - 50, "test");
        saveCountry("Saudi Arabia", "    Saudi Arabia——العربية(Arabic)    ");
        // Short of the cost, the save opens the wallet and changes nothing.
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 5000));
        assertEquals(ActivityWallet.class.getName(), screens.nextStarted().getComponent().getClassName());
        assertEquals("AE", poor.info.get("country"));
        assertEquals(SocialArea.COUNTRY_CHANGE_PRICE - 50, WalletArea.balance(poor, "diamond"));

        // A new user of a +971 number keeps no country after onboarding: theirs is the area's, UAE, whose region holds Saudi Arabia.
        State.User me = onboarded("971", "501000136", "Noor", "United Arab Emirates", "    United Arab Emirates——العربية(Arabic)    ");
        WalletArea.change(server.state, me, "diamond", SocialArea.COUNTRY_CHANGE_PRICE + 50, "test");
        saveCountry("Saudi Arabia", "    Saudi Arabia——العربية(Arabic)    ");
        assertTrue(Screens.settle(() -> "SA".equals(me.info.get("country")), 10000));
        assertEquals(50, WalletArea.balance(me, "diamond"));
    }

    @Test
    public void u2_aBlankNameIsRefusedAndNothingIsSaved() {
        State.User me = logIn("9100000113");
        Activity profile = editProfile();
        type(profile, 2131297758, " ");
        type(profile, 2131296528, "never saved");
        profile.findViewById(2131298219).performClick();
        Screens.settle(() -> false, 500);
        assertEquals(app.getString(2131755960), ShadowToast.getTextOfLatestToast());
        assertEquals(null, me.info.get("bio"));
    }

    @Test
    public void c2_theMessagesTabListsEachSender() {
        State.User me = logIn("9100000103");
        String a = String.valueOf(me.uid);
        IMManager im = IMManager.Companion.get();
        Set<String> senders = new HashSet<>();
        for (String name : new String[] {"Chen", "Dana"}) {
            State.User sender = server.state.addUser(name);
            String s = String.valueOf(sender.uid);
            senders.add(s);
            im.login(s, "sig", IGNORE);
            im.sendMessage(new com.google.gson.Gson().toJson(CustomIMBuilder.Companion.buildTextMessage(
                    "im-4fun", s, a, s, a, false, "en", "IN", "hello from " + name)).getBytes(), a, null);
            im.logout(IGNORE);
        }
        im.login(a, "sig", IGNORE);
        Activity home = screens.showing();
        home.findViewById(R.id.message_layout).performClick();
        Screens.settle(() -> false, 500);
        ChatListFragment tab = (ChatListFragment) ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ChatListFragment).findFirst().get();
        RecyclerView list = tab.getView().findViewById(2131297625);
        com.prilelor.mamu.lite.adapter.ConversationAdapter adapter = (com.prilelor.mamu.lite.adapter.ConversationAdapter) list.getAdapter();
        // The list holds the two senders' conversations beside the team's, which it always pins.
        assertTrue(Screens.settle(() -> adapter.getConversationCard() != null
                && adapter.getConversationCard().getCardData().stream().map(ConversationInfo::getUid)
                        .filter(uid -> !ChatUtils.TEAM_ID.equals(uid)).collect(Collectors.toSet()).equals(senders), 10000));
        // Each under the name its sender has, not the id, in a row that spans the list.
        assertTrue(adapter.getConversationCard().getCardData().stream().map(ConversationInfo::getUserName)
                .collect(Collectors.toSet()).containsAll(Set.of("Chen", "Dana")));
        assertTrue(Screens.settle(() -> Screens.rowWithText(list, "Chen") != null, 5000));
        assertEquals(list.getWidth(), Screens.rowWithText(list, "Chen").getWidth());
    }

    @Test
    public void c2_aGiftFromAStrangerWaitsInTheSayHiFolder() {
        State.User me = registered("9100000119", "Ira");
        State.User uma = logIn("9100000118");
        WalletArea.change(server.state, uma, "diamond", 10, "test");
        // The stranger sends a rose from the chat's gift panel.
        Activity chat = openChat(me, String.valueOf(me.uid));
        chat.findViewById(R.id.giftButton).performClick();
        View decor = chat.getWindow().getDecorView();
        Screens.tap(decor, "Rose");
        decor.findViewById(R.id.send_btn).performClick();
        assertTrue(Screens.settle(() -> WalletArea.balance(uma, "diamond") == 9, 10000));
        // The receiver logs in next: the stranger's gift is folded into the say-hi row, which opens the folder.
        Activity home = logInNext("9100000119");
        home.findViewById(R.id.message_layout).performClick();
        assertTrue(Screens.settle(() -> Screens.rowWithText(home.getWindow().getDecorView(), "Say Hi") != null, 10000));
        Screens.rowWithText(home.getWindow().getDecorView(), "Say Hi").performClick();
        Activity sayHi = screens.open(screens.nextStarted());
        RecyclerView folder = sayHi.findViewById(R.id.recycler_view);
        assertTrue(Screens.settle(() -> Screens.rowWithText(folder, uma.name) != null, 10000));
    }

    /** Whether the row is shown whole above the screen's bottom (a pager's next page stands beside it until it scrolls in). */
    private static boolean aboveTheBottom(View row, View screen) {
        int[] at = new int[2];
        if (row == null || !row.isShown() || row.getHeight() == 0) {
            return false;
        }
        row.getLocationOnScreen(at);
        return at[1] >= 0 && at[1] + row.getHeight() <= screen.getHeight();
    }

    /** U5: a room shared to two friends with a message reaches each one's chat with the sharer as a card, titled with the room's name, that opens the room. */
    @Test
    public void u5_aShareReachesEachOfTwoChosenFriends() {
        State.User priya = registered("9100000141", "Priya");
        State.User ravi = registered("9100000142", "Ravi");
        State.User me = logIn("9100000110");
        HomeArea.Room room = HomeArea.createRoom(server.state, me, "Share room");
        HomeArea.rooms(server.state).following(me.uid).addAll(List.of(priya.uid, ravi.uid));
        // As the room share's chat channel opens it (RoomShareView).
        Activity share = screens.open(new Intent("com.prilelor.mamu.lite.ShareChat")
                .putExtra("share_type", "4").putExtra("share_id", String.valueOf(me.uid)));
        // The footer button (TabbedPagerBinding.emptyText) starts choosing; the second tab lists the followed users.
        share.findViewById(R.id.v9).performClick();
        ((ViewGroup) ((ViewGroup) share.findViewById(R.id.Da)).getChildAt(0)).getChildAt(1).performClick();
        View decor = share.getWindow().getDecorView();
        assertTrue(Screens.settle(() -> aboveTheBottom(Screens.rowWithText(decor, "Priya"), decor), 10000));
        // The user backs out of choosing once and starts again: what is shared stays.
        screens.back();
        share.findViewById(R.id.v9).performClick();
        for (String name : new String[] {"Priya", "Ravi"}) {
            assertTrue(name + " is listed", Screens.settle(() -> aboveTheBottom(Screens.rowWithText(decor, name), decor), 10000));
            Screens.rowWithText(decor, name).performClick();
            Screens.settle(() -> false, 300);
        }
        share.findViewById(R.id.v9).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_msg)).setText("join us at 9");
        dialog.findViewById(R.id.btn_ok).performClick();
        SocialArea.Social social = SocialArea.social(server.state);
        assertTrue(Screens.settle(() -> social.shares.containsKey(priya.uid) && social.shares.containsKey(ravi.uid), 10000));
        assertEquals("join us at 9", social.shares.get(ravi.uid).get(0).get("content"));
        // The share page closed; a second share starts with nothing ticked: the two tapped are the two chosen.
        assertTrue(Screens.settle(share::isFinishing, 5000));
        Activity again = screens.open(new Intent("com.prilelor.mamu.lite.ShareChat").putExtra("share_type", "4").putExtra("share_id", String.valueOf(me.uid)));
        again.findViewById(R.id.v9).performClick();
        ((ViewGroup) ((ViewGroup) again.findViewById(R.id.Da)).getChildAt(0)).getChildAt(1).performClick();
        for (String name : new String[] {"Priya", "Ravi"}) {
            assertTrue(Screens.settle(() -> aboveTheBottom(Screens.rowWithText(again.getWindow().getDecorView(), name), again.getWindow().getDecorView()), 10000));
            Screens.rowWithText(again.getWindow().getDecorView(), name).performClick();
            Screens.settle(() -> false, 300);
        }
        assertEquals("Send (2)", ((TextView) again.findViewById(R.id.v9)).getText().toString());
        screens.back();
        screens.back();
        // Each friend logs in here: their chat with the sharer shows the card, whose tap opens the room.
        for (String phone : new String[] {"9100000141", "9100000142"}) {
            Activity home = logInNext(phone);
            messagesRow(home, me.name).performClick();
            Activity chat = screens.open(screens.nextStarted());
            assertTrue(Screens.settle(() -> Screens.visibleTexts(chat).containsAll(List.of("Share room", "join us at 9")), 10000));
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            Screens.tap(chat.getWindow().getDecorView(), "Share room");
            Activity opened = screens.follow(500, 10000);
            assertTrue("the room opens, not " + opened, opened instanceof com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity);
            assertEquals(room.id, opened.getIntent().getStringExtra("room"));
            // The friend, in the room as themselves, leaves it (else it stays live for the next tests' users).
            assertTrue(Screens.settle(() -> room.online == 1, 10000));
            ((com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity) opened).getBinding().closeIcon.performClick();
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(Screens.settle(() -> room.online == 0, 5000));
        }
    }
}
