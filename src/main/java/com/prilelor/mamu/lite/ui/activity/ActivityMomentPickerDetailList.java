/*
 * Full-screen pager over the picker's shared image list, opened at a given position with a
 * selection limit. It hands the DraftCache image and selected lists to ImagePagerAdapter.
 * Its done button and "(count/max)" label are refreshed whenever a type 13 bus event arrives. On
 * done it broadcasts the selection on the event bus and closes.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.adatper.ImagePagerAdapter;

import com.prilelor.mamu.lite.util.draft.DraftCache;
import com.prilelor.mamu.lite.util.payload.SearchResultItem;
import app.data.model.CacheRecord;

import java.util.ArrayList;
import java.util.List;

public class ActivityMomentPickerDetailList extends BaseActivity implements View.OnClickListener, EventHandler {

    private ImagePagerAdapter mAdapter;
    private TextView countText;
    private View doneButton;

    /**
     * The extras carry the start page and the limit; onCreate falls back to page 0 and a limit of
     * 9 when they are absent.
     */
    public static void start(Context context, int maxCount, int position) {
        Intent intent = new Intent(context, ActivityMomentPickerDetailList.class);
        intent.putExtra("extra_big_image_pos", position);
        intent.putExtra("extra_max_count", maxCount);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before the content view is set, so this comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // set it to be full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.D);

        EventBus.getEventBus().registerObserver(this);

        final View closeView = findViewById(R.id.G);
        closeView.setOnClickListener(v -> finish());

        ViewPager viewPager = (ViewPager) findViewById(R.id.Pb);
        mAdapter = new ImagePagerAdapter();
        // The adapter is also a page-change listener, so it follows the pager's current page.
        viewPager.addOnPageChangeListener(mAdapter);
        viewPager.setOffscreenPageLimit(1);

        Intent intent = getIntent();
        int pos = intent.getIntExtra("extra_big_image_pos", 0);

        // The data is set and the adapter attached before setCurrentItem, because the pager can
        // only jump to pos once it has pages.
        mAdapter.setData(DraftCache.getInstance().getDrafts(), DraftCache.getInstance().getPendingDrafts(), intent.getIntExtra("extra_max_count", 9));
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(pos);

        countText = (TextView) findViewById(R.id.x9);

        doneButton = findViewById(R.id.q0);
        // Null items are dropped. If the manager has no last draft dir, the tap does nothing and
        // the screen stays open.
        doneButton.setOnClickListener(v -> {
            if (mAdapter != null && mAdapter.getSelectedItems() != null) {
                List<CacheRecord> selectedItems = mAdapter.getSelectedItems();

                ArrayList<CacheRecord> selectedList = new ArrayList<>();
                ArrayList<String> paths = new ArrayList<>();
                for (CacheRecord item : selectedItems) {
                    if (item != null) {
                        selectedList.add(item);
                        paths.add(item.path);
                    }
                }
                if (DraftCache.getInstance().getLastDraftDir() == null) {
                    return;
                }
                EventBus.getEventBus().sendEvent(SearchResultItem.ofList(selectedList));
                finish();
            }
        });

        // Both views are set once here, and afterwards only on type 13 events.
        updateDoneState();
        updateCountText();
    }

    @Override
    protected void onDestroy() {
        EventBus.getEventBus().unregisterObserver(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    private void updateDoneState() {
        if (doneButton != null) {
            doneButton.setEnabled(mAdapter != null && mAdapter.getSelectedItems().size() > 0);
        }
    }

    /**
     * Builds the label as the string resource followed by "(n/max)", with only n coloured. With 3
     * selected of 9 it ends in "(3/9)".
     */
    private void updateCountText() {
        if (countText == null || mAdapter == null) {
            return;
        }

        SpannableStringBuilder preString =
                new SpannableStringBuilder(getString(R.string.g2));
        String selectedCountStr = "" + mAdapter.getSelectedItems().size();
        SpannableStringBuilder countString =
                new SpannableStringBuilder(selectedCountStr);

        countString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FE8B59")), 0,
                countString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        preString.append("(");
        preString.append(countString);

        int maxCount = getIntent().getIntExtra("extra_max_count", 9);
        preString.append("/" + maxCount + ")");
        countText.setText(preString);
    }

    @Override
    public boolean getSupportedEventTypes(Object event) {
        return event instanceof SearchResultItem
                && ((SearchResultItem) event).type == 13L;
    }

    @Override
    public void handleEvent(Object event) {
        SearchResultItem busEvent = (SearchResultItem) event;
        // The same event type makes the picker toggle a selection, so this refresh keeps the label
        // and the button in step with it, on the UI thread.
        if (busEvent.type == 13L) {
            runOnUiThread(() -> {
                updateDoneState();
                updateCountText();
            });
        }
    }

    @Override
    public void handleError(Throwable throwable) {

    }

    @Override
    public boolean asyncObserver() {
        return false;
    }
}
