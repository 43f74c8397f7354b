/*
 * Binds the header row of an activity list: the first extra string decides between showing a title
 * and showing an empty placeholder together with a subtitle.
 */
package com.prilelor.livevoice.ui.view.activecard;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.IdRes;

public class RoomActiveHeaderViewHolder extends BaseCardItemViewHolder {
    private View titleContainer;
    private TextView titleText;

    private View emptyView;
    private TextView subtitleText;

    public RoomActiveHeaderViewHolder(View itemView) {
        super(itemView);

        // Views are looked up once here and reused on every bind.
        titleContainer = itemView.findViewById(IdRes.title_container);
        titleText = itemView.findViewById(IdRes.title_text);

        emptyView = itemView.findViewById(IdRes.empty_view);
        subtitleText = itemView.findViewById(IdRes.subtitle_text);
    }

    /**
     * args needs at least one element, or args[0] throws ArrayIndexOutOfBoundsException.
     * TextUtils.isEmpty treats null and "" alike, so either one selects the placeholder branch.
     */
    @Override
    public void bindItem(BaseCardAdapter adapter, Object data, int position, int absPosition, String... args) {
        // 有标题时显示标题并隐藏空视图和副标题, 否则显示空视图
        if (!TextUtils.isEmpty(args[0])) {
            titleText.setText(args[0]);
            // Each branch sets every one of the three views, so a holder bound again never keeps
            // the previous row's visibility.
            titleContainer.setVisibility(View.VISIBLE);
            titleText.requestLayout();

            emptyView.setVisibility(View.GONE);
            subtitleText.setVisibility(View.GONE);
        } else {
            // The subtitle is shown together with the empty view in this branch.
            titleContainer.setVisibility(View.GONE);

            emptyView.setVisibility(View.VISIBLE);
            subtitleText.setVisibility(View.VISIBLE);
        }
        // 重新设定布局属性
        itemView.requestLayout();
    }
}
