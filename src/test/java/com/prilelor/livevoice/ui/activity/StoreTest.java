/*
 * Store, noble, badge, level-page and theme checks, driven through the Me tab entries of the home
 * page that ShopTestBase reaches after logging in. Purchases credit diamonds through WalletArea,
 * go through the real dialogs, and then compare ownership and balances in server.state. Layout
 * checks rely on the window positions and widths measured under native graphics. Dialogs are
 * reached through ShadowDialog.getLatestDialog, so each step acts on the dialog opened most
 * recently.
 */
package com.prilelor.livevoice.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.utils.router.ActionRouter;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import start.Screens;
import standin.BadgeArea;
import standin.State;
import standin.StoreArea;
import standin.WalletArea;

/** Jobs W3 to W5: buying in the store, becoming a noble, wearing a badge. */
public class StoreTest extends ShopTestBase {

    /** The store from the Me tab (it opens on the bubbles), then its frames. */
    private Activity openFrames() {
        // The store opens on the bubbles, so the Frames tab is tapped before any frame can be
        // found.
        Activity store = fromMeTab(R.id.ll_store);
        tap(awaitText(store, "Frames"));
        return store;
    }

    /** Taps the goods of that name, then the buy button of the dialog it opens. */
    private void buy(Activity store, String goods) {
        tap(awaitText(store, goods));
        // Takes the dialog the tap just opened; it must exist before its button is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.item_store_goods_dialog_price_button).performClick();
        // A fixed pause so the purchase request can run before the caller checks.
        Screens.settle(() -> false, 500);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void buyingTakesThePriceAndFillsTheBag() {
        State.User me = logIn("9000000301", "Esha");
        // Adds 130 diamonds; the price is then checked as a drop from the balance measured after
        // this credit.
        WalletArea.change(server.state, me, "diamond", 130, "A gift from the test");
        long diamonds = WalletArea.balance(me, "diamond");
        Activity store = openFrames();
        // The store's tab shows its whole name.
        TextView tab = awaitText(store, "Diamond store");
        // The text must fit inside the tab's width minus its padding, so it is not cut off.
        assertTrue(tab.getPaint().measureText("Diamond store") <= tab.getWidth() - tab.getTotalPaddingLeft() - tab.getTotalPaddingRight());
        buy(store, "Gold frame");
        Screens.settle(() -> StoreArea.owns(server.state, me, "frame_gold"), 10000);
        assertTrue(StoreArea.owns(server.state, me, "frame_gold"));
        // Only the frame's price leaves the wallet.
        assertEquals(diamonds - StoreArea.price("Gold frame"), WalletArea.balance(me, "diamond"));
    }

    @Test
    public void aShortBalanceOpensTheRechargeSheetAndBuysNothing() {
        State.User me = logIn("9000000302", "Farid");
        // One diamond short of the Star frame.
        WalletArea.change(server.state, me, "diamond", StoreArea.price("Star frame") - 1, "A gift from the test");
        long diamonds = WalletArea.balance(me, "diamond");
        Activity store = openFrames();
        buy(store, "Star frame");
        // The recharge sheet is a BottomSheetDialog; its appearance is the sign of a short
        // balance.
        Screens.settle(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog, 10000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertFalse(StoreArea.owns(server.state, me, "frame_star"));
        assertEquals(diamonds, WalletArea.balance(me, "diamond"));
    }

    /** The noble page from the Me tab's noble entry. */
    private Activity openNoble() {
        return fromMeTab(R.id.ll_noble);
    }

    @Test
    public void aNobleTierShowsItsPriceAndPrivileges() {
        logIn("9000000307", "Kabir");
        Activity noble = openNoble();
        // Column 2 of the first NOBLES row is the price, printed as, for example, "N Diamonds/30
        // days".
        awaitText(noble, StoreArea.NOBLES[0][2] + " Diamonds/30 days");
        RecyclerView privileges = noble.findViewById(R.id.noble_privilege_list);
        assertTrue(Screens.settle(() -> privileges.getChildCount() > 0, 5000));
    }

    @Test
    public void aNobleTierIsBoughtOnlyWithItsDiamonds() {
        State.User me = logIn("9000000303", "Gita");
        // Column 0 is the tier id that StoreArea.noble checks; column 2 is its price as an
        // Integer.
        long knight = (Long) StoreArea.NOBLES[0][0];
        int price = (Integer) StoreArea.NOBLES[0][2];
        // Fifty diamonds below the price.
        WalletArea.change(server.state, me, "diamond", price - 50, "A gift from the test");
        Activity noble = openNoble();
        Screens.settle(() -> noble.findViewById(R.id.noble_button) != null && noble.findViewById(R.id.noble_button).isShown(), 10000);
        noble.findViewById(R.id.noble_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        Screens.settle(() -> screens.peekStarted() != null, 5000);
        // Short of diamonds: the confirm goes to the wallet, and nothing is bought.
        assertEquals(ActivityWallet.class.getName(), screens.nextStarted().getComponent().getClassName());
        assertFalse(StoreArea.noble(server.state, me, knight));
        assertEquals(price - 50, WalletArea.balance(me, "diamond"));

        // Balance becomes price − 50 + 100 = price + 50, so afterwards 50 should remain.
        WalletArea.change(server.state, me, "diamond", 100, "A recharge from the test");
        long diamonds = WalletArea.balance(me, "diamond");
        // fromMeTab requires the showing screen to be the home page, so the first noble page is
        // finished before the tab is used again.
        noble.finish();
        Activity again = openNoble();
        Screens.settle(() -> again.findViewById(R.id.noble_button) != null && again.findViewById(R.id.noble_button).isShown(), 10000);
        again.findViewById(R.id.noble_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        Screens.settle(() -> StoreArea.noble(server.state, me, knight), 10000);
        assertTrue(StoreArea.noble(server.state, me, knight));
        // Exactly the tier's price is taken from the recharged balance.
        assertEquals(diamonds - price, WalletArea.balance(me, "diamond"));
    }

    @Test
    public void aBadgeEarnedIsWornAfterSaving() {
        State.User me = logIn("9000000304", "Hari");
        // Spend 20 past the first badge step, enough to earn the first badge.
        me.info.put("consumption", BadgeArea.STEPS[0] + 20);
        // The Me tab's badge wall, its "wear" entry, then the first slot of the wear page.
        Activity wall = fromMeTab(R.id.ll_badge_container);
        // The wall's tab strip words read on it.
        assertTrue(Screens.settle(() -> Screens.shownText(wall.findViewById(R.id.tabStrip), "Recharge") != null, 10000));
        // The tab strip's text must be legible on the strip's background.
        assertTrue(Screens.readsOnItsGround(Screens.shownText(wall.findViewById(R.id.tabStrip), "Recharge")));
        Activity wear = openWear(wall);
        RecyclerView slots = findList(wear.getWindow().getDecorView());
        Screens.settle(() -> slots.getChildCount() > 0, 10000);
        // Tapping the first slot opens the badge picker as a dialog.
        slots.getChildAt(0).performClick();
        Screens.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        RecyclerView picker = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull(picker);
        Screens.settle(() -> picker.getChildCount() > 0, 10000);
        // Picks the first badge offered, then closes the picker to return to the slots.
        picker.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        Screens.settle(() -> false, 300);
        // The picked badge shows its picture and number whole in its slot, and all ten slots show.
        View slot = slots.getChildAt(0);
        assertTrue(slot.findViewById(R.id.badge_icon).isShown() && slot.findViewById(R.id.badge_number).isShown());
        // The slot's bottom edge inside the list's height means it is not clipped.
        assertTrue(slot.getBottom() <= slots.getHeight());
        assertEquals(10, slots.getChildCount());
        // label_text acts as the save button; the page finishing marks the save as done.
        wear.findViewById(R.id.label_text).performClick();
        Screens.settle(wear::isFinishing, 10000);
        // Three worn positions, with only the first filled by the earned badge.
        assertArrayEquals(new String[]{"wealth_1", null, null}, BadgeArea.worn(server.state, me));
        // Opened again, the slot worn shows the badge's picture.
        RecyclerView worn = findList(openWear(wall).getWindow().getDecorView());
        assertTrue(Screens.settle(() -> worn.getChildCount() > 0
                && ((ImageView) worn.getChildAt(0).findViewById(R.id.badge_icon)).getDrawable() != null, 10000));
    }

    /** The badge wall's "wear" entry: the wear page. */
    private Activity openWear(Activity wall) {
        // The click sits inside the condition, so it is repeated on each check until a screen
        // request appears or the 10000 limit passes.
        Screens.settle(() -> {
            wall.findViewById(R.id.tabTitle).performClick();
            return screens.peekStarted() != null;
        }, 10000);
        return screens.open(screens.nextStarted());
    }

    @Test
    public void theLevelPagesShowEachRowsTextsApart() {
        logIn("9000000308", "Lalit");
        // The level privileges as the server's link to them opens them, then its level list.
        Activity privileges = screens.open(ActionRouter.getActionIntent(app, "app://pkg/" + app.getPackageName() + "/"
                + PrivilegeDetailActivity.class.getName() + "?UserIcon=a.png&UserName=Lalit&UserLevel=2"));
        // Feature name, required level and lock state must run left to right without touching.
        assertApart(awaitText(privileges, "Entrance effect"), awaitText(privileges, "Lv.3"), awaitText(privileges, "Locked"));
        tap(awaitText(privileges, "Levels"));
        Activity levels = screens.open(screens.nextStarted());
        // The level list row found by its "100" text.
        View row = Screens.rowWithText(levels.getWindow().getDecorView(), "100");
        assertApart(row.findViewById(R.id.level_badge), row.findViewById(R.id.level_text), row.findViewById(R.id.consumption));
    }

    /** The views show left to right with space between them. */
    private static void assertApart(View... views) {
        // Reused buffer for each view's window position.
        int[] left = new int[2];
        // Starts at the lowest int so the first view always passes the left-edge check.
        int end = Integer.MIN_VALUE;
        for (View view : views) {
            view.getLocationInWindow(left);
            // Each view must be shown, have width, and start strictly right of the previous one's
            // right edge. For example, a view at x = 10 with width 40 ends at 50, so the next one
            // must start at 51 or more.
            assertTrue(view.isShown() && view.getWidth() > 0 && left[0] > end);
            end = left[0] + view.getWidth();
        }
    }

    @Test
    public void aThemeIsPreviewedOverARoomsEightSeats() {
        logIn("9000000306", "Jiya");
        Activity store = fromMeTab(R.id.ll_store);
        tap(awaitText(store, "Themes"));
        tap(awaitText(store, "Custom chat theme"));
        // The preview dialog's list of seats.
        RecyclerView seats = ShadowDialog.getLatestDialog().findViewById(R.id.goodsRecycler);
        // Exactly eight seats must be laid out.
        assertTrue(Screens.settle(() -> seats.getChildCount() == 8, 5000));
    }

    @Test
    public void aPickedThemeIsPreviewedUnderTheRoomsSeats() throws Exception {
        logIn("9000000305", "Isha");
        // The custom theme page as the custom privileges page opens it, its "select" tapped.
        Activity theme = screens.open(new Intent("com.prilelor.mamu.lite.ui.activity.ActivityCustomTheme").putExtra("privilege_id", 1L));
        theme.findViewById(R.id.select_image).performClick();
        // The gallery request that "select" started for a result.
        Intent pick = Shadows.shadowOf(theme).getNextStartedActivityForResult().intent;
        // The gallery hands back a picture; the theme page has it cropped, then previews it.
        File picture = new File(app.getCacheDir(), "theme.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a 400×1000 JPEG at quality 90 into the cache for the gallery to hand back.
            Bitmap.createBitmap(400, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns the file URI to the theme page as the gallery's result.
        Shadows.shadowOf(theme).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The first request opened is the crop screen, and the preview is the next one.
        screens.open(screens.nextStarted());
        Activity preview = screens.open(screens.nextStarted());
        RecyclerView seats = preview.findViewById(R.id.progress_bar);
        // The seat list must be measured and filled before the preview counts as shown.
        assertTrue(Screens.settle(() -> seats.getHeight() > 0 && seats.getChildCount() > 0, 5000));
        assertTrue(preview.findViewById(R.id.submit).isShown() && preview.findViewById(R.id.submit).getHeight() > 0);
        // Saving uploads the picture; closing the upload's progress says it is cancelled.
        preview.findViewById(R.id.submit).performClick();
        assertTrue(Screens.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null, 5000));
        // Confirms the save dialog, which begins the upload with its progress view.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        preview.findViewById(R.id.process_close_button).performClick();
        // Closing the progress is expected to raise this toast.
        assertEquals("Upload cancelled", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search returning the first RecyclerView met in pre-order, the root included, or
     * null when there is none.
     */
    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
