/*
 * Binds one comment row with its reply preview and wires the row's taps to the inherited comment
 * actions. The parent adapter calls createContentHolder to inflate each row, then bindContentItem,
 * which casts the item and hands it to bindComment. bindComment fills the text fields, sets the
 * like state and the reply block, and attaches click handlers. Those handlers change the bound
 * ItemPostComment in place, so a later rebind shows the same like count and state. setData
 * replaces the whole list through the parent's replaceComments.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.item.ItemPostComment;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.util.NormalUtils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class SubCommentListAdapter extends CommentListAdapter {
    public SubCommentListAdapter(Activity activity,
                               CommentActionListener listener,
                               boolean ownerPost) {
        // Stores the reply listener and the owner flag in the parent adapter's fields; bindComment
        // reads that listener for row taps.
        super(activity);
        this.listener = listener;
        this.ownPost = ownerPost;
    }

    public void bindComment(final RecyclerView.ViewHolder holder,
                            int position, int realPosition,
                            final ItemPostComment comment,
                            List payloads) {
        final ReplyCommentViewHolder commentViewHolder = (ReplyCommentViewHolder) holder;
        commentViewHolder.likeCountView.setText(comment.apiCommentUser.userName);
        commentViewHolder.contentView.setText(comment.comment);
        // This count text is set again below, once the zero case has been handled.
        commentViewHolder.replyCountView.setText(comment.likeCount + "");
        commentViewHolder.nameView.setText(NormalUtils.formatTimeAgo(activity, comment.createTime));

        // The moreView is shown only for comments whose isPoster flag is set.
        if (comment.isPoster) {
            commentViewHolder.moreView.setVisibility(View.VISIBLE);
        } else {
            commentViewHolder.moreView.setVisibility(View.GONE);
        }

        // A count of zero shows a string resource instead of the digit "0".
        if (comment.likeCount == 0) {
            commentViewHolder.replyCountView.setText(R.string.F);
        } else {
            commentViewHolder.replyCountView.setText(comment.likeCount + "");
        }
        commentViewHolder.animationView.cancelAnimation();
        // The like state is drawn from the comment's userLike flag: progress 1.0 and the red text
        // colour when liked, progress 0.0 and the grey text colour when not.
        if (comment.userLike) {
            commentViewHolder.animationView.setProgress(1.0f);
            commentViewHolder.replyCountView.setTextColor(Color.parseColor("#ff2f4a"));
        } else {
            commentViewHolder.animationView.setProgress(0.0f);
            commentViewHolder.replyCountView.setTextColor(Color.parseColor("#c2c4cb"));

        }
        // An empty replyCommentText hides the whole reply container. Because rows are recycled,
        // both branches must set its visibility.
        if (TextUtils.isEmpty(comment.replyCommentText)) {
            ((ReplyCommentViewHolder) holder).replyContainer.setVisibility(View.GONE);
        } else {
            ((ReplyCommentViewHolder) holder).replyContainer.setVisibility(View.VISIBLE);
            // With a related user, the text is built as a clickable "@name: " span followed by the
            // decoded reply. The text is cleared first so that a recycled row doesn't keep its old
            // content under the appends.
            if (comment.apiCommentRelateUser != null) {
                ((ReplyCommentViewHolder) holder).replyView.setText("");
                // clickable "@name: " prefix that opens the replied user's page
                String replyName = "@" + comment.apiCommentRelateUser.userName + ": ";
                SpannableString replyNameSpanable = new SpannableString(replyName);
                replyNameSpanable.setSpan(new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#9B9CA1"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        // Opens the replied-to user's page with that user's uid and icon.
                        ActivityUserPage.start(activity, "comments_reply_name",
                                comment.apiCommentRelateUser.uid,
                                comment.apiCommentRelateUser.uIco);
                    }
                },0, replyName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ((ReplyCommentViewHolder) holder).replyView.setHighlightColor(Color.TRANSPARENT);
                ((ReplyCommentViewHolder) holder).replyView.append(replyNameSpanable);
                ((ReplyCommentViewHolder) holder).replyView.setMovementMethod(
                        LinkMovementMethod.getInstance()
                );
                ((ReplyCommentViewHolder) holder).replyView.setLongClickable(false);
                // The reply text is URL-decoded, so "hi%21" shows as "hi!" and "+" becomes a
                // space. A malformed escape such as "50%" throws IllegalArgumentException, and the
                // raw text is appended instead.
                try {
                    ((ReplyCommentViewHolder) holder).replyView.append(
                            URLDecoder.decode(comment.replyCommentText, "UTF-8")
                    );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    ((ReplyCommentViewHolder) holder).replyView.append(comment.replyCommentText);
                    e.printStackTrace();
                }
            } else {
                // Without a related user, the decoded reply replaces the view's text outright, and
                // no name prefix is added.
                try {
                    ((ReplyCommentViewHolder) holder).replyView.setText(
                        URLDecoder.decode(comment.replyCommentText, "UTF-8")
                    );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    ((ReplyCommentViewHolder) holder).replyView.setText(comment.replyCommentText);
                    e.printStackTrace();
                }
            }
        }

        // The divider is hidden only on the last row. For example, with 5 items, position 4 hides
        // it.
        if (dataList.size() - 1 == position) {
            ((ReplyCommentViewHolder) holder).divider.setVisibility(View.GONE);
        } else {
            ((ReplyCommentViewHolder) holder).divider.setVisibility(View.VISIBLE);
        }

        commentViewHolder.likeCountView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The author's page opens only when requireLogin("userInfo") returns true.
                if (requireLogin("userInfo")) {
                    ActivityUserPage.start(activity, "comments_head",
                            comment.apiCommentUser.uid, comment.apiCommentUser.uIco);
                }
            }
        });
        commentViewHolder.animationView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (requireLogin("comment_like")) {
                            // Likes only ever go up here, because a tap on an already liked
                            // comment does nothing. The count is raised optimistically, for
                            // example 3 to 4, and stored in the comment before likeComment sends
                            // it.
                            if (!comment.userLike) {
                                commentViewHolder.animationView.playAnimation();
                                long like = comment.likeCount + 1;
                                comment.likeCount = like;
                                comment.userLike = true;
                                commentViewHolder.replyCountView.setText(String.valueOf(like));
                                commentViewHolder.replyCountView.setTextColor(Color.parseColor("#ff2f4a"));
                                likeComment(comment);
                            }
                        }
                    }
                }
        );

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap counts as a reply only when contentView reports no selection (both ends
                // -1). This keeps a tap that ends a text selection from opening a reply.
                if (commentViewHolder.contentView.getSelectionStart() == -1
                        && commentViewHolder.contentView.getSelectionEnd() == -1) {
                    if (listener != null) {
                        listener.onReply(comment);
                    }
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the plain click handler doesn't also
                // fire.
                showCommentMenu(commentViewHolder, comment);
                return true;
            }
        });
    }

    @Override
    public int getContentViewType(int position) {
        // Every content row uses the same view type, 0.
        return 0;
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int position,
                                int realPosition, Object o, List payloads) {
        // Content items must be ItemPostComment instances; any other type makes this cast throw
        // ClassCastException.
        bindComment(holder, position, realPosition,
                (ItemPostComment) o, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createContentHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, because RecyclerView attaches the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.r1,
                parent,
                false
        );
        return new ReplyCommentViewHolder(view);
    }

    public void setData(List data) {
        super.replaceComments(data);
    }

    /**
     * Extends the parent holder with the reply text, its container and the row divider that
     * bindComment toggles.
     */
    static class ReplyCommentViewHolder extends CommentListAdapter.CommentViewHolder {
        TextView replyView;
        View replyContainer;
        View divider;

        public ReplyCommentViewHolder(View itemView) {
            super(itemView);
            replyView = itemView.findViewById(R.id.na);
            replyContainer = itemView.findViewById(R.id.oa);
            divider = itemView.findViewById(R.id.ga);
        }
    }
}
