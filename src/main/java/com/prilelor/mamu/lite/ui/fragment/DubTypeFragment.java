package com.prilelor.mamu.lite.ui.fragment;

import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.dubs.ModuleDubs;
import com.prilelor.mamu.lite.model.gson.Gson_Dubs;
import com.prilelor.photo.modules.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A music picker page: the dubs of one type of the server's dub library (ModuleDubs), to listen
 * to and pick (its name is the pager's tab title); showInfo says whether a dub's uploader shows
 * under its name.
 */
public class DubTypeFragment extends MusicListFragment {

    private int type;

    public void setDubType(int type, String name, boolean showInfo) {
        this.type = type;
        this.showInfo = showInfo;
    }

    @Override
    protected void load() {
        ModuleDubs.listDubs(type, 1, new Api.ApiListener<Gson_Dubs>() {
            @Override
            public void onSuccess(Gson_Dubs dubs, Object... args) {
                List<MediaItem> rows = new ArrayList<>();
                if (dubs != null && dubs.dubsList != null) {
                    for (Gson_Dubs.Gson_Dub dub : dubs.dubsList) {
                        rows.add(MediaItem.dubItem(dub.id, dub.url, dub.checksum, dub.fileName, dub.userName, dub.coverUrl));
                    }
                }
                showRows(rows);
            }

            @Override
            public void onError(int error, String message, Object... args) {
                showRows(null);
            }

            @Override
            public boolean isCanceled() {
                return isDetached() || getActivity() == null;
            }
        });
    }
}
