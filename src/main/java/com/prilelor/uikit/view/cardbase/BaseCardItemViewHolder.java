package com.prilelor.uikit.view.cardbase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * T is the type of the item data passed to bindItem. When bindItem is called with no extra
 * arguments, param is an empty array.
 */
public abstract class BaseCardItemViewHolder<T> extends RecyclerView.ViewHolder {

	public BaseCardItemViewHolder(final View itemView) {
		super(itemView);
	}

	/**
	 * 将数据绑定到ViewHolder
	 *
	 * @param adapter   {@link BaseCardAdapter}
	 * @param itemData  item data
	 * @param firstShow 是否第一次显示
	 * @param position  view的位置
	 * @param param     如果有需要传递一些数据进来，这里用可变参数传递
	 */
	public abstract void bindItem(BaseCardAdapter adapter, T itemData, int firstShow, int position, String... param);
}
