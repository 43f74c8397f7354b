/*
 * Shows a user's visitors with three row types in one list: visitor rows, a blank divider row that
 * setData inserts at index 5, and a blank footer row that appendPlaceholder adds at the end. Blank
 * rows are plain ItemUserVisitor objects with an empty uid, and getItemViewType tells them apart
 * by position. Visitor rows record exposure position and time when bound and, on click, open the
 * user page and send an AI click report.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.model.bean.ItemUserVisitor;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.SpannableFormatter;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.router.AppNavigator;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class VisitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds visitors and blank rows together, so every position, count and reported index includes
     * the blank rows.
     */
    private List<ItemUserVisitor> visitors = new ArrayList<>();

    static class VisitorViewHolder extends RecyclerView.ViewHolder {

        TextView infoText;
        CircleImageView avatarView;
        TextView nameText;

        public VisitorViewHolder(@NonNull View itemView) {
            super(itemView);

            infoText = itemView.findViewById(IdRes.visitor_info);
            avatarView = itemView.findViewById(IdRes.visitor_avatar);
            nameText = itemView.findViewById(IdRes.visitor_name);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private void onVisitorClick(RecyclerView.ViewHolder holder, ItemUserVisitor visitor, int layoutPosition, View view) {
        AppNavigator.openUserPage(holder.itemView.getContext(), visitor.visitorUid, "visitor_page", visitor.avatar);

        reportVisitorClick(holder.itemView.getContext(), visitor, layoutPosition);
    }

    /**
     * Builds one click event of type 13 with a single report item filed under list key "54".
     * postId is left unset when the visitor uid is not a number.
     */
    private void reportVisitorClick(Context context, ItemUserVisitor visitor, int layoutPosition) {
        AIDataHelper aiDataHelper = new AIDataHelper();
        aiDataHelper.data.eventType = 13;
        aiDataHelper.data.playPostFromListType = 54;//点击对象类型
        aiDataHelper.data.sessionId = LogUtils2.generateUniqueId(visitor.sessionId, 54);
        aiDataHelper.data.postUid = visitor.visitorUid;         // 点击用户UID
        try {
            aiDataHelper.data.postId = Long.valueOf(aiDataHelper.data.postUid);     // 点击用户UID
        } catch (NumberFormatException e) {
        }
        aiDataHelper.clearExtractMap();

        List<AIReportItem> aiReportItems = new ArrayList<>();
        AIReportItem aiReportItem = new AIReportItem();
        aiReportItem.postId = visitor.visitorUid;
        // Positions are 1-based and count blank rows too: the row at index 2 reports 3, and a
        // visitor shown after the divider reports one more than its place among visitors.
        aiReportItem.position = layoutPosition + 1;
        aiReportItem.postUid = aiReportItem.postId;
        aiReportItem.sessionId = visitor.sessionId;
        aiReportItem.time = TimeFormatter.formatDate(System.currentTimeMillis(), TimeFormatter.DATE_TIME_FORMAT);
        aiReportItems.add(aiReportItem);
        aiDataHelper.setList("" + 54, aiReportItems);
        UsageApiImpl.get().aiReport(context, aiDataHelper.getJsonStr());
    }

    /**
     * Appends after whatever is already listed, a footer placeholder included, and inserts no
     * divider.
     */
    public void addVisitors(List<ItemUserVisitor> visitors) {
        this.visitors.addAll(visitors);
        notifyDataSetChanged();
    }

    /**
     * Needs at least one entry, since it reads the last one; it adds a footer only when the last
     * entry has a uid, so repeated calls add just one.
     */
    public void appendPlaceholder() {
        if (!TextUtils.isEmpty(visitors.get(visitors.size() - 1).uid)) {
            ItemUserVisitor empty = new ItemUserVisitor();
            visitors.add(empty);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, blank rows included, so a caller's changes alter what the adapter
     * shows without a notify.
     */
    public List<ItemUserVisitor> getVisitors() {
        return visitors;
    }

    @Override
    public int getItemCount() {
        return visitors.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer type needs an empty uid on the last entry. Any other row at index 5 with an
        // empty uid is the divider.
        if (position == (visitors.size() - 1) && TextUtils.isEmpty(visitors.get(position).uid)) {
            return 3;
        } else if (position == 5 && TextUtils.isEmpty(visitors.get(position).uid)) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemUserVisitor visitor = visitors.get(position);
        if (visitor == null) return;

        // Blank rows get only their inflated layout; nothing is bound on them.
        if (holder instanceof VisitorViewHolder) {

            visitor.exposurePos = position;

            // do bind
            VisitorViewHolder cusHolder = (VisitorViewHolder) holder;

            visitor.exposureTime = System.currentTimeMillis();

            GlideImageLoader.loadFallbackView(holder.itemView.getContext(), visitor.avatar, cusHolder.avatarView);

            cusHolder.nameText.setText(visitor.name);

            SpannableStringBuilder textBuilder = new SpannableStringBuilder();
            textBuilder.append(TimeFormatter.formatLocalizedTimeAgo(holder.itemView.getContext(), visitor.diffTime));

            SpannableStringBuilder strBuilder = new SpannableStringBuilder();
            strBuilder.append(String.valueOf(visitor.visitNum));
            // The visit count gets its own color span and is formatted into the localized
            // visit-times string, after the time-ago text.
            ForegroundColorSpan span = new ForegroundColorSpan(0xFFFF7100);
            strBuilder.setSpan(span, 0, strBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textBuilder.append(SpannableFormatter.format(holder.itemView.getContext().getString(ResourceIds.visitor_visit_times), strBuilder));
            cusHolder.infoText.setText(textBuilder);

            // setOnClick
            holder.itemView.setOnClickListener(view -> {
                onVisitorClick(holder, visitor, position, view);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 uses the visitor layout, type 2 the divider layout, and the only other type
        // getItemViewType returns, 3, the footer layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_visitor, parent, false);

            return new VisitorViewHolder(view);
        } else if (viewType == 2) {

            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_visitor_divider, parent, false);
            return new EmptyViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_visitor_footer, parent, false);
        return new EmptyViewHolder(view);
    }

    /**
     * Copies the list and, when it holds more than five visitors, inserts a blank row at index 5,
     * moving later visitors down by one. Example: 8 visitors give 9 entries, and the visitors that
     * were at indices 5 to 7 move to 6 to 8.
     */
    public void setData(List<ItemUserVisitor> visitors) {
        this.visitors.clear();
        this.visitors.addAll(visitors);
        if (visitors != null && visitors.size() > 5) {
            ItemUserVisitor swapUser = new ItemUserVisitor();
            this.visitors.add(5, swapUser);
        }
        notifyDataSetChanged();
    }
}
