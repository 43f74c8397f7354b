/*
 * Full-screen, swipeable gallery of moment images opened at a chosen position. The UI is built
 * through ActivityBase's state mechanism: onModelInitialized switches to state 2, setupUiForState
 * inflates the gallery layout for that state, and onUiStateDidChange wires the pager. launch
 * supplies the image list, start index and refer-page string as intent extras.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.prilelor.base.ui.ActivityBase;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.adapter.BigImagePagerAdapter;
import com.prilelor.mamu.lite.model.item.moment.ItemMomentImage;

import java.io.Serializable;
import java.util.List;

public class ActivityBigImageList extends ActivityBase {
    private View contentView;

    public static void launch(Context context, List<ItemMomentImage> itemList, String referPage, int position) {
        Intent intent = new Intent(context, ActivityBigImageList.class);
        // The cast needs the list's runtime class to be Serializable, such as ArrayList, or launch
        // throws ClassCastException.
        intent.putExtra("extra_big_image_list", (Serializable) itemList);
        intent.putExtra("extra_big_image_pos", position);
        // The refer-page string is stored under the fun_id key, and onUiStateDidChange reads it
        // back from there.
        intent.putExtra("extra_big_image_fun_id", referPage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getSchemaView());
    }

    @Override
    public void onUiStateWillChange(int oldUiState, int newUiState) {

    }

    @Override
    public void onUiStateDidChange(int oldUiState, int newUiState) {
        if (newUiState == 2) {
            // The null check means the pager is wired only once, even if state 2 is entered again.
            if (contentView == null) {
                contentView = getView(2);
                LinearLayout indicator = contentView.findViewById(R.id.indicator);
                ViewPager view = contentView.findViewById(R.id.pagers);
                BigImagePagerAdapter adapter = new BigImagePagerAdapter();
                view.addOnPageChangeListener(adapter);
                // Keeps one page on each side of the current one in memory.
                view.setOffscreenPageLimit(1);
                Intent intent = getIntent();
                int pos = intent.getIntExtra("extra_big_image_pos", 0);
                adapter.setImages((List<ItemMomentImage>) intent.getSerializableExtra("extra_big_image_list"), indicator, intent.getStringExtra("extra_big_image_fun_id"));
                view.setAdapter(adapter);
                // Set after setAdapter so the position has pages to apply to. The index defaults
                // to 0 when absent, and ViewPager clamps values outside the adapter's range.
                view.setCurrentItem(pos);
            }

        }
    }

    @Override
    public View setupUiForState(int uiState) {
        if (uiState == 2) {
            return getLayoutInflater().inflate(R.layout.activity_big_image_list, null);
        }
        // Every state other than 2 uses the base class's view.
        return super.setupUiForState(uiState);
    }

    @Override
    public void onModelInitialized() {
        switchToState(2);
    }

}
