/*
 * Shows a post's images as a grid of square, rounded thumbnails, three across. Tapping one opens
 * the full image list at that position and reports a click event for the post. setImages copies
 * the list it receives, and that internal list is what the viewer gets.
 */
package com.prilelor.mamu.lite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.item.moment.ItemMomentImage;
import com.prilelor.mamu.lite.ui.activity.ActivityBigImageList;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

import app.util.ScreenSize;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ItemMomentImage> images = new ArrayList<>();
    private String source;
    private int playFrom;
    private ItemPost post;

    public ImageGridAdapter(int playFrom, ItemPost post) {
        super();
        this.playFrom = playFrom;
        this.post = post;
    }

    /**
     * Copies the given items, so later changes to the caller's list don't show until setImages
     * runs again. A null list throws.
     */
    public void setImages(List<ItemMomentImage> images, String source) {
        this.source = source;
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemMomentImage currentImage = images.get(position);
        if (currentImage != null) {
            ImageViewHolder holderLocal = (ImageViewHolder) holder;
            // Thumbnails load at 106dp square, whatever cell width onCreateViewHolder set.
            ImageLoadUtils.loadRoundedImage(holderLocal.itemView.getContext(), currentImage.smallUrl, holderLocal.image,
                    ScreenSize.dpToPx(106.0F), ScreenSize.dpToPx(106.0F));

            // position is captured when the view is bound, and the listener is set again on every
            // bind, so a recycled view opens its current image.
            holderLocal.image.setOnClickListener((View view) -> openImage(holderLocal, position, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageViewHolder holder = new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_details_grid_image, parent, false));
        //调整图片的大小
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        // Subtracts 42dp of padding and gaps and splits the rest into three. For example, a 1080px
        // screen at density 3 gives (1080 - 126) / 3 = 318px square cells.
        int width = (ScreenSize.getScreenWidth() - ScreenSize.dpToPx(14 + 14 + 7 + 7)) / 3;
        layoutParams.width = layoutParams.height = width;
        return holder;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }

        ImageView image;
    }

    private void openImage(ImageViewHolder holder, int position, View view) {
        ActivityBigImageList.launch(holder.itemView.getContext(), images, source, position);
        reportPostEvent(holder.itemView.getContext(), post,16);
    }

    /**
     * Writes into the data of the shared AIDataHelper instance, so fields not set here keep values
     * from earlier reports. postId is set only when post.postId parses as a long.
     */
    private void reportPostEvent(Context context, ItemPost post, int eventType) {
        AIDataHelper dataHelper = AIDataHelper.getInstance();
        dataHelper.data.eventType = eventType;
        dataHelper.data.playPostFromListType = playFrom;
        if (post != null) {
            // A post without an author reports an empty uid.
            dataHelper.data.postUid = post.apiPostUser == null ? "" : post.apiPostUser.uid;
            dataHelper.data.sessionId = post.sessionId;
            dataHelper.data.videoTime = post.durationValue;
            try {
                if (!MimeTypeUtil.isBlank(post.postId)) {
                    dataHelper.data.postId = Long.valueOf(post.postId);
                }
            } catch (NumberFormatException e) {

            }
        }
        BasePostListFragment.requestReportAIDataNew(context, dataHelper.getJsonStr());
    }
}
