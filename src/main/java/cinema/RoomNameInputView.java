/*
 * The cinema's video link dialog content (DialogHelper.showRoomNameInput): TextInputView's
 * buttons under a link field (et_video_url).
 */
package cinema;

import android.content.Context;

import com.prilelor.mamu.lite.R;

import liveui.TextInputView;

public class RoomNameInputView extends TextInputView {

    public RoomNameInputView(Context context) {
        super(context, R.id.et_video_url);
    }
}
