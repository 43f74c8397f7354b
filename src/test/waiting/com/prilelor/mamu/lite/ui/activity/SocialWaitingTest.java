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

import java.util.Set;

import start.Screens;
import start.StartApp;
import standin.HomeArea;
import standin.ImArea;
import standin.SocialArea;
import standin.StandInBase;
import standin.State;

/**
 * The social jobs' tests that do not pass yet (SocialTest holds those that do):
 * u2 (passes alone; in the full run, after u1, the edit button starts nothing within the wait),
 * c1 (the message does not reach the stand-in's mailbox within the wait), c2 (ChatListFragment waits
 * for ActivityInvite), c3 and u4 (rows arrive from the stand-in but no name shows), c4 (no invitation
 * row shows), u3 (opening ActivityMainPage stops in RoomCommandSender.reportClient: NtClientReport
 * is handed a null), u5 (ActivityShare and its lists are out of the build).
 */
public class SocialWaitingTest extends StandInBase {

    private static final EngineIM.IMCallBack IGNORE = new EngineIM.IMCallBack() {
        @Override
        public void onFailed(int code, String message) {
        }

        @Override
        public void onSuccess() {
        }
    };

    private final Screens screens = new Screens();

    private State.User logIn(String phone) {
        StartApp.logIn(screens, server, "91", phone);
        return server.state.userByToken(UserManager.getInstance(app).getToken());
    }

    private Activity openChat(State.User with, String funId) {
        return screens.open(new Intent(app, ActivityChat.class).putExtra("funId", funId)
                .putExtra("uid", funId).putExtra("name", with == null ? "" : with.name));
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void c1_aChatMessageReachesTheOtherUser() {
        State.User me = logIn("9100000101");
        State.User friend = server.state.addUser("Bilal");
        Activity chat = openChat(friend, String.valueOf(friend.uid));
        type(chat, R.id.messageInput, "see you at 8");
        chat.findViewById(R.id.sendButton).performClick();
        ImArea.Mailboxes boxes = ImArea.mailboxes(server.state);
        String a = String.valueOf(me.uid);
        String b = String.valueOf(friend.uid);
        assertTrue(Screens.settle(() -> boxes.history(a, b).size() == 1, 10000));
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

    @Test
    public void c4_anAcceptedInvitationShowsOnTheProfile() {
        State.User me = logIn("9100000105");
        State.User other = server.state.addUser("Gita");
        SocialArea.invite(server.state, other, me, 1);
        Activity relations = screens.open(new Intent(app, ActivityRelation.class));
        RecyclerView list = relations.findViewById(2131297625);
        assertTrue(Screens.settle(() -> list.findViewById(R.id.cancel_btn) != null, 10000));
        // The invitation row's left button (cancel_btn) carries the accept (RelationInviteViewHolder).
        list.findViewById(R.id.cancel_btn).performClick();
        SocialArea.Social social = SocialArea.social(server.state);
        assertTrue(Screens.settle(() -> social.bondsOf(me.uid).size() == 1, 10000));
        assertEquals(other.uid, social.bondsOf(me.uid).get(0).otherUid);
    }

    @Test
    public void u3_theMeTabCountsWhomTheUserFollows() {
        State.User me = logIn("9100000108");
        for (String name : new String[] {"Ines", "Jun", "Kofi"}) {
            HomeArea.rooms(server.state).following(me.uid).add(server.state.addUser(name).uid);
        }
        // A new number is asked to complete its profile first; the home page is what follows it.
        Activity home = screens.open(new Intent(app, ActivityMainPage.class));
        home.findViewById(R.id.mine_layout).performClick();
        assertTrue(Screens.settle(() -> home.findViewById(R.id.follow) != null
                && "3".equals(((TextView) home.findViewById(R.id.follow)).getText().toString()), 10000));
    }

    @Test
    public void u4_theFollowListShowsWhomTheUserFollows() {
        State.User me = logIn("9100000109");
        HomeArea.rooms(server.state).following(me.uid).add(server.state.addUser("Lena").uid);
        HomeArea.rooms(server.state).following(me.uid).add(server.state.addUser("Omar").uid);
        ActivityFollowList.start(screens.showing(), false, null, 2);
        Activity list = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> Screens.visibleTexts(list).containsAll(Set.of("Lena", "Omar")), 10000));
    }

    @Test
    public void c2_theMessagesTabListsEachSender() {
        State.User me = logIn("9100000103");
        String a = String.valueOf(me.uid);
        IMManager im = IMManager.Companion.get();
        for (String name : new String[] {"Chen", "Dana"}) {
            State.User sender = server.state.addUser(name);
            String s = String.valueOf(sender.uid);
            im.login(s, "sig", IGNORE);
            im.sendMessage(new com.google.gson.Gson().toJson(CustomIMBuilder.Companion.buildTextMessage(
                    "im", s, a, s, a, false, "en", "IN", "hello from " + name)).getBytes(), a, null);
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
        assertTrue(Screens.settle(() -> adapter.getConversationCard() != null
                && adapter.getConversationCard().getCardData().size() == 2, 10000));
    }

    @Test
    public void u5_aShareReachesTheChosenFriend() {
        State.User me = logIn("9100000110");
        State.User friend = server.state.addUser("Priya");
        HomeArea.rooms(server.state).following(me.uid).add(friend.uid);
        Activity share = screens.open(new Intent("com.prilelor.mamu.lite.ShareChat")
                .putExtra("share_type", ActivityShare.Companion.typeDefault()).putExtra("share_id", String.valueOf(me.uid)));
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

    @Test
    public void u2_aBioEditShowsOnTheProfile() {
        State.User me = logIn("9100000107");
        ActivityUserPage.start(screens.showing(), "test", String.valueOf(me.uid), "");
        Activity page = screens.open(screens.nextStarted());
        // The page knows it is one's own once its model is loaded.
        Screens.settle(() -> {
            page.findViewById(R.id.edit).performClick();
            return screens.peekStarted() != null;
        }, 10000);
        Activity profile = screens.open(screens.nextStarted());
        type(profile, 2131296528, "tea and long walks");
        profile.findViewById(2131298219).performClick();
        assertTrue(Screens.settle(() -> "tea and long walks".equals(me.info.get("bio")), 10000));
    }

}
