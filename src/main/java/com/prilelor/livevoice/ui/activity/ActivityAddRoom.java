/*
 * Lets the user create a room. The name field is prefilled with their nickname, a counter shows
 * its length out of 30, and the submit button's background reflects whether any text is present.
 * Submitting calls createRoom. On success it opens the user's room directly, or, when a game id
 * came in through start, first requests game mode. start is the entry point that packs the game id
 * and the source into the Intent, and the source is used only for the show event.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.liveroom.createroom.CreateRoomApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;
import com.prilelor.livevoice.utils.events.EventMessage;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

public class ActivityAddRoom extends BaseActivity implements View.OnClickListener {
    private static final String GAME_ID = "game_id";
    private static final String EXTRA_FROM = "extra_from";
    /**
     * Becomes null if the extra is missing. TextUtils.isEmpty later treats null and "" the same
     * way.
     */
    private String mGameId = "";
    private EditText mRoomName;
    private ImageView mHeader;
    private TextView mSubmit;
    private TextView mLimitTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.start_vocal_group_live);
        String from = "";
        Intent intent = getIntent();
        if(intent!=null){
            mGameId = intent.getStringExtra(GAME_ID);
            from = intent.getStringExtra(EXTRA_FROM);
        }
        // from may be null or empty here, and it is passed through to the event unchanged.
        AnalyticsHelper.reportEvent(getApplicationContext(), "event_add_room_show",from);
        initView();
    }

    private void initView(){
        findViewById(IdRes.back).setOnClickListener(this);
        mHeader = (ImageView)findViewById(IdRes.header_image);
        GlideImageLoader.loadRoundedPlaceholder(this,
                AppUtils.getUserHeadUrl(this),
                DrawableRes.default_avatar,mHeader,8);

        mRoomName = (EditText)findViewById(IdRes.room_name);
        mSubmit = (TextView)findViewById(IdRes.submit);
        mLimitTips = (TextView)findViewById(IdRes.limit_tips);
        mSubmit.setOnClickListener(this);
        // The watcher is added before setText, so the prefilled nickname triggers onTextChanged
        // and sets the counter and button background immediately.
        mRoomName.addTextChangedListener(watcher);
        mRoomName.setText(AppUtils.getNickname(getApplicationContext()));
    }

    /**
     * A field initializer, so the watcher exists before onCreate calls initView.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int len = s.length();
            // Over 30 characters only a toast is shown. The text is not trimmed, and the counter
            // and button keep their last state. For example, pasting 35 characters leaves the
            // previous counter text in place.
            if(len>30){
                ToastUtils.showShortToast(getApplicationContext(),"too much chars, max is 30");
            } else {
                if(len>0){
                    highlightSubmit();
                } else {
                    greySubmit();
                }
                // The counter reads as length out of 30, e.g. "12/30".
                mLimitTips.setText(len+"/30");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * These two methods only change the background. Submit clicks are handled in onClick whatever
     * color the button shows.
     */
    private void greySubmit(){
        mSubmit.setBackground(ContextCompat.getDrawable(getApplicationContext(), DrawableRes.submit_grey_bg));
    }

    private void highlightSubmit(){
        mSubmit.setBackground(ContextCompat.getDrawable(getApplicationContext(), DrawableRes.submit_highlight_bg));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.back) {
            finish();
        } else if (id == IdRes.submit) {
            String name = mRoomName.getText().toString();
            // Only an empty field is rejected, so a name of spaces or one longer than 30
            // characters still reaches doSubmit.
            if(TextUtils.isEmpty(name)){
                ToastUtils.showShortToast(getApplicationContext(),"Please enter a room name");
            } else {
                doSubmit(name);
            }
        }
    }

    private void doSubmit(final String name){
        // The room is created for the device id held by RoomSessionManager.
        CreateRoomApiImpl.get().createRoom(RoomSessionManager.getInstance().getDeviceId(), name)
                .subscribe((response)->{
                    // A failed response shows the server message, and the screen still finishes
                    // afterwards.
                    if(!response.isOk()){
                        ToastUtils.showShortToast(getApplicationContext(), response.message);
                    } else {
                        // With no game id, the default room opens and an event of type 16 is
                        // posted on the event bus.
                        if(TextUtils.isEmpty(mGameId)){
                            RoomCommandSender.openRoomDefault(this, AppUtils.getFunId(this), "add_room");
                            EventBus.getEventBus().sendEvent(EventMessage.ofType(16L));
                        } else {
                            // With a game id, the room opens only if the game-mode request
                            // succeeds. Otherwise a toast is shown.
                            RoomApiImpl.get().openGameMode(mGameId)
                                    .subscribe((modeResponse)->{
                                        if(modeResponse.isOk()){
                                            RoomCommandSender.openRoomDefault(this, AppUtils.getFunId(this), "create_room");
                                        }
                                    }, (err)->{
                                        ToastUtils.showShortToast(getApplicationContext(), "Open game mode failed");
                                        err.printStackTrace();
                                    });
                        }
                    }
                    // Runs for every response, successful or not, so only a network or stream
                    // error keeps this screen open for another try.
                    finish();
                }, (err)->{
                    ToastUtils.showShortToast(this, "Create Room failed");
                    err.printStackTrace();
                });
    }

    /**
     * Callers launch this screen through this method. A null gameId leads to the default-room
     * path.
     */
    public static void start(Context context, String gameId, String from){
        Intent intent = new Intent(context, ActivityAddRoom.class);
        intent.putExtra(GAME_ID, gameId);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }
}
