/*
 * Shows emoji strings in a RecyclerView and reports the tapped one to an EmojiSelectListener.
 * setData replaces the whole list and redraws it. onBindViewHolder passes to bindItem, which sets
 * the text and a click listener for the item at that position.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R$id;
import com.prilelor.mamu.lite.R$layout;
import com.prilelor.mamu.lite.model.item.entity.ItemEmojiList;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
    /**
     * Holds ItemEmojiList entries. A null entry skips binding, so the holder keeps the text and
     * listener it had before.
     */
    private ArrayList items = new ArrayList<>();
    /**
     * May be null; taps are then ignored.
     */
    private EmojiSelectListener listener;

    public EmojiAdapter(EmojiSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void bindItem(EmojiViewHolder holder, int id) {
        final ItemEmojiList item = (ItemEmojiList) items.get(id);
        if (item != null) {
            holder.emojiView.setText(item.emoji);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the emoji string captured when the row was bound.
                        listener.onEmojiSelected(item.emoji);
                    }
                }
            });
        }
    }

    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates with the parent but without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        return new EmojiViewHolder(inflater.inflate(R$layout.e1, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int id) {
        bindItem(holder, id);
    }

    public interface EmojiSelectListener {
        void onEmojiSelected(String code);
    }

    static class EmojiViewHolder extends RecyclerView.ViewHolder {
        private TextView emojiView;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            emojiView = (TextView) itemView.findViewById(R$id.s2);
        }
    }
}
