/*
 * Draggable floating card: touches on its inner container move it within the screen and report
 * taps or drag ends through FloatViewListener. Its position lives in the shared FloatParams, which
 * the view updates on drag and on relayout so the manager can save it. updateState switches the
 * live icon and the tip among display modes and fills in the follow count and the avatar. The
 * first onLayout places the container, and the layout-change listener then shifts it so the
 * incoming x and y act as its right and bottom edges, with left and top clamped at zero.
 */
package com.prilelor.livevoice.ui.view.floatwindow;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilelor.livevoice.model.bean.ResultLiveFollow;
import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.net.message.NtVoiceRoomType;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.ScreenUtils2;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.ViewIds;

public class FloatView extends FrameLayout implements FloatViewContract {
    private View liveTipView;
    private LinearLayout container;
    private float downX;
    private float downY;
    private View contentView;
    private Context context;
    private int screenWidth;
    private int screenHeight;
    private FloatParams params = null;
    private FloatViewListener listener;
    private CircleImageView backgroundView;
    private View liveIcon;
    /**
     * Guards the one-time placement in onLayout.
     */
    private boolean positionApplied = false;
    /**
     * Taken from params.x and params.y, which on entry are the container's right and bottom edges.
     */
    private int initialX = 0;
    private int initialY = 0;

    private CircleImageView avatarView;
    private TextView countText;

    /**
     * Runs after each container layout. When the new edges differ from the stored right and
     * bottom, it re-lays the container so its right and bottom edges sit on those values, with
     * left and top clamped so they are never negative, and writes the resulting top-left into
     * params. Example: a stored right of 400 and a width of 300 give a left of 100, and a stored
     * right of 200 gives a left of 0 and a right of 300. An unclamped relayout matches the stored
     * edges, so it does not trigger another shift.
     */
    private final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (right != FloatView.this.right || bottom != FloatView.this.bottom) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                int containerX = FloatView.this.right - containerWidth - 0;
                int containerY = FloatView.this.bottom - containerHeight - 0;
                int finalRight = FloatView.this.right;
                int finalBottom = FloatView.this.bottom;
                if (containerX < 0) {
                    containerX = 0;
                    finalRight = containerX + containerWidth;
                }
                if (containerY < 0) {
                    containerY = 0;
                    finalBottom = containerY + containerHeight;
                }
                try {
                    container.layout(containerX, containerY, finalRight, finalBottom);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.x = containerX;
                params.y = containerY;
            }
        }
    };

    /**
     * The container's expected right and bottom edges; they start as the incoming params x and y
     * and follow each drag.
     */
    private int right = 0;
    private int bottom = 0;
    private float rawY;
    /**
     * Lowest top edge allowed while dragging: 30 dp above the screen height taken from params.
     */
    private int maxY;
    private float rawX;
    private float downRawX;
    private float downRawY;
    // 是否处于拖动中
    private boolean dragging = false;

    private final OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return FloatView.this.handleTouch(event);
        }
    };


    public FloatView(@NonNull Context context, @NonNull FloatParams params) {
        super(context);
        this.params = params;
        init();
    }

    /**
     * An exception during setup is only printed, which can leave later views null; updateState
     * checks for that.
     */
    private void init() {
        try {
            initParams();
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initParams() {
        this.context = getContext();
        if (params != null) {
            this.screenWidth = params.screenWidth;
            this.screenHeight = params.screenHeight;
            this.maxY = screenHeight - ScreenUtils2.dpToPx(context,30);
            // 悬浮窗初始位置
            this.initialX = params.x;
            this.initialY = params.y;
            // right and bottom start at the initial coordinates, so the first container layout
            // differs from them and the layout listener repositions it.
            this.right = initialX;
            this.bottom = initialY;
        }
    }

    private void initViews() {
        // Inflated without a parent, then added with a fixed width of 115 dp and wrap-content
        // height.
        contentView = LayoutInflater.from(getContext()).inflate(LayoutIds.floatView, null);
        backgroundView = contentView.findViewById(ViewIds.background);
        liveIcon = contentView.findViewById(ViewIds.liveIcon);
        liveTipView = contentView.findViewById(ViewIds.liveTip);
        avatarView = contentView.findViewById(ViewIds.avatar);
        countText = contentView.findViewById(ViewIds.liveCount);

        container =  contentView.findViewById(ViewIds.container);
        container.setOnTouchListener(touchListener);
        container.addOnLayoutChangeListener(layoutChangeListener);


        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ScreenUtils2.dpToPx(context, 115), ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(contentView, lp);
    }

    /**
     * True while the last recorded raw point is within the system touch slop of the down point on
     * both axes; ACTION_UP does not update rawX or rawY, so on release the check uses the last
     * move point.
     */
    private boolean isTap() {
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        boolean fx = Math.abs(downRawX - rawX) <= touchSlop;
        boolean fy = Math.abs(downRawY - rawY) <= touchSlop;
        return fx && fy;
    }

    private boolean touchDisabled = false;

    /**
     * Updates right and bottom before calling layout, so the layout listener sees matching edges
     * and leaves the drag position alone.
     */
    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        right = x+container.getWidth();
        bottom = y+container.getHeight();
        container.layout(x, y, right, bottom);
    }

    /**
     * The top-left is the finger's raw position minus the touch offset inside the container
     * recorded on down, with x clamped to 0 through screenWidth minus the container width and y to
     * 0 through maxY. Example: with a screen 1080 wide, a container 300 wide and the finger at raw
     * x 1000 with offset 50, x is 950, which is clamped to 780.
     */
    synchronized private void updateDragPosition() {
        int x = (int) (rawX - downX);
        int y = (int) (rawY - downY);
        if (x < 0) {
            x = 0;
        }

        int maxX = screenWidth - container.getWidth();
        if (x > maxX) {
            x = maxX;
        }

        if (y < 0) {
            y = 0;
        }
        if (y > maxY) {
            y = maxY;
        }
        moveTo(x, y);
    }

    /**
     * A null result counts as zero rooms; zero shows the default avatar resource, and any other
     * count loads the result's iconUrl.
     */
    private void setUi(ResultLiveFollow data) {
        int initCount = data == null ? 0 : data.liveRoomCount;
        countText.setText(initCount + " " + context.getString(ResourceIds.liveRoomsLabel));
        if (initCount == 0) {
            GlideImageLoader.loadResourceView(context, DrawableIds.defaultAvatar, avatarView);
        } else {
            GlideImageLoader.loadFallbackView(context, data.iconUrl, avatarView);
        }
    }

    /**
     * State 1 shows the tip and shows the icon except in wheel rooms, state 2 shows only the icon,
     * state 3 shows only the tip, and any other value, including 0, hides both.
     */
    @Override
    public void updateState(int state, ResultLiveFollow data) {
        if (liveIcon == null || liveTipView == null) {
            return;
        }
        switch (state) {
            case 1:
                NtVoiceRoom room = RoomManager.getInstance().getCurrentRoom();
                if (room != null && room.getRoomType() == NtVoiceRoomType.WHEEL_ROOM) {
                    liveIcon.setVisibility(GONE);
                }else{
                    liveIcon.setVisibility(VISIBLE);
                }
                liveTipView.setVisibility(VISIBLE);
                setUi(data);
                break;
            case 2:
                liveIcon.setVisibility(VISIBLE);
                liveTipView.setVisibility(GONE);
                break;
            case 3:
                liveIcon.setVisibility(GONE);
                liveTipView.setVisibility(VISIBLE);
                setUi(data);
                break;
            default:
                liveIcon.setVisibility(GONE);
                liveTipView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public FloatParams getParams() {
        return params;
    }

    /**
     * Always consumes the event. Down records the offset inside the container and the raw start
     * point; the first move past the touch slop only sets dragging, and later moves drag the
     * container. A release within the slop is a tap, sent to onIconClicked if the live icon is
     * visible and contains the down point and to onIconMissed otherwise; any other release fires
     * onDragEnded.
     */
    public boolean handleTouch(MotionEvent event) {
        if (touchDisabled) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = event.getX();
                downY = event.getY();
                rawX = downRawX = event.getRawX();
                rawY = downRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY();
                if (!dragging) {
                    dragging = !isTap();
                } else {
                    updateDragPosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isTap()) {
                    Rect rect = new Rect();
                    // The hit test checks the down point, in screen coordinates, against the
                    // icon's on-screen rectangle.
                    liveIcon.getGlobalVisibleRect(rect);
                    if (listener != null) {
                        if (liveIcon.getVisibility() == VISIBLE && rect.contains((int) downRawX, (int) downRawY)) {
                            listener.onIconClicked();
                        } else {
                            listener.onIconMissed();
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onDragEnded();
                    }
                }
                dragging = false;
                break;
        }
        return true;
    }

    /**
     * Loads the room poster into the circular background; it does nothing if setup left the view
     * null.
     */
    public void loadBackground(String url) {
        if (backgroundView != null) {
            GlideImageLoader.loadFallbackView(context, url, backgroundView);
        }
    }

    /**
     * On the first layout the container's top-left is set to the initial coordinates at its
     * measured size, and the layout listener then shifts it. params.width and params.height are
     * filled once, the first time the content view has a nonzero width; createParams later adds
     * them to the saved x and y.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!positionApplied) {
            // 首次放置悬浮窗
            container.layout(initialX, initialY, initialX + container.getMeasuredWidth(), initialY + container.getMeasuredHeight());
            positionApplied = true;
        }
        if (params != null && params.width == 0 && contentView != null) {
            int width = contentView.getWidth();
            if (width > 0) {
                params.width = width;
                params.height = contentView.getHeight();
            }
        }
    }

    @Override
    public void setFloatViewListener(FloatViewListener listener) {
        this.listener = listener;
    }

}
