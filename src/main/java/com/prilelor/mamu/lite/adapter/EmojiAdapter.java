/*
 * Shows emoji strings in a RecyclerView, one emoji_item text cell each, and hands the tapped emoji
 * string to the OnEmojiClickListener given at construction. setData replaces the whole list and
 * redraws it.
 */
package com.prilelor.mamu.lite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.item.entity.ItemEmojiList;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

    /**
     * The adapter's own copy: setData copies into it, so later changes to the caller's list do not
     * appear until setData runs again.
     */
    private ArrayList<ItemEmojiList> emojis = new ArrayList<>();
    private OnEmojiClickListener listener;

    public interface OnEmojiClickListener {
        void onEmojiSelected(String emoji);
    }

    public EmojiAdapter(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View emojiView = inflater.inflate(R.layout.emoji_item, parent, false);
        return new EmojiViewHolder(emojiView);
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, int position) {
        ItemEmojiList item = emojis.get(position);
        // A null item skips binding, so a recycled holder keeps the text and click handler it had
        // before.
        if (item != null) {
            holder.emojiText.setText(item.emoji);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEmojiSelected(item.emoji);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    /**
     * data must be non-null, since addAll on null throws a NullPointerException after the old
     * items are already cleared.
     */
    public void setData(List<ItemEmojiList> data) {
        emojis.clear();
        emojis.addAll(data);
        notifyDataSetChanged();
    }

    static class EmojiViewHolder extends RecyclerView.ViewHolder  {

        private TextView emojiText;

        public EmojiViewHolder(View mediaView) {
            super(mediaView);
            emojiText = (TextView) itemView.findViewById(R.id.emoji_text_view);
        }

    }
}
