package com.prilelor.mamu.lite.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.ui.PageController;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.activity.ActivityGallery;
import com.prilelor.photo.modules.MediaItem;
import com.prilelor.photo.modules.ModulePlayer;

import lib.tracking.auto.click.ClickTracker;

/**
 * The material centre's capture page (ActivityMediaCenter's one page): it is made for the topic
 * the centre was opened with, shows the capture mode (photo or video) the centre's tabs choose,
 * the music picked for the making (module 4; a pick comes back as request 5), and opens the
 * gallery to upload a video from the device when upload is allowed. The camera itself is a device
 * this host does not have: its preview area stays empty and nothing is recorded.
 */
public class MediaCenterFragment extends Fragment implements PageController, PageController.Page {

    /** What the page asks of its screen: hiding the tabs, or showing them as the flags say. */
    public interface MediaCenterListener {
        void hideTabs();

        void updateTabVisibility();
    }

    private boolean active;
    private boolean photoMode;
    private String from;
    private TextView modeText;
    private TextView musicText;

    public static MediaCenterFragment newInstance(String tag, long categoryId, long tagId, boolean atLeast30,
                                                  boolean drafts, boolean showUpload) {
        Bundle args = new Bundle();
        args.putString("tag_name", tag);
        args.putLong("category_id", categoryId);
        args.putLong("tag_id", tagId);
        args.putBoolean("at_least_30", atLeast30);
        args.putBoolean("drafts", drafts);
        args.putBoolean("show_upload", showUpload);
        MediaCenterFragment fragment = new MediaCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPhotoMode(boolean photoMode, boolean withAnim) {
        this.photoMode = photoMode;
        showMode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_media_center, container, false);
        modeText = view.findViewById(R.id.capture_mode);
        musicText = view.findViewById(R.id.picked_music);
        final Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.tag_text)).setText(args.getString("tag_name"));
        musicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                try {
                    startActivityForResult(new Intent("com.prilelor.mamu.lite.action.ACTION_PICK_MUSIC"), 5);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        View upload = view.findViewById(R.id.upload);
        upload.setVisibility(args.getBoolean("show_upload") ? View.VISIBLE : View.GONE);
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                ActivityGallery.start(getActivity(), args.getString("tag_name"), "" + args.getLong("tag_id"),
                        "" + args.getLong("category_id"), "upload");
            }
        });
        showMode();
        showMusic();
        return view;
    }

    private void showMode() {
        if (modeText != null) {
            modeText.setText(photoMode ? R.string.s_7f1105d5 : R.string.s_7f1105d1);
        }
    }

    private void showMusic() {
        if (musicText == null || !(getActivity() instanceof FragmentActivityBase)) {
            return;
        }
        MediaItem music = ((ModulePlayer) ((FragmentActivityBase) getActivity()).getModule(4)).getPickedMusic();
        musicText.setText(music == null ? getString(R.string.pick_music) : music.displayName());
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public Page getCurrentPage() {
        return this;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            showMusic();
        }
    }
}
