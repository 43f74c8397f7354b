/*
 * Binds a ludo banner card. It loads the poster with 4 dp rounded corners and reports an exposure
 * under the same max-visible-position rule as the room list card. Each tap asks RoomApiImpl for a
 * ludo match room and opens the returned room, or shows the server's message in a toast.
 */
package com.prilelor.livevoice.ui.view.card.roomlistcard;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.liveroom.roominfo.LudoMatch;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.Utils;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomLudoCardItem extends BaseCardItemViewHolder<RoomInfo> {
    public RoomLudoCardItem(LoadMoreRecyclerView recyclerView, View v, String type) {
        super(v);
        mRecyclerView = recyclerView;
        mCurrentType = type;
        banner = v.findViewById(R.id.ludo_image);
    }

    private LoadMoreRecyclerView mRecyclerView;

    private ImageView banner;

    private String mCurrentType;

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe inside the click
     * listener is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void bindItem(BaseCardAdapter pa, RoomInfo item, int poaition, int row, String... args) {
        if (item != null) {
            Utils.logDebug("BannerDebug","BindItem");
            GlideImageLoader.loadRounded(itemView.getContext(), item.getPosterUrl(), banner, 4);
            // Reported only when the position is at or past the list's recorded max last visible
            // position; earlier positions are skipped.
            if(mRecyclerView != null && poaition >= mRecyclerView.getMaxLastVisiblePosition()){
                report(item, false);
            }
            itemView.setOnClickListener((View v) ->{
                // Each tap sends a new match request tagged "ludo_banner". A failed call only
                // prints its stack trace, so the user sees nothing.
                RoomApiImpl.get().getLudoMatchRoom("ludo_banner")
                        .subscribe((Consumer<BasicResponse<LudoMatch>>) res -> {
                            // The room opens only when the response, its data and a non-empty room
                            // ID are all present. Otherwise a toast appears, but only if the
                            // response carries a non-empty message.
                            if(res != null && res.data != null && !TextUtils.isEmpty(res.data.getRoomId())){
                                NtUtils.openRoomDefault(v.getContext(), res.data.getRoomId(), "ludo_banner");
                            }else{
                                if(!TextUtils.isEmpty(res.message))
                                    ToastUtils.showToast(v.getContext(), res.message);
                            }

                        }, (Consumer<Throwable>) Throwable::printStackTrace);

            });
        }
    }

    /**
     * Builds the same AI report as the room list card, with event type 13 for a click and 2 for an
     * exposure, but the map holds only room ID and session ID, with no game mode.
     */
    private void report(RoomInfo item, boolean click){
        AIDataHelper helper = new AIDataHelper();
        helper.data.playPostFromListType = item.getListType();
        helper.data.sessionId = item.getSessionId();
        helper.data.postUid = item.getId();
        helper.data.uid = GeneralPreference.getUid(itemView.getContext());

        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", item.getId());
        map.put("sessionId", item.getSessionId());
        List<Map<String, String>> mapList = new ArrayList<>();
        mapList.add(map);

        if(click){
            helper.data.eventType = 13;
            helper.clearExtractMap();
            helper.setList("13", mapList);
        }else{
            helper.data.eventType = 2;
            helper.clearExtractMap();
            helper.setList("2", mapList);
        }
        UsageApiImpl.get().aiReport(itemView.getContext(), helper.getJsonStr());
    }
}
