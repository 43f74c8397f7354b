/*
 * Lists pending family join requests with the applicant's name, avatar, optional VIP medal, wealth
 * level and apply time, and lets a reviewer accept or refuse each one. A tap on either button sets
 * the item's reviewed flag and redraws that row at once, then sends the matching request through
 * FamilyLiveApiImpl. A tap elsewhere on the row opens the applicant's user page. The reviewed flag
 * is kept on the ItemFamilyReview objects in the adapter's list, and onBindViewHolder reads it to
 * show or hide the action area.
 */
package com.prilelor.livevoice.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemFamilyReview;
import com.prilelor.livevoice.model.family.FamilyLiveApiImpl;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.retrofit.ConsumerBase;
import com.prilelor.livevoice.utils.router.AppNavigator;

import app.res.IdRes;
import app.res.LayoutIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FamilyReviewAdapter extends RecyclerView.Adapter<FamilyReviewAdapter.ReviewViewHolder> {

    /**
     * The adapter keeps its own list, but the review objects are the caller's, and their reviewed
     * flag is changed in place.
     */
    private ArrayList<ItemFamilyReview> reviews;

    public FamilyReviewAdapter() {
        reviews = new ArrayList<ItemFamilyReview>();
    }

    /**
     * Replaces every row; items whose reviewed flag is already true appear without actions.
     */
    public void setData(List<ItemFamilyReview> reviews) {
        this.reviews.clear();
        this.reviews.addAll(reviews);
        notifyDataSetChanged();
    }

    /**
     * Appends without checking for duplicates and redraws the whole list, not only the new rows.
     */
    public void addReviews(List<ItemFamilyReview> reviews) {
        this.reviews.addAll(reviews);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder reviewViewHolder, int i) {
        ItemFamilyReview review = reviews.get(i);
        reviewViewHolder.name.setText(review.name);
        GlideImageLoader.loadFallbackView(reviewViewHolder.itemView.getContext(), review.avatar, reviewViewHolder.avatar);

        // An empty or null medal URL hides the medal view. The else branch must make it visible
        // again because a recycled holder may have hidden it for an earlier item.
        if (TextUtils.isEmpty(review.vipMedalUrl)) {
            reviewViewHolder.vipMedal.setVisibility(View.GONE);
        } else {
            reviewViewHolder.vipMedal.setVisibility(View.VISIBLE);
            GlideImageLoader.loadFallbackView(reviewViewHolder.itemView.getContext(), review.vipMedalUrl, reviewViewHolder.vipMedal);
        }

        reviewViewHolder.wealthLevel.setVisibility(View.VISIBLE);
        // For a wealth level of 12 the text is "Lv.12", and the background drawable is picked from
        // the same level.
        reviewViewHolder.wealthLevel.setText("Lv." + review.wealthLevel);
        reviewViewHolder.wealthLevel.setBackground(LogUtils2.getLevelBorderDrawable(reviewViewHolder.itemView.getContext(), review.wealthLevel));

        // A new formatter is built on each bind: day/month, then the year and 24-hour time, with
        // Locale.US fixed so the output does not follow the device language.
        reviewViewHolder.applyTime.setText(TimeFormatter.formatDate(review.applyTime, new SimpleDateFormat("dd/MM yyyy HH:mm", Locale.US)));
        // The review actions stay visible until the request has been handled.
        reviewViewHolder.reviewedMark.setVisibility(!review.reviewed ? View.VISIBLE : View.GONE);

        // Both buttons capture the position i from this bind, and it is the index passed to
        // notifyItemChanged when a button is tapped.
        reviewViewHolder.confirmButton.setOnClickListener((v) -> this.onConfirmClick(review, i, v));
        reviewViewHolder.refuseButton.setOnClickListener((v) -> this.onRefuseClick(review, i, v));

        reviewViewHolder.itemView.setOnClickListener((v) -> {
            AppNavigator.openUserPage(reviewViewHolder.itemView.getContext(), review.uid, "family_member_review", review.avatar);
        });
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_family_review, viewGroup, false);
        return new ReviewViewHolder(view);
    }

    /**
     * The row is marked handled and redrawn before the request is sent, so the actions hide at
     * once. If the request fails, the error is printed and the row is unmarked so it can be retried.
     */
    private void onConfirmClick(ItemFamilyReview review, int pos, View v) {
        review.reviewed = true;
        notifyItemChanged(pos);
        postConfirm(review);
    }

    /**
     * Follows the same order as onConfirmClick: mark the row, redraw it, then send the refusal.
     */
    private void onRefuseClick(ItemFamilyReview review, int pos, View v) {
        review.reviewed = true;
        notifyItemChanged(pos);
        postRefuse(review);
    }

    /**
     * The success handler does nothing because onConfirmClick already marked the row as handled.
     * On error the flag is reset on the main thread because adapter notifications must be made
     * there. The position is looked up again by object because the list may have changed since the
     * tap, and a row that is no longer in the list is skipped.
     */
    private void postConfirm(ItemFamilyReview review) {
        FamilyLiveApiImpl.postFamilyConfirm(String.valueOf(review.fid), review.uid).subscribe(new ConsumerBase<Object>() {
            @Override
            public void handleResult(Object o) {
            }
        }, (e) -> {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(() -> {
                review.reviewed = false;
                int pos = reviews.indexOf(review);
                if (pos >= 0) {
                    notifyItemChanged(pos);
                }
            });
        });
    }

    /**
     * Sends the same request arguments as postConfirm but for a refusal. On error only the stack
     * trace is printed, so the row stays marked as handled.
     */
    private void postRefuse(ItemFamilyReview review) {
        FamilyLiveApiImpl.postFamilyRefuse(String.valueOf(review.fid), review.uid).subscribe(new ConsumerBase<Object>() {
            @Override
            public void handleResult(Object o) {
            }
        }, (e) -> {
            e.printStackTrace();
        });
    }


    /**
     * reviewedMark holds the view with the review_actions id; onBindViewHolder shows it only while
     * the item is not yet reviewed.
     */
    static class ReviewViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView name;
        private ImageView vipMedal;
        private TextView wealthLevel;
        private TextView applyTime;
        private TextView confirmButton;
        private TextView refuseButton;
        private View reviewedMark;

        public ReviewViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(IdRes.avatar);
            vipMedal = itemView.findViewById(IdRes.vip_medal);
            wealthLevel = itemView.findViewById(IdRes.wealth_level);
            name = itemView.findViewById(IdRes.name);
            applyTime = itemView.findViewById(IdRes.apply_time);
            refuseButton = itemView.findViewById(IdRes.refuse);
            confirmButton = itemView.findViewById(IdRes.confirm);
            reviewedMark = itemView.findViewById(IdRes.review_actions);
        }
    }
}
