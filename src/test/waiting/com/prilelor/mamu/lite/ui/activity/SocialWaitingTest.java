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
import standin.LoginArea;
import standin.SocialArea;
import standin.StandInBase;
import standin.State;

/**
 * The social jobs' tests that do not pass yet (SocialTest holds those that do): c2 (the messages
 * tab's ChatListFragment is out of the build: it opens ActivityInvite, whose InviteTabAdapter and
 * FollowListFragment wait for the share screens, and util.ActivityStyleHelper is missing), u5
 * (ActivityShare and its lists are out of the build).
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

    /** Logs in a number whose profile is filled in: the login ends on the home page. */
    private State.User logIn(String phone) {
        Screens.newProcess();
        LoginArea.register(server.state, "91", phone, "Me" + phone.substring(phone.length() - 2), 1, "secret" + phone);
        StartApp.logIn(screens, server, "91", phone);
        return server.state.userByToken(UserManager.getInstance(app).getToken());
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

}
