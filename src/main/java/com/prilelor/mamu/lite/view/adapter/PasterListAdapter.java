/*
 * Shows a topic's stickers as rows and opens the material centre from them. setData replaces the
 * whole list; a null list empties it. Each bound row loads its cover through Glide tied to the
 * activity. A tap passes the topic's "#"-prefixed name, its fields, tagFrom, false and the tapped
 * sticker to ActivityMediaCenter.startMediaCenterWithRec.
 */
package com.prilelor.mamu.lite.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.item.entity.ItemTag;
import com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRec;
import com.prilelor.mamu.lite.ui.activity.ActivityMediaCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a topic's sticker list (ActivityPasterList): each sticker's cover, description and
 * use count. A tap opens the material centre (ActivityMediaCenter) for the topic with that
 * sticker, as the topic page's capture button does.
 */
public class PasterListAdapter extends RecyclerView.Adapter<PasterListAdapter.PasterHolder> {
    /**
     * Used both as Glide's lifecycle owner and as the context that starts the material centre.
     */
    private final Activity activity;
    /**
     * The same topic and tagFrom go with every row's tap; only the sticker differs.
     */
    private final ItemTag tag;
    private final String tagFrom;
    private final List<CameraRec> data = new ArrayList<>();

    public PasterListAdapter(Activity activity, ItemTag tag, String tagFrom) {
        this.activity = activity;
        this.tag = tag;
        this.tagFrom = tagFrom;
    }

    /**
     * A null list clears all rows.
     */
    public void setData(List<CameraRec> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PasterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PasterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.paster_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PasterHolder holder, int position) {
        CameraRec rec = data.get(position);
        holder.desc.setText(rec.getDesc());
        // The count is turned into a String first, because setText with an int would be read as a
        // resource id.
        holder.count.setText(String.valueOf(rec.count));
        // Loading into the recycled ImageView replaces any earlier Glide request made for that
        // view.
        Glide.with(activity).load(rec.getCoverUrl()).into(holder.cover);
        // The lambda keeps this position's sticker, so a tap sends the sticker shown in the row.
        holder.itemView.setOnClickListener(v -> ActivityMediaCenter.startMediaCenterWithRec(activity, "#" + tag.name,
                tag.id, tag.type, tag.categoryId, tag.original, tag.slideshow, tag.upload, tagFrom, false, rec));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class PasterHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView desc;
        final TextView count;

        PasterHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            desc = itemView.findViewById(R.id.desc);
            count = itemView.findViewById(R.id.count);
        }
    }
}
