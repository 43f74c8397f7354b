package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.im.base.EngineIM;
import com.prilelor.im.model.base.ConversationInfo;
import com.prilelor.im.model.base.CustomIMBuilder;
import com.prilelor.im.model.customElem.CustomIMData;
import com.prilelor.im.module.IMManager;
import com.prilelor.livevoice.model.share.ShareContracts;
import com.prilelor.livevoice.ui.activity.ActivityReport;
import com.prilelor.livevoice.utils.share.ShareContractRegistry;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.fragment.ChatListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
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
    }

    @Test
    public void u6_aReportKeepsTheChosenReason() {
        State.User me = logIn("9100000111");
        State.User other = server.state.addUser("Quinn");
        ActivityReport.start(screens.showing(), "user", String.valueOf(other.uid), "");
        Activity report = screens.open(screens.nextStarted());
        // The third reason (verbal abuse) is sent as reason 9.
        ((ViewGroup) report.findViewById(R.id.label_report_reason)).getChildAt(2).performClick();
        report.findViewById(R.id.tv_report).performClick();
        SocialArea.Social social = SocialArea.social(server.state);
        assertTrue(Screens.settle(() -> social.reports.stream().anyMatch(r -> r.reporterUid == me.uid), 10000));
        SocialArea.Report r = social.reports.stream().filter(x -> x.reporterUid == me.uid).findFirst().get();
        assertEquals(String.valueOf(other.uid), r.targetId);
        assertEquals(9, r.reason);
    }

    @Test
    public void c1_aChatMessageReachesTheOtherUser() {
        State.User me = logIn("9100000101");
        State.User friend = server.state.addUser("Bilal");
        // The page opens a chat with a user who has a picture.
        friend.info.put("faceImgUrl", "http://127.0.0.1/avatar/" + friend.uid + ".jpg");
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
        byte[] data = boxes.history(a, b).get(0).getCustomElem().getData();
        assertEquals("see you at 8", CustomIMBuilder.Companion.parseTextMessage(
                new com.google.gson.Gson().fromJson(new String(data), CustomIMData.class)).getContent());
    }

    @Test
    public void c3_theFollowNoticesListTheNewFollowers() {
        State.User me = logIn("9100000104");
        for (String name : new String[] {"Esha", "Farid"}) {
            HomeArea.rooms(server.state).following(server.state.addUser(name).uid).add(me.uid);
        }
        Activity notices = screens.open(new Intent(app, ActivityMessageDetail.class).putExtra("detail_type", SocialArea.FOLLOWERS));
        assertTrue(Screens.settle(() -> Screens.visibleTexts(notices).containsAll(Set.of("Esha", "Farid")), 10000));
    }

    /** The relations screen of a user whom another user invited, once the invitation's row shows. */
    private RecyclerView invitationRow(State.User me, State.User inviter) {
        SocialArea.invite(server.state, inviter, me, 1);
        Activity relations = screens.open(new Intent(app, ActivityRelation.class));
        RecyclerView list = relations.findViewById(2131297625);
        assertTrue(Screens.settle(() -> list.findViewById(R.id.cancel_btn) != null, 10000));
        return list;
    }

    @Test
    public void c4_anAcceptedInvitationMakesABond() {
        State.User me = logIn("9100000105");
        State.User other = server.state.addUser("Gita");
        RecyclerView list = invitationRow(me, other);
        // The invitation row's left button (cancel_btn) carries the accept (RelationInviteViewHolder).
        list.findViewById(R.id.cancel_btn).performClick();
        SocialArea.Social social = SocialArea.social(server.state);
        assertTrue(Screens.settle(() -> social.bondsOf(me.uid).size() == 1, 10000));
        assertEquals(other.uid, social.bondsOf(me.uid).get(0).otherUid);
    }

    @Test
    public void c4_aRefusedInvitationMakesNoBondAndTheRowSaysSo() {
        State.User me = logIn("9100000112");
        RecyclerView list = invitationRow(me, server.state.addUser("Hana"));
        // The right button (confirm_btn) carries the refusal; the row then shows the refused text.
        list.findViewById(R.id.confirm_btn).performClick();
        TextView bottom = list.findViewById(R.id.bottom_text);
        assertTrue(Screens.settle(() -> bottom.isShown() && bottom.getText().toString().equals(app.getString(2131756039)), 10000));
        assertTrue(SocialArea.social(server.state).bondsOf(me.uid).isEmpty());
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
    }

    @Test
    public void u5_aShareReachesTheChosenFriend() {
        State.User me = logIn("9100000110");
        State.User friend = server.state.addUser("Priya");
        HomeArea.rooms(server.state).following(me.uid).add(friend.uid);
        Activity share = screens.open(new Intent("com.prilelor.mamu.lite.ShareChat")
                .putExtra("share_type", ActivityShare.ShareType.typeDefault()).putExtra("share_id", String.valueOf(me.uid)));
        // The footer button (TabbedPagerBinding.emptyText) starts choosing; a tick on a row adds its user.
        share.findViewById(R.id.v9).performClick();
        ShareContracts pick = new ShareContracts();
        pick.setFunId(String.valueOf(friend.uid));
        pick.setUid(String.valueOf(friend.uid));
        ShareContractRegistry.add(pick);
        share.findViewById(R.id.v9).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_msg)).setText("come and see");
        dialog.findViewById(R.id.btn_ok).performClick();
        SocialArea.Social social = SocialArea.social(server.state);
        assertTrue(Screens.settle(() -> social.shares.containsKey(friend.uid), 10000));
        assertEquals("come and see", social.shares.get(friend.uid).get(0).get("content"));
    }
}
