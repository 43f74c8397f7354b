/*
 * Drives press-and-hold voice recording on a chat button. Each touch first checks the storage or
 * media-audio permission plus record-audio, choosing the set by Android version, and only requests
 * them if any is missing. With permission, a press shows the record layout and starts
 * RecordManager with a RecordCallback. Moves toggle the cancel view and track whether the finger
 * is over it, and a release hides the layout and stops recording. inTarget and recordCancelled are
 * shared with RecordCallback, which reads the first to drop a recording and sets the second once
 * it has sent one.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.ImageLoader;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.mamu.lite.R;

import java.util.HashMap;
import java.util.Map;

import recorder.RecordManager;

class TouchListener implements View.OnTouchListener {
    final ActivityChat activity;
    /**
     * Screen position of the cancel view, which getLocationOnScreen writes as x at index 0 and y
     * at index 1; the caller supplies the array and it is filled in here.
     */
    final int[] location;

    /**
     * Raw screen position of the press; only startY is read, to measure the vertical drag.
     */
    private int startX, startY;
    private int currentX, currentY;
    /**
     * True while the last known finger position lies inside the cancel box.
     */
    private boolean inTarget;
    /**
     * Set by RecordCallback after it sends the recording, so a later release does not stop the
     * recorder again; cleared on each press.
     */
    private boolean recordCancelled;

    TouchListener(ActivityChat activity, int[] location) {
        super();
        this.activity = activity;
        this.location = location;
        this.startX = this.startY = this.currentX = this.currentY = 0;
        this.inTarget = false;
        this.recordCancelled = false;
    }

    /**
     * These static accessors give RecordCallback read access to inTarget and write access to
     * recordCancelled.
     */
    static boolean isInTarget(TouchListener listener) {
        return listener.inTarget;
    }

    static void setRecordCancelled(TouchListener listener, boolean recordCancelled) {
        listener.recordCancelled = recordCancelled;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean permissionOk = true;

        String[] permissions1 = new String[3];
        permissions1[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
        permissions1[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        permissions1[2] = Manifest.permission.RECORD_AUDIO;

        String[] permissions2 = new String[2];
        permissions2[0] = Manifest.permission.READ_MEDIA_AUDIO;
        permissions2[1] = Manifest.permission.RECORD_AUDIO;

        String[] permissions;
        if( AndroidUtils.isAndroid13OrLater()){
            permissions = permissions2;
        }else {
            permissions = permissions1;
        }
        // A single request for the whole permission set is issued on press when any permission is
        // missing, and permissionOk stays false for the rest of this event.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this.activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionOk = false;
                String[] permissionReq;
                if( AndroidUtils.isAndroid13OrLater()){
                    permissionReq = permissions2;
                }else {
                    permissionReq = permissions1;
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityCompat.requestPermissions(this.activity, permissionReq, 0);
                }
                break;
            }
        }

        // Pixel sizes converted from dp: buttonRadius is the half-width of the square hit box
        // around the cancel view, and recordViewRadius is the vertical drag needed to reveal that
        // view.
        int buttonRadius = ScreenUtils.dpToPx(this.activity, 46.0F);
        int recordViewRadius = ScreenUtils.dpToPx(this.activity, 150.0F);

        // The record layout's views are looked up and the tip is reset on every event, before the
        // action switch.
        final View recordView = this.activity.getRecordLayout(this.activity).findViewById(R.id.record_cancel_view);

        final TextView tipView = (TextView) this.activity.getRecordLayout(this.activity).findViewById(R.id.tv_record_tip);
        tipView.setText(R.string.record_tip);

        ImageView imgLeft = this.activity.getRecordLayout(this.activity).findViewById(R.id.iv_record_left);
        ImageView imgRight= this.activity.getRecordLayout(this.activity).findViewById(R.id.iv_record_right);

        ImageLoader.loadFallbackView(v.getContext(), R.drawable.record_anim_left, imgLeft);
        ImageLoader.loadFallbackView(v.getContext(), R.drawable.record_anim_right, imgRight);

        // Without permission the event is still consumed, because onTouch returns true, but
        // nothing is recorded.
        if (permissionOk) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN :
                    // 上报usage
                    Map<String, String> paramMap0 = new HashMap<>();
                    paramMap0.put("event", "voice_record_click");
                    UsageApiImpl.get().report(this.activity, "event_im", new Gson().toJson(paramMap0));

                    // Each press clears recordCancelled so that the coming release stops this
                    // recording.
                    recordCancelled = false;
                    this.activity.getRecordLayout(this.activity).setVisibility(View.VISIBLE);

                    // The location is captured at press time; while it is still (0,0), the move
                    // branch reads it again.
                    recordView.getLocationOnScreen(this.location);

                    this.startX = (int) event.getRawX();
                    this.startY = (int) event.getRawY();

                    this.currentX = (int) event.getRawX();
                    this.currentY = (int) event.getRawY();
                    RecordManager.Companion.getInstance().startRecord(new RecordCallback(this, recordView));
                    break;

                case MotionEvent.ACTION_UP:
                    this.currentX = (int) event.getRawX();
                    this.currentY = (int) event.getRawY();

                    recordView.setVisibility(View.INVISIBLE);
                    this.activity.getRecordLayout(this.activity).setVisibility(View.GONE);

                    // released within buttonRadius of the cancel view
                    if ((this.location[0]-buttonRadius) <= this.currentX && (this.location[0]+buttonRadius) >= this.currentX
                            && (this.location[1]-buttonRadius) <= this.currentY && (this.location[1]+buttonRadius) >= this.currentY) {
                        // Example: with buttonRadius at 92 px and location (300, 1200), a release
                        // at (350, 1250) lies within x 208..392 and y 1108..1292, so inTarget
                        // becomes true and RecordCallback will not send the recording.
                        inTarget = true;
                    } else {
                        inTarget = false;
                    }

                    // Skipped when RecordCallback has already sent a result for this press.
                    if (!recordCancelled) {
                        RecordManager.Companion.getInstance().stopRecord();
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    this.currentX = (int) event.getRawX();
                    this.currentY = (int) event.getRawY();

                    // moved far enough vertically: show the cancel view
                    if (Math.abs(startY - currentY) > recordViewRadius) {
                        // For example, with recordViewRadius at 300 px, a press at y 1500 dragged
                        // to y 1150 (350 px) shows the cancel view and the cancel tip; dragging
                        // back to 1300 (200 px) hides them again.
                        if (recordView.getVisibility() != View.VISIBLE) {
                            recordView.setVisibility(View.VISIBLE);
                        }
                        tipView.setText(R.string.record_tip_cancel);

                    } else {
                        if (recordView.getVisibility() != View.INVISIBLE) {
                            recordView.setVisibility(View.INVISIBLE);
                        }

                        tipView.setText(R.string.record_tip);
                    }

                    // Fills in the location if the press-time read left it at (0,0).
                    if (this.location[0] == 0 && this.location[1] == 0) {
                        recordView.getLocationOnScreen(this.location);
                    }

                    if ((this.location[0]-buttonRadius)<=this.currentX && (this.location[0]+buttonRadius)>=this.currentX
                            && (this.location[1]-buttonRadius) <= this.currentY && (this.location[1]+buttonRadius) >= this.currentY) {

                        // Grows the cancel view only on entry into the box, not on every move
                        // inside it.
                        if (!inTarget) {
                            this.activity.scaleView(this.activity, recordView, 1.0f, 1.25f);
                        }

                        inTarget = true;
                        break;
                    }

                    // Shrinks the view back only when the finger leaves the box after having been
                    // inside it.
                    if (inTarget)
                        this.activity.scaleView(this.activity, recordView, 1.25f, 1.0f);
                    inTarget = false;
                    break;
            }
        }
        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }
}
