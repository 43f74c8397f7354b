/*
 * Binds each comment row: user name, text, relative time, poster tag, like state, an optional
 * reply quote and a divider. It then wires taps to open the user page, like, open the comment, or
 * show the long-press menu. Liking, deleting and pinning run through BaseCommentAdapter's
 * requests. The listener and selfPost passed to the constructor decide how taps are reported and
 * which menu options appear.
 */
package com.prilelor.mamu.lite.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.base.model.ModelBase;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.mamu.lite.model.item.ItemPostComment;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.util.NormalUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class CommentAdapter extends BaseCommentAdapter {

    public CommentAdapter(Activity activity, ModelBase model, CommentActionListener listener, boolean selfPost) {
        super(model, activity);
        this.listener = listener;
        this.selfPost = selfPost;
    }

    @Override
    public void bindDataItem(RecyclerView.ViewHolder holderBase, int position, int viewType, ItemPostComment item, List payloads) {
        CommentHolder holder = (CommentHolder) holderBase;
        holder.userName.setText(item.apiCommentUser.userName);
        holder.content.setText(item.comment);
        holder.likeCount.setText(""+item.likeCount);
        holder.time.setText(NormalUtils.formatTimeAgo(activity, item.createTime));
        if(item.isPoster) {
            holder.posterTag.setVisibility(View.VISIBLE);
        } else {
            holder.posterTag.setVisibility(View.GONE);
        }
        // This replaces the count text set above: a zero count shows the like label in place of a
        // number.
        if (item.likeCount == 0) {
            holder.likeCount.setText(R.string.txt_like);
        } else {
            holder.likeCount.setText("" + item.likeCount);
        }
        // Any running animation is stopped first so that the progress set below stands, even if a
        // reused row was still playing one.
        holder.likeAnimation.cancelAnimation();
        if(item.userLike){
            holder.likeAnimation.setProgress(1f);
            holder.likeCount.setTextColor(Color.parseColor("#ff2f4a"));
        } else {
            holder.likeAnimation.setProgress(0);
            holder.likeCount.setTextColor(Color.parseColor("#c2c4cb"));
        }
        // A blank reply text hides the whole quote container.
        if (MimeTypeUtil.isBlank(item.replyCommentText)) {
            holder.replyContainer.setVisibility(View.GONE);
        } else {
            holder.replyContainer.setVisibility(View.VISIBLE);
            // When the replied-to user is known, the quote starts with a clickable "@name: " span
            // that opens that user's page, followed by the reply text. replyText is cleared first
            // because append would add to text left from an earlier binding.
            if (item.apiCommentRelateUser != null) {
                holder.replyText.setText("");
                String str = "@" + item.apiCommentRelateUser.userName + ": ";
                SpannableString spanStr = new SpannableString(str);
                spanStr.setSpan(
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                ActivityUserPage.start(activity, "comments_reply_name", item.apiCommentRelateUser.uid,  item.apiCommentRelateUser.uIco);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#9B9CA1"));
                                ds.setUnderlineText(false);
                            }
                        },
                        0,
                        str.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod lets the span receive taps. The transparent highlight hides
                // the tap flash, and long-press is turned off on the quote.
                holder.replyText.setHighlightColor(Color.TRANSPARENT);
                holder.replyText.append(spanStr);
                holder.replyText.setMovementMethod(LinkMovementMethod.getInstance());
                holder.replyText.setLongClickable(false);
                // The reply text is URL-decoded, and a malformed escape falls back to the raw
                // text. Example: "hi%20there" shows as "hi there", and "a+b" shows as "a b", while
                // "100%" throws and is shown unchanged.
                try {
                    holder.replyText.append(URLDecoder.decode(item.replyCommentText, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    holder.replyText.append(item.replyCommentText);
                    e.printStackTrace();
                }
            }else {
                try {
                    holder.replyText.setText(URLDecoder.decode(item.replyCommentText, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    holder.replyText.setText(item.replyCommentText);
                    e.printStackTrace();
                }
            }
        }

        // Only the last data item hides its divider. For example, with 5 comments, only position 4
        // hides it.
        if (items.size() - 1 == position) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkLogin("userInfo")){
                    ActivityUserPage.start(activity, "comments_head", item.apiCommentUser.uid, item.apiCommentUser.uIco);
                }
            }
        });

        holder.likeAnimation.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a logged-in user's first like counts. The animation, count and
                        // colour change at once, before likeComment sends the request. Example:
                        // likeCount 7 becomes 8 both on screen and in the item.
                        if (checkLogin("comment_like") && !item.userLike) {
                            holder.likeAnimation.playAnimation();
                            long newLikeCount = item.likeCount + 1;
                            item.likeCount++;
                            item.userLike = true;
                            holder.likeCount.setText(String.valueOf(newLikeCount));
                            holder.likeCount.setTextColor(Color.parseColor("#ff2f4a"));
                            likeComment(item);
                        }
                    }
                });

        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same no-selection check as the menu's content entry, so a tap
                        // while text is selected does not open the comment.
                        if (holder.content.getSelectionStart() == -1 && holder.content.getSelectionEnd() == -1) {
                            if (listener != null) {
                                listener.onCommentClicked(item);
                            }
                        }
                    }
                });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks the long press as handled, so it does not also count as a
                // click.
                showCommentMenu(holder, item);
                return true;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list, parent, false);
        return new CommentHolder(view);
    }

    /**
     * All rows share one view type, so createDataViewHolder ignores viewType.
     */
    @Override
    public int getDataItemViewType(int position) {
        return 0;
    }

    /**
     * Adds the reply quote views and the divider to the shared row views.
     */
    static class CommentHolder extends BaseCommentHolder{
        TextView replyText;
        View replyContainer;
        View divider;

        public CommentHolder(View itemView) {
            super(itemView);
            replyText = itemView.findViewById(R.id.reply_text);
            replyContainer = itemView.findViewById(R.id.reply_container);
            divider = itemView.findViewById(R.id.item_division);
        }
    }

    /**
     * Delegates to setComments, which clears and replaces every item.
     */
    public void setData(List<ItemPostComment> data) {
        super.setComments(data);
    }

    /** Whether the viewer owns the post, which offers delete and pin for every comment. */
    public void setSelfPost(boolean selfPost) {
        this.selfPost = selfPost;
    }

}
