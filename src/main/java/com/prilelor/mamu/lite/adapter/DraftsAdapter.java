/*
 * Shows saved drafts as a RecyclerView of cover images and supports a multi-select mode for
 * deleting them. Draft names come from the stored preferences list under "drafts_indicator", read
 * either in the constructor or on an I/O thread by loadDraftsAsync; when a stored list exists it
 * is padded with three empty strings that render as blank cells. Each non-empty name is drawn by
 * loading cover.png from that draft's folder under DraftManager's draft directory. A long press on
 * a cover flips selection mode, after which taps add or remove positions in selectedPositions, and
 * deleteSelected removes the chosen names and passes them to DraftManager. The SelectionListener
 * is told about mode changes, selected counts and when no drafts remain.
 */
package com.prilelor.mamu.lite.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.util.draft.DraftManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DraftsAdapter extends RecyclerView.Adapter<DraftsAdapter.DraftViewHolder> {

    /**
     * Names shown by the list; after loading from a stored list the last three entries are empty
     * strings, which selectAll and deleteSelected rely on when they treat size minus 3 as the real
     * draft count.
     */
    private List<String> drafts;
    /**
     * Names passed to the constructor; loadDrafts removes from the stored list the first of these
     * it finds, then stops looking.
     */
    private List<String> originalDrafts;
    private boolean selectionMode = false;
    /**
     * Adapter positions of checked covers, not names; they are boxed Integers, so removing one by
     * value needs the index loop in the click handler.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    private LayoutInflater inflater;
    private SelectionListener listener;

    /**
     * A null argument becomes an empty list so loadDrafts can iterate it; loading runs on the
     * calling thread.
     */
    public DraftsAdapter(List<String> originalDrafts) {
        this.originalDrafts = originalDrafts;
        if (this.originalDrafts == null) this.originalDrafts = new ArrayList<>();
         loadDrafts();
    }

    private void loadDrafts() {
        // A missing stored entry leaves drafts empty with no blank cells, so nothing at all is
        // shown.
        drafts = (List<String>) PrefsUtil.getObject(AppBase.getInstance(),new TypeToken<List<String>>() {}.getType(), "drafts_indicator");
        if (drafts == null) {
            drafts = new ArrayList<>();
        } else {
            // Because of the break only one name is removed: stored [a, b, c] with originals [b,
            // c] becomes [a, c].
            if (originalDrafts != null && originalDrafts.size() > 0) {
                for (String ss : originalDrafts) {
                    if (drafts.contains(ss)) {
                        drafts.remove(ss );
                        break;
                    }
                }
            }
            // With stored [a, b] the list becomes [a, b, "", "", ""] and getItemCount returns 5,
            // the last three binding as empty_view cells.
            for (int i = 0; i < 3; i++) {
                drafts.add("");
            }
        }
    }
/**
 * Names are collected for all selected positions before anything is removed, so earlier removals
 * cannot shift indices still to be read; positions past the end are skipped. After a non-empty
 * selection the mode is always left, the count reset to zero and the success toast shown, even if
 * no position matched.
 */
public void deleteSelected(Context context) {
        if (selectedPositions == null || selectedPositions.size() <= 0) {
            return;
        }
        List<String> toRemove = new ArrayList<>();

       for (int i : selectedPositions) {
            if (i < drafts.size()) {
                toRemove.add(drafts.get(i));
            }
        }
        if ( toRemove.size() > 0) {
            for (String ss : toRemove) {
                drafts.remove(ss);
                notifyDataSetChanged();
            }
        }
        if (toRemove.size() > 0)
            DraftManager.getInstance().deleteDrafts(toRemove);
        selectedPositions.clear();
        selectionMode = false;
        if (listener != null) {
            listener.onSelectionModeChanged(false);
            listener.onSelectedCountChanged(0);
        }
    ToastUtil.showToast(context.getApplicationContext(), context.getApplicationContext().getString(R.string.del_success),Toast.LENGTH_LONG);

        // Size 3 means only the blank cells remain, so the list is emptied entirely and onEmpty
        // lets the screen show its empty state.
        if (drafts != null && drafts.size() == 3) {
            drafts.clear();
            notifyDataSetChanged();
            if (listener != null) {
                listener.onEmpty();
            }
        }
}

    /**
     * Entering or leaving the mode always drops earlier picks, and rebinding every row shows or
     * hides the check icons. The listener is called without a null check, so setListener is
     * expected to have been called before a long press arrives.
     */
    public void toggleSelectionMode() {
        selectedPositions.clear();
        selectionMode = !selectionMode;
        notifyItemRangeChanged(0, drafts.size(), null);
        listener.onSelectionModeChanged(selectionMode);
        listener.onSelectedCountChanged(0);
    }

    /**
     * Unlike toggleSelectionMode, this reports only the mode change and not a zero count.
     */
    public void exitSelectionMode() {
        selectedPositions.clear();
        selectionMode = false;
        notifyItemRangeChanged(0, drafts.size(), null);
        if (listener != null) {
            listener.onSelectionModeChanged(false);
        }
    }

    @Override
    public int getItemCount() {

        if (drafts != null && drafts.size() > 0) {
            return drafts.size();
        }
        return 0;
    }

    /**
     * getItemViewType returns 0 for a draft name and 1 for an empty string, choosing between
     * video_view and empty_view in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (drafts != null && drafts.size() > 0) {
            String draft = drafts.get( position);
            if (!TextUtils.isEmpty(draft)) {
                return 0;
            }
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Returns the adapter's own list, so callers see and can change the live selection.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    @Override
    public void onBindViewHolder(@NonNull DraftViewHolder holder, int position) {
        // Null and empty entries return before any listener is attached, so blank cells never
        // react to taps or long presses.
        if (drafts != null && drafts.size() > position) {
            if (drafts.get( position) == null) return;
            if (TextUtils.isEmpty(drafts.get( position))) {
                return;
            }

            DraftManager dm = DraftManager.getInstance();

            String draft = drafts.get( position);

            if (!TextUtils.isEmpty(draft)) {
                // For the name d1 the cover is loaded from the draft directory followed by
                // d1/cover.png.
                Glide.with(AppBase.getInstance()).load(dm.getDraftDir() + draft + "/cover.png")
                        .into(holder.coverView);
            }

            holder.coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectionMode) {
                        // Toggle selection of the item
                        if (selectedPositions.contains(position)) {
                            // Calling remove with an int would remove by index, so the loop finds
                            // the entry equal to position and removes it at its own index.
                            for (int i = 0; i <  selectedPositions.size(); i++) {
                                if ( selectedPositions.get(i)== position) {
                                    selectedPositions.remove(i);
                                    break;
                                }
                            }
                            holder.checkView.setBackgroundResource(R.drawable.ic_uncheck);
                        } else {
                            selectedPositions.add(position);
                            holder.checkView.setBackgroundResource(R.drawable.ic_checked);
                        }
                        listener.onSelectedCountChanged(selectedPositions.size());
                    }
                }
            });
            // The check icon is redrawn from selectedPositions on each bind, so a recycled holder
            // does not keep another row's checked state.
            if ( selectionMode) {
                if (selectedPositions != null && selectedPositions.size() > 0) {
                    if (selectedPositions.contains( position)){
                        holder.checkView.setBackgroundResource(R.drawable.ic_checked);
                    } else {
                        holder.checkView.setBackgroundResource(R.drawable.ic_uncheck);
                    }
                } else {
                    holder.checkView.setBackgroundResource(R.drawable.ic_uncheck);
                }
            }
            // A long press on any cover toggles the mode, whether it is currently on or off.
            holder.coverView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    toggleSelectionMode();
                    return true; // Return true to indicate that the event has been consumed
                }
            });
            if (selectionMode) {
                holder.checkView.setVisibility(View.VISIBLE);
            } else {
                holder.checkView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public DraftViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View type 0 is a draft, any other type is an empty slot.

        if (inflater == null)
            inflater = LayoutInflater.from(viewGroup.getContext());

        View mediaView =
                i == 0 ?
                        inflater.inflate(R.layout.video_view, viewGroup, false) :
                        inflater.inflate(R.layout.empty_view, viewGroup, false);

        return new DraftViewHolder(mediaView);
    }

    /**
     * Holds the cover image and check icon; onBindViewHolder uses them only for rows with a draft
     * name.
     */
    static class DraftViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private ImageView checkView;

        public DraftViewHolder(View mediaView) {
            super(mediaView);
            coverView = (ImageView) mediaView.findViewById(R.id.cover);
            checkView = (ImageView) mediaView.findViewById(R.id.check);

        }
    }

    /**
     * Unlike loadDrafts, this does not filter out originalDrafts. A stored list is padded with
     * three empty strings on the I/O thread, and the result replaces the rows on the main thread;
     * an empty result leaves the current rows as they are.
     */
    public void loadDraftsAsync() {
        // 在后台线程执行从存储中加载草稿的操作
        Observable.defer(new Callable<ObservableSource<? extends List<String>>>() {
            @Override
            public ObservableSource<? extends List<String>> call() throws Exception {

                List<String> draft = (List<String>) PrefsUtil.getObject(AppBase.getInstance(),new TypeToken<List<String>>() {}.getType(), "drafts_indicator");
                if (draft == null) {
                    draft = new ArrayList<>();
                } else {
                    for (int i = 0; i < 3; i++) {
                        draft.add("");
                    }
                }
                return Observable.just(draft);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新 UI
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> draftList) throws Exception {
                        // 更新 UI 以显示草稿
                        if (draftList != null && draftList.size() > 0) {

                            // The contents are replaced in place, so drafts stays the same list
                            // object.
                            drafts.clear();
                            notifyDataSetChanged();
                            for (String draft : draftList) {
                                drafts.add(draft);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Works as a toggle: with any selection it clears everything, otherwise it selects positions 0
     * to size minus 4, skipping the three blank cells. With five drafts plus three blanks (size 8)
     * it selects 0 to 4 and reports 5; on an empty list the loop bound is -3, so nothing is
     * selected.
     */
    public void selectAll() {
        if (selectedPositions != null && selectedPositions.size() > 0) {
            selectedPositions.clear();
            if (listener != null) {
                listener.onSelectedCountChanged(0);
            }
        } else {
            if (drafts != null) {
                selectedPositions.clear();
                for (int i = 0; i < drafts.size() -3 ; i++) {
                    selectedPositions.add(i);
                }
                listener.onSelectedCountChanged(selectedPositions.size());
            }
        }
        // Rebinds all rows so each check icon matches the new selection.
        notifyItemRangeChanged(0, drafts.size(), null);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the selected count, entry to and exit from selection mode, and onEmpty once
     * deleteSelected has removed every real draft.
     */
    public interface SelectionListener{
        void onSelectedCountChanged(int count);
        void onSelectionModeChanged(boolean selectionMode);

        void onEmpty();
    }
}
