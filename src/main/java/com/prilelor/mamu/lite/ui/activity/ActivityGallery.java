/*
 * Shows a gallery fragment as a standalone screen, opened through start with its tag, category and
 * mode passed as string extras. onCreate parses those extras into fields and sets UI state 1. Once
 * the base class reports the model ready, the DIY module is attached as an observer and four
 * permissions are requested. Granting them moves to state 2, whose first entry inflates the layout
 * and adds a fragment built from the parsed fields. A denial, or the module reporting that a DIY
 * is starting or posting, closes the screen.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.ui.UiHost;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.ui.common.state.LiveVoiceState;
import com.prilelor.mamu.lite.ActivityHooks;
import com.prilelor.mamu.lite.ui.fragment.GalleryFragment;
import com.prilelor.photo.modules.ModuleDiy;
import com.prilelor.photo.modules.ModuleDiyObserver;
import com.prilelor.video.R;

import java.util.List;

public class ActivityGallery extends FragmentActivityBase implements ActivityHooks, ModuleDiyObserver {

    private View contentView;

    private ModuleDiy diyModule;
    private String tagName;
    private long categoryId;
    private long tagId;
    private boolean slideshowMode;

    /**
     * All ids travel as strings and are parsed in onCreate; a null title is left out, so the tag
     * field later reads as null.
     */
    public static void start(Context context, String title, String id, String categoryId,String mode) {
        Intent intent = new Intent(context, ActivityGallery.class);
        if (title != null) {
            intent.putExtra("extra_str_tag", title);
        }
        // NEW_TASK lets callers start this screen from a non-Activity context, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_long_tag_id", id);
        intent.putExtra("extra_category_id", categoryId);
        intent.putExtra("extra_gallery_mode", mode);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies to every close, including those triggered by a permission denial or a DIY
        // callback, with no enter animation and the dialog exit animation.
        overridePendingTransition(0, R.anim.dialog_exit);
    }

    @Override
    public void onModelInitialized() {
        // Kept in a field so onDestroy can detach it; it stays null if the model never
        // initializes, which is why onDestroy checks it.
        diyModule = (ModuleDiy) getModule(6);
        diyModule.attach(this);
        checkAndRequestPermissions(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        }, new UiHost.PermissionCallback() {
            @Override
            public void onPermissionsDenied(List<String> deniedPermissions) {
                // Whichever permission was denied, the same message is shown and the screen
                // closes.
                ToastUtil.showShortResId(getApplicationContext(), R.string.lv_permission_camera);
                ActivityGallery.this.finish();
            }

            @Override
            public void onPermissionsGranted() {
                switchToState(2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveVoiceState.getInstance().active = false;
        if (getIntent() != null) {
            tagName = getIntent().getStringExtra("extra_str_tag");
            try {
                // A missing or non-numeric extra makes parseLong throw NumberFormatException, so
                // both ids fall back to 0; for example "42" gives 42, while "abc" or an absent
                // extra gives 0.
                categoryId = Long.parseLong(getIntent().getStringExtra("extra_category_id"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                categoryId = 0;
            }
            try {
                tagId = Long.parseLong(getIntent().getStringExtra("extra_long_tag_id"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tagId = 0;
            }

            String mode = getIntent().getStringExtra("extra_gallery_mode");
            // Only the exact text "slideshow" turns slideshow mode on; null, empty or any other
            // mode string leaves it off.
            if (!TextUtils.isEmpty(mode)){
                slideshowMode = mode.equals("slideshow");
            } else {
                slideshowMode = false;
            }
        }
        // Starts in state 1; state 2 is entered only after the permissions are granted.
        setInitialState(1);
        setContentView(getSchemaView());
    }

    @Override
    protected void onDestroy() {
        if (diyModule != null) {
            diyModule.detach(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDiyStarting() {
        finish();
    }

    @Override
    public void onDiyBack(int fromState) {

    }

    @Override
    public void onDiyPosting(Object musicDataObject) {
        finish();
    }

    @Override
    public void onDiyCover(int count, boolean showRecomment, String source) {

    }

    @Override
    public void onDiyDone(String key, boolean isBlur) {

    }

    @Override
    public void onUiStateDidChange(int fromState, int toState) {
        // The contentView check ensures the fragment is added only once, even if state 2 is
        // entered again.
        if (toState == 2 && contentView == null) {
            contentView = getView(2);
            Log.d("TagDebug", "TagName : " + tagName + "  mCategoryId : " + categoryId + "  mTagId : " + tagId);
            GalleryFragment fragment = GalleryFragment.newInstance(tagName, categoryId, tagId, slideshowMode);
            fragment.setStandalone(true);
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().add(R.id.module_fragment_container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public View setupUiForState(int uiState) {
        return uiState == 2 ? getLayoutInflater().inflate(R.layout.activity_modulediypaste, null) : super.setupUiForState(uiState);
    }

    @Override
    public void onUiStateWillChange(int fromState, int toState) {

    }

}
