/*
 * Checks, in a Robolectric activity made fresh for each test, how three room views turn server
 * data into what they show. The games menu is fed entrances parsed from JSON, and the test counts
 * the rows each group's list holds and which group containers show. The treasure box is fed a
 * three-box response, and the test reads its seek bar's progress. The PK bar is fed states with
 * rising and falling sequence ids, and the test reads which of its two layouts is visible.
 */
package games;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.liveroom.common.entrance.Entrance;
import com.prilelor.livevoice.net.message.NtLevelPrize;
import com.prilelor.livevoice.net.message.NtMultiLevelPrize;
import com.prilelor.livevoice.net.message.NtPkInfoState;
import com.prilelor.livevoice.net.message.NtPkStatus;
import com.prilelor.livevoice.net.message.NtTreasureDetail;
import com.prilelor.livevoice.net.message.NtTreasureInfo;
import com.prilelor.livevoice.net.message.NtTreasuresResponse;
import com.prilelor.livevoice.ui.view.pk.DragPkView;
import com.prilelor.livevoice.ui.view.roombase.GameEntranceView;
import com.prilelor.livevoice.ui.view.treasure.box.TreasureView;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.mamu.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.res.IdRes;
import standin.StandInBase;

/** The rules the room games' views follow: the games menu's entrances, the treasure box's levels, the PK bar's states. */
public class GameRulesTest extends StandInBase {

    private Activity activity;

    @Before
    public void anActivity() {
        // Built with setup(), so each test's views get an activity that has gone through its
        // start-up lifecycle.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Entrance entrance(String name, int gameType, int group, int sort) {
        // Gson fills only these five fields, and the name doubles as the shown text. For example,
        // entrance("1", 2, 1, 2) parses to gameType 2, gameGroup 1 and sort 2.
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"text\":\"" + name + "\",\"gameType\":" + gameType
                + ",\"gameGroup\":" + group + ",\"sort\":" + sort + "}", Entrance.class);
    }

    private static int shown(GameEntranceView menu, int list) {
        // Counts the adapter's items, not the child views, so items not yet laid out still count.
        return ((RecyclerView) menu.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void theGamesMenuShowsKnownGamesOnlyAndHidesEmptyGroups() {
        GameEntranceView menu = new GameEntranceView(activity, "", null);
        // Game 1 (Teen Patti) is known; 99 is no game of this app; group 4 is no row of the menu.
        menu.setEntranceData(Arrays.asList(entrance("1", 2, 1, 2), entrance("99", 2, 1, 1),
                entrance("x", 4, 3, 0), entrance("2", 3, 4, 0)));
        // Group 1 is given two entrances, "1" and "99", and its list holds one item.
        assertEquals(1, shown(menu, IdRes.group1_list));
        // No entrance names group 2, so its whole container is hidden, not just left empty.
        assertEquals(View.GONE, menu.findViewById(IdRes.group2_container).getVisibility());
        // Group 3's only entrance, "x" with gameType 4, still makes one item.
        assertEquals(1, shown(menu, IdRes.group3_list));
        assertEquals(View.VISIBLE, menu.findViewById(IdRes.group3_container).getVisibility());
    }

    private static NtTreasuresResponse treasures(int level, int percent) {
        List<NtTreasureDetail> boxes = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Box i is marked opened when i <= level, so level 1 opens box 1 alone and level 3
            // opens all three. Each box carries one prize tier whose count reads "x" plus its
            // number.
            boxes.add(NtTreasureDetail.newBuilder().setName("Box " + i).setOpened(i <= level)
                    .addMultiLevelPrizes(NtMultiLevelPrize.newBuilder().setName("Top")
                            .addLevelPrices(NtLevelPrize.newBuilder().setCount("x" + i))).build());
        }
        return NtTreasuresResponse.newBuilder().addAllTreasures(boxes)
                .setInfo(NtTreasureInfo.newBuilder().setLevel(level).setExpr(percent)).build();
    }

    @Test
    public void theTreasureBoxOpensOnTheNextBoxToFillAndIsFullAtTheLast() {
        TreasureView box = new TreasureView(activity, "room", new DialogManager());
        // One box open, 40% of the second: the second shows its 40%.
        box.bindResponse(treasures(1, 40));
        // Progress 40 comes straight from expr 40, now on box 2.
        assertEquals(40, InRoom.find(box, SeekBar.class).getProgress());
        // All three open: the last shows full.
        box.bindResponse(treasures(3, 0));
        // With level 3 and expr 0, the last box shows 100 rather than 0.
        assertEquals(100, InRoom.find(box, SeekBar.class).getProgress());
    }

    @Test
    public void thePkBarKeepsTheNewestStateItWasGiven() {
        DragPkView bar = new DragPkView(activity, new DragPkView.OnSizeChangedListener() {
            @Override
            public void onSizeChanged() {
            }
        });
        bar.updatePkState(NtPkInfoState.newBuilder().setSeqId(5).setNewStatus(NtPkStatus.GAME).setCountDownSecond(60).build());
        // A state older than the one shown (a late answer) changes nothing.
        bar.updatePkState(NtPkInfoState.newBuilder().setSeqId(3).setNewStatus(NtPkStatus.BEFORE_MATCH).build());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.pkingLayout).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.beforeMatchLayout).getVisibility());
        // Sequence id 6 is above 5, so this state replaces the game layout.
        bar.updatePkState(NtPkInfoState.newBuilder().setSeqId(6).setNewStatus(NtPkStatus.BEFORE_MATCH).build());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.beforeMatchLayout).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.pkingLayout).getVisibility());
    }
}
