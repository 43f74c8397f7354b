/*
 * Shows one floating room shortcut over whichever activity is attached, through a single
 * process-wide manager. attach builds a FloatView once, adds it to the activity's content frame
 * and wires its tap callbacks. refresh picks a display state from the current room info and the
 * opening page, and dispatchState pushes that state, with the latest follow data, to the view. A
 * background Timer re-fetches follow data every five seconds while a view is attached and a token
 * exists, then re-dispatches the current state. detach saves the view's position to
 * FloatParamsStore and drops the activity; release stops polling and clears the singleton.
 */
package com.prilelor.livevoice.ui.view.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultLiveFollow;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityRoomList;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.ScreenUtils2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

public class FloatManager {
    private Activity activity;
    private FrameLayout rootLayout;
    private FloatViewContract floatView;
    private FloatParams params;
    /**
     * When false, attach adds no view to the activity, although the view object may still be
     * created first.
     */
    public boolean enabled = true;
    /**
     * Set only by attachToActivity and cleared by detach; the timer thread also reads it to decide
     * whether to poll.
     */
    private boolean attached = false;
    private FloatParamsStore paramsStore = FloatParamsStore.getInstance();
    /**
     * Latest follow result, replaced on each successful poll and passed with every state dispatch.
     */
    private ResultLiveFollow liveFollow;
    private Timer timer;
    private static FloatManager instance = null;
    /**
     * Last dispatched state, 0 to 3; it is the suffix of the click and show report labels and is
     * re-sent after each poll.
     */
    private int sourcePage;

    private FloatViewContract getFloatView() {
        return this.floatView;
    }

    private FloatManager() {
        this.timer = new Timer();
        // The first run is after 500 ms and later runs every 5000 ms, on the Timer's own thread,
        // until release cancels it.
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // activity is read once into a local because detach can set it to null between the
                // checks and the calls.
                final Activity current = activity;
                if (current != null && attached) {
                    if (TextUtils.isEmpty(AppPreferences.getToken(current))) {
                        return;
                    }
                    CommonLiveApiImpl.getLiveFollow(AppPreferences.getToken(current)).subscribe(new Observer<Gson_Result<ResultLiveFollow>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Gson_Result<ResultLiveFollow> stringGson_result) {
                            if (stringGson_result != null) {
                                onLiveFollowLoaded(stringGson_result.data);
                            }
                        }

                        // Errors are ignored, so the previous follow data stays until a later tick
                        // succeeds.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        }, 500, 5000);
    }

    /**
     * Lazy creation under a class lock; release sets instance back to null, so the next call
     * builds a new manager with its own timer.
     */
    public static FloatManager getInstance() {
        if (instance == null) {
            synchronized (FloatManager.class) {
                if (instance == null) {
                    instance = new FloatManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the room list with fixed tab extras; the report label and the extra_from_page value
     * differ only by whether the last follow result has more than zero live rooms, and a null
     * result counts as zero.
     */
    private void openRoomList(Activity context) {
        Intent intent = new Intent(context, ActivityRoomList.class);
        intent.putExtra("selected_index", "0");
        intent.putExtra("sub_selected_index", "1");
        if (liveFollow != null && liveFollow.liveRoomCount > 0) {
            UsageApiImpl.get().report(context, "event_float_view_click", "!0live_square_" + sourcePage);
            intent.putExtra("extra_from_page", "onlive_!0follow_enter");
        } else {
            UsageApiImpl.get().report(context, "event_float_view_click", "0live_square_" + sourcePage);
            intent.putExtra("extra_from_page", "onlive_0follow_enter");
        }
        context.startActivity(intent);
    }

    /**
     * Builds starting params whose x and y are the view's right and bottom edges, because
     * FloatView treats them that way and shifts the container left and up by its size. With saved
     * x=100 and width=300 the new x is 400, so the container's left edge returns to 100. With no
     * saved params, x is the screen width and y is 120 dp above the screen bottom, which puts the
     * view in the bottom-right corner.
     */
    private FloatParams createParams() {
        FloatParams params = new FloatParams();
        int screenWidth = ScreenUtils2.getCachedWidth(activity.getApplicationContext());
        int screenHeight = ScreenUtils2.getCachedHeight(activity.getApplicationContext());
        int floatWidth = ScreenUtils2.dpToPx(activity.getApplicationContext(),120);

        FloatParams fp = paramsStore.getParams();
        if (fp != null) {
            params.x = fp.x + fp.width;
            params.y = fp.y + fp.height;
            params.width = fp.width;
            params.height = fp.height;
        } else {
            params.x = screenWidth;
            params.y = screenHeight - floatWidth;
        }
        params.screenWidth = screenWidth;
        params.screenHeight = screenHeight;
        return params;
    }

    private void updateCover(RoomInfo info) {
        FloatView fv = (FloatView) getFloatView();
        if (fv != null) {
            if (info != null) {
                fv.loadBackground(info.getPosterUrl());
            }
        }
    }

    /**
     * rootLayout is kept so that detach can later remove the view from the same frame.
     */
    synchronized private void attachToActivity() {
        if (floatView != null) {
            rootLayout = activity.getWindow()
                    .getDecorView()
                    .getRootView().findViewById(android.R.id.content);
            rootLayout.addView((View) floatView);
            attached = true;
        }
    }

    private void dispatchState(int state) {
        if (floatView != null) {
            // A show event is reported only when the state changes to a nonzero value, so the
            // repeated dispatches after polls report nothing.
            if (sourcePage != state && state != 0) {
                UsageApiImpl.get().report(activity, "event_float_view_show", String.valueOf(state));
            }
            sourcePage = state;
            floatView.updateState(state, liveFollow);
        }
    }

    /**
     * Any attached view is left in place; only polling and the singleton are cleared.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        instance = null;
    }

    /**
     * Does nothing unless attached. Saves the view's own params object to the store, clears its
     * listener so no later tap reaches this manager, removes it, and drops the activity so the
     * timer stops polling. floatView is kept, so a later attach re-adds it and createParams does
     * not run again.
     */
    synchronized public void detach() {
        if (!attached) {
            return;
        }
        attached = false;
        if (floatView != null) {
            FloatParams params = floatView.getParams();
            FloatParamsStore.getInstance().setParams(params);
            floatView.setFloatViewListener(null);
        }
        if (rootLayout != null && floatView != null) {
            rootLayout.removeView((View) floatView);
        }
        rootLayout = null;
        activity = null;
    }

    public void show(boolean openFromList) {
        refresh(openFromList, true);
    }

    /**
     * A current room gives state 2 from the room list or 1 elsewhere; with no room, the state is 3
     * outside the list, 0 inside it when closable, and otherwise the view is detached.
     */
    public void refresh(boolean openFromList, boolean closable) {
        final RoomInfo info = RoomStateHolder.getInstance().getRoomInfo();
        if (info != null) {
            updateCover(info);
            if (openFromList) {
                dispatchState(2);
            } else {
                dispatchState(1);
            }
        } else {
            if (openFromList) {
                if (closable) {
                    dispatchState(0);
                } else {
                    detach();
                }
            } else {
                dispatchState(3);
            }
        }
    }

    public void attach(final Activity host) {
        activity = host;
        // The view is created once per manager with the application context; later calls only
        // re-add it.
        if (floatView == null) {
            if (activity != null) {
                params = createParams();
                floatView = new FloatView(activity.getApplicationContext(),params);
            } else {
                return;
            }
        }
        // A disabled manager, an already attached view, or a null or finishing host stops here,
        // possibly after the view was created.
        if (!enabled || attached || activity == null || activity.isFinishing()) {
            return;
        }
        // The click handler uses this snapshot of the room info even if the room changes before
        // the tap.
        final RoomInfo info = RoomStateHolder.getInstance().getRoomInfo();
        attachToActivity();
        getFloatView().setFloatViewListener(new FloatViewListener() {
            @Override
            public void onIconClicked() {
                if (info != null) {
                    UsageApiImpl.get().report(host, "event_float_view_click", "live_room_" + sourcePage);
                    RoomCommandSender.openRoomDefault(activity, info.getId(), "float_view");
                } else {
                    openRoomList(host);
                }
                detach();
            }

            @Override
            public void onIconMissed() {
                openRoomList(host);
                detach();
            }
        });
        // A room list host counts as openFromList, which selects state 2 or 0 in refresh.
        show(host instanceof ActivityRoomList);
    }

    /**
     * Called from the timer's observer; it repeats the last state so that states 1 and 3 redraw
     * the count and the avatar with the new data.
     */
    public void onLiveFollowLoaded(ResultLiveFollow liveFollow) {
        this.liveFollow = liveFollow;
        dispatchState(sourcePage);
    }
}
