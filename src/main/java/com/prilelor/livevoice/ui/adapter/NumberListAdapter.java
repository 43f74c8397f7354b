/*
 * Shows a list of long values. Each row gives the value and its integer quotient by a divisor, and
 * a row tap is reported to an AdapterView.OnItemClickListener by position only. setValues supplies
 * the divisor and the values together and rebinds the list.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class NumberListAdapter extends RecyclerView.Adapter<NumberListAdapter.NumberViewHolder> {
  private List<Long> values = new ArrayList<>();
  private AdapterView.OnItemClickListener clickListener;
  /**
   * Set only through setValues, and it divides every value on bind, so it must be non-zero before
   * any row is bound.
   */
  private int divisor;

  public NumberListAdapter(AdapterView.OnItemClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onBindViewHolder(@NonNull NumberViewHolder holder, int position) {
    Long val = values.get(position);
    if (val != null) {
      // Java integer division truncates toward zero: with divisor 1000, a value of 2500 shows 2
      // and -2500 shows -2.
      long thousand = val / divisor;
      holder.taskText.setText(String.valueOf(thousand));
      holder.rewardText.setText(String.valueOf(val));
      // Only the bound position is passed; the parent, view and id arguments are null, null and 0,
      // so the listener must look the value up itself.
      holder.bodyLayout.setOnClickListener(v -> clickListener.onItemClick(null, null, position, 0));
    } else {
      holder.taskText.setText("");
      holder.rewardText.setText("");
      holder.bodyLayout.setOnClickListener(null);
    }
  }

  @NonNull
  @Override
  public NumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(LayoutIds.item_number_value, parent, false);
    return new NumberViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return values.size();
  }

  public void setValues(int divisor, List<Long> values) {
    this.divisor = divisor;
    // An empty list keeps the current rows and skips the refresh. The divisor is still replaced
    // and applies from the next bind.
    if (!CollectionUtils.isEmpty(values)) {
      this.values.clear();
      this.values.addAll(values);
      notifyDataSetChanged();
    }
  }

  static class NumberViewHolder extends RecyclerView.ViewHolder {
    TextView rewardText;
    TextView taskText;
    View bodyLayout;

    public NumberViewHolder(@NonNull View itemView) {
      super(itemView);
      rewardText = itemView.findViewById(IdRes.txt_reward);
      taskText = itemView.findViewById(IdRes.txt_task);
      bodyLayout = itemView.findViewById(IdRes.layout_body);
    }
  }
}
