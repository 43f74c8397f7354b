/*
 * Merges optional header and footer views with content rows in one RecyclerView.Adapter: positions
 * run headers, then dataList items, then footers. Headers get view types 100000 and up and footers
 * 200000 and up, in insertion order, and their holders wrap the stored View. Subclasses supply
 * content types, holders and binding through the three abstract methods; content types must stay
 * below 100000, or staggered layouts give them full width and they can collide with header/footer
 * keys in onCreateViewHolder.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Receives the adapter position, headers included.
     */
    public abstract int getContentViewType(int pos);

    /**
     * dataPosition indexes dataList, position is the adapter position, and payloads is null when
     * bound through the two-argument onBindViewHolder.
     */
    public abstract void bindContentItem(RecyclerView.ViewHolder holder,
                                         int dataPosition,
                                         int position,
                                         Object data,
                                         List payloads);

    public abstract RecyclerView.ViewHolder createContentHolder(ViewGroup parent, int viewType);

    /**
     * Keys are view types (100000 + index for headers, 200000 + index for footers), each mapped to
     * its View.
     */
    private SparseArrayCompat headerViews = new SparseArrayCompat();
    private SparseArrayCompat footerViews = new SparseArrayCompat();
    /**
     * Content items shared with subclasses; item counts and position arithmetic read it directly.
     */
    protected ArrayList dataList = new ArrayList();

    public void addFooterView(View view) {
        footerViews.put(footerViews.size() + 200000, view);
        notifyItemInserted(getItemCount() - 1);
    }

    public void addHeaderView(View view) {
        headerViews.put(headerViews.size() + 100000, view);
        notifyItemInserted(0);
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getDataCount();
    }

    /**
     * Example with 2 headers, 5 items and 1 footer: position 1 returns 100001, position 3 asks the
     * subclass, and position 7 maps to footer index 0, type 200000.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViews.keyAt(position);
        }
        if (isFooterPosition(position)) {
            return footerViews.keyAt(position - getHeaderCount() - getDataCount());
        }
        return getContentViewType(position);
    }

    public int getDataCount() {
        return dataList.size();
    }

    /**
     * Uses the layout position, so layout position 3 with 2 headers is data index 1.
     */
    public int getDataPosition(RecyclerView.ViewHolder holder) {
        return holder.getLayoutPosition() - getHeaderCount();
    }

    /**
     * Removes the most recently added footer; after removal getItemCount() equals that row's old
     * index, which is what gets notified, e.g. 8 rows become 7 and position 7 is removed.
     */
    public void removeFooterView() {
        if (getFooterCount() > 0) {
            footerViews.removeAt(footerViews.size() - 1);
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (headerViews.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }

                    if (footerViews.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerViews.get(viewType) != null) {
            return new WrappedViewHolder((View) headerViews.get(viewType));
        }

        if (footerViews.get(viewType) != null) {
            return new WrappedViewHolder((View) footerViews.get(viewType));
        }

        return createContentHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Types of 100000 and above (headers and footers) span every column of a staggered grid.
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
            layoutParams.setFullSpan(holder.getItemViewType() >= 100000);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Header and footer views are filled in before being added, so binding skips them.
        if (isHeaderPosition(position)) {
            return;
        }

        if (isFooterPosition(position)) {
            return;
        }

        int dataPosition = position - getHeaderCount();
        Object data = dataList.get(dataPosition);
        bindContentItem(holder, dataPosition, position, data, payloads);
    }

    private boolean isFooterPosition(int position) {
        return position >= getHeaderCount() + getDataCount();
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    /**
     * Holder for a stored header or footer View; it does no binding of its own.
     */
    public class WrappedViewHolder extends RecyclerView.ViewHolder {
        public WrappedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
