/*
 * Drives the video maker's music screens in a Robolectric run against the server's music library
 * and checks which song each screen hands back to the player module. Before each test, one known
 * song is put into the library the tests share. Each test opens a screen through Screens and waits
 * with Screens.settle for its list to fill. It then taps a row's use button and reads the pick
 * back from the player module. The search test checks that an empty result lets the user ask the
 * server for a song, and the picker test serves one phone song through a content provider
 * registered under the MediaStore authority.
 */
package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.base.AppBase;
import com.prilelor.mamu.lite.R;
import com.prilelor.photo.modules.MediaItem;
import com.prilelor.photo.modules.ModulePlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import start.Screens;
import standin.MusicArea;
import standin.StandInBase;

/** The video maker's music (M6): the music centre, a category's songs and the music picker. */
public class MusicTest extends StandInBase {

    /**
     * Opens each screen and queues the intents that screens start, so a test reads a started
     * intent with nextStarted and opens it itself.
     */
    private final Screens screens = new Screens();
    private MusicArea.Library library;

    @Before
    public void aLibraryWithTheTestsSong() {
        library = MusicArea.library(server.state);
        // Removing id 901 before adding it leaves exactly one such song, so the name lookups below
        // cannot match two rows when the library state already held one.
        library.songs.removeIf(s -> s.id == 901);
        library.songs.add(new MusicArea.Song(901, 2, "Monsoon Beat", "Kavi", 3));
    }

    private static ModulePlayer player() {
        // Looks the module up on every call, so each test reads the current pick. The cast throws
        // if module 4 is not a ModulePlayer.
        return (ModulePlayer) AppBase.getInstance().getModuleManager().getModule(4);
    }

    /** The row of the list that shows this name, once it shows. */
    private static View row(RecyclerView list, String name) {
        // A one-element array lets the lambda hand the row out, since a lambda can only capture
        // effectively final locals.
        View[] found = new View[1];
        // Each poll rescans only the children the RecyclerView has laid out, so a row scrolled out
        // of view is not found. After the wait runs out, null is returned and the caller's
        // findViewById throws.
        Screens.settle(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView shown = list.getChildAt(i).findViewById(R.id.music_name);
                if (name.equals(shown.getText().toString())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 10000);
        return found[0];
    }

    /** The screen's title stands out from its action bar, which has the theme's primary colour. */
    private static void assertTitleReadsOnItsBar(AppCompatActivity screen) {
        TextView title = screen.getSupportActionBar().getCustomView().findViewById(R.id.title);
        TypedValue bar = new TypedValue();
        // With resolveRefs true, the attribute is followed to its final value, so bar.data holds
        // the colour itself rather than a reference id.
        screen.getTheme().resolveAttribute(R.attr.colorPrimary, bar, true);
        // Ratio of at least 3 between text and bar colour: white on black gives 21, and two
        // near-equal colours give about 1. ColorUtils throws if the bar colour is not opaque.
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), bar.data) >= 3);
    }

    @Test
    public void theMusicCentreHandsTheEditorTheSongPicked() {
        // As the editor's pickMusic asks for it.
        Activity centre = screens.open(new Intent("com.prilelor.mamu.lite.action.ACTION_PICK_MUSIC"));
        RecyclerView categories = centre.findViewById(R.id.category_list);
        // Waiting for one child per library category shows the centre has loaded from the server
        // before the song row is searched.
        assertTrue(Screens.settle(() -> categories.getChildCount() == library.categories.size(), 10000));
        View song = row(centre.findViewById(R.id.music_listview), "Monsoon Beat");
        song.findViewById(R.id.music_use).performClick();
        // The centre finishes only after the pick is handled, which is later than the click, so
        // the test polls instead of checking at once.
        assertTrue(Screens.settle(centre::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(centre).getResultCode());
        // The player module keeps the pick once the centre has closed, and it is read from there.
        MediaItem picked = player().getPickedMusic();
        assertEquals("Monsoon Beat", picked.displayName());
        // The song's file came down: a WAV of 3 s at 8000 one-byte samples a second.
        assertEquals(44 + 3 * 8000, new File(picked.path).length());
    }

    @Test
    public void aCategoryListsItsSongsAndItsPickClosesTheCentreToo() {
        Activity centre = screens.open(new Intent("com.prilelor.mamu.lite.action.ACTION_PICK_MUSIC"));
        RecyclerView categories = centre.findViewById(R.id.category_list);
        assertTrue(Screens.settle(() -> categories.getChildCount() == library.categories.size(), 10000));
        // Child 1 is the second category row, and the intent it starts must carry type 2.
        categories.getChildAt(1).performClick();
        Intent asked = screens.nextStarted();
        assertEquals(2, asked.getIntExtra("MusicClassifyType", 0));
        Activity dance = screens.open(asked);
        // Both titles read on their dark bar.
        assertTitleReadsOnItsBar((AppCompatActivity) centre);
        assertTitleReadsOnItsBar((AppCompatActivity) dance);
        RecyclerView songs = dance.findViewById(R.id.listView);
        // The opened category shows two songs, one of them the song added before each test.
        assertTrue(Screens.settle(() -> songs.getChildCount() == 2, 10000));
        row(songs, "Monsoon Beat").findViewById(R.id.music_use).performClick();
        assertTrue(Screens.settle(dance::isFinishing, 10000));
        assertEquals("Monsoon Beat", player().getPickedMusic().displayName());
        // A pick in the category screen also finishes the centre with RESULT_OK, so the caller
        // gets the song whichever screen made the pick.
        assertTrue(centre.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(centre).getResultCode());
    }

    @Test
    public void aSearchThatFindsNothingAsksTheServerForTheSong() {
        Activity centre = screens.open(new Intent(app, ActivityMusicCenter.class));
        EditText search = centre.findViewById(R.id.edit_search);
        // Focus comes first, as it would for a user typing into the box.
        search.requestFocus();
        search.setText("Lost Tune");
        // The search waits for half a second of no typing.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(Screens.settle(() -> centre.findViewById(R.id.tv_search_empty).getVisibility() == View.VISIBLE, 10000));
        TextView disclaimer = centre.findViewById(R.id.tv_disclaimer);
        Spanned text = (Spanned) disclaimer.getText();
        // Clicks the disclaimer's first link directly; getSpans returns an empty array and index 0
        // throws if the text has no link.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(disclaimer);
        // The server records the request under the typed name, which shows the search text was
        // what got sent.
        assertTrue(Screens.settle(() -> library.requests.stream().anyMatch(r -> r.name.equals("Lost Tune")), 10000));
        // Not asserted: it only gives the toast up to 2000 to appear before it is compared.
        Screens.settle(() -> ShadowToast.getTextOfLatestToast() != null, 2000);
        assertEquals(app.getString(R.string.add_music_success), ShadowToast.getTextOfLatestToast());
    }

    /** The phone's music store, with one song: its file and title. */
    public static class PhoneMusic extends ContentProvider {
        /**
         * Static, because Robolectric builds the provider from its class; a test sets both fields
         * before registering it.
         */
        public static String path;
        public static String title;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Every query gets the same single row, whatever the URI, selection or order.
            // MatrixCursor ignores any column that is not in the caller's projection.
            MatrixCursor rows = new MatrixCursor(columns);
            // DISPLAY_NAME is taken from the path, so a path ending in rain_walk.mp3 gives that
            // file name.
            rows.newRow().add(MediaStore.Audio.Media._ID, 7).add(MediaStore.Audio.Media.DATA, path)
                    .add(MediaStore.Audio.Media.DATE_ADDED, 0).add(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
                    .add(MediaStore.Audio.Media.TITLE, title).add(MediaStore.Audio.Media.DISPLAY_NAME, new File(path).getName())
                    .add(MediaStore.Audio.Media.ARTIST, "Lata").add(MediaStore.Audio.Media.ALBUM_ID, 1)
                    .add(MediaStore.Audio.Media.DURATION, 1000);
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The store is read-only: inserts, deletes and updates change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void thePickerHandsBackASongOfThePhone() throws Exception {
        File song = new File(app.getCacheDir(), "rain_walk.mp3");
        try (FileOutputStream out = new FileOutputStream(song)) {
            // 64 zero bytes give the picker an existing, non-empty file; its content is never
            // played.
            out.write(new byte[64]);
        }
        PhoneMusic.path = song.getAbsolutePath();
        PhoneMusic.title = "Rain Walk";
        // Registered under MediaStore.AUTHORITY, so the picker's MediaStore queries reach
        // PhoneMusic.
        Robolectric.setupContentProvider(PhoneMusic.class, MediaStore.AUTHORITY);
        Activity picker = screens.open(new Intent(app, ActivityMusicPicker.class));
        assertTrue(Screens.settle(() -> picker.findViewById(R.id.title_text) != null, 10000));
        // Nothing picked yet; the dub library's types do not decode here, so the phone's page is the one page.
        assertEquals(app.getString(R.string.s_7f110600), ((TextView) picker.findViewById(R.id.title_text)).getText().toString());
        row(picker.findViewById(R.id.listView), "Rain Walk").findViewById(R.id.music_use).performClick();
        // Unlike the centre, the picker is already finishing right after the click, so no wait is
        // needed.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        assertEquals(song.getAbsolutePath(), player().getPickedMusic().path);
    }
}
