package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilelor.livevoice.ui.activity.ActivityReport;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.chat.ChatUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import start.Screens;
import start.StartApp;
import standin.HomeArea;
import standin.ImArea;
import standin.SocialArea;
import standin.StandInBase;
import standin.State;

/** Messages (C1-C4) and profiles and people (U1-U6), each reached as a user reaches it (SocialWaitingTest: those not passing yet). */
public class SocialTest extends StandInBase {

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
        assertEquals("1", ((TextView) page.findViewById(R.id.fans_count)).getText().toString());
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
}
