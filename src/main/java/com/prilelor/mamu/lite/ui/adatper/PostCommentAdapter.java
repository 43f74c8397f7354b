/*
 * Binds the top-level comments of a post on top of CommentListAdapter, which supplies the
 * activity, listener, ownPost, login check, menu and like request used here. Each bind clears the
 * text and sets the distance, flag, pin and more-button state. It then builds a nested reply list
 * with its own SubCommentListAdapter and a load-more footer, composes the text with an optional
 * clickable "@name: " prefix, and wires the like, profile, reply and long-press actions. Reply
 * paging state is kept on the ItemPostComment itself, so it survives rebinding.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPostComment;
import com.prilelor.mamu.lite.model.item.entity.ResultPostCommentSubMore;
import com.prilelor.mamu.lite.model.retrofit.TagApi;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.view.ClickAndSlipRecyclerView;
import com.prilelor.mamu.lite.util.NormalUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.NumberFormat;
import java.util.List;

import comment.CommentListCallback;
import common.ImageUtils;
import android.text.TextUtils;
import app.util.ScreenSize;

public class PostCommentAdapter extends CommentListAdapter {

    /**
     * ownerMode becomes ownPost, which is passed on to every reply adapter built while binding.
     */
    public PostCommentAdapter(CommentListCallback listRefresher, boolean ownerMode, Activity activity, CommentActionListener listener) {
        super(activity);
        this.listRefresher = listRefresher;
        this.listener = listener;
        this.ownPost = ownerMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createContentHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.q1, parent, false);
        return new PostCommentViewHolder(view);
    }

    @Override
    public void bindContentItem(@NonNull RecyclerView.ViewHolder holder, int position, int realPosition, Object data, List<Object> payloads) {
        bindComment(holder, position, realPosition, (ItemPostComment) data, payloads);
    }

    public void bindComment(RecyclerView.ViewHolder holder, int position, int realPosition, final ItemPostComment comment, List<Object> payloads) {

        final PostCommentViewHolder commentHolder = (PostCommentViewHolder) holder;
        // Cleared first because the content below is added with append in several paths. Without
        // this, a recycled view would keep the previous comment's text in front of the new one.
        commentHolder.contentView.setText("");
        // briefly highlight a newly added comment at the top
        if (position == 0 && comment.needAnim) {

            // Fades the row background from the highlight colour to opaque white over 3 seconds.
            // The listener clears needAnim when the animation ends or is cancelled, so later binds
            // of the same comment do not replay it.
            ObjectAnimator colorAnim = ObjectAnimator.ofInt(holder.itemView, "backgroundColor", 0xfffef0d5, 0xffffffff);
            colorAnim.setDuration(3000);
            colorAnim.setEvaluator(new ArgbEvaluator());
            colorAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    comment.needAnim = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    comment.needAnim = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            colorAnim.start();
        }
        // Only a positive distance is shown, formatted with the "0.00" pattern and a km suffix, so
        // 1.5 becomes "1.50km". Zero or a negative value hides the label.
        if (comment.distance > 0) {
            NumberFormat mFormat = LogUtils.getDecimalFormat("0.00");
            commentHolder.distanceText.setText(mFormat.format(comment.distance) + "km");
            commentHolder.distanceText.setVisibility(View.VISIBLE);
        } else {
            commentHolder.distanceText.setVisibility(View.GONE);
        }
        // When present, the flag text goes into timeView; the creation time is placed in nameView
        // further down.
        if (TextUtils.isEmpty(comment.flag)) {
            commentHolder.timeView.setVisibility(View.GONE);
        } else {
            commentHolder.timeView.setVisibility(View.VISIBLE);
            commentHolder.timeView.setText(comment.flag);
        }
        if (comment.pin == 1) {
            commentHolder.pinView.setVisibility(View.VISIBLE);
        } else {
            commentHolder.pinView.setVisibility(View.GONE);
        }
        // The more button depends only on the comment's isPoster flag, not on ownPost.
        if (comment.isPoster) {
            commentHolder.moreView.setVisibility(View.VISIBLE);
        } else {
            commentHolder.moreView.setVisibility(View.GONE);
        }
        final SubCommentListAdapter subAdapter;
        if (!CollectionUtils.isEmpty(comment.subComments)) {
            commentHolder.subCommentList.setVisibility(View.VISIBLE);
            // A fresh sub-adapter and layout manager are created on every bind, so the loaded
            // replies and the footer are rebuilt from comment.subComments each time.
            subAdapter = new SubCommentListAdapter(activity, listener, ownPost);
            commentHolder.subCommentList.setLayoutManager(new LinearLayoutManager(activity));
            commentHolder.subCommentList.setAdapter(subAdapter);
            subAdapter.setData(comment.subComments);

            // more replies exist on the server than are shown
            if (comment.subCommentCount > comment.subComments.size()) {
                TextView morRepliesView = createMoreRepliesView();
                subAdapter.addFooterView(morRepliesView);
                morRepliesView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // pageIndex is incremented before the request and stored on the comment,
                        // so each tap asks for the page after the last one requested.
                        TagApi.getPostCommentSubMore(comment.postId, ++comment.pageIndex, comment.commentId).subscribe(new Observer<Gson_Result<ResultPostCommentSubMore>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Gson_Result<ResultPostCommentSubMore> resultGson_result) {
                                if (resultGson_result != null && resultGson_result.data != null) {
                                    // Results that arrive after the activity is gone or finishing
                                    // are dropped.
                                    if (activity == null || activity.isFinishing()) {
                                        return;
                                    }
                                    if (!CollectionUtils.isEmpty(resultGson_result.data.comments)) {
                                        // Page 1 replaces the replies both on the comment and in
                                        // the adapter. Later pages append to both, so a rebind
                                        // shows the same replies.
                                        if (comment.pageIndex == 1) {
                                            comment.subComments.clear();
                                            comment.subComments.addAll(resultGson_result.data.comments);
                                            subAdapter.setData(resultGson_result.data.comments);
                                        } else {
                                            comment.subComments.addAll(resultGson_result.data.comments);
                                            subAdapter.appendComments(resultGson_result.data.comments);
                                        }
                                    }

                                    // The footer is removed only when the server reports no more
                                    // replies; a page with no comments but more set keeps it.
                                    if (!resultGson_result.data.more) {
                                        subAdapter.removeFooterView();
                                    }
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                comment.pageIndex--;
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                });
            }

        } else {
            commentHolder.subCommentList.setVisibility(View.GONE);
        }

        if (comment.apiCommentRelateUser != null) {
            // The "@name: " prefix is a clickable span that opens the replied-to user's page. It
            // is drawn grey without an underline.
            String name = "@" + comment.apiCommentRelateUser.userName + ": ";
            SpannableString spannableString = new SpannableString(name);
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#9B9CA1"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    ActivityUserPage.start(activity, "comments_reply_name", comment.apiCommentRelateUser.uid, comment.apiCommentRelateUser.uIco);
                }
            }, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets the span receive clicks, and the transparent highlight hides
            // the colour shown when it is pressed.
            commentHolder.contentView.setHighlightColor(Color.TRANSPARENT);
            commentHolder.contentView.append(spannableString);
            commentHolder.contentView.setMovementMethod(LinkMovementMethod.getInstance());
            commentHolder.contentView.setLongClickable(false);
            try {
                // The comment text is stored URL-encoded. Malformed escapes raise
                // IllegalArgumentException, and the raw text is appended instead. An
                // unsupported-encoding failure leaves only the prefix.
                commentHolder.contentView.append(URLDecoder.decode(comment.comment, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                commentHolder.contentView.append(comment.comment);
                e.printStackTrace();
            }

        } else {
            try {
                commentHolder.contentView.setText(URLDecoder.decode(comment.comment, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                // The view was already emptied at the start of the bind, so appending the raw text
                // here shows it alone.
                commentHolder.contentView.append(comment.comment);
                e.printStackTrace();
            }
        }
        // nameView holds the relative creation time; the user name goes into likeCountView below.
        commentHolder.nameView.setText(NormalUtils.formatTimeAgo(activity, comment.createTime));
        if (comment.likeCount == 0) {
            // replyCountView holds the like count. A count of zero shows the string resource
            // instead of a number.
            commentHolder.replyCountView.setText(R.string.F);
        } else {
            commentHolder.replyCountView.setText("" + comment.likeCount);
        }
        commentHolder.animationView.cancelAnimation();
        // Progress 1 with a red count marks a comment the user liked; progress 0 with a grey count
        // marks one they did not.
        if (comment.userLike) {
            commentHolder.animationView.setProgress(1.0f);
            commentHolder.replyCountView.setTextColor(Color.parseColor("#ff2f4a"));
        } else {
            commentHolder.animationView.setProgress(0.0f);
            commentHolder.replyCountView.setTextColor(Color.parseColor("#c2c4cb"));
        }

        if (comment.apiCommentUser != null) {
            commentHolder.likeCountView.setText(comment.apiCommentUser.userName);
            // The avatar loads only for a non-empty icon URL, and the level icon is hidden when no
            // level image is given.
            if (!TextUtils.isEmpty(comment.apiCommentUser.uIco)) {
                ImageUtils.loadAvatar(activity, comment.apiCommentUser.uIco, commentHolder.avatarView);
            } else {
                commentHolder.avatarView.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(comment.apiCommentUser.levelImgUrl)) {
                commentHolder.levelIcon.setVisibility(View.VISIBLE);
                ImageUtils.loadIcon(activity, comment.apiCommentUser.levelImgUrl, commentHolder.levelIcon);
            } else {
                commentHolder.levelIcon.setVisibility(View.GONE);
            }
        } else {
            commentHolder.likeCountView.setText("");
            commentHolder.avatarView.setImageDrawable(null);
            commentHolder.levelIcon.setVisibility(View.GONE);
        }

        // One listener serves the like view and the profile views, dispatching on the clicked
        // view's id; R.id.tb is the avatar.
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.f5) {
                    // A like goes through only after requireLogin returns true, and only once per
                    // comment. The count and its colour change on screen before likeComment is
                    // called, and a tap on an already liked comment is ignored.
                    if (requireLogin("comment_like")) {
                        if (!comment.userLike) {
                            commentHolder.animationView.playAnimation();
                            comment.likeCount++;
                            comment.userLike = true;
                            commentHolder.replyCountView.setText(String.valueOf(comment.likeCount));
                            commentHolder.replyCountView.setTextColor(Color.parseColor("#ff2f4a"));
                            likeComment(comment);

                        }
                    }
                } else if (id == R.id.Qa || id == R.id.tb || id == R.id.Ab) {
                    // Opens the comment author's profile from the avatar or the views with ids Qa
                    // and Ab, once requireLogin returns true.
                    if (comment.apiCommentUser != null && requireLogin("userInfo")) {
                        ActivityUserPage.start(activity, "comments_head", comment.apiCommentUser.uid, comment.apiCommentUser.uIco);
                    }
                }
            }
        };

        commentHolder.animationView.setOnClickListener(clickListener);
        commentHolder.avatarView.setOnClickListener(clickListener);
        commentHolder.likeCountView.setOnClickListener(clickListener);
        commentHolder.nameView.setOnClickListener(clickListener);
        // A plain tap on the row starts a reply through onCommentClick, and a long press opens the
        // comment menu.
        commentHolder.itemView.setOnClickListener(v -> onCommentClick(commentHolder, comment, v));

        commentHolder.itemView.setOnLongClickListener(v -> onCommentLongClick(commentHolder, comment, v));
    }

    private boolean onCommentLongClick(PostCommentViewHolder holder, ItemPostComment comment, View v) {
        showCommentMenu(holder, comment);
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }

    private void onCommentClick(PostCommentViewHolder holder, ItemPostComment comment, View v) {
        // ignore the click while text in the comment is being selected
        if (holder.contentView.getSelectionStart() == -1 && holder.contentView.getSelectionEnd() == -1) {
            if (listener != null) {
                listener.onReply(comment);
            }
        }
    }


    private TextView createMoreRepliesView() {
        // Built in code as the reply list's footer: 14 dp link-blue text with a trailing drawable,
        // centred, with 8 dp left and bottom margins. It is created from the application context,
        // not the activity.
        TextView textView = new TextView(activity.getApplicationContext());
        textView.setText(activity.getString(R.string.f2));
        textView.setTextColor(Color.parseColor("#3678c5"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.I0, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ScreenSize.dpToPx(8.0F), 0, 0, ScreenSize.dpToPx(8.0F));
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        return textView;
    }


    /**
     * Affects only reply adapters created on later binds; existing ones keep the boolean they were
     * built with.
     */
    public void setOwnerMode(boolean ownerMode) {
        this.ownPost = ownerMode;
    }

    /**
     * Adds the avatar, level icon, distance label and nested reply list to the views the base
     * holder finds. The base holder supplies the text, time, pin, more, like and name views used
     * in bindComment.
     */
    static class PostCommentViewHolder extends CommentListAdapter.CommentViewHolder {
        ImageView avatarView;
        ImageView levelIcon;
        TextView distanceText;
        ClickAndSlipRecyclerView subCommentList;

        public PostCommentViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.tb);
            levelIcon = (ImageView) itemView.findViewById(R.id.Db);
            distanceText = (TextView) itemView.findViewById(R.id.G5);
            subCommentList = (ClickAndSlipRecyclerView) itemView.findViewById(R.id.o5);

        }

    }
}
