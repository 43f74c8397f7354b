package com.prilelor.mamu.lite.ui.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilelor.base.AppBase;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.activity.ActivityVideoEditor;
import com.prilelor.photo.modules.DiyFlow;
import com.prilelor.photo.modules.MediaItem;
import com.prilelor.photo.modules.ModuleDiy;
import com.prilelor.video.FFmpegKit;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The page of the video maker's gallery (ActivityGallery), made for the topic the making is for
 * (its name, category and tag id) and the mode (slideshow or not). It lists the phone's videos
 * from MediaStore, newest first; a tap makes the picked video the making (module 6's DiyFlow) and
 * opens the editor for the topic. Slideshow mode (photos made into a video) lists nothing: the
 * renderer that would make it is a stand-in.
 */
public class GalleryFragment extends Fragment {
    private static final String TAG = "GalleryFragment";

    private final List<MediaItem> videos = new ArrayList<>();
    private RecyclerView.Adapter<VideoViewHolder> adapter;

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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        adapter = new VideoGridAdapter();
        grid.setAdapter(adapter);
        if (!getArguments().getBoolean("slideshow_mode")) {
            loadVideos();
        }
        return grid;
    }

    /** The phone's videos, read off the main thread and shown on it. */
    private void loadVideos() {
        Observable.fromCallable(() -> {
            List<MediaItem> items = new ArrayList<>();
            String[] projection = new String[]{
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.MIME_TYPE
            };
            Cursor cursor = requireContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return items;
            }
            try {
                while (cursor.moveToNext()) {
                    MediaItem item = MediaItem.fileItem(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                    item.id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    item.type = MediaItem.TYPE_VIDEO;
                    item.duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    item.mime = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                    items.add(item);
                }
            } finally {
                cursor.close();
            }
            return items;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    if (isAdded()) {
                        videos.clear();
                        videos.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> Log.e(TAG, "loading videos", throwable));
    }

    /** The picked video becomes the making for the topic, and the editor opens on it. */
    private void pick(MediaItem video) {
        Bundle args = getArguments();
        DiyFlow flow = new DiyFlow();
        flow.mOriginalMedia = video;
        flow.mEditingVideo = video;
        flow.mVideoInfo = FFmpegKit.getVideoInfo(video.path);
        if (flow.mVideoInfo.hasAudio) {
            MediaItem audio = MediaItem.fileItem(video.path);
            audio.type = MediaItem.TYPE_AUDIO;
            flow.mOriginalAudio = audio;
        }
        flow.mTagName = args.getString("tag_name");
        flow.mTagId = args.getLong("tag_id");
        flow.mCategoryId = args.getLong("category_id");
        ((ModuleDiy) ((AppBase) requireContext().getApplicationContext()).getModel().getModule(6)).setDiyFlow(flow);

        Intent intent = new Intent(requireContext(), ActivityVideoEditor.class);
        intent.putExtra("tag_name", args.getString("tag_name"));
        intent.putExtra("category_id", args.getLong("category_id"));
        intent.putExtra("tag_id", args.getLong("tag_id"));
        startActivity(intent);
    }

    private class VideoGridAdapter extends RecyclerView.Adapter<VideoViewHolder> {
        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.A1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
            MediaItem video = videos.get(position);
            Glide.with(GalleryFragment.this).load(Uri.fromFile(new java.io.File(video.path))).centerCrop().into(holder.thumbnail);
            holder.itemView.setOnClickListener(v -> pick(video));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }

    private static class VideoViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;

        VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.G4);
            // The cell is the moment picker's; a video is picked by one tap, so its selection marks stay hidden.
            itemView.findViewById(R.id.w9).setVisibility(View.GONE);
            itemView.findViewById(R.id.q2).setVisibility(View.GONE);
        }
    }
}
