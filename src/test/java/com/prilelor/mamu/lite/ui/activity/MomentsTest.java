/*
 * Robolectric UI tests that drive the app's moments feed, post editor, post details, vertical
 * video viewer, user post pages, drafts, topic form, photo cropper, sticker list, place search and
 * gallery through their real screens. Each test first seeds the in-memory server state from the
 * base class with users, posts, banners, topics, places and admins. It then logs in through the
 * app where a session is needed, taps views, and waits on Screens.settle for a condition with a
 * time limit. Each test checks the outcome twice: in the views, and in the server state that the
 * app's requests changed. Static state is shared across tests: ActivityMainPage.isRunning is reset
 * before each test, and PhonePhotos.paths is cleared by the test that fills it.
 */
package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.retrofit.MomentApi;
import com.prilelor.mamu.lite.util.draft.DraftManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import start.Screens;
import start.StartApp;
import standin.LoginArea;
import standin.MomentsArea;
import standin.StandInBase;
import standin.State;

/** Moments and posts (M1-M5), each reached as a user reaches it, against the server stand-in. */
public class MomentsTest extends StandInBase {

    /**
     * JUnit 4 makes a new test object for each test method, so each test gets its own Screens. A
     * test uses it to open activities, read the one showing, go back, and take the intents that
     * screens start through nextStarted and peekStarted.
     */
    private final Screens screens = new Screens();

    /**
     * isRunning is static, so a value left by an earlier test in the same run would otherwise
     * carry into the next one.
     */
    @Before
    public void freshProcess() {
        // Each test starts as a fresh process would: an earlier test's home page is not running.
        ActivityMainPage.isRunning = false;
    }

    /** Logs in a number that finished its profile earlier, so the login ends on the home page. */
    private State.User logIn(String phone) {
        // Registers the number with the name "Me" plus its last two digits and the password
        // "secret" plus the number. For example, "9100000001" gives "Me01" and "secret9100000001".
        LoginArea.register(server.state, "91", phone, "Me" + phone.substring(phone.length() - 2), 1, "secret" + phone);
        // Logs in through the app's login screens with the same prefix and number as registered,
        // so the server finds the account just made.
        StartApp.logIn(screens, server, "91", phone);
        // Maps the token the app stored after login back to a server user, so the returned user is
        // the account the app's session belongs to.
        return server.state.userByToken(UserManager.getInstance(app).getToken());
    }

    /** The post as the app reads it from the server (the detail endpoint), as a chat card does. */
    private static ItemPost fetch(String postId) {
        // The subscribe callbacks run asynchronously, so the result goes into a list that the
        // lambda can add to.
        List<ItemPost> got = new ArrayList<>();
        // On error the stack trace is only printed and got stays empty. settle then runs out and
        // got.get(0) throws, which fails the calling test.
        MomentApi.getMomentDetail(postId).subscribe(r -> got.add(r.data), Throwable::printStackTrace);
        // Waits up to 10 seconds for the detail response before reading it.
        Screens.settle(() -> !got.isEmpty(), 10000);
        return got.get(0);
    }

    /**
     * Seeds three banners and two posts by another user, then checks the banner indicator, the
     * newest-first order, that the selected tab fits on one line, and that like and follow reach
     * the server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMomentsTabShowsTheServersBannersAndMomentsNewestFirst() {
        // computeIfAbsent creates the "moment" banner list when it is absent. clear then drops any
        // earlier entries, so exactly the three added below remain, matching the indicator count.
        List<Map<String, Object>> banners = MomentsArea.moments(server.state).banners
                .computeIfAbsent("moment", k -> new ArrayList<>());
        banners.clear();
        for (int i = 0; i < 3; i++) {
            banners.add(standin.Replies.map("imgUrl", "http://127.0.0.1/banner" + i + ".png", "action", ""));
        }
        // The author is a different account from the one logged in, so the row offers "Follow" and
        // the follow can be checked against this uid.
        State.User author = LoginArea.register(server.state, "91", "9100000091", "Author", 1, "secret");
        MomentsArea.moments(server.state).add(author.uid, "first walk");
        // second is added after first, so it is the newer post and must be listed above.
        MomentsArea.Post second = MomentsArea.moments(server.state).add(author.uid, "second walk");
        State.User me = logIn("9100000001");
        Activity home = screens.showing();
        // Tapping the moments tab of the home page loads the feed from the server.
        home.findViewById(R.id.moment_layout).performClick();
        // ll_indicator holds one child per banner, so three seeded banners must give three
        // children.
        assertTrue(Screens.settle(() -> home.findViewById(R.id.ll_indicator) != null
                && ((ViewGroup) home.findViewById(R.id.ll_indicator)).getChildCount() == 3, 10000));
        assertTrue(Screens.settle(() -> Screens.visibleTexts(home).contains("first walk"), 10000));
        // The selected tab reads on one line.
        assertEquals(1, Screens.shownText(home.getWindow().getDecorView(), "Featured").getLineCount());
        List<String> texts = Screens.visibleTexts(home);
        // indexOf gives -1 for a missing text, so the >= 0 guard makes sure "second walk" is
        // shown. The comparison then requires it above "first walk", for example at index 2
        // against 5.
        assertTrue(texts.indexOf("second walk") >= 0 && texts.indexOf("second walk") < texts.indexOf("first walk"));
        // A row's like and follow reach the server for that post and its author.
        View row = Screens.rowWithText(home.getWindow().getDecorView(), "second walk");
        assertEquals("Follow", ((TextView) row.findViewById(R.id.follow)).getText().toString());
        // Its time reads on the feed's ground.
        assertTrue(Screens.readsOnItsGround(row.findViewById(R.id.time_text)));
        // The clicks are checked on the server side below, not by the buttons' look, so a request
        // that never leaves the app fails the test.
        row.findViewById(R.id.ma_like).performClick();
        row.findViewById(R.id.follow).performClick();
        // likes holds the uids of the users who liked the post on the server.
        assertTrue(Screens.settle(() -> second.likes.contains(me.uid), 10000));
        // The server's following list for the logged-in user must now include the author.
        assertTrue(Screens.settle(() -> standin.HomeArea.rooms(server.state).following(me.uid).contains(author.uid), 10000));
    }

    /**
     * Publishes a photo with text from the editor, opened as if handed a photo, then checks the
     * stored post and the photo shown in the feed.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoMomentIsPostedWithItsTextAndShowsInTheFeed() throws Exception {
        State.User me = logIn("9100000002");
        Activity home = screens.showing();
        // A 40 by 30 solid red JPEG. JPEG is lossy, so the later check only asks for a red channel
        // above 200 rather than an exact colour.
        File photo = new File(app.getCacheDir(), "moment.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // As the camera preview hands its photo on.
        Activity editor = screens.open(new Intent(app, ActivityMomentEditor.class)
                .putExtra("EXTRA_IMAGE_PATH", photo.getAbsolutePath()).putExtra("EXTRA_IMAGE_TYPE", 2));
        ((TextView) editor.findViewById(R.id.text_input)).setText("sunset at the beach");
        // Publishing uploads the photo and then creates the post, so the wait below allows up to
        // 20 seconds.
        editor.findViewById(R.id.btn_publish).performClick();
        MomentsArea.Moments moments = MomentsArea.moments(server.state);
        // Waits until any post by this user exists on the server.
        assertTrue(Screens.settle(() -> moments.posts.values().stream().anyMatch(p -> p.authorUid == me.uid), 20000));
        // This user has just logged in and posted once, so findFirst picks the post just
        // published.
        MomentsArea.Post post = moments.posts.values().stream().filter(p -> p.authorUid == me.uid).findFirst().get();
        assertEquals("sunset at the beach", post.text);
        // One photo was passed to the editor, so exactly one image must be stored.
        assertEquals(1, post.images.size());

        // The moments feed shows the posted photo, read back from the server.
        home.findViewById(R.id.moment_layout).performClick();
        // Waits for the row to exist before reading its image, since the feed loads
        // asynchronously.
        assertTrue(Screens.settle(() -> Screens.rowWithText(home.getWindow().getDecorView(), "sunset at the beach") != null, 10000));
        ImageView image = Screens.rowWithText(home.getWindow().getDecorView(), "sunset at the beach").findViewById(R.id.image);
        // Samples the centre pixel of the loaded bitmap, at half its intrinsic width and height. A
        // red channel above 200 shows the red photo, allowing for JPEG loss and scaling.
        assertTrue("the photo shows", Screens.settle(() -> image.getDrawable() instanceof BitmapDrawable && Color.red(((BitmapDrawable) image.getDrawable())
                .getBitmap().getPixel(image.getDrawable().getIntrinsicWidth() / 2, image.getDrawable().getIntrinsicHeight() / 2)) > 200, 10000));
    }

    /**
     * A file with a .jpg name that cannot be decoded must stop the post, show get_image_error, and
     * create nothing on the server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoThatCannotBeReadStopsThePostWithItsError() throws Exception {
        State.User me = logIn("9100000012");
        File broken = new File(app.getCacheDir(), "broken.jpg");
        // The file holds plain text bytes, so decoding it as an image fails.
        java.nio.file.Files.write(broken.toPath(), "no picture".getBytes());
        Activity editor = screens.open(new Intent(app, ActivityMomentEditor.class)
                .putExtra("EXTRA_IMAGE_PATH", broken.getAbsolutePath()).putExtra("EXTRA_IMAGE_TYPE", 2));
        ((TextView) editor.findViewById(R.id.text_input)).setText("lost photo");
        editor.findViewById(R.id.btn_publish).performClick();
        // Waits until the latest toast reads get_image_error.
        assertTrue(Screens.settle(() -> app.getString(R.string.get_image_error).equals(ShadowToast.getTextOfLatestToast()), 10000));
        // settle runs for the full 3 seconds while no post by this user appears. assertFalse then
        // proves that no post was created in that time.
        assertFalse(Screens.settle(() -> MomentsArea.moments(server.state).posts.values().stream().anyMatch(p -> p.authorUid == me.uid), 3000));
    }

    /** The phone's photos (their files), as its media store lists them. */
    public static class PhonePhotos extends MusicTest.PhoneMusic {
        /**
         * Static because Robolectric.setupContentProvider creates the provider instance itself.
         * Tests fill this list before registering the provider, and clear it first so paths from
         * earlier tests do not stay.
         */
        static final List<String> paths = new ArrayList<>();

        /**
         * Ignores the uri, selection, arguments and sort order, and returns one row per stored
         * path in list order.
         */
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor has only the columns the caller asked for. RowBuilder.add by column name
            // ignores any value whose column is not in that projection.
            android.database.MatrixCursor rows = new android.database.MatrixCursor(columns);
            for (int i = 0; i < paths.size(); i++) {
                // Rows get _id values counting from 1, each path as _data, a JPEG mime type and
                // orientation 0. For example, two paths give _id 1 and 2.
                rows.newRow().add("_id", i + 1).add("_data", paths.get(i)).add("mime_type", "image/jpeg").add("orientation", 0);
            }
            return rows;
        }
    }

    /**
     * Picks two photos of different colours in the editor's picker and checks that each editor
     * cell shows its photo, in pick order.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoPhotosPickedInTheEditorShowInItsCells() throws Exception {
        // The colours in pick order. Editor cell i must show colours[i].
        int[] colours = {Color.RED, Color.BLUE};
        PhonePhotos.paths.clear();
        for (int colour : colours) {
            // The colour's int value is part of the file name, so the two photos get different
            // files.
            File photo = new File(app.getCacheDir(), "picked" + colour + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                picture.eraseColor(colour);
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            PhonePhotos.paths.add(photo.getAbsolutePath());
        }
        // Registers PhonePhotos under the media store authority, so the picker's media queries
        // return the two files written above.
        org.robolectric.Robolectric.setupContentProvider(PhonePhotos.class, android.provider.MediaStore.AUTHORITY);
        // Storage must read as mounted, and the read permission granted, for the picker to list
        // the phone's photos.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity editor = screens.open(new Intent(app, ActivityMomentEditor.class));
        // Tapping "Add image" in the editor starts the picker, which is taken below as the next
        // started intent.
        Screens.tap(editor.getWindow().getDecorView(), "Add image");
        Activity picker = screens.open(screens.nextStarted());
        // The picker's grid. Its first child is the camera cell, and the two photos follow.
        RecyclerView grid = picker.findViewById(R.id.F4);
        // The camera cell, then the phone's two photos: both are picked, then Done.
        for (int i = 1; i <= 2; i++) {
            // n is an effectively final copy of i, so the lambdas below can use it.
            int n = i;
            // Waits for three children, the camera cell and two photos. It also waits until no
            // layout is pending, so getChildAt(n) reads the bound cell.
            assertTrue(Screens.settle(() -> grid.getChildCount() == 3 && !grid.isLayoutRequested(), 10000));
            // Clicking cell n's w9 view picks that photo.
            grid.getChildAt(n).findViewById(R.id.w9).performClick();
            // After a pick, the cell's K4 text shows its pick number: "1" for the first photo and
            // "2" for the second.
            assertTrue(Screens.settle(() -> String.valueOf(n).contentEquals(((TextView) grid.getChildAt(n).findViewById(R.id.K4)).getText()), 5000));
        }
        // Done hands the picked photos back to the editor.
        Screens.tap(picker.getWindow().getDecorView(), "Done");
        // Each picked photo shows in its cell.
        RecyclerView cells = editor.findViewById(R.id.list);
        for (int i = 0; i < 2; i++) {
            // Waits for the list to settle at three children before reading cell i's image view.
            ImageView image = Screens.settle(() -> cells.getChildCount() == 3, 10000) ? cells.getChildAt(i).findViewById(R.id.image) : null;
            int colour = colours[i];
            // The image must be laid out with a non-zero width and hold a bitmap whose centre
            // pixel equals colours[i]. That ties each cell to the photo picked in that position.
            assertTrue(Screens.settle(() -> image.getWidth() > 0 && image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable())
                    .getBitmap().getPixel(image.getDrawable().getIntrinsicWidth() / 2, image.getDrawable().getIntrinsicHeight() / 2) == colour, 10000));
        }
    }

    /**
     * Opens a post's details as a chat card would, then likes the post and sends a comment, and
     * checks both on the server and in the details screen.
     */
    @Test
    public void aCommentAndALikeShowUnderThePost() {
        // The author is only added to the server state and is never logged in, so the logged-in
        // user acts on someone else's post.
        State.User author = server.state.addUser("Ravi");
        MomentsArea.Post post = MomentsArea.moments(server.state).add(author.uid, "new bike");
        State.User me = logIn("9100000003");
        Activity home = screens.showing();
        // The details screen starts from the post as read back through the detail endpoint.
        ActivityMomentDetails.start(home, fetch(post.id), true);
        // details is the activity that the start call launched.
        Activity details = screens.open(screens.nextStarted());
        // The view with this numeric id is clicked, and the like is then checked on the server.
        details.findViewById(2131297501).performClick();
        assertTrue(Screens.settle(() -> post.likes.contains(me.uid), 10000));

        // Clicking et_search_key opens the comment sheet as a dialog, which getLatestDialog then
        // returns.
        details.findViewById(R.id.et_search_key).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        TextView input = sheet.findViewById(R.id.et_comment);
        // A non-null et_comment confirms that the latest dialog is the comment sheet.
        assertNotNull(input);
        input.setText("looks fast");
        sheet.findViewById(R.id.btn_send).performClick();
        // Exactly one comment must reach the server, and its text is checked next.
        assertTrue(Screens.settle(() -> post.comments.size() == 1, 10000));
        assertEquals("looks fast", post.comments.get(0).text);
        RecyclerView list = details.findViewById(R.id.list_comment);
        // An adapter count of 1 shows that the comment list was loaded after the send.
        assertTrue(Screens.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        // The post's like and the comment's like show a picture, the comment's "Like" reads.
        assertTrue(Screens.settle(() -> list.getChildCount() == 1, 10000));
        View row = list.getChildAt(0);
        // The post's like view and the comment's like animation must both hold drawables, and the
        // comment's like count must read against its background.
        assertTrue(((ImageView) details.findViewById(2131297501)).getDrawable() != null
                && ((ImageView) row.findViewById(R.id.like_animation)).getDrawable() != null && Screens.readsOnItsGround(row.findViewById(R.id.like_count)));
    }

    /**
     * A comment sent after the post has gone from the server must be refused with the server's
     * message.
     */
    @Test
    public void aCommentOnAPostThatIsGoneIsTurnedDown() {
        State.User author = server.state.addUser("Noor");
        MomentsArea.Post post = MomentsArea.moments(server.state).add(author.uid, "old post");
        logIn("9100000004");
        Activity home = screens.showing();
        ActivityMomentDetails.start(home, fetch(post.id), true);
        Activity details = screens.open(screens.nextStarted());
        // The post is removed after the details screen has opened. The app still shows it, but the
        // server no longer has it when the comment is sent.
        MomentsArea.moments(server.state).posts.remove(post.id);
        details.findViewById(R.id.et_search_key).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_comment)).setText("still here?");
        sheet.findViewById(R.id.btn_send).performClick();
        // Waits for any toast, then checks its text below.
        assertTrue(Screens.settle(() -> ShadowToast.getLatestToast() != null, 10000));
        assertEquals("The post is gone", ShadowToast.getTextOfLatestToast());
    }

    /**
     * When a locked account sends a comment, the locked page opens and no comment is stored.
     */
    @Test
    public void aLockedAccountsCommentOpensTheLockedPage() {
        State.User author = server.state.addUser("Omar");
        MomentsArea.Post post = MomentsArea.moments(server.state).add(author.uid, "market day");
        State.User me = logIn("9100000009");
        // The lock is set after login, so the login itself succeeds and the comment send is the
        // first request to meet the lock.
        standin.AccountArea.lock(server.state, me.uid);
        ActivityMomentDetails.start(screens.showing(), fetch(post.id), true);
        Activity details = screens.open(screens.nextStarted());
        details.findViewById(R.id.et_search_key).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_comment)).setText("nice stalls");
        sheet.findViewById(R.id.btn_send).performClick();
        // peekStarted waits without taking the intent. nextStarted then takes it to check its
        // target class.
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 10000));
        assertEquals(ActivityLocked.class.getName(), screens.nextStarted().getComponent().getClassName());
        // The locked send must leave the post without comments.
        assertTrue(post.comments.isEmpty());
    }

    /**
     * Opens the vertical viewer on one post, as a user's post grid does. It checks what shows on
     * opening, likes the post, and opens the comment sheet.
     */
    @Test
    public void theVerticalViewerLikesTheOpenedPost() {
        State.User author = server.state.addUser("Lena");
        MomentsArea.Post post = MomentsArea.moments(server.state).add(author.uid, "dance");
        post.type = 1;
        // server.url builds an address on the test server for the post's media.
        post.url = server.url("/oss/standin/dance.mp4");
        State.User me = logIn("9100000005");
        // An ArrayList is used because putExtra accepts it as a Serializable.
        ArrayList<ItemPost> list = new ArrayList<>();
        list.add(fetch(post.id));
        // As a user's post grid opens the viewer.
        Activity viewer = screens.open(new Intent(app, ViewPagerVerticalActivity.class)
                .putExtra("data_list", list).putExtra("start_pos", 0).putExtra("data_list_type", 5)
                .putExtra("current_page", 1).putExtra("current_userid", String.valueOf(author.uid)));
        RecyclerView pages = viewer.findViewById(R.id.recycler_view);
        // One post was passed in, so the viewer must show exactly one page.
        assertTrue(Screens.settle(() -> pages.getChildCount() == 1, 10000));
        // On opening, the comments sheet is away: the author, the like and comment buttons show.
        View page = pages.getChildAt(0);
        View sheet = viewer.findViewById(R.id.comment_dialogs);
        // The comment sheet starts off screen, and the author's name shows on the page.
        assertTrue(!Screens.onScreen(sheet) && Screens.onScreen(Screens.shownText(page, "Lena")));
        assertTrue(Screens.onScreen(page.findViewById(2131297501)) && Screens.onScreen(page.findViewById(R.id.comment)));
        // The page's like view is clicked, and the like is checked on the server.
        page.findViewById(2131297501).performClick();
        assertTrue(Screens.settle(() -> post.likes.contains(me.uid), 10000));
        // Its Comment button opens the sheet.
        Screens.shownText(page, "Comment").performClick();
        // The sheet counts as open once its "Close" text is on screen.
        assertTrue(Screens.settle(() -> Screens.onScreen(Screens.shownText(sheet, "Close")), 5000));
    }

    /** Opens the viewer's share sheet and taps its last entry, which reads last (the sheet scrolls sideways). */
    private static void tapLastShareEntry(RecyclerView pages, String last) {
        // The view with this numeric id on the first page opens the share sheet, which
        // getLatestDialog then returns.
        pages.getChildAt(0).findViewById(2131298765).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView entries = sheet.findViewById(R.id.list_menu);
        // Scrolls to the last entry so that it is bound to a row. Otherwise rowWithText may not
        // find it.
        entries.scrollToPosition(entries.getAdapter().getItemCount() - 1);
        // The wait's result is ignored. If the entry never shows, the click on the next line fails
        // instead.
        Screens.settle(() -> Screens.shownText(sheet.getWindow().getDecorView(), last) != null, 5000);
        // Clicks the row that holds the entry's text.
        Screens.rowWithText(sheet.getWindow().getDecorView(), last).performClick();
    }

    /**
     * The owner opens their own video from the Me tab's post page and deletes it through the
     * viewer's share sheet, after confirming.
     */
    @Test
    public void theOwnerDeletesTheirVideoFromTheViewersShareSheet() {
        State.User me = logIn("9100000008");
        // The video is created after login and owned by the logged-in user, so the share sheet
        // offers Delete.
        MomentsArea.Post video = MomentsArea.moments(server.state).add(me.uid, "old dance");
        video.type = 1;
        video.url = server.url("/oss/standin/old.mp4");
        // Me tab, my posts, the videos tab, the video.
        Activity home = screens.showing();
        home.findViewById(R.id.mine_layout).performClick();
        // my_moment_count exists only once the Me page has loaded, so the test waits before
        // clicking it.
        assertTrue(Screens.settle(() -> home.findViewById(R.id.my_moment_count) != null, 5000));
        home.findViewById(R.id.my_moment_count).performClick();
        Activity more = screens.open(screens.nextStarted());
        ((com.google.android.material.tabs.TabLayout) more.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab must list exactly one tile, the one video.
        assertTrue(Screens.settle(() -> more.findViewById(R.id.common_list) != null
                && ((RecyclerView) more.findViewById(R.id.common_list)).getChildCount() == 1, 10000));
        ((RecyclerView) more.findViewById(R.id.common_list)).getChildAt(0).findViewById(R.id.C4).performClick();
        // The viewer is the activity that the tile's click started.
        Activity viewer = screens.open(screens.nextStarted());
        RecyclerView pages = viewer.findViewById(R.id.recycler_view);
        assertTrue(Screens.settle(() -> pages.getChildCount() == 1, 10000));

        // Delete is the share sheet's last entry.
        tapLastShareEntry(pages, "Delete");
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Checks the confirmation dialog's message before the positive button is tapped.
        assertEquals("Delete this post?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The post must be gone from the server.
        assertTrue(Screens.settle(() -> !MomentsArea.moments(server.state).posts.containsKey(video.id), 10000));
        // The viewer closes once its only post is deleted.
        assertTrue(Screens.settle(viewer::isFinishing, 5000));
    }

    /**
     * A square video cover, with height to width of 1, must load square in the videos tab of the
     * owner's post page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSquareVideoCoverShowsSquareInTheVideosTab() {
        State.User me = logIn("9100000011");
        MomentsArea.Post video = MomentsArea.moments(server.state).add(me.uid, "square dance");
        video.type = 1;
        video.url = server.url("/oss/standin/square.mp4");
        // The cover image is served from the test server at this path.
        video.thumbnail = server.url("/art/square.png");
        Activity home = screens.showing();
        home.findViewById(R.id.mine_layout).performClick();
        assertTrue(Screens.settle(() -> home.findViewById(R.id.my_moment_count) != null, 5000));
        home.findViewById(R.id.my_moment_count).performClick();
        Activity more = screens.open(screens.nextStarted());
        ((com.google.android.material.tabs.TabLayout) more.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(Screens.settle(() -> more.findViewById(R.id.common_list) != null
                && ((RecyclerView) more.findViewById(R.id.common_list)).getChildCount() == 1, 10000));
        // The cover (height to width 1, as the server gives it) is loaded at its own shape.
        ImageView cover = ((RecyclerView) more.findViewById(R.id.common_list)).getChildAt(0).findViewById(R.id.C4);
        // Waits for the cover image to load into the tile.
        assertTrue(Screens.settle(() -> cover.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap shown = ((BitmapDrawable) cover.getDrawable()).getBitmap();
        // Equal width and height show the cover kept its own square shape.
        assertEquals(shown.getWidth(), shown.getHeight());
    }

    /**
     * An admin opens another user's video from a push and hides it. The post must stay on the
     * server, marked as hidden.
     */
    @Test
    public void anAdminHidesAnotherUsersVideoOpenedFromAPush() {
        // The admin is registered without logging in, so the uid can be added to the admins before
        // the app logs in and reads the common settings.
        State.User admin = LoginArea.register(server.state, "91", "9100000009", "Admin", 1, "secret9100000009");
        // The server names these uids as admins in the common settings.
        MomentsArea.moments(server.state).admins.add(admin.uid);
        State.User author = server.state.addUser("Tara");
        MomentsArea.Post video = MomentsArea.moments(server.state).add(author.uid, "night ride");
        video.type = 1;
        video.url = server.url("/oss/standin/ride.mp4");
        // Logs in as the registered admin.
        StartApp.logIn(screens, server, "91", "9100000009");
        // The home page has fetched the common settings, which name the admins.
        assertTrue(Screens.settle(() -> String.valueOf(ConfigStore.adminUserIds).contains(String.valueOf(admin.uid)), 5000));
        // A push whose target is the post in the viewer, as a hot-list (type 1) post.
        Activity viewer = screens.open(pushForViewer("Trending now", "night ride", "?postId=" + video.id + "&data_list_type=1"));
        RecyclerView pages = viewer.findViewById(R.id.recycler_view);
        // The post loads from the server as the viewer's single page.
        assertTrue(Screens.settle(() -> pages.getChildCount() == 1, 10000));

        // Hide is the share sheet's last entry.
        tapLastShareEntry(pages, "Hide");
        assertTrue(Screens.settle(() -> video.hidden, 10000));
        // Hiding must leave the post on the server, unlike delete.
        assertTrue(MomentsArea.moments(server.state).posts.containsKey(video.id));
        // The hide_success toast confirms that the app saw the server accept the hide.
        assertTrue(Screens.settle(() -> app.getString(R.string.hide_success).equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /** Sends a push whose target is the viewer with this query, and gives what its notification opens. */
    private Intent pushForViewer(String title, String body, String query) {
        // setupService creates the messaging service and runs its onCreate, so onMessageReceived
        // runs on a live service.
        com.prilelor.mamu.lite.model.jpush.MyFirebaseMessagingService push =
                org.robolectric.Robolectric.setupService(com.prilelor.mamu.lite.model.jpush.MyFirebaseMessagingService.class);
        push.onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("sender@fcm")
                .addData("title", title).addData("messageBody", body)
                .addData("target", "app://pkg/com.prilelor.mamu.lite/" + ViewPagerVerticalActivity.class.getName()
                        + query).build());
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        // Waits for the service to post a notification.
        assertTrue(Screens.settle(() -> manager.getActiveNotifications().length > 0, 5000));
        // Reads the Intent wrapped by the first notification's contentIntent through its shadow,
        // so the test opens what a tap on the notification would open.
        return Shadows.shadowOf(manager.getActiveNotifications()[0].getNotification().contentIntent).getSavedIntent();
    }

    /**
     * A follow push names a post that is deleted before the push is opened. Back must still close
     * the viewer.
     */
    @Test
    public void aFollowPushForAPostDeletedSinceClosesOnBack() {
        State.User author = server.state.addUser("Nia");
        MomentsArea.Post video = MomentsArea.moments(server.state).add(author.uid, "gone soon");
        video.type = 1;
        video.url = server.url("/oss/standin/gone.mp4");
        logIn("9100000031");
        // A follow push (the author's posts) names the post, which is deleted before it is opened.
        Intent opens = pushForViewer("Nia posted", "gone soon", "?postId=" + video.id + "&businessType=follow");
        MomentsArea.moments(server.state).posts.remove(video.id);
        Activity viewer = screens.open(opens);
        // A condition that is never true makes settle a fixed one-second wait, giving the viewer
        // time to load.
        Screens.settle(() -> false, 1000);
        // With no author known, back just closes the viewer.
        screens.back();
        // Back must finish the viewer.
        assertTrue(viewer.isFinishing());
    }

    /**
     * An admin opens a post from its topic page and removes it from the topic. The server must
     * clear the post's tag, and the viewer must close.
     */
    @Test
    public void anAdminRemovesAPostFromItsTopic() {
        State.User admin = LoginArea.register(server.state, "91", "9100000019", "Admin", 1, "secret9100000019");
        MomentsArea.moments(server.state).admins.add(admin.uid);
        // Adds topic 81, which the post is tied to below.
        standin.VideoArea.topics(server.state).add(81, "kites");
        MomentsArea.Post video = MomentsArea.moments(server.state).add(server.state.addUser("Ravi").uid, "kite fight");
        video.type = 1;
        video.url = server.url("/oss/standin/kite.mp4");
        // tagId and tagName tie the post to topic 81, so the topic page lists it.
        video.tagId = 81;
        video.tagName = "kites";
        StartApp.logIn(screens, server, "91", "9100000019");
        // Waits until the fetched settings list this admin.
        assertTrue(Screens.settle(() -> String.valueOf(ConfigStore.adminUserIds).contains(String.valueOf(admin.uid)), 5000));
        // The topic page, its tile of the post, the viewer.
        Activity topicPage = screens.open(new Intent(app, ActivityTopic.class).putExtra("extra_topic_id", 81L));
        // The topic page's pager. Its recycler view holds the topic's post tiles.
        View tabs = topicPage.findViewById(R.id.post_viewpager);
        assertTrue(Screens.settle(() -> tabs.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) tabs.findViewById(R.id.recycler_view)).getChildCount() == 1, 10000));
        // A fixed wait of 1.1 seconds before the tile is tapped.
        Screens.settle(() -> false, 1100);
        ((RecyclerView) tabs.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.C4).performClick();
        // The viewer is the activity that the tile's click started.
        Activity viewer = screens.open(screens.nextStarted());
        RecyclerView pages = viewer.findViewById(R.id.recycler_view);
        assertTrue(Screens.settle(() -> pages.getChildCount() == 1, 10000));

        // "Remove Tag" is the share sheet's last entry for an admin.
        tapLastShareEntry(pages, "Remove Tag");
        // The server sets the post's tagId to 0 once the tag is removed.
        assertTrue(Screens.settle(() -> video.tagId == 0, 10000));
        assertTrue(Screens.settle(viewer::isFinishing, 5000));
        // The toast confirms the removal.
        assertEquals(app.getString(R.string.remove_tag_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The user's posts page, opened with no extras, shows the logged-in user's moment and not
     * their video.
     */
    @Test
    public void aUsersPostsPageShowsTheirMoments() {
        State.User me = logIn("9100000006");
        MomentsArea.moments(server.state).add(me.uid, "my own moment");
        // Setting type 1 on the second post makes it the one that must not be listed.
        MomentsArea.moments(server.state).add(me.uid, "my own video").type = 1;
        Activity more = screens.open(new Intent(app, ActivityUserPostMore.class));
        assertNotNull(more.findViewById(R.id.viewpager));
        assertTrue(Screens.settle(() -> Screens.visibleTexts(more).contains("my own moment"), 10000));
        // The moment has already shown above, so the list is loaded when the video's absence is
        // checked.
        assertTrue(!Screens.visibleTexts(more).contains("my own video"));
    }

    /**
     * Tapping a feed avatar opens the author's page on the moments tab. That tab lists only the
     * moment and asks the server for the author's list with listType=4.
     */
    @Test
    public void aFeedAvatarOpensTheAuthorsPageOnTheirMoments() {
        State.User author = LoginArea.register(server.state, "91", "9100000095", "Kabir", 1, "secret");
        MomentsArea.moments(server.state).add(author.uid, "kite festival");
        MomentsArea.moments(server.state).add(author.uid, "kite video").type = 1;
        logIn("9100000010");
        Activity home = screens.showing();
        home.findViewById(R.id.moment_layout).performClick();
        assertTrue(Screens.settle(() -> Screens.visibleTexts(home).contains("kite festival"), 10000));
        // The avatar of the row with this text belongs to the author.
        Screens.rowWithText(home.getWindow().getDecorView(), "kite festival").findViewById(R.id.avatar).performClick();
        androidx.fragment.app.FragmentActivity page = (androidx.fragment.app.FragmentActivity) screens.open(screens.nextStarted());
        assertEquals(ActivityUserPage.class, page.getClass());
        // The open tab lists the author's moments (after its header row), not their video.
        androidx.viewpager.widget.ViewPager tabs = page.findViewById(R.id.view_pager);
        // The author's page must open on tab 1.
        assertTrue(Screens.settle(() -> tabs.getAdapter() != null && tabs.getCurrentItem() == 1, 10000));
        // Finds the moments fragment among the page's fragments, to check it is the resumed one
        // and to read its list.
        androidx.fragment.app.Fragment moments = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.prilelor.mamu.lite.ui.fragment.FragmentMomentUserPage).findFirst().get();
        assertTrue(moments.isResumed());
        RecyclerView list = moments.getView().findViewById(R.id.recyclerView);
        // An item count of 2 is the header row plus the author's one moment. The video is left
        // out.
        assertTrue(Screens.settle(() -> list.getAdapter().getItemCount() == 2, 10000));
        // The user swipes the page's header away: the tab's moments show.
        ((com.google.android.material.appbar.AppBarLayout) page.findViewById(R.id.appbar)).setExpanded(false, false);
        // Once the app bar is collapsed, the moment must be on screen in the tab's list.
        assertTrue(Screens.settle(() -> Screens.onScreen(Screens.shownText(list, "kite festival")), 5000));
        // listRequests records each list request the server got. The exact line must name the
        // author's uid and listType=4.
        assertTrue(MomentsArea.moments(server.state).listRequests.contains("/post/listPersonal uid=" + author.uid + " listType=4"));
    }

    /**
     * Two drafts, each a folder whose name is listed in the prefs, are both chosen on the drafts
     * page and deleted. That must empty the list and remove both folders.
     */
    @Test
    public void theChosenDraftsAreDeleted() throws Exception {
        // Two drafts as the video editor leaves them: a folder each, their names in the list.
        List<String> names = new ArrayList<>();
        for (String name : new String[]{"draft_1", "draft_2"}) {
            File dir = new File(DraftManager.getInstance().getDraftDir() + name);
            // mkdirs returns false if the folder already exists, so leftover drafts fail the test
            // here.
            assertTrue(dir.mkdirs());
            names.add(name);
        }
        // The anonymous TypeToken subclass keeps the List<String> type for Gson, for both the save
        // and the read below.
        java.lang.reflect.Type type = new TypeToken<List<String>>() {
        }.getType();
        // The names are saved under the "drafts_indicator" key that the drafts page reads.
        PrefsUtil.saveObject(app, names, type, "drafts_indicator");
        // As the drafts tile of the owner's post grid opens it, with the tile's indicators.
        ArrayList<String> indicators = new ArrayList<>();
        // Checks that the drafts tile built from the saved list has type 401, and fills no
        // indicators.
        assertEquals(401, DraftManager.getInstance().getDraftItem(indicators).type);
        Activity drafts = screens.open(new Intent(app, ActivityDrafts.class)
                .putExtra("uploadIndicators", indicators));
        RecyclerView grid = drafts.findViewById(R.id.drafts_grid);
        // The drafts and the grid's three empty slots.
        assertTrue(Screens.settle(() -> grid.getAdapter().getItemCount() == 5, 10000));
        View action = drafts.findViewById(R.id.action);
        // The action view is clicked twice, then the bottom bar, and the confirmation is accepted.
        // The test expects this to delete both drafts.
        action.performClick();
        action.performClick();
        drafts.findViewById(R.id.bottom_bar).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // A fixed half-second wait for the deletion before prefs and files are read.
        Screens.settle(() -> false, 500);
        List<String> left = PrefsUtil.getObject(app, type, "drafts_indicator");
        // The saved list may be removed entirely or left empty; either counts as no drafts.
        assertTrue(left == null || left.isEmpty());
        // The draft folders must be deleted as well as unlisted.
        assertTrue(!new File(DraftManager.getInstance().getDraftDir() + "draft_1").exists());
        assertTrue(!new File(DraftManager.getInstance().getDraftDir() + "draft_2").exists());
    }

    /**
     * The new-topic form starts with the passed name, refuses an empty name, counts the
     * description's characters, and returns the name and description as its result.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewTopicGoesBackWithItsNameAndDescription() {
        Activity form = screens.open(new Intent(app, ActivityAddNewTopic.class).putExtra("EXTRA_TAG_NAME", "street dance"));
        TextView name = form.findViewById(R.id.tag_name_input);
        // The name passed as EXTRA_TAG_NAME fills the input.
        assertEquals("street dance", name.getText().toString());
        // Its title and done button show.
        TextView title = form.findViewById(R.id.title_text);
        TextView done = form.findViewById(R.id.btn_done);
        // measureText at most the view width means the text fits unclipped. The done button's
        // width is taken without its padding.
        assertTrue(title.getPaint().measureText(title.getText().toString()) <= title.getWidth()
                && done.getPaint().measureText(done.getText().toString()) <= done.getWidth() - done.getTotalPaddingLeft() - done.getTotalPaddingRight());
        // An empty name is turned down and the form stays.
        form.findViewById(R.id.btn_delete).performClick();
        // Done is pressed after btn_delete, which the test uses to empty the name.
        form.findViewById(R.id.btn_done).performClick();
        // The refusal shows the s_7f110391 toast.
        assertEquals(app.getString(R.string.s_7f110391), ShadowToast.getTextOfLatestToast());
        // After the refusal the form stays open.
        assertTrue(!form.isFinishing());
        name.setText("salsa");
        ((TextView) form.findViewById(R.id.tag_desc_input)).setText("turns and steps");
        // "turns and steps" has 15 characters (5 + 1 + 3 + 1 + 5), and the count shows it against
        // 50.
        assertEquals("15/50", ((TextView) form.findViewById(R.id.chars_count)).getText().toString());
        form.findViewById(R.id.btn_done).performClick();
        // A valid name finishes the form.
        assertTrue(form.isFinishing());
        // The result is OK, and its intent carries the new name and description.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        assertEquals("salsa", Shadows.shadowOf(form).getResultIntent().getStringExtra("EXTRA_TAG_NAME"));
        assertEquals("turns and steps", Shadows.shadowOf(form).getResultIntent().getStringExtra("EXTRA_TAG_DESC"));
    }

    /**
     * The cropper, confirmed without changes, writes the whole photo to the destination and
     * returns OK.
     */
    @Test
    public void thePhotoCropperWritesTheCroppedPhoto() throws Exception {
        File photo = new File(app.getCacheDir(), "to_crop.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 80 by 40 photo, so the output's size can be checked against it.
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File cropped = new File(app.getCacheDir(), "cropped.jpg");
        Activity cropper = screens.open(new Intent(app, ActivityPhotoCropper.class)
                .putExtra("extra_photo_uri_source", photo.getAbsolutePath())
                .putExtra("extra_photo_uri_destination", cropped.getAbsolutePath()));
        // right_text confirms the crop.
        cropper.findViewById(R.id.right_text).performClick();
        // Waits for the cropper to finish after writing the file.
        assertTrue(Screens.settle(cropper::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cropper).getResultCode());
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        // inJustDecodeBounds reads only the file's size into outWidth and outHeight, without
        // decoding the pixels.
        size.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(cropped.getAbsolutePath(), size);
        // An output of 80 by 40 shows the crop kept the full photo.
        assertEquals(80, size.outWidth);
        assertEquals(40, size.outHeight);
    }

    /**
     * With no source or destination extras, the cropper closes at once with a cancelled result and
     * the s_7f11036f toast.
     */
    @Test
    public void theCropperWithNoPhotoClosesCancelled() {
        Activity cropper = screens.open(new Intent(app, ActivityPhotoCropper.class));
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(cropper).getResultCode());
        assertEquals(app.getString(R.string.s_7f11036f), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStickerListShowsTheTopicsStickers() {
        // Each sticker gets only a description, which is what the list's rows show.
        ArrayList<com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRec> stickers = new ArrayList<>();
        for (String desc : new String[]{"hat", "glasses"}) {
            com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRec rec = new com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRec();
            rec.setDesc(desc);
            stickers.add(rec);
        }
        com.prilelor.mamu.lite.model.item.entity.ItemTag topic = new com.prilelor.mamu.lite.model.item.entity.ItemTag();
        topic.name = "party";
        // As the topic page's "all stickers" opens it.
        Activity topicPage = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        // start launches the list with these stickers, the topic and "topic".
        ActivityPasterList.start(topicPage, stickers, topic, "topic");
        // The list activity is taken from the intent that the launching activity started.
        Activity list = screens.open(Shadows.shadowOf(topicPage).getNextStartedActivity());
        assertTrue(Screens.settle(() -> list.findViewById(R.id.list) != null
                && ((RecyclerView) list.findViewById(R.id.list)).getChildCount() == 2, 10000));
        RecyclerView rows = list.findViewById(R.id.list);
        // The second row reads "glasses", so rows keep the order of the list passed in.
        assertEquals("glasses", ((TextView) rows.getChildAt(1).findViewById(R.id.desc)).getText().toString());
    }

    /**
     * Lists the nearby places for the device's location and returns the one picked, as a JSON
     * location extra.
     */
    @Test
    public void thePlaceSearchHandsBackTheChosenNearbyPlace() {
        List<MomentsArea.Place> places = MomentsArea.moments(server.state).places;
        places.clear();
        // Amber Fort is far from the location set below. The other two places are close to it.
        places.add(new MomentsArea.Place("Amber Fort", "Jaipur", 26.9855, 75.8513));
        places.add(new MomentsArea.Place("Taj Hotel", "Colaba", 18.9217, 72.8330));
        places.add(new MomentsArea.Place("Gateway", "Apollo Bunder", 18.9220, 72.8347));
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The GPS provider is enabled, and a location with the current time is sent through the
        // location manager's shadow.
        android.location.LocationManager locations = app.getSystemService(android.location.LocationManager.class);
        Shadows.shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        // The location is about 0.0001 degrees of latitude and 0.0002 of longitude from Gateway,
        // and about 0.0004 and 0.0015 from Taj Hotel.
        here.setLatitude(18.9221);
        here.setLongitude(72.8345);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(locations).simulateLocation(here);
        // As the publisher's place row opens it, for a result.
        Activity search = screens.open(new Intent(app, ActivityLocationSearch.class));
        RecyclerView rows = search.findViewById(R.id.recycleview);
        // Only the two nearby places are listed; the far one is dropped.
        assertTrue(Screens.settle(() -> rows.getChildCount() == 2, 10000));
        // Gateway, the closer of the two, is the first row.
        assertEquals("Gateway", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Row 1 is Taj Hotel. Tapping it and then confirm returns it.
        rows.getChildAt(1).performClick();
        search.findViewById(R.id.confirm_btn).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(search).getResultCode());
        // The location extra is a JSON string, which Gson turns back into a Location to read its
        // geo name.
        String chosen = Shadows.shadowOf(search).getResultIntent().getStringExtra("location");
        assertEquals("Taj Hotel", new com.google.gson.Gson().fromJson(chosen,
                com.prilelor.mamu.lite.model.retrofit.location.Location.class).getGeoName());
    }

    /**
     * With its permissions granted, the gallery opens its module fragment with the topic and the
     * slideshow mode in its arguments.
     */
    @Test
    public void theGalleryOpensForTheTopicOnceItsPermissionsAreGiven() {
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        // As the material centre's slideshow tab opens it; a category id that is no number counts as 0.
        ActivityGallery.start(app, "#dance", "17", "twelve", "slideshow");
        // The gallery is the activity that ActivityGallery.start launched.
        androidx.fragment.app.FragmentActivity gallery = (androidx.fragment.app.FragmentActivity) screens.open(screens.nextStarted());
        // Waits for the module fragment to be added to its container before reading its arguments.
        assertTrue(Screens.settle(() -> gallery.getSupportFragmentManager().findFragmentById(R.id.module_fragment_container) != null, 10000));
        android.os.Bundle page = gallery.getSupportFragmentManager().findFragmentById(R.id.module_fragment_container).getArguments();
        assertEquals("#dance", page.getString("tag_name"));
        // The id text "17" arrives as the long 17.
        assertEquals(17, page.getLong("tag_id"));
        // The category id "twelve" is not a number, so it becomes 0.
        assertEquals(0, page.getLong("category_id"));
        // "slideshow" turns on slideshow_mode.
        assertTrue(page.getBoolean("slideshow_mode"));
    }
}
