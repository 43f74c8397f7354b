/*
 * Drives the comment section of a post. It pages comments from CommentApi into a CommentAdapter,
 * keeps the count label, empty view and loading view in step, and opens a bottom-sheet input
 * dialog with an emoji grid for new comments and replies. The host calls initView first, then
 * setPostId and usually setPost, then loadComments. Results arrive on RxJava subscriptions and
 * update the shared fields page, hasMore, comment_count and the comments cache. Clicks on the
 * inline input, the emoji icon and the dialog's send button all go through onClick, and a reply
 * target stays in replyCommentId until resetInput clears it.
 */
package com.prilelor.mamu.lite.comment.panel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prilelor.base.ui.UiHost;
import com.prilelor.base.util.AnalyticsUtil;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.adapter.BaseCommentAdapter;
import com.prilelor.mamu.lite.adapter.CommentAdapter;
import com.prilelor.mamu.lite.adapter.EmojiAdapter;
import com.prilelor.mamu.lite.model.ActivityUtils;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.item.ItemPostComment;
import com.prilelor.mamu.lite.model.item.ResultGetPostComments;
import com.prilelor.mamu.lite.model.item.entity.ItemEmojiList;
import com.prilelor.mamu.lite.model.item.entity.ResultEmojiList;
import com.prilelor.mamu.lite.model.item.entity.ResultPostComment;
import com.prilelor.mamu.lite.model.retrofit.CommentApi;
import com.prilelor.mamu.lite.model.retrofit.PostActionApi;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;
import com.prilelor.mamu.lite.ui.view.CustomScrollView;
import com.prilelor.mamu.lite.ui.view.Listen2PasteEditText;
import com.prilelor.mamu.lite.util.display.FontManager;

import app.util.ScreenSize;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements OnClickListener itself, so the inline input, the emoji icon and the dialog's send
 * button share one handler.
 */
public class CommentPanel implements View.OnClickListener{

    /**
     * True while a postComment request is in flight. postComment refuses a second send while it is
     * set, and the result and error handlers clear it.
     */
    private boolean posting;
    private Activity activity;
    /**
     * Seeded from post.comment in setPost and replaced by the server total on each load. It moves
     * by one on a local add or delete, and loadNextPage only pages while it is above zero.
     */
    private int comment_count;//评论数量
    private UiHost presenter;
    private TextView disabledTipView;
    private TextView comment_count_text;
    /**
     * One-based index of the last requested page. loadNextPage increments it before requesting,
     * and onCommentsError steps it back when that request fails.
     */
    private int page = 1;
    private RecyclerView commentRecycler;
    /**
     * loadNextPage clears it before requesting, so a second call cannot fire the same page twice;
     * the result or error handler decides whether it becomes true again.
     */
    private boolean hasMore = false;
    private String postId;
    /**
     * Comment id that page 1 is requested around. It persists across loads, because loadComments
     * only overwrites it with a non-empty value.
     */
    private String focusCommentId;
    /**
     * Set after a successful post so the next load scrolls to the count header; every load result
     * clears it.
     */
    private boolean pendingScroll;
    private ProgressBar commentLoadingView;
    private BottomSheetDialog commentDialog;
    private Listen2PasteEditText et_comment;
    private Button btn_send;
    private CommentAdapter commentAdapter;
    /**
     * Local cache mirroring the adapter's rows. It is used for the hasMore check and by
     * refreshComments.
     */
    private List<ItemPostComment> comments = new ArrayList<>();

    //要回复的评论Id
    private long replyCommentId;
    /**
     * Static, so the emoji set fetched once is reused by every panel instance and every dialog
     * opening.
     */
    private static List<ItemEmojiList> emojiList;

    /**
     * Copied from each loadComments call; filterComments marks the focused comment for animation
     * while it is set.
     */
    private boolean animateNewComment = false;
    /**
     * Becomes 1 when postComment starts a send; only resetSendState sets it back to 0.
     */
    private int sendState;
    public CommentPanelCallback callback;
    private View rootView;
    private EmojiAdapter emojiAdapter;
    private RecyclerView emojiRecycler;
    /**
     * Kept so each dialog opening can remove the previous global-layout listener before adding a
     * new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Read together with pendingScroll; the delayed scroll runs only while this is false.
     */
    private boolean scrolled;
    private ItemPost post;
    private CommentsListener commentsListener;
    public TextView emptyView;
    /**
     * Set by setLoadingComplete. onCommentsLoaded hides the progress bar only once it is true.
     */
    public boolean loadFinished;

    /**
     * Host hooks: one receives the comment text before it is sent, and the others fire after a
     * server-confirmed add or an adapter-reported delete.
     */
    public interface CommentPanelCallback {
        void onCommentSubmit(String comment);
        void onCommentDeleted();
        void onCommentAdded();
    }

    /**
     * Receives each non-empty page's filtered list, or the whole cache from refreshComments.
     */
    public interface CommentsListener {
        void onCommentsChanged(int page, List<ItemPostComment> comments);
    }

    /**
     * Stores references only. Views are looked up later in initView, which must run before any
     * load or click.
     */
    public CommentPanel(UiHost presenter, Activity activity, View commentLayout, CommentPanelCallback callback) {
        this.presenter = presenter;
        this.activity = activity;
        this.rootView = commentLayout;
        this.callback = callback;
    }

    /**
     * Compiles the pattern on every call and reports whether any substring of source matches it.
     * The emoji delete button uses it to choose between removing one or two chars.
     */
    private boolean containsEmoji(String source) {
        String regEx = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2100-\u32ff]|[0-\u007f][\u20d0-\u20ff]|[\u0080-\u00ff]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(source);
        return matcher.find();
    }

    /**
     * 加载评论完成
     */
    private void onCommentsLoaded(Gson_Result<ResultGetPostComments> result) throws Exception {
        // Only an ok result touches the list; otherwise the server message is toasted.
        if (result.isOk()) {
            ResultGetPostComments commentResult = result.data;
            if (commentResult != null && commentResult.comments != null) {
                if (commentResult.comments.size() > 0) {
                    List<ItemPostComment> commentList = filterComments(commentResult.comments, focusCommentId, page);
                    // Page 1 replaces both the cache and the adapter contents, while later pages
                    // are appended to both.
                    if (page == 1) {
                        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                            emptyView.setVisibility(View.GONE);
                        }
                        comments.clear();
                        comments.addAll(commentList);
                        commentAdapter.setComments(commentList);
                    } else {
                        comments.addAll(commentList);
                        commentAdapter.appendComments(commentList);
                    }
                    // Compares the whole cache, not just this page, with the server total. With 20
                    // cached of 45, hasMore is true; with 45 of 45, it is false.
                    hasMore = comments.size() < commentResult.commentCount;
                    if (commentsListener != null) {
                        commentsListener.onCommentsChanged(page, commentList);
                    }
                } else {
                    // An empty page ends paging even if the server total is larger.
                    hasMore = false;
                }
                // The server total overrides any local count that was adjusted by posting or
                // deleting.
                comment_count = commentResult.commentCount;
                if (page == 1) {
                    // The empty view is shown only when both the server total and the cache are
                    // zero.
                    if (comment_count == 0 && comments.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    // Right after page 1, loadNextPage(0) asks for page 2 at once if the total is
                    // above zero and hasMore was set, so a first load can fetch two pages.
                    loadNextPage(0);
                }

                //更新评论数量
                if (commentResult.commentCount > 0) {
                    String count = commentResult.commentCount + " " + activity.getString(R.string.text_comment);
                    comment_count_text.setText(count);
                } else {
                    // A total of zero or less shows the bare label without a number.
                    comment_count_text.setText(activity.getString(R.string.text_comment));
                }
            } else {
                hasMore = false;
            }
            // Footer removal covers both an exhausted list and a response with no payload.
            if (!hasMore) {
                commentAdapter.removeFooterView();
            }
            // The scroll is deferred by 300 ms on the recycler's queue. The runnable re-checks
            // rootView and the scroll view, then scrolls to the top of the count header.
            if (pendingScroll && !scrolled) {
                commentRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rootView == null) {
                            return;
                        }
                        CustomScrollView scrollView = (CustomScrollView) rootView.findViewById(R.id.custom_scroll);
                        if (scrollView != null) {
                            scrollView.smoothScrollTo(0, comment_count_text.getTop());
                        }
                    }
                }, 300L);
            }
        } else {
            // On failure the cache and page stay as they were.
            ToastUtil.showShortText(activity.getApplicationContext(), result.message);
        }
        // Before the host has called setLoadingComplete, the spinner stays; setLoadingComplete
        // hides it later.
        if (loadFinished) {
            commentLoadingView.setVisibility(View.GONE);
        }
        // Cleared on every result, so a post-triggered scroll is attempted at most once.
        pendingScroll = false;
    }

    /**
     * A data value of exactly "true" shows the disabled tip, which then blocks the input dialog in
     * tryShowCommentDialog and reply clicks. Any other ok value hides it, and a null or failed
     * result leaves it unchanged.
     */
    private void onCanCommentLoaded(Gson_Result<String> result) throws Exception {
        if (result != null) {
            if (result.isOk()) {
                if (!MimeTypeUtil.isBlank(result.data) && "true".equals(result.data)) {
                    disabledTipView.setVisibility(View.VISIBLE);
                } else {
                    disabledTipView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 评论回调
     */
    private void onPostCommentResult(Gson_Result<ResultPostComment> result) throws Exception {
        // Nothing happens once the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            // Success needs an ok status, a payload and its result flag.
            if (result.isOk() && result.data != null && result.data.result) {
                ToastUtil.showShortText(activity.getApplicationContext(), activity.getString(R.string.tips_comment_success));
                if (post != null) {
                    // Keeps the post model's comment count in step with the panel's.
                    post.comment = post.comment + 1;
                }
                //添加本地数据
                comment_count_text.setText((comment_count + 1) + " " + activity.getString(R.string.text_comment));
                comment_count++;
                // page is reset and pendingScroll set so the next load scrolls to the header; no
                // reload is started here.
                page = 1;
                pendingScroll = true;
                if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setVisibility(View.GONE);
                }
                // The returned comment is inserted into the adapter locally rather than refetched.
                commentAdapter.insertComment(result.data.comment);
                if (callback != null) {
                    callback.onCommentAdded();
                }
            } else {
                // Login and locked-account failures navigate away and return before the input is
                // reset or the dialog closed.
                posting = false;
                if (result.needLogin()) {
                    ActivityUtils.gotoLoginActivity(activity);
                    return;
                } else if (result.accountLocked()) {
                    ActivityUtils.gotoLockedActivity(activity);
                    return;
                }
                ToastUtil.showShortText(activity.getApplicationContext(), result.message);
            }
            // Both remaining outcomes clear the text and the reply target, hide the keyboard and
            // close the dialog.
            if (et_comment != null) {
                resetInput();
                et_comment.clearFocus();
            }
            hideSoftInput();
            if (commentDialog != null && commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
            posting = false;
        }
    }

    /**
     * 评论发生异常
     */
    private void onPostCommentError(Throwable e) throws Exception {
        // Only clears the flag; the dialog and the typed text stay as they are.
        posting = false;
        e.printStackTrace();
    }

    /**
     * A failed later page rolls page back and sets hasMore again, so the next loadNextPage retries
     * the same page. A failed page 1 only hides the spinner.
     */
    private void onCommentsError(Throwable error) {
        error.printStackTrace();
        if (page > 1) {
            page--;
            hasMore = true;
        }
        commentLoadingView.setVisibility(View.GONE);
    }

    /**
     * Without a parseable targetId the list is returned as is. Otherwise the focused comment is
     * kept only as the first item of page 1, where it is marked for animation if requested, and
     * any other copy is dropped. For ids [7, 3, 7] with target 7, page 1 gives [7, 3] and page 2
     * gives [3].
     */
    private List<ItemPostComment> filterComments(List<ItemPostComment> commentList, String targetId, int page) {
        if (TextUtils.isEmpty(targetId)) {
            return commentList;
        }
        long id;
        try {
            id = Long.valueOf(targetId);
        } catch (NumberFormatException e){
            return commentList;
        }
        List<ItemPostComment> results = new ArrayList<>();
        int size = commentList.size();
        for (int i = 0; i < size; i++) {
            ItemPostComment comment = commentList.get(i);
            if (comment.commentId != id || (page == 1 && i == 0)) {
                if (comment.commentId == id && animateNewComment) {
                    comment.needAnim = true;
                }
                results.add(comment);
            }
        }
        return results;
    }

    /**
     * Needs setPost with an author uid. Errors are only printed, leaving the tip as it was.
     */
    private void checkCanComment() {
        if (post != null && post.apiPostUser != null) {
            CommentApi
                    .getCanComment(post.apiPostUser.uid)
                    .subscribe(result -> onCanCommentLoaded(result),
                            error -> error.printStackTrace());
        }
    }

    /**
     * 加载表情
     */
    private void loadEmojiList() {
        // Stores the result in the static cache and shows it if the dialog's adapter exists and
        // the activity is alive. Errors are ignored, so the grid stays empty and the next dialog
        // opening fetches again.
        Observable<Gson_Result<ResultEmojiList>> observable = CommentApi.getEmojiList();
        observable.subscribe(new Observer<Gson_Result<ResultEmojiList>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Gson_Result<ResultEmojiList> t) {
                if (t != null && t.data != null) {
                    emojiList = t.data.result;
                    if (emojiAdapter != null && activity != null && !activity.isFinishing()) {
                        emojiAdapter.setData(emojiList);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Also clears the reply target, so the next send goes out with 0 as the reply id.
     */
    private void resetInput() {
        if (et_comment != null) {
            et_comment.setText("");
            et_comment.setHint(activity.getString(R.string.text_write_comment));
        }
        replyCommentId = 0;
    }

    /**
     * Reuses one BottomSheetDialog but rebinds its views and listeners on every opening. Users who
     * are not logged in are sent to the login screen instead. With showEmoji the dialog opens on
     * the emoji panel without asking for the keyboard; otherwise the keyboard is requested after
     * the dialog shows.
     */
    private void showCommentDialog(String hint, String from, boolean showEmoji) {
        if (!checkLogin("details_comment")) {
            return;
        }
        if (commentDialog == null) {
            commentDialog = new BottomSheetDialog(activity);
            commentDialog.setContentView(R.layout.dialog_comment_input);
            commentDialog.setCancelable(false);
            commentDialog.setCanceledOnTouchOutside(true);
            if (AppUtils.isAtLeastMarshmallow()) {
                // On Marshmallow and up the window does not adjust for the keyboard; the layout
                // listener below pads the input by hand instead.
                commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
        btn_send = commentDialog.findViewById(R.id.btn_send);
        btn_send.setOnClickListener(this);
        et_comment = commentDialog.findViewById(R.id.et_comment);
        if (!MimeTypeUtil.isBlank(hint)) {
            et_comment.setHint(hint);
        } else {
            if (comment_count > 0) {
                et_comment.setHint(activity.getString(R.string.text_write_reply));
            } else {
                et_comment.setHint(activity.getString(R.string.text_write_comment));
            }
        }
        // Pasted text is reported for the current post, with null content sent as an empty string.
        // Report failures are only printed.
        et_comment.setClipCallback(new Listen2PasteEditText.ClipCallback() {
            @Override
            public void onPaste(CharSequence content) {
                //复制粘贴记录
                if(!MimeTypeUtil.isBlank(postId)){
                    PostActionApi.postPasteReport(postId,content == null ? "" : content.toString()).subscribe(result -> {},
                            throwable -> throwable.printStackTrace());
                }
            }
        });
        // Switches the send button's background between its disabled and enabled looks by whether
        // the field is empty; the button itself stays clickable.
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_comment.getText().length() == 0) {
                    btn_send.setBackgroundResource(R.drawable.shape_login_button_background_no_enbled);
                } else {
                    btn_send.setBackgroundResource(R.drawable.shape_login_button_background);
                }
            }
        });
        // Backspace on an empty field while replying cancels the reply and restores the default
        // hint, consuming the key.
        et_comment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && MimeTypeUtil.isBlank(et_comment.getText().toString())
                        && replyCommentId > 0) {
                    resetInput();
                    return true;
                }
                return false;
            }
        });
        // Back closes the dialog even though it is set as not cancelable.
        commentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && commentDialog != null && commentDialog.isShowing()) {
                    commentDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        if (!showEmoji) {
            commentDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Focus and the keyboard are requested 300 ms after show, once the activity
                    // and the field have been checked again.
                    presenter.getModel().uiHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (activity != null && !activity.isFinishing() && et_comment != null) {
                                et_comment.requestFocus();
                                showSoftInput();
                            }
                        }
                    }, 300L);
                }
            });
        } else {
            commentDialog.setOnShowListener(null);
        }
        // Hides the keyboard from the input and, if the activity has a focused view with a window
        // token, from that view as well.
        commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.getModel().uiHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        hideSoftInput();
                        if (activity == null) {
                            return;
                        }
                        if (activity.getCurrentFocus() == null) {
                            return;
                        }
                        if (activity.getCurrentFocus().getWindowToken() == null) {
                            return;
                        }
                        InputMethodManager imm = (InputMethodManager) activity
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                    }
                });
            }
        });
        commentDialog.show();

        // 表情盘 start
        final View emojiPanel = commentDialog.findViewById(R.id.panel_emoji);
        final ImageView emojiToggle = (ImageView) commentDialog.findViewById(R.id.iv_emoji);
        // The initial panel visibility and toggle icon follow showEmoji.
        emojiPanel.setVisibility(showEmoji ? View.VISIBLE : View.GONE);
        emojiToggle.setImageResource(showEmoji ? R.drawable.icon_emoji_on : R.drawable.icon_emoji);
        final Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        if (layoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = ScreenSize.getScreenHeight();
                final View parent = (View) et_comment.getParent();
                // A visible-frame bottom more than 50 px above the screen height counts as the
                // keyboard being open. The emoji panel is then hidden and, on Marshmallow and up,
                // the input's parent is padded by the covered height. A screen of 2000, a visible
                // bottom of 1200 and a local bottom of 2000 give 800 px of bottom padding.
                if (rect.bottom + 50 < screenHeight) {
                    // 面板被键盘顶起
                    emojiPanel.setVisibility(View.GONE);
                    emojiToggle.setImageResource(R.drawable.icon_emoji);
                    if (AppUtils.isAtLeastMarshmallow()) {
                        Rect visibleRect = new Rect();
                        decorView.getLocalVisibleRect(visibleRect);
                        int h = Math.max(screenHeight, visibleRect.bottom) - rect.bottom;
                        parent.setPadding(0, ScreenSize.dpToPx(11.0F), 0, h);
                    }
                } else {
                    // 面板正常态
                    if (AppUtils.isAtLeastMarshmallow()) {
                        // With no keyboard only the 11 dp top padding is kept.
                        parent.setPadding(0, ScreenSize.dpToPx(11.0F), 0, 0);
                    }
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        emojiToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel hides the keyboard; closing it refocuses the field and asks
                // for the keyboard again.
                if (emojiPanel.getVisibility() == View.GONE) {
                    // 打开表情面板
                    emojiPanel.setVisibility(View.VISIBLE);
                    emojiToggle.setImageResource(R.drawable.icon_emoji_on);
                    hideSoftInput();
                } else {
                    // 关闭表情面板
                    et_comment.requestFocus();
                    showSoftInput();
                    emojiToggle.setImageResource(R.drawable.icon_emoji);
                    emojiPanel.setVisibility(View.GONE);
                }
            }
        });
        commentDialog.findViewById(R.id.iv_emoji_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deletion starts at the cursor, not the text end. If the two characters
                // before the cursor match containsEmoji, two UTF-16 chars are
                // removed, otherwise one. Nothing is removed at position 0.
                int index = et_comment.getSelectionStart();
                if (index > 0) {
                    Editable editable = et_comment.getText();
                    if (index >= 2) {
                        String text = et_comment.getText().toString();
                        String code = text.substring(index - 2, index);
                        if (containsEmoji(code)) {
                            editable.delete(index - 2, index);
                        } else {
                            editable.delete(index - 1, index);
                        }
                    } else {
                        editable.delete(index - 1, index);
                    }
                }
            }
        });

        // A new adapter is built on every opening. Selected emoji values are appended at the end
        // of the text, not at the cursor.
        emojiAdapter = new EmojiAdapter(new EmojiAdapter.OnEmojiClickListener() {
            @Override
            public void onEmojiSelected(String value) {
                et_comment.append(value);
            }
        });
        emojiRecycler = commentDialog.findViewById(R.id.list_emoji);
        // Seven emoji per row.
        emojiRecycler.setLayoutManager(new GridLayoutManager(activity, 7));
        emojiRecycler.setAdapter(emojiAdapter);
        // Fetched only while the static cache is null or empty.
        if (CollectionUtils.isEmpty(emojiList)) {
            loadEmojiList();
        } else {
            emojiAdapter.setData(emojiList);
        }
        // 表情盘 end
    }

    /**
     * Asks with SHOW_IMPLICIT; it does nothing until the dialog has created et_comment.
     */
    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (et_comment != null) {
            imm.showSoftInput(et_comment, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Returns false after starting the login activity, with the from tag as an extra, when no user
     * is logged in.
     */
    private boolean checkLogin(String from) {
        if (!UserManager.getInstance(activity).getIsLogin()) {
            Intent intent = new Intent(activity, ActivityLogin.class);
            intent.putExtra("from", from);
            activity.startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * 重置评论状态
     */
    public void reload(boolean removeAll) {
        // removeAll only decides whether the cache is cleared; the adapter, page, count label and
        // input are reset either way. No request is sent here.
        if (removeAll) {
            comments.clear();
        }
        emptyView.setVisibility(View.GONE);
        commentLoadingView.setVisibility(View.VISIBLE);
        // setLoadingComplete must be called again before a load result may hide the spinner.
        loadFinished = false;
        commentAdapter.clearComments();
        page = 1;
        comment_count_text.setText(activity.getString(R.string.text_comment));
        resetInput();
    }

    public void loadNextPage(int from) {
        // Nothing happens while the count is zero or hasMore is false. The from value is passed
        // straight to the request.
        if (comment_count > 0 && hasMore) {
            page++;
            hasMore = false;
            loadComments(null, false, from);
        }
    }

    public void loadComments(String focusCommentId, boolean animateNewComment, int from) {
        if(MimeTypeUtil.isBlank(postId)){
            return;
        }
        // The inline input's hint follows the currently known count.
        if (comment_count > 0) {
            ((Listen2PasteEditText) rootView.findViewById(R.id.et_search_key)).setHint(activity.getString(R.string.text_write_reply));
        } else {
            ((Listen2PasteEditText) rootView.findViewById(R.id.et_search_key)).setHint(activity.getString(R.string.text_write_comment));
        }
        // A load-more footer is added once, and only for pages after the first.
        if (commentAdapter.getFooterCount() == 0 && page > 1) {
            View loadMoreFooterView =
                    LayoutInflater.from(activity).inflate(R.layout.view_load_more_comment, null);
            commentAdapter.addFooterView(loadMoreFooterView);
        }

        // A null or empty focus id keeps the previous one.
        if (!TextUtils.isEmpty(focusCommentId)) {
            this.focusCommentId = focusCommentId;
        }
        this.animateNewComment = animateNewComment;

        // Only page 1 sends the focus id.
        CommentApi.getPostListComment(postId, page, (page == 1) ? this.focusCommentId : null, from)
                .subscribe(result -> onCommentsLoaded(result), error -> onCommentsError(error));
    }

    public void setLoadingComplete() {
        loadFinished = true;
        // Hides the spinner only when there are rows to show or the total is zero; otherwise
        // onCommentsLoaded hides it when the next result arrives.
        if (comments.size() > 0 || comment_count == 0) {
            commentLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before loads, reloads or clicks, since those use the views and the adapter set
     * here.
     */
    public void initView() {
        commentLoadingView = (ProgressBar) rootView.findViewById(R.id.v_loading);
        comment_count_text = rootView.findViewById(R.id.tv_comment_count);
        comment_count_text.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
        disabledTipView = rootView.findViewById(R.id.disabled_tip);
        commentAdapter = new CommentAdapter(activity, presenter.getModel(), new BaseCommentAdapter.CommentActionListener() {
            @Override
            public void onCommentDeleted() {
                if (activity != null && !activity.isFinishing()) {
                    if (post != null) {
                        post.comment--;
                    }
                    if (callback != null) {
                        callback.onCommentDeleted();
                    }
                    if (comment_count_text != null) {
                        // Pre-decrements comment_count, so the label shows the new total; 5
                        // becomes 4.
                        comment_count_text.setText((--comment_count) + " " + activity.getString(R.string.text_comment));
                    }
                }
            }

            @Override
            public void onCommentClicked(ItemPostComment comment) {
                // Replies are blocked for comments without an author and while the disabled tip is
                // visible or invisible rather than gone.
                if (comment == null || comment.apiCommentUser == null
                        || disabledTipView.getVisibility() != View.GONE) {
                    return;
                }
                replyCommentId = comment.commentId;
                String hint = activity.getString(R.string.text_reply) + " "
                        + comment.apiCommentUser.userName;
                showCommentDialog(hint, "reply", false);
            }
        }, false);

        commentRecycler = rootView.findViewById(R.id.list_comment);
        commentRecycler.setNestedScrollingEnabled(false);
        commentRecycler.setLayoutManager(new LinearLayoutManager(activity));
        commentRecycler.setAdapter(commentAdapter);
        rootView.findViewById(R.id.et_search_key).setOnClickListener(this);
        rootView.findViewById(R.id.iv_emoji).setOnClickListener(this);
        emptyView = (TextView) rootView.findViewById(R.id.tv_empty);
    }

    public void onDestroy() {
        release();
    }

    /**
     * Requests page 1 again with the stored focus id; unlike reload, it does not clear the adapter
     * first.
     */
    public void reloadFirstPage() {
        page = 1;
        loadComments(null, false, 0);
    }

    public void postComment() {
        // Blank text is rejected with a tip, and a send already in flight blocks another.
        if (MimeTypeUtil.isBlank(et_comment.getText().toString())) {
            ToastUtil.showShortText(activity.getApplicationContext(), activity.getString(R.string.text_empty_tip));
            return;
        }
        if (posting) {
            ToastUtil.showShortText(activity.getApplicationContext(), activity.getString(R.string.empty_string));
            return;
        }
        if (callback != null) {
            // The callback sees the text before the request. replyCommentId is sent along and is 0
            // when not replying.
            callback.onCommentSubmit(et_comment.getText().toString());
        }
        AnalyticsUtil.logEvent(activity.getApplicationContext(), "post_comment", null);
        // Set before the request. onPostCommentResult or onPostCommentError clears it, or the
        // blank-id branch below.
        posting = true;
        sendState = 1;
        if (!MimeTypeUtil.isBlank(postId)) {
            CommentApi.postNewComment(postId, et_comment.getText().toString(), replyCommentId)
                    .subscribe(result -> onPostCommentResult(result), error -> onPostCommentError(error));
        } else {
            // Without a post id the flag is cleared at once and a toast is shown.
            posting = false;
            ToastUtil.showShortText(activity,"postID is null");
        }
    }

    /**
     * Returns the new value, which is always 0.
     */
    public int resetSendState() {
        return sendState = 0;
    }
    
    public void setPost(ItemPost post) {
        // post must not be null. Its comment count seeds comment_count, and the can-comment check
        // starts.
        this.post = post;
        comment_count = post.comment;
        checkCanComment();
    }

    public void setCommentsListener(CommentsListener listener) {
        this.commentsListener = listener;
    }

    public void setPostId(String postId){
        this.postId = postId;
    }

    public void setOwnPostFlag(String ownUserId) {
        if (commentAdapter != null) {
            // Marks the post as the user's own when ownUserId equals the logged-in user's id; null
            // gives false.
            commentAdapter.setSelfPost(ownUserId != null && ownUserId.equals(UserManager.getInstance(activity).getUserId()));
        }
    }

    public boolean tryShowCommentDialog(String from, boolean showEmoji) {
        // Returns false without opening anything when the disabled tip is visible.
        boolean result = disabledTipView.getVisibility() != View.VISIBLE;
        if (result) {
            showCommentDialog(null, from, showEmoji);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.et_search_key) {
            tryShowCommentDialog("internal_comment", false);
        } else if (i == R.id.iv_emoji) {
            tryShowCommentDialog("internal_comment", true);
        } else if (i == R.id.btn_send) {
            // Login is checked again when send is tapped.
            if (checkLogin("comment")) {
                postComment();
            }
        }
    }

    public void onPause() {
        if (commentAdapter != null) {
            commentAdapter.onAttached();
        }
    }

    public void release() {
        if (commentAdapter != null) {
            commentAdapter.onDetached();
        }
        // With the callback dropped, later result handlers skip their callback calls.
        callback = null;
    }

    public int getSendState() {
        return sendState;
    }

    public void refreshComments() {
        // 如果评论列表为缓存，那么仅使用缓存；否则，刷新评论
        if (comments.size() > 0 && commentsListener != null) {
            // Re-sends the whole cache with the current page number, without a request.
            commentsListener.onCommentsChanged(page, comments);
        } else {
            // Otherwise requests the current page with from set to 1, keeping the stored focus id.
            loadComments(null, false, 1);
        }
    }

    public void hideSoftInput() {
        // Does nothing until the dialog has created et_comment.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (et_comment != null) {
            imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        }
    }

}
