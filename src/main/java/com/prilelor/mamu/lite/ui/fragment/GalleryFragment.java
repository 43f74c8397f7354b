package com.prilelor.mamu.lite.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The page of the video maker's gallery (ActivityGallery), made for the topic the making is for
 * (its name, category and tag id) and the mode (slideshow or not). Nothing in the tree tells what
 * the page lists or where a pick goes, so it holds only what it is made with.
 */
public class GalleryFragment extends Fragment {

    public static GalleryFragment newInstance(String tagName, long categoryId, long tagId, boolean slideshowMode) {
        Bundle args = new Bundle();
        args.putString("tag_name", tagName);
        args.putLong("category_id", categoryId);
        args.putLong("tag_id", tagId);
        args.putBoolean("slideshow_mode", slideshowMode);
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Whether the page stands as its own screen (ActivityGallery) rather than inside another. */
    public void setStandalone(boolean standalone) {
        getArguments().putBoolean("standalone", standalone);
    }
}
