/*
 * Displays a post's images as a three-column grid of square thumbnails. setImages replaces the
 * held list and the source label, and binding loads each small image. A tap opens the full image
 * list at the tapped position, then sends an analytics event built from the post and from the play
 * source given to the constructor.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.item.moment.ItemMomentImage;
import com.prilelor.mamu.lite.ui.activity.ActivityBigImageList;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

import java.util.ArrayList;
import java.util.List;

import com.prilelor.base.util.ImageLoadUtils;
import android.text.TextUtils;
import app.util.ScreenSize;

public class PostImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setImages clears this list and copies the caller's entries into it, so later changes to the
     * caller's list do not show here.
     */
    private List<ItemMomentImage> images = new ArrayList<>();
    private String source;
    private int playSource;
    private ItemPost post;

    public PostImageAdapter(int playSource, ItemPost post) {
        this.playSource = playSource;
        this.post = post;
    }

    @Override
    public int getItemCount() {
       return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemMomentImage item = images.get(position);
        if (item != null){
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

            // Thumbnails load smallUrl at a fixed 106 dp request size, independent of the cell
            // size set in onCreateViewHolder.
            ImageLoadUtils.loadImageSized(imageViewHolder.itemView.getContext(), item.smallUrl, imageViewHolder.photoView, ScreenSize.dpToPx(106.0F), ScreenSize.dpToPx(106.0F));
            // position is captured when the view is bound and becomes the start index for the
            // image viewer.
            imageViewHolder.photoView.setOnClickListener(v -> onImageClick(imageViewHolder, position, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.k1, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        // three square cells per row
        ViewGroup.LayoutParams layoutParams = holder.photoView.getLayoutParams();
        // Example: a 1080 px screen at density 3 loses 126 px to the 42 dp of spacing, leaving
        // (1080 - 126) / 3 = 318 px per cell.
        int width = (ScreenSize.getScreenWidth() - ScreenSize.dpToPx(42.0F)) / 3;
        // Set once per holder, so every recycled cell keeps the same square size.
        layoutParams.height = layoutParams.width = width;
        return holder;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView photoView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.B4);
        }

    }

    private void onImageClick(ImageViewHolder holder, int position, View v) {
        // The viewer gets the whole list and the tapped index, so it can page through every image
        // of the post.
        ActivityBigImageList.launch(holder.itemView.getContext(), images, source, position);
        reportAiData(holder.itemView.getContext(), post, 16);
    }

    public void setImages(List<ItemMomentImage> images, String source) {
        this.source = source;
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    private void reportAiData(Context context, ItemPost itemPost, int eventType) {
        // The helper is a shared instance. Its data fields are overwritten here and then
        // serialised, so each report carries what this call sets plus any fields left over from
        // earlier reports.
        AIDataHelper report = AIDataHelper.getInstance();
        report.data.eventType = eventType;
        report.data.playPostFromListType = this.playSource;
        if (itemPost != null) {
            // A post with no user is reported with an empty uid.
            report.data.postUid = (itemPost.apiPostUser == null ? "" : itemPost.apiPostUser.uid);
            report.data.sessionId = itemPost.sessionId;
            report.data.videoTime = itemPost.durationValue;
            report.data.postId = 0L;
            try {
                // postId arrives as a string. An empty or non-numeric value is skipped, and the
                // shared postId stays cleared.
                if (!TextUtils.isEmpty(itemPost.postId)) {
                    report.data.postId = Long.parseLong(itemPost.postId);
                }
            } catch (NumberFormatException e) {
            }
        }
        BasePostListFragment.requestReportAIDataNew(context, report.getJsonStr());
    }
}
