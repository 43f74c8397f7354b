/*
 * Lets the user pick one reason from a string-array resource and report either a room or a user in
 * it. onCreate reads the room id, report type and user id from the launching intent, fills a
 * single-choice RecyclerView, and wires the submit button to the adapter's selected index. The
 * chosen reason text, not its index, goes out through RoomCommandSender, after which a toast is
 * shown and the screen closes.
 */
package com.prilelor.livevoice.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ToastUtils;

import app.res.ArrayIds;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * 举报房间 界面
 */
public class ReportRoomActivity extends BaseActivity {

    /**
     * Only a report_type equal to this value sends a room report; any other value takes the
     * user-report branch.
     */
    private static final String ROOM_TYPE = "room";
    private static final String PERSON_TYPE = "person";
    private String[] mDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityReportRoom);


        String room_id = getIntent().getStringExtra("room_id");
        String report_type = getIntent().getStringExtra("report_type");
        String uid = getIntent().getStringExtra("uid");
        // The same array backs both the list rows and the text sent on submit, so a selected index
        // maps straight to its reason string.
        mDatas = getResources().getStringArray(ArrayIds.reportReasons);

        RecyclerView recyclerView = findViewById(IdRes.reportList);

        final ReportRoomListAdapter adapter = new ReportRoomListAdapter(mDatas);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.swapAdapter(adapter, true);

        findViewById(IdRes.submitButton).setOnClickListener(view -> {
            // Submit does nothing until a row has been tapped, because the selection starts at -1.
            if (adapter != null && adapter.getSelectedIndex() >= 0) {
                if (report_type.equals(ROOM_TYPE)) {
                    // Example: with the third row selected, index 2 is read and mDatas[2] is sent
                    // with the room id.
                    RoomCommandSender.reportRoom(room_id,mDatas[adapter.getSelectedIndex()]);
                } else {
                    // The user report also carries the uid extra.
                    RoomCommandSender.reportRoomUser(room_id,mDatas[adapter.getSelectedIndex()],uid);
                }
                ToastUtils.showShortToast(ReportRoomActivity.this, getString(ResourceIds.reportSubmitted));
                finish();
            }
        });
        findViewById(IdRes.backButton).setOnClickListener(view -> onBackPressed());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class ReportRoomListAdapter extends RecyclerView.Adapter<ReportRoomListAdapter.Holder> {

        /**
         * -1 means no row is chosen; it changes only when a row is tapped.
         */
        private int selectedIndex = -1;
        private String[] mDatas;
        private LayoutInflater mInflater;
        public ReportRoomListAdapter(String[] mDatas) {
            this.mDatas = mDatas;
        }
        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public int getItemCount() {
            return mDatas != null ? mDatas.length : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, final int position) {

            holder.title.setText(mDatas[position]);
            if (selectedIndex == position) {
                holder.box.setChecked(true);
            } else {
                holder.box.setChecked(false);
            }

            // The click stores the position captured at bind time and rebinds every row, so the
            // old check clears: tapping row 2 while row 0 was chosen leaves only row 2 checked.
            holder.itemView.setOnClickListener(v -> {
                selectedIndex = position;
                notifyDataSetChanged();
            });

        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The inflater is created once from the first parent's context and reused for later
            // rows.
            if (mInflater == null) {
                mInflater = LayoutInflater.from(parent.getContext());
            }
            View view = mInflater.inflate(LayoutIds.itemReportRoom, parent, false);
            return new Holder(view);
        }

        public class Holder extends RecyclerView.ViewHolder {

            private TextView title;
            private CheckBox box;

            public Holder(@NonNull View itemView) {
                super(itemView);

                title = itemView.findViewById(IdRes.itemTitle);
                box = itemView.findViewById(IdRes.itemCheckBox);
                // The check box only mirrors the selection; making it unclickable lets taps reach
                // the row's click listener.
                box.setClickable(false);
            }
        }
    }
}
