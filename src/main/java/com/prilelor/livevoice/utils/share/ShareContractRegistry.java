package com.prilelor.livevoice.utils.share;

import com.prilelor.livevoice.model.share.ShareContracts;
import com.prilelor.livevoice.model.share.ShareDialogInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The share in progress: what is shared (its ShareDialogInfo) and the contacts picked as targets,
 * in the order they were picked. clear starts a new share.
 */
public final class ShareContractRegistry {

    private static ShareDialogInfo shareInfo;
    private static final Map<String, ShareContracts> shareContracts = new LinkedHashMap<>();

    private ShareContractRegistry() {
    }

    public static void clear() {
        shareInfo = null;
        shareContracts.clear();
    }

    public static void setShareInfo(ShareDialogInfo info) {
        shareInfo = info;
    }

    public static ShareDialogInfo getShareInfo() {
        return shareInfo;
    }

    public static ShareDialogInfo getShareDialogInfo() {
        return shareInfo;
    }

    public static Map<String, ShareContracts> getShareContracts() {
        return shareContracts;
    }

    public static List<ShareContracts> getShareTargets() {
        return new ArrayList<>(shareContracts.values());
    }
}
