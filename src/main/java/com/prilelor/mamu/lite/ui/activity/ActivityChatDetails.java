/*
 * Shows a one-to-one chat with the target user held by the ChatUtils singleton, merging locally
 * stored history with remote posts. onCreate reads intent extras, builds the action bar and
 * message list, asks the server whether chatting is allowed, then calls loadHistory. loadHistory
 * reads up to 100 stored messages on an IO thread and then subscribes either to unread remote
 * posts or to the last 50. Every displayed post, sent or received, goes through addPost, which
 * updates the adapter, the local message table and the conversation list. awaitingEcho stops the
 * server's copy of a just-sent message from being added twice.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.prilelor.base.AppBase;
import com.prilelor.base.ui.ActivityBaseAppCompat;
import com.prilelor.base.util.EventLogger;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.ToastUtils;
import com.prilelor.mamu.lite.view.adapter.ChatAdapter;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.model.chat.entity.NotifyMessage;
import com.prilelor.mamu.lite.model.chat.entity.Post;
import com.prilelor.mamu.lite.model.chat.providers.ChatContract;
import com.prilelor.mamu.lite.model.chat.providers.ChatDatabaseOpenHelper;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.blacklist.BlackListApiImpl;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat.CanChatApiImpl;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat.CanChatResult;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.canreceive.CanReceiveApiImpl;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.util.ActivityHelper;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.video.R;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActivityChatDetails extends ActivityBaseAppCompat implements ChatAdapter.ChatAdapterListener {

    private RecyclerView recyclerView;
    private EditText messageInput;
    private Button sendButton;

    private ChatAdapter adapter;
    /**
     * Passed to the ChatAdapter in init; later changes to the shown messages go through adapter
     * methods such as setDatas, addPost and getDatas.
     */
    private List<Post> messages = new ArrayList<>();

    /**
     * Root reference assigned in loadMessages before postsListener is registered, so it is set
     * whenever postsListener writes with it.
     */
    private DatabaseReference databaseRef;
    private ChatUtils chatUtils;
    /**
     * Created with the activity, so it posts to the main looper; its only use is debouncing
     * scrollToBottom.
     */
    private Handler handler = new Handler();
    /**
     * Kept so onDestroy detaches listeners from the query this screen registered.
     */
    private Query activeQuery;
    private Disposable historyDisposable;
    private Menu optionsMenu;
    /**
     * Set when a message is sent locally so the child listener can skip the server's copy of it,
     * which is already shown. Cleared when that copy arrives.
     */
    private boolean awaitingEcho = false;

    /**
     * Copied from the "backToMain" extra, so it may be null; onBackPressed acts only on the exact
     * value "true".
     */
    private String backToMainFlag = "";

    /**
     * Fetches the can-chat state on an IO thread and applies it to the adapter on the main thread.
     * Errors are ignored, so the adapter keeps whatever state it had.
     */
    @SuppressLint("CheckResult")
    private void loadCanChatState() {
        CanChatApiImpl.get().getCanChat(chatUtils.getToken(), chatUtils.getTargetUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CanChatResult>() {
                    @Override
                    public void accept(CanChatResult result) throws Exception {
                        // Only the exact string "true" allows chatting: "false", "TRUE" or any
                        // other value marks the chat as forbidden.
                        boolean canChat = result.getCanChat().equals("true");
                        adapter.setChatForbidden(!canChat);
                        adapter.setBlockType(result.getBlockType());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Must run after onCreate has set the chat target, because the title reads the target
     * nickname. loadCanChatState comes last because its callback uses the adapter built here.
     */
    private void init() {
        initActionBar();
        TextView title = (TextView) findViewById(com.prilelor.mamu.lite.R.id.title);
        title.setText(chatUtils.getTargetNickName());
        // Initialize UI
        recyclerView = (RecyclerView) findViewById(R.id.recycler_messages);

        adapter = new ChatAdapter(messages);
        adapter.setListener(this);

        // RecyclerView configuration
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation pinned to the bottom of the screen, as
        // chats usually are.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Message composer
        this.messageInput = (EditText) findViewById(R.id.enter);
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // At 1000 or more characters sending is turned off and the toast repeats on every
                // edit; 999 characters still enable the button.
                if (!TextUtils.isEmpty(charSequence.toString()) && charSequence.length() >= 1000) {
                    ToastUtils.show(getBaseContext(), getResources().getString(R.string.chat_message_limit_1000));
                    sendButton.setBackgroundResource(R.drawable.send_background_grey);
                    // Removing the click listener is what actually disables sending; the grey
                    // background only shows it.
                    sendButton.setOnClickListener(null);
                } else if (!TextUtils.isEmpty(charSequence.toString())) {
                    sendButton.setBackgroundResource(R.drawable.send_background);
                    sendButton.setOnClickListener(sendClickListener);
                } else {
                    sendButton.setBackgroundResource(R.drawable.send_background_grey);
                    sendButton.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Send button, enabled once text is entered
        sendButton = (Button) findViewById(R.id.sendMessage);
        // Sending starts switched off until the watcher sees text. The watcher reads the
        // sendButton field when it runs, so assigning it after registering the watcher works.
        sendButton.setOnClickListener(null);
        loadCanChatState();

    }

    /**
     * Replaces the standard action bar with the custom layout_chat_details view, including its
     * back button.
     */
    private void initActionBar() {
        final ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        int chatLayoutId = R.layout.layout_chat_details;
        View viewActionBar = LayoutInflater.from(this).inflate(chatLayoutId, null);
        View back = viewActionBar.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(view);

                // Goes through onBackPressed rather than finish so the backToMain handling still
                // applies.
                onBackPressed();
            }
        });

        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(viewActionBar, lp);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Hides the soft keyboard for the view's window. Any exception is logged and swallowed, so
     * this never throws to callers.
     */
    public void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
            LogUtil.debug(e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // When opened with backToMain "true", the main page is brought up with CLEAR_TOP and
        // NEW_TASK first; super.onBackPressed still runs afterwards in both cases.
        if (!TextUtils.isEmpty(backToMainFlag) && backToMainFlag.equals("true")) {
            Intent intent = new Intent(this, ActivityMainPage.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * Registered with ChatUtils in loadMessages and cleared in onDestroy; both log the outcome of
     * a send as an analytics event.
     */
    private OnSuccessListener<Void> sendSuccessListener = new OnSuccessListener<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            Log.d("SendDebug", "onSuccess() called with: aVoid = [" + aVoid + "]");
            EventLogger.logEvent(getApplicationContext(), "event_chat_send_state",new String[]{"SendReason"},new String[]{"Success"});
        }
    };
    private OnFailureListener sendFailureListener = new OnFailureListener() {
        @Override
        public void onFailure(Exception e) {
            Log.d("SendDebug", "onFailure() called with: e = [" + e + "]");
            EventLogger.logEvent(getApplicationContext(), "event_chat_send_state",new String[]{"SendReason"},new String[]{"Failed"});
            // A failure records two events: one with the reason "Failed" and one with the
            // exception message.
            EventLogger.logEvent(getApplicationContext(), "event_chat_send_state",new String[]{"FailedLog"},new String[]{e.getMessage()});
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app locale before setContentView so that the inflated layouts pick up
        // localized strings.
        AppUtils.updateResourcesLocale(getResources(), AppUtils.getLocale(this));
        setContentView(R.layout.act_chat_details);
        ActivityHelper.setup(this);

        chatUtils = ChatUtils.getInstance();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(0.0F);
        }

        if (getIntent() != null) {
            String target_uid = getIntent().getStringExtra("uid");
            String target_icon = getIntent().getStringExtra("icon");
            String target_name = getIntent().getStringExtra("name");
            String from = getIntent().getStringExtra("from");
            backToMainFlag = getIntent().getStringExtra("backToMain");
            // A uid extra means the screen was opened from a push notification, so the target is
            // taken from the extras. Otherwise the target already held by ChatUtils is used and
            // the "from" extra is logged as the source.
            if (!TextUtils.isEmpty(target_uid)) {
                chatUtils.setTarget(target_uid, target_icon, target_name);
                EventLogger.logEvent(getApplicationContext(), "event_chat_notification_click", null);
                EventLogger.logEvent(getApplicationContext(), "event_chat_from", "Push");
                UsageApiImplFun.get().report(this, "event_chat_from", "Push");
            } else {
                EventLogger.logEvent(getApplicationContext(), "event_chat_from", from);
                UsageApiImplFun.get().report(this, "event_chat_from", from);
            }
        }

        // init must come first because loadHistory's callbacks use the adapter it creates.
        init();
        loadHistory();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat_details, menu);
        optionsMenu = menu;

        // A null receive state means it is not yet known, so the title is left as inflated. When
        // receiving is off, the title becomes "UnBlock".
        if (chatUtils.getReceiveState(chatUtils.getTargetUid()) != null) {
            updateBlockMenuTitle(!chatUtils.getReceiveState(chatUtils.getTargetUid()));
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
        // activeQuery is set only if loadMessages ran, so the ChatUtils listeners and data are
        // cleared only in that case.
        if (activeQuery != null) {
            activeQuery.removeEventListener(childListener);
            activeQuery.removeEventListener(postsListener);

            chatUtils.setSuccessListener(null);
            chatUtils.setFailureListener(null);
            chatUtils.clearDatas();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.clear_talk_record:
                showDeleteDialog(this);
                break;
            case R.id.block:
                if (adapter != null) {
                    // Sends 2 when the target is currently blocked and 1 otherwise. On success the
                    // adapter's blocked flag is flipped, and the event and toast report the new
                    // state.
                    BlackListApiImpl.get().getBlockListState(chatUtils.getToken(), chatUtils.getTargetUid(), adapter.isBlocked() ? 2 : 1)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean success) throws Exception {
                                    adapter.setBlocked(!adapter.isBlocked());
                                    EventLogger.logEvent(AppBase.getContext(), "event_chat_block_state", adapter.isBlocked() ? "Block" : "UnBlock");
                                    ToastUtils.show(getBaseContext(), adapter.isBlocked() ? getString(R.string.id_block) : getString(R.string.id_unblock));
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            });
                }
                break;
            case R.id.view_profile:
                ActivityUserPage.start(this, "ActivityChatDetails", chatUtils.getTargetUid(), chatUtils.getTargetIcon());
                break;
            default:
                //nothing
        }
        // Every item, handled or not, also goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * With isAll the query returns the last 50 posts under user-posts/{me}/{target}; without it,
     * only posts whose isRead equals 0. It returns early without a target, leaving activeQuery
     * null. The child listener fires once for each existing post and then for each new one. The
     * value listener gets the whole matching set on every change.
     */
    public void loadMessages(boolean isAll) {
        if (TextUtils.isEmpty(chatUtils.getTargetUid())) {
            return;
        }

        chatUtils.setSuccessListener(sendSuccessListener);
        chatUtils.setFailureListener(sendFailureListener);

        databaseRef = FirebaseDatabase.getInstance().getReference();
        Query query = isAll ?
                FirebaseDatabase.getInstance().getReference().child("user-posts").child(UserManager.getInstance(AppBase.getContext()).getUserId()).child(chatUtils.getTargetUid()).limitToLast(50) :
                FirebaseDatabase.getInstance().getReference().child("user-posts").child(UserManager.getInstance(AppBase.getContext()).getUserId()).child(chatUtils.getTargetUid()).orderByChild("isRead").equalTo(0.0);

        activeQuery = query;

        query.addChildEventListener(childListener);

        query.addValueEventListener(postsListener);
    }

    private View.OnClickListener sendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view != null) {
                EventLogger.logEvent(view.getContext(), "event_send_message_click", null);
            }
            // The post shown locally is marked read and stamped with the current time. It is added
            // whether or not it was sent, with isSend recording which.
            if (messageInput != null && messageInput.getText() != null && !TextUtils.isEmpty(messageInput.getText().toString())) {

                // Set before sending so childListener skips the server copy. It is a single flag,
                // so it covers only the next own post to arrive.
                awaitingEcho = true;
                long nowTime = System.currentTimeMillis();
                Post post = new Post();
                post.uid = chatUtils.getUid();
                post.author = chatUtils.getNickName();
                post.title = "Message";
                post.body = messageInput.getText().toString().trim();
                post.isRead = 1;
                post.messageSendTime = nowTime;

                if (adapter != null) {
                    post.blockType = adapter.getBlockType();
                }

                // When sending is forbidden, nothing goes to the server; the message is still
                // shown and stored with isSend 0.
                if (!adapter.isSendForbidden()) {
                    chatUtils.sendMessage("Message", messageInput.getText().toString().trim());
                    post.isSend = 1;
                } else {
                    EventLogger.logEvent(view.getContext(), "event_chat_send_state",new String[]{"SendReason"},new String[]{"BlockOrAllowFlowOnly"});
                    post.isSend = 0;
                }

                addPost(post);
                // Clearing the text fires onTextChanged, which disables the send button again.
                messageInput.setText("");
            }
        }
    };

    /**
     * Marks the received posts as read on the server.
     */
    public ValueEventListener postsListener = new ValueEventListener() {

        @Override
        public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
            Iterable<com.google.firebase.database.DataSnapshot> it = dataSnapshot.getChildren();

            for (com.google.firebase.database.DataSnapshot snapshot : it) {
                Post post = snapshot.getValue(Post.class);
                post.isRead = 1;
                post.isSend = 1;

                Map<String, Object> postValues = post.toMap();
                Map<String, Object> childUpdates = new HashMap<>();

                // The path is relative to the root reference and addresses the post by its
                // snapshot key under user-posts/{uid}/{target}.
                childUpdates.put("/user-posts/" + chatUtils.getUid() + "/" + chatUtils.getTargetUid() + "/" + snapshot.getKey(), postValues);
                databaseRef.updateChildren(childUpdates);
            }

        }

        @Override
        public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        }
    };

    /**
     * Adds incoming posts to the chat, decrypting body and author.
     */
    public com.google.firebase.database.ChildEventListener childListener = new com.google.firebase.database.ChildEventListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onChildAdded(com.google.firebase.database.DataSnapshot dataSnapshot, String previousChildKey) {
            Post post = dataSnapshot.getValue(Post.class);
            // Own post that was just sent locally and is now echoed back
            boolean isEcho = TextUtils.equals(post.uid, chatUtils.getUid()) && awaitingEcho;
            if (isEcho) {
                awaitingEcho = false;
            }

            // Equivalent to !isEcho: posts from others always pass this check, and own posts pass
            // unless they are the awaited echo.
            if (!TextUtils.equals(post.uid, chatUtils.getUid()) || (TextUtils.equals(post.uid, chatUtils.getUid()) && !isEcho)) {
                Boolean canChat = chatUtils.getReceiveState(post.uid);
                // An unknown (null) or true receive state lets the post through; only an explicit
                // false drops it.
                boolean receiveState = canChat != null && canChat
                        || canChat == null;
                if (receiveState) {
                    post.isSend = 1;
                    String decoded_body = null;
                    try {
                        // If decoding throws or returns an empty string, the post keeps its
                        // original body; the author is handled the same way below.
                        decoded_body = CipherUtils.decodeXor(post.body, DecryptKeyHolder.getDecryptKey());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(decoded_body)) {
                        post.body = decoded_body;
                    }

                    String decoded_author = null;
                    try {
                        decoded_author = CipherUtils.decodeXor(post.author, DecryptKeyHolder.getDecryptKey());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(decoded_author)) {
                        post.author = decoded_author;
                    }
                    addPost(post);
                }
            }
        }

        @Override
        public void onChildChanged(com.google.firebase.database.DataSnapshot dataSnapshot, String previousChildKey) {

        }

        @Override
        public void onChildMoved(com.google.firebase.database.DataSnapshot dataSnapshot, String previousChildKey) {

        }

        @Override
        public void onChildRemoved(com.google.firebase.database.DataSnapshot dataSnapshot) {
        }

        @Override
        public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        }
    };

    /**
     * Removes the target's entry from the local conversation list and empties the adapter; the
     * server data and message table are handled in showDeleteDialog.
     */
    public void clearChat() {
        NotifyMessage notifyMessage = new NotifyMessage();
        notifyMessage.sendName = chatUtils.getTargetNickName();
        notifyMessage.sendIcon = chatUtils.getTargetIcon();
        notifyMessage.targetUid = chatUtils.getTargetUid();
        notifyMessage.sendMessage = "";
        notifyMessage.sendTime = -1L;

        ChatContract.MessageList.deleteSingleData(AppBase.getContext().getContentResolver(), chatUtils.getUid(), notifyMessage.targetUid);

        adapter.getDatas().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the local history, then subscribes to the remote posts.
     */
    @SuppressLint("CheckResult")
    public void loadHistory() {
        // defer runs the table creation and receive-state lookup on the IO thread at subscription.
        // A known receive state skips the network call; otherwise the can-receive API result sets
        // the adapter's blocked flag.
        historyDisposable = Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() throws Exception {

                ChatDatabaseOpenHelper.getInstance(getApplicationContext()).createTalkTable(chatUtils.getUid(), chatUtils.getTargetUid());
                Boolean friendInList = chatUtils.getReceiveState(chatUtils.getTargetUid());

                return friendInList != null ? Observable.just(true)
                        : CanReceiveApiImpl.get().canReceiveMessage(chatUtils.getToken(), chatUtils.getTargetUid()).doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean canReceive) throws Exception {
                        if (adapter != null) {
                            adapter.setBlocked(!canReceive);
                        }
                    }
                });
            }
        }).flatMap(new Function<Boolean, ObservableSource<List<Post>>>() {
            // History is read whatever Boolean arrives here.
            @Override
            public ObservableSource<List<Post>> apply(Boolean canReceive) throws Exception {
                List<Post> list = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // Takes the newest 100 rows by _ID. The reverse below restores oldest-first
                    // order: with ids 1 to 150, the query yields 150 down to 51 and the list ends
                    // as 51 to 150.
                    cursor = ChatContract.Message.query(getContentResolver(), chatUtils.getUid(), chatUtils.getTargetUid(), "ORDER BY _ID DESC LIMIT " + 100);

                    while (cursor != null && cursor.moveToNext()) {
                        Post post = new Post();
                        post.uid = cursor.getString(ChatContract.Message.UID_INDEX);
                        post.title = cursor.getString(ChatContract.Message.TITLE_INDEX);
                        post.author = cursor.getString(ChatContract.Message.AUTHOR_INDEX);
                        post.body = cursor.getString(ChatContract.Message.BODY_INDEX);
                        post.isRead = cursor.getInt(ChatContract.Message.IS_READ_INDEX);
                        post.isSend = cursor.getInt(ChatContract.Message.IS_SEND_INDEX);
                        post.messageSendTime = cursor.getLong(ChatContract.Message.SEND_MESSAGE_TIME_INDEX);

                        list.add(post);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                Collections.reverse(list);
                return Observable.just(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Post>>() {
                    @Override
                    public void accept(List<Post> posts) throws Exception {
                        // When local history exists, it is shown and only unread remote posts are
                        // fetched. An empty history or an error fetches the last 50 remote posts
                        // instead.
                        if (posts != null && posts.size() > 0) {
                            showPosts(posts);
                            loadMessages(false);
                        } else {
                            loadMessages(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        e.printStackTrace();
                        loadMessages(true);
                    }
                });
    }

    /**
     * Cancel only dismisses the dialog. Delete removes the remote records through ChatUtils, drops
     * the local message table, clears the conversation entry and the adapter, then dismisses.
     */
    public void showDeleteDialog(final Activity context) {

        View dialogView = context.getLayoutInflater().inflate(R.layout.dialog_delete, null);
        TextView delete = (TextView) dialogView.findViewById(R.id.alert_delete);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .show();

        View.OnClickListener deleteOrCancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.alert_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.alert_delete:
                        chatUtils.deleteAllTalkRecord(chatUtils.getUid(), chatUtils.getTargetUid());
                        ChatContract.Message.deleteTable(context.getContentResolver(), chatUtils.getUid(), chatUtils.getTargetUid());
                        clearChat();
                        dialog.dismiss();
                        break;
                    default:
                }
            }
        };
        dialogView.findViewById(R.id.alert_cancel).setOnClickListener(deleteOrCancelListener);
        delete.setOnClickListener(deleteOrCancelListener);
    }

    /**
     * Shared by sent and received posts: it appends to the adapter, inserts into the local message
     * table and upserts the conversation-list row with this post's body and time. Because the echo
     * is skipped, a sent message is stored once.
     */
    public void addPost(Post post) {
        if (adapter != null) {
            adapter.addPost(post);
        }

        ChatContract.Message.insert(getContentResolver(), post, chatUtils.getUid(), chatUtils.getTargetUid());

        NotifyMessage notifyMessage = new NotifyMessage();
        notifyMessage.sendName = chatUtils.getTargetNickName();
        notifyMessage.sendIcon = chatUtils.getTargetIcon();
        notifyMessage.targetUid = chatUtils.getTargetUid();
        notifyMessage.sendMessage = post.body;
        notifyMessage.sendTime = post.messageSendTime;

        ChatContract.MessageList.insertOrUpdate(AppBase.getContext().getContentResolver(), chatUtils.getUid(), notifyMessage, 0);

        // Removing before reposting collapses a burst, such as 50 posts arriving at subscription,
        // into a single scroll 200 ms after the last one.
        handler.removeCallbacks(scrollToBottom);
        handler.postDelayed(scrollToBottom, 200);
    }

    /**
     * Replaces the adapter's data with the given list and schedules the same debounced scroll as
     * addPost.
     */
    public void showPosts(List<Post> posts) {
        if (adapter != null) {
            adapter.setDatas(posts);
        }

        handler.removeCallbacks(scrollToBottom);
        handler.postDelayed(scrollToBottom, 200);

    }

    /**
     * Refreshes the adapter and scrolls to the last index, for example position 29 for 30
     * messages; an empty list is skipped.
     */
    private Runnable scrollToBottom = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getDatas() != null && adapter.getDatas().size() > 0) {
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    };

    /**
     * Also called from onCreateOptionsMenu. It writes to the third menu item, so optionsMenu must
     * already be set by onCreateOptionsMenu before this is called.
     */
    @Override
    public void updateBlockMenuTitle(Boolean isBlock) {
        if (isBlock == null) {
            return;
        }
        if (isBlock) {
            optionsMenu.getItem(2).setTitle("UnBlock");
        } else {
            optionsMenu.getItem(2).setTitle("Block");
        }
    }
}
