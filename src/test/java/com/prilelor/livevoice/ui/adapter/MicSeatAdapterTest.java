/*
 * Robolectric tests of MicSeatAdapter. The first drives setData with forced and unforced updates
 * and reads the shown seats back as "index:uid" strings, so both order and content can be compared
 * as one list. The second serves a skin address that answers 404 from a MockWebServer and binds
 * one view holder repeatedly until the server has seen two requests.
 */
package com.prilelor.livevoice.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import start.Screens;

/** The room's seats: an update of the same size keeps each seat where it was shown. */
@RunWith(RobolectricTestRunner.class)
public class MicSeatAdapterTest {

    /**
     * Builds a seat with only its index and its broadcaster's uid set; the other fields keep their
     * builder defaults.
     */
    private static NtVoiceRoomPosition seat(int index, String uid) {
        return NtVoiceRoomPosition.newBuilder().setIndex(index).setBroadcaster(NtVoiceRoomBroadcaster.newBuilder()
                .setUser(NtUser.newBuilder().setUid(uid))).build();
    }

    /**
     * For example, the seat with index 2 and uid "7" reads as "2:7", and a seat with an empty uid
     * reads as "1:".
     */
    private static List<String> shown(MicSeatAdapter adapter) {
        return adapter.getPositions().stream().map(p -> p.getIndex() + ":" + p.getBroadcaster().getUser().getUid())
                .collect(Collectors.toList());
    }

    @Test
    public void anUpdateKeepsTheShownOrderAndAnUnmatchedSeatItsOldData() {
        MicSeatAdapter adapter = new MicSeatAdapter(RuntimeEnvironment.getApplication());
        adapter.setData(Arrays.asList(seat(0, ""), seat(1, ""), seat(2, "")), true);

        // The update arrives in the order 2, 0, 1, yet the shown order stays 0, 1, 2: each shown
        // seat takes the data of the incoming seat with the same index.
        adapter.setData(Arrays.asList(seat(2, "7"), seat(0, "5"), seat(1, "")), false);
        assertEquals(Arrays.asList("0:5", "1:", "2:7"), shown(adapter));

        // Index 9 matches no shown seat, so it is not added, and shown seat 2 keeps the uid "7"
        // from the previous update.
        adapter.setData(Arrays.asList(seat(0, ""), seat(1, "8"), seat(9, "9")), false);
        assertEquals(Arrays.asList("0:", "1:8", "2:7"), shown(adapter));

        // A forced reload takes the list as it comes.
        adapter.setData(Arrays.asList(seat(1, ""), seat(0, "")), true);
        // Forced, the shown list shrinks from three seats to two and keeps the incoming order 1,
        // 0.
        assertEquals(Arrays.asList("1:", "0:"), shown(adapter));
    }

    /** A seat's pag skin that failed to download is asked for again when the seat is bound anew. */
    @Test
    public void aPagSkinThatFailedToLoadIsAskedForAgainOnTheNextBind() throws Exception {
        MockWebServer skins = new MockWebServer();
        // Two 404 answers are queued, one for the first download and one for the retry the test
        // waits for.
        skins.enqueue(new MockResponse().setResponseCode(404));
        skins.enqueue(new MockResponse().setResponseCode(404));
        skins.start();
        MicSeatAdapter adapter = new MicSeatAdapter(RuntimeEnvironment.getApplication());
        adapter.setData(Arrays.asList(NtVoiceRoomPosition.newBuilder().setState(NtVoiceRoomPosition.State.TAKEN)
                .setBroadcaster(NtVoiceRoomBroadcaster.newBuilder().setUser(NtUser.newBuilder().setUid("5")
                        .setNewHeaderSkin(skins.url("/skin.pag").toString()))).build()), true);
        MicSeatAdapter.MicSeatViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        // The first bind starts the first download, which fails.
        adapter.bindViewHolder(holder, 0);
        // Each poll binds the holder again, giving the adapter a chance to ask for the skin anew;
        // the condition holds once the server has counted at least two requests.
        assertTrue(Screens.settle(() -> {
            adapter.bindViewHolder(holder, 0);
            return skins.getRequestCount() >= 2;
        }, 5000));
        skins.shutdown();
    }
}
