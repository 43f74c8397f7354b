/*
 * Robolectric tests that drive the wallet screens against the server state held by the test base.
 * Each test logs a user in, sets balances through WalletArea, and opens the wallet from the Me
 * tab. It then checks both what the screens show and the server's balances afterwards. Activities
 * that the app starts are not shown on their own: they wait in the inherited screens queue, are
 * read with peekStarted or nextStarted, and are opened explicitly. payGooglePlay installs a
 * BillingClient store that answers from WalletArea.PRODUCTS, and the @After method removes it so
 * no store carries over into the next test.
 */
package com.prilelor.livevoice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.prilelor.livevoice.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import start.Screens;
import standin.State;
import standin.UsageArea;
import standin.WalletArea;

/** Jobs W1 and W2: the wallet from the Me tab, its bean exchange and a Google Play recharge. */
public class WalletTest extends ShopTestBase {

    /** The wallet as the Me tab's wallet button opens it (TabFragment). */
    private Activity openWallet() {
        return fromMeTab(R.id.ic_my_wallet);
    }

    /** Picks the country of the diamond page (its country row, then the country in the list). */
    private static void chooseCountry(Activity wallet, String country) {
        tap(wallet.findViewById(R.id.country_layout));
        // awaitText finds the country's row text. Its parent is cast to ListView, so this helper
        // only works while that text view is a direct child of the list.
        TextView item = awaitText(wallet, country);
        ListView list = (ListView) item.getParent();
        // The position is read back from the view, so the click reports the same position and id
        // that a real tap on that row would.
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        // The condition never holds, so settle spends its whole 300 budget and lets the work that
        // follows the pick run.
        Screens.settle(() -> false, 300);
    }

    /** The beans page's "for diamonds" entry, tapped until the exchange screen is asked for. */
    private Activity openBeanExchange(Activity wallet) {
        ((ViewPager) wallet.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The click is repeated inside the condition because the entry may not react until the
        // beans page has loaded. The loop stops as soon as some activity start is queued.
        Screens.settle(() -> {
            wallet.findViewById(R.id.recharge_diamond_layout).performClick();
            return screens.peekStarted() != null;
        }, 10000);
        // The queued intent is checked to name ActivityWithdrawExchange before it is opened, so a
        // wrong screen fails here and not in a later step.
        Intent request = screens.nextStarted();
        assertNotNull("the beans page opened no exchange", request);
        assertEquals(ActivityWithdrawExchange.class.getName(), request.getComponent().getClassName());
        return screens.open(request);
    }

    private static void pick(Activity exchange, int position) {
        ListView list = exchange.findViewById(R.id.exchange_list);
        // The row view is built fresh from the adapter and not looked up on screen, so the
        // position does not need to be laid out. The position also serves as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Screens.settle(() -> false, 300);
    }

    @After
    public void noStore() {
        // This clears any store installed by payGooglePlay, so later tests start with no paid
        // store and see the billing-unavailable path.
        BillingClient.setStore(null);
    }

    /**
     * Native graphics give real text measurement, which the line-count and visible-rectangle
     * checks below depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWalletShowsTheDiamondsTheServerHolds() {
        State.User me = logIn("9000000201", "Asha");
        // 275 diamonds are credited on the server before the wallet opens, so the first load
        // already includes them.
        WalletArea.change(server.state, me, "diamond", 275, "A gift from the test");
        Activity wallet = openWallet();
        // The wallet's first tab reads on one line.
        assertEquals(1, awaitText(wallet, "Diamonds").getLineCount());
        // The expected figure comes from the server balance and not from a literal, so the test
        // holds whatever the account started with.
        String expected = String.valueOf(WalletArea.balance(me, "diamond"));
        // The wait may time out quietly; the assertEquals that follows is what reports a mismatch.
        Screens.settle(() -> expected.contentEquals(((TextView) wallet.findViewById(R.id.diamond_count)).getText()), 10000);
        assertEquals(expected, ((TextView) wallet.findViewById(R.id.diamond_count)).getText().toString());
        // The count and History do not run together.
        android.graphics.Rect count = new android.graphics.Rect();
        android.graphics.Rect history = new android.graphics.Rect();
        wallet.findViewById(R.id.diamond_count).getGlobalVisibleRect(count);
        TextView historyButton = wallet.findViewById(R.id.history_button);
        historyButton.getGlobalVisibleRect(history);
        // This passes only if the button's text is exactly History and there are more than 8
        // pixels between the count's right edge and the button's left edge.
        assertTrue(count + " apart from " + history, "History".contentEquals(historyButton.getText()) && count.right + 8 < history.left);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSellerReachesTheSellerPageFromTheMeTab() {
        State.User me = logIn("9000004206", "Farhan");
        // The user is marked as a diamond seller in their info map before any screen reads the
        // profile.
        me.info.put("diamondSeller", 1);
        // The home activity is captured before fromMeTab opens the user's own page, so its
        // entrance can still be checked afterwards.
        Activity home = screens.showing();
        Activity own = fromMeTab(R.id.ll_user_info);
        assertTrue(Screens.settle(() -> home.findViewById(R.id.a_r_entrance).isShown(), 10000));
        View seller = own.findViewById(R.id.diamond_seller);
        assertTrue(Screens.settle(seller::isShown, 10000));
        tap(seller);
        // The tap queues the seller page's start, and that start is opened here.
        Activity page = screens.open(screens.nextStarted());
        assertTrue(page instanceof ActivityDiamondSeller);
        assertTrue(Screens.settle(() -> page.findViewById(R.id.share_button).isShown(), 10000));
    }

    @Test
    public void theDiamondHistoryListsEachRecordAndTheTotals() {
        State.User me = logIn("9000004201", "Gopal");
        WalletArea.change(server.state, me, "diamond", 275, "A gift from the test");
        // With +275 and then -75, the history should total Income 275 and Spent 75: the negative
        // change counts as spending by its size.
        WalletArea.change(server.state, me, "diamond", -75, "A gift sent");
        Activity wallet = openWallet();
        // The History button is clicked repeatedly until a start is queued, because it may not
        // respond before the wallet has loaded.
        Screens.settle(() -> {
            wallet.findViewById(R.id.history_button).performClick();
            return screens.peekStarted() != null;
        }, 10000);
        Activity history = screens.open(screens.nextStarted());
        View list = history.findViewById(R.id.history_list);
        // The test waits for the newer record, then requires the older one to be on screen as
        // well.
        assertTrue(Screens.settle(() -> Screens.rowWithText(list, "A gift sent") != null, 10000));
        assertTrue(Screens.onScreen(Screens.rowWithText(list, "A gift from the test")));
        assertEquals("Income: 275", ((TextView) history.findViewById(R.id.income_text)).getText().toString());
        assertEquals("Spent: 75", ((TextView) history.findViewById(R.id.expend_text)).getText().toString());
    }

    @Test
    public void theWalletAndItsHistoryKeepShowingTheServersFiguresOnceRecreated() {
        State.User me = logIn("9000004208", "Ishaan");
        WalletArea.change(server.state, me, "diamond", 275, "A gift from the test");
        Activity opened = openWallet();
        // A turn of the phone builds the screens anew; the pager brings back the pages it had.
        ActivityController<ActivityWallet> wallet = Robolectric.buildActivity(ActivityWallet.class, opened.getIntent()).setup();
        assertTrue(Screens.settle(() -> "275".contentEquals(((TextView) wallet.get().findViewById(R.id.diamond_count)).getText()), 10000));
        // 100 more diamonds are added after the first load. A recreated wallet must show 275 + 100
        // = 375, which proves it fetches again rather than restoring the old text.
        WalletArea.change(server.state, me, "diamond", 100, "A second gift");
        wallet.recreate();
        assertTrue(Screens.settle(() -> "375".contentEquals(((TextView) wallet.get().findViewById(R.id.diamond_count)).getText()), 10000));

        Screens.settle(() -> {
            wallet.get().findViewById(R.id.history_button).performClick();
            return screens.peekStarted() != null;
        }, 10000);
        // The history also goes through a controller, so it can be recreated, and the row must
        // still be found afterwards.
        ActivityController<ActivityWalletHistory> history = Robolectric.buildActivity(ActivityWalletHistory.class, screens.nextStarted()).setup();
        assertTrue(Screens.settle(() -> Screens.rowWithText(history.get().findViewById(R.id.history_list), "A second gift") != null, 10000));
        history.recreate();
        assertTrue(Screens.settle(() -> Screens.rowWithText(history.get().findViewById(R.id.history_list), "A second gift") != null, 10000));
    }

    @Test
    public void beansBecomeDiamondsAtTheServersRate() {
        State.User me = logIn("9000000202", "Bilal");
        WalletArea.change(server.state, me, "funnyBean", 1500, "Gifts received");
        // The baselines are read before the exchange, so the checks compare differences and not
        // absolute figures.
        long beans = WalletArea.balance(me, "funnyBean");
        long diamonds = WalletArea.balance(me, "diamond");
        Activity exchange = openBeanExchange(openWallet());
        pick(exchange, 1); // the second option: 1000 beans
        // The exchange screen closes itself when the server accepts, so its finishing marks that
        // the exchange is done.
        Screens.settle(exchange::isFinishing, 10000);
        assertEquals(beans - 1000, WalletArea.balance(me, "funnyBean"));
        // The diamond gain is 1000 divided by BEANS_PER_DIAMOND using Java integer division, so
        // any remainder is dropped.
        assertEquals(diamonds + 1000 / WalletArea.BEANS_PER_DIAMOND, WalletArea.balance(me, "diamond"));
    }

    @Test
    public void tooFewBeansAreTurnedAwayWithAWord() {
        State.User me = logIn("9000000203", "Chen");
        WalletArea.change(server.state, me, "funnyBean", 600, "Gifts received");
        Activity exchange = openBeanExchange(openWallet());
        // 1000 beans is more than the 600 held, so the exchange must be refused before anything
        // changes on the server.
        pick(exchange, 1); // 1000 beans, more than the 600 held
        assertEquals(exchange.getString(R.string.exchange_not_enough_beans), ShadowToast.getTextOfLatestToast());
        assertEquals(600, WalletArea.balance(me, "funnyBean"));
        // The refused exchange stays open so the user can pick a smaller option.
        assertFalse(exchange.isFinishing());
    }

    @Test
    public void diamondsBecomeEnergyThroughTheExchangeDialog() {
        State.User me = logIn("9000000205", "Esi");
        WalletArea.change(server.state, me, "diamond", 40, "A gift from the test");
        Activity wallet = openWallet();
        ((ViewPager) wallet.findViewById(R.id.view_pager)).setCurrentItem(2);
        // The energy page takes the balance once the profile is in, and the exchange once its rate is.
        TextView balance = wallet.findViewById(R.id.diamondText);
        Screens.settle(() -> "40".contentEquals(balance.getText()), 10000);
        // The button is clicked until a dialog with the input field exists, because the dialog
        // appears only once the rate has loaded.
        Screens.settle(() -> {
            wallet.findViewById(R.id.exchangeButton).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.exchangeInput) != null;
        }, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.exchangeInput)).setText("12");
        dialog.findViewById(R.id.sendButton).performClick();
        // 12 diamonds must yield 12 * ENERGY_RATE crystal, and the diamond balance drops from 40
        // to 28.
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "crystal") == 12 * WalletArea.ENERGY_RATE, 10000));
        assertEquals(28, WalletArea.balance(me, "diamond"));
    }

    @Test
    public void theWalletNamesTheCountryOfAUserOfSaudiArabia() {
        // W2: after a country is picked, the dialog offers the one the stand-in keeps for the user (their phone's).
        logIn("966", "512345678", "Khalid");
        Activity wallet = openWallet();
        // The wallet's usage report is answered and kept.
        assertTrue(Screens.settle(() -> UsageArea.reports(server.state).stream()
                .anyMatch(r -> r[1].equals("event_show_wallet_page")), 10000));
        chooseCountry(wallet, "India");
        // Although India was picked, the dialog's country name shows Saudi Arabia, the user's own
        // country.
        assertEquals(R.id.dialog_country_name, awaitText(wallet, "Saudi Arabia").getId());
        // Confirmed, the country stays on the page, and its row picks another.
        tap(awaitText(wallet, "Confirm"));
        // After Confirm, the same country shows in the page's country row rather than in the
        // dialog.
        assertEquals(R.id.country_name, awaitText(wallet, "Saudi Arabia").getId());
        // Picking again from the row replaces the country shown.
        chooseCountry(wallet, "Turkey");
        assertEquals(R.id.country_name, awaitText(wallet, "Turkey").getId());
    }

    /** The paid store is the test's: the listings of the server's products and a purchase of each. */
    private static void payGooglePlay(State.User me, AtomicInteger bought, List<String> consumed) {
        // The store answers product listings, purchases, owned purchases and consumption from test
        // data and never reaches a real billing service.
        BillingClient.setStore(new BillingClient.Store() {
            public List<String> productDetailsJson(List<String> ids) {
                List<String> out = new ArrayList<>();
                // Each product entry holds its id at [0], its diamonds at [1] and its price text
                // at [2]. Only the ids requested are returned.
                for (Object[] p : WalletArea.PRODUCTS) {
                    if (ids.contains(p[0])) {
                        // The price text is split on a space into currency and amount. For "USD
                        // 0.99", the amount 0.99 * 1,000,000 is rounded to 990000 micros.
                        // Locale.US keeps the number formatting in ASCII digits.
                        String[] price = ((String) p[2]).split(" ");
                        out.add(String.format(Locale.US, "{\"productId\":\"%s\",\"type\":\"inapp\","
                                + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":%d,\"priceCurrencyCode\":\"%s\","
                                + "\"formattedPrice\":\"%s\"}}", p[0], Math.round(Double.parseDouble(price[1]) * 1_000_000),
                                price[0], p[2]));
                    }
                }
                return out;
            }

            public String purchaseJson(String productId, String account) {
                // The shared counter makes each purchase's token and order unique: the first
                // purchase gets the token "token-<uid>-1".
                int n = bought.incrementAndGet();
                return "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token-" + me.uid + "-" + n
                        + "\",\"orderId\":\"GPA.test-" + me.uid + "-" + n + "\",\"purchaseState\":1}";
            }

            public List<String> ownedPurchasesJson() {
                // No owned purchases are reported, so there is nothing pending for the app to
                // restore or consume at start.
                return new ArrayList<>();
            }

            public boolean consume(String token) {
                // Each consumed token is recorded for the assertions, and consumption always
                // reports success.
                consumed.add(token);
                return true;
            }
        });
    }

    @Test
    public void aGooglePlayPurchaseAddsItsDiamondsOnceAndIsConsumed() {
        State.User me = logIn("9000000204", "Dara");
        long diamonds = WalletArea.balance(me, "diamond");
        // The second product is bought. Its diamonds field is read as an Integer at the balance
        // check.
        Object[] product = WalletArea.PRODUCTS.get(1);
        List<String> consumed = new ArrayList<>();
        AtomicInteger bought = new AtomicInteger();
        payGooglePlay(me, bought, consumed);
        Activity wallet = openWallet();
        chooseCountry(wallet, "India");
        // The country's dialog: its Cancel and Confirm stand apart.
        TextView cancel = awaitText(wallet, "Cancel");
        // It names the user's own country.
        assertEquals("India", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_country_name)).getText().toString());
        TextView confirm = awaitText(wallet, "Confirm");
        // The right end of Cancel's text must come before the left end of Confirm's text, so the
        // two labels do not touch or overlap.
        assertTrue(cancel.getLeft() + cancel.getLayout().getLineRight(0) < confirm.getLeft() + confirm.getLayout().getLineLeft(0));
        // The product is chosen by tapping its price text.
        tap(awaitText(wallet, (String) product[2]));
        // Consumption is the last step of the purchase, so the test waits for it before reading
        // balances.
        Screens.settle(() -> !consumed.isEmpty(), 10000);
        // The balance grows by exactly the product's diamonds, the one purchase is counted once,
        // and its token is the one consumed.
        assertEquals(diamonds + (Integer) product[1], WalletArea.balance(me, "diamond"));
        assertEquals(1, bought.get());
        assertEquals(List.of("token-" + me.uid + "-1"), consumed);
    }

    @Test
    public void aNewUserIsOfferedTheFirstRechargeAndAPayerTheDailyBuyNeitherPaidHere() {
        // W2: the wallet's banner names the user's offer; its buy goes to Google Play, which is not paid here.
        State.User me = logIn("9000004207", "Hana");
        Activity wallet = openWallet();
        ImageView banner = wallet.findViewById(R.id.banner_image);
        assertTrue("a new user's wallet shows no offer", Screens.settle(banner::isShown, 10000));
        tap(banner);
        tap(awaitText(wallet, wallet.getString(R.string.recharge)));
        // No store is installed yet, so the recharge ends with this billing-unavailable toast and
        // no purchase.
        assertEquals("Google pay not available(412)", ShadowToast.getTextOfLatestToast());
        // Once the user has recharged (here paid by the test's store) and holds diamonds, the offer is the daily buy.
        payGooglePlay(me, new AtomicInteger(), new ArrayList<>());
        tap(banner);
        tap(awaitText(wallet, wallet.getString(R.string.recharge)));
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "diamond") == 60, 10000));
        // The store is removed so that the daily buy below cannot be paid.
        BillingClient.setStore(null);
        // The offer's dialog stays open after the buy: back closes it, then the wallet.
        screens.back();
        screens.back();
        Activity again = openWallet();
        ImageView daily = again.findViewById(R.id.banner_image);
        assertTrue(Screens.settle(daily::isShown, 10000));
        tap(daily);
        awaitText(again, "Daily buy: 60 diamonds");
        // The first recharge is no daily buy: none is counted and today's is still to buy.
        assertEquals(R.id.progress_text, awaitText(again, "0/3").getId());
        tap(awaitText(again, "USD 0.99"));
        // The buy asks for its channel (Google Play, which lists nothing here) and adds nothing.
        assertTrue(Screens.settle(() -> ShadowDialog.getLatestDialog().findViewById(R.id.channelList) != null, 10000));
        assertEquals(60, WalletArea.balance(me, "diamond"));
    }
}
