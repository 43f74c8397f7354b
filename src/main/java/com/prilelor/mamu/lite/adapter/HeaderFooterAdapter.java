/*
 * Wraps a list of data items between header and footer views in one RecyclerView adapter. Adapter
 * positions run headers first, then data items, then footers. The view types for headers and
 * footers are their SparseArray keys, starting at 100000 and 200000, so onCreateViewHolder can
 * look up the stored view by type. Subclasses supply data view types, holders and binding through
 * the abstract methods. When the adapter is attached to a grid or staggered grid layout, headers
 * and footers are made to span the whole row.
 */
package com.prilelor.mamu.lite.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses keep their data in items and must return data view types below 100000, because any
 * higher type is treated as a header or footer both when creating holders and when choosing full
 * span.
 */
public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ItemClickListener<T> itemClickListener;
    /**
     * Keys are view types built as size plus base, and views are only ever removed from the end,
     * so keys stay contiguous and keyAt(index) gives the type of the header or footer at that
     * index.
     */
    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();
    protected ArrayList<T> items = new ArrayList<>();

    public class ExtraViewHolder extends RecyclerView.ViewHolder {
        public ExtraViewHolder(View view) {
            super(view);
        }
    }

    public interface ItemClickListener<T> {
        void onItemClick(int i, T t);
    }

    /**
     * True for slots after the last data item; with 2 headers and 3 items, positions 5 and up are
     * footers.
     */
    private boolean isFooterPosition(int i) {
        return i >= getHeaderCount() + getDataCount();
    }

    private boolean isHeaderPosition(int i) {
        return i < getHeaderCount();
    }

    public abstract void bindDataItem(RecyclerView.ViewHolder viewHolder, int dataPosition, int position, T item, List payloads);

    public abstract RecyclerView.ViewHolder createDataViewHolder(ViewGroup viewGroup, int i);

    /**
     * Receives the adapter position, which counts headers, not the data position.
     */
    public abstract int getDataItemViewType(int i);

    // Footer view types start at 200000, header view types at 100000.
    public void addFooterView(View view) {
        // The new footer takes the last slot, so getItemCount() - 1 is its position; with one
        // footer already present, this one gets type 200001.
        this.footerViews.put(this.footerViews.size() + 200000, view);
        notifyItemInserted(getItemCount() - 1);
    }

    public void addHeaderView(View view) {
        this.headerViews.put(this.headerViews.size() + 100000, view);
        // The new header goes after the existing headers, so it sits at getHeaderCount() - 1,
        // ahead of every data item.
        notifyItemInserted(getHeaderCount() - 1);
    }

    public int getFooterCount() {
        return this.footerViews.size();
    }

    public int getHeaderCount() {
        return this.headerViews.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getDataCount();
    }

    @Override
    public int getItemViewType(int i) {
        // A footer's index among footers is its position minus the header and data counts; with 1
        // header and 4 items, position 6 maps to footer index 1.
        return isHeaderPosition(i) ? this.headerViews.keyAt(i) : isFooterPosition(i) ? this.footerViews.keyAt((i - getHeaderCount()) - getDataCount()) : getDataItemViewType(i);
    }

    public int getDataCount() {
        return this.items.size();
    }

    public int getDataPosition(RecyclerView.ViewHolder viewHolder) {
        // Returns a negative value for a header holder, since its layout position is below the
        // header count.
        return viewHolder.getLayoutPosition() - getHeaderCount();
    }

    public void removeFooterView() {
        if (getFooterCount() > 0) {
            this.footerViews.removeAt(this.footerViews.size() - 1);
            // This runs after the removal, so getItemCount() now equals the removed footer's
            // former position.
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Header and footer views span the full grid width.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    int itemViewType = HeaderFooterAdapter.this.getItemViewType(i);
                    // For a data type both lookups return null, so the item takes a single span.
                    if (HeaderFooterAdapter.this.headerViews.get(itemViewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (HeaderFooterAdapter.this.footerViews.get(itemViewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Delegates with null payloads to the three-argument overload.
        onBindViewHolder(viewHolder, i, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is the header's key, so the stored view is used directly as the holder's
        // item view.
        if (this.headerViews.get(i) != null) {
            return new ExtraViewHolder(this.headerViews.get(i));
        }
        return this.footerViews.get(i) != null ? new ExtraViewHolder(this.footerViews.get(i)) : createDataViewHolder(viewGroup, i);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // In a staggered grid, header and footer views span all columns.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(viewHolder.getItemViewType() >= 100000);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        // Header and footer views are shown as given and receive no binding.
        if (isHeaderPosition(i)) {
            return;
        }
        if (!isFooterPosition(i)) {
            // These final values let the click handler report the data position and item as they
            // were at bind time.
            final int dataPosition = i - getHeaderCount();
            final T t = this.items.get(dataPosition);
            bindDataItem(viewHolder, dataPosition, i, t, list);
            if (this.itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HeaderFooterAdapter.this.itemClickListener.onItemClick(dataPosition, t);
                    }
                });
            }
        }
    }
}
