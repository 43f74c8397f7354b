/*
 * Inflates activity_room_actives_create and resolves its sixteen required views inside the private
 * constructor rather than in inflate. Each lookup goes through ActivityBadgeBinding.find, so
 * construction stops at the first missing id with a NullPointerException that names it, and every
 * public field is non-null once the object exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;

/**
 * View binding for creating or editing a room event (activity_room_actives_create): back and rule
 * buttons, the cover with its delete mark, title and description with their length counters, the
 * start time and duration rows, the guests, the notify-followers switch and the post button.
 */
public final class ActivityRoomActivesCreateBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivReturn;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final View layoutCover;
    @NonNull
    public final ImageView ivActivityCover;
    @NonNull
    public final ImageView ivActivitiesPicDelete;
    @NonNull
    public final EditText etActivitiesTitle;
    @NonNull
    public final TextView tvElem1;
    @NonNull
    public final EditText etActivitiesDesc;
    @NonNull
    public final TextView tvElem2;
    @NonNull
    public final View layoutTime;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final View layoutDuration;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final RecyclerView rvPartyGuests;
    @NonNull
    public final CompoundButton swtSend;
    @NonNull
    public final TextView btnAction;

    /**
     * Assignments run top to bottom, so the earliest missing view in this order is the one
     * reported. A found view whose type differs from its field, for example swtSend not being a
     * CompoundButton, fails with ClassCastException at that assignment.
     */
    private ActivityRoomActivesCreateBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        ivReturn = ActivityBadgeBinding.find(rootView, R.id.ivReturn);
        ivInfo = ActivityBadgeBinding.find(rootView, R.id.ivInfo);
        layoutCover = ActivityBadgeBinding.find(rootView, R.id.layoutCover);
        ivActivityCover = ActivityBadgeBinding.find(rootView, R.id.ivActivityCover);
        ivActivitiesPicDelete = ActivityBadgeBinding.find(rootView, R.id.ivActivitiesPicDelete);
        etActivitiesTitle = ActivityBadgeBinding.find(rootView, R.id.etActivitiesTitle);
        tvElem1 = ActivityBadgeBinding.find(rootView, R.id.tvElem1);
        etActivitiesDesc = ActivityBadgeBinding.find(rootView, R.id.etActivitiesDesc);
        tvElem2 = ActivityBadgeBinding.find(rootView, R.id.tvElem2);
        layoutTime = ActivityBadgeBinding.find(rootView, R.id.layoutTime);
        tvBeginTime = ActivityBadgeBinding.find(rootView, R.id.tvBeginTime);
        layoutDuration = ActivityBadgeBinding.find(rootView, R.id.layoutDuration);
        tvDuration = ActivityBadgeBinding.find(rootView, R.id.tvDuration);
        rvPartyGuests = ActivityBadgeBinding.find(rootView, R.id.rvPartyGuests);
        swtSend = ActivityBadgeBinding.find(rootView, R.id.swtSend);
        btnAction = ActivityBadgeBinding.find(rootView, R.id.btnAction);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast needs the layout's root to be a LinearLayout; inflating with no parent leaves the
     * root unattached and without container layout params.
     */
    @NonNull
    public static ActivityRoomActivesCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityRoomActivesCreateBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_room_actives_create, null, false));
    }
}
