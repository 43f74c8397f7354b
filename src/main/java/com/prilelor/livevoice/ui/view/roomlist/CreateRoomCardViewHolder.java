/*
 * Binds the list entry that leads to room creation. Each bind reports a display event whose JSON
 * holds the tab label, the adjusted position and the fixed room id "CreateRoom". A tap reports a
 * click event with the same JSON when the tab has a label, then opens ActivityAddRoom.
 */
package com.prilelor.livevoice.ui.view.roomlist;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityAddRoom;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.HashMap;
import java.util.Map;

public class CreateRoomCardViewHolder extends BaseCardItemViewHolder {

    private String tabType;

    public CreateRoomCardViewHolder(View itemView, String tabType) {
        super(itemView);
        this.tabType = tabType;
    }

    private void openCreateRoom(String reportData, View v) {
        // The click report is sent only when tabType maps to a label; for example, "3" gives
        // "Explore". An unmapped or empty tab still opens the creation screen but reports nothing.
        if (!TextUtils.isEmpty(toTypeLabel(tabType))) {
            UsageApiImpl.get().report(itemView.getContext(),
                    "event_live_square_item_click", reportData);
        }
        ActivityAddRoom.start(v.getContext(), null, "create_card_item");
    }

    /**
     * Tab codes "2", "3" and "4" map to "Me", "Explore" and "New". Null, empty or any other code
     * gives "".
     */
    public String toTypeLabel(String tabType) {
        if (!TextUtils.isEmpty(tabType)) {
            if (tabType.equals("2")) {
                return "Me";
            } else if (tabType.equals("3")) {
                return "Explore";
            } else if (tabType.equals("4")) {
                return "New";
            }
        }
        return "";
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, Object data, int position, int mType,String... arg) {

        Map<String, String> params = new HashMap<>();

        params.put("Type", toTypeLabel(tabType));
        // Index is one less than the adapter position, so position 1 is reported as "0".
        params.put("Index", "" + (position - 1));
        params.put("RoomId", "CreateRoom");

        Gson gson = new Gson();

        // Gson serializes the map into a JSON object string. It is built once per bind and reused
        // by the click handler.
        String reportData = gson.toJson(params);
        UsageApiImpl.get().report(itemView.getContext(),
                "event_live_square_item_display", reportData);

        itemView.setOnClickListener((View v) -> {
            openCreateRoom(reportData, v);
        });
    }
}
