/*
 * Lists treasure result history entries, each with icon, name, amount, date, time and an
 * underlined check link. The entries are copied once in the constructor, and no other method
 * changes them. Tapping check either calls the listener passed in, for gift entries, or routes the
 * entry's button action through ActionRouter using the holder's context.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.game.treasure.TreasureHistory;
import com.prilelor.livevoice.ui.view.gameview.wheel.WheelResultView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.router.ActionRouter;

import java.util.ArrayList;
import java.util.List;

public class TreasureResultAdapter extends RecyclerView.Adapter<TreasureResultAdapter.ResultHolder> {

    private LayoutInflater mInflater;
    private List<TreasureHistory> mTreasureResultList = new ArrayList<>();
    private WheelResultView.ClickListener mListener;

    /**
     * Copies the given entries; the adapter offers no method to change them afterwards.
     */
    public TreasureResultAdapter(List<TreasureHistory> list, WheelResultView.ClickListener listener) {
        mListener = listener;
        mTreasureResultList.clear();
        mTreasureResultList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mTreasureResultList.size();
    }

    public class ResultHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView name;
        private TextView diamond;
        private TextView date;
        private TextView time;
        private TextView check;

        public ResultHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            diamond = (TextView) itemView.findViewById(R.id.diamond);
            date = (TextView) itemView.findViewById(R.id.date);
            time = (TextView) itemView.findViewById(R.id.time);
            check = (TextView) itemView.findViewById(R.id.check_btn);
        }
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        // Skips a position past the end of the list.
        if (mTreasureResultList.size() <= position)
            return;
        // Set on every bind before the null check, so the label is underlined even for a null
        // entry.
        holder.check.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        final TreasureHistory treasureResult = mTreasureResultList.get(position);
        final Context context = holder.itemView.getContext();
        if (treasureResult != null) {
            GlideImageLoader.loadFallbackView(holder.itemView.getContext(), treasureResult.getIconUrl(), holder.icon);
            holder.name.setText(treasureResult.getName());
            holder.diamond.setText(treasureResult.getMoney());
            // Time is "date time", shown in two separate fields
            String[] _times = treasureResult.getTime().split(" ");
            holder.date.setText(_times[0]);
            holder.time.setText(_times[1]);

            if (treasureResult.isGift()) {

                // Gift entries hand the tap to the listener given at construction; with a null
                // listener the tap does nothing.
                holder.check.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.click();
                    }
                });

            } else {
                // Other entries open their button action, passing its default action as well; an
                // entry without a button action ignores the tap.
                holder.check.setOnClickListener(view -> {
                    if (treasureResult.getButtonAction() == null)
                        return;
                    ActionRouter.startActionUrl(context, treasureResult.getButtonAction().getAction(), treasureResult.getButtonAction().getDefaultAction());
                });
            }

        }
    }


    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // Inflated with a null root, so the item layout's root layout_* attributes are not
        // applied.
        View view = mInflater.inflate(R.layout.item_wheel_list, null);
        return new ResultHolder(view);
    }
}
