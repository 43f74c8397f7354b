package app.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a profile grid (vehicles, frames, badges, gifts): the horizontal gap
 * between columns and the vertical gap between rows. The column count is the grid's own unless
 * given.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final int spanCount;

    public SpaceItemDecoration(int horizontal, int vertical) {
        this(horizontal, vertical, 0);
    }

    public SpaceItemDecoration(int horizontal, int vertical, int spanCount) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int span = spanCount;
        if (span <= 0) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            span = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % span;
        // Each cell gives up an equal share of the gaps, so the columns stay the same width.
        outRect.left = column * horizontal / span;
        outRect.right = horizontal - (column + 1) * horizontal / span;
        outRect.top = position >= span ? vertical : 0;
    }
}
