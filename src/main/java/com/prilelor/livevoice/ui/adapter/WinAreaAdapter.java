/*
 * Shows each round's winning area as a row of three cells. The cell whose index, 1 to 3, equals
 * getWinArea reads "Win" on the win background, and the other two read "Fail" on the fail
 * background. Example: a win area of 2 gives Fail, Win, Fail, and a value outside 1 to 3 gives
 * three Fail cells. The list is fixed at construction.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.game.WinArea;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class WinAreaAdapter extends RecyclerView.Adapter<WinAreaAdapter.WinAreaViewHolder> {
    /**
     * The constructor copies the entries in here, so later changes to the caller's list never
     * reach the adapter. No method changes this list afterwards.
     */
    private List<WinArea> areas = new ArrayList<>();
    private LayoutInflater inflater;

    public WinAreaAdapter(List<WinArea> areas) {
        this.areas.addAll(areas);
    }

    @Override
    public void onBindViewHolder(@NonNull WinAreaViewHolder holder, int position) {
        // Positions past the end are skipped, and a null entry is too, so such a row keeps its
        // previous texts.
        if (areas.size() > position) {
            WinArea area = areas.get(position);
            if (area != null) {
                holder.firstResultText.setText(area.getWinArea() == 1 ? "Win" : "Fail");
                holder.secondResultText.setText(area.getWinArea() == 2 ? "Win" : "Fail");
                holder.thirdResultText.setText(area.getWinArea() == 3 ? "Win" : "Fail");

                holder.firstResultText.setBackgroundResource(
                        area.getWinArea() == 1 ? DrawableRes.bg_win_area_win : DrawableRes.bg_win_area_fail);
                holder.secondResultText.setBackgroundResource(
                        area.getWinArea() == 2 ? DrawableRes.bg_win_area_win : DrawableRes.bg_win_area_fail);
                holder.thirdResultText.setBackgroundResource(
                        area.getWinArea() == 3 ? DrawableRes.bg_win_area_win : DrawableRes.bg_win_area_fail);
            }
        }
    }

    @NonNull
    @Override
    public WinAreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = inflater.inflate(LayoutIds.item_win_area, null);
        return new WinAreaViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    public class WinAreaViewHolder extends RecyclerView.ViewHolder {
        private TextView firstResultText, secondResultText, thirdResultText;
        public WinAreaViewHolder(@NonNull View itemView) {
            super(itemView);
            firstResultText = itemView.findViewById(IdRes.first_result);
            secondResultText = itemView.findViewById(IdRes.second_result);
            thirdResultText = itemView.findViewById(IdRes.third_result);
        }
    }
}
