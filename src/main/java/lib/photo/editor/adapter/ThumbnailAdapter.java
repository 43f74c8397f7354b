/*
 * Shows a list of bitmaps in a RecyclerView, one plain ImageView per cell, built in code so no
 * layout is inflated.
 */
package lib.photo.editor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The cover editor's strip of sampled frames, one image a cell. */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.Holder> {

    private final Context context;
    /**
     * Held by reference, not copied, so the count and binding always read the caller's current
     * list; whoever changes it must notify this adapter.
     */
    private final List<Bitmap> thumbnails;

    public ThumbnailAdapter(Context context, List<Bitmap> thumbnails) {
        this.context = context;
        this.thumbnails = thumbnails;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // Center-crop fills each cell and trims the edges of frames whose shape differs from it.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(view);
    }

    /**
     * Replaces whatever bitmap the reused cell showed before; the cast holds because
     * onCreateViewHolder makes only ImageViews.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(thumbnails.get(position));
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }
}
