package com.prilelor.livevoice.utils.share;

import com.prilelor.livevoice.model.share.ShareContracts;
import com.prilelor.livevoice.model.share.ShareDialogInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the share and invite screens have picked, shared by their tabs, lists and the send dialog:
 * the chosen people keyed by fun id in the order chosen, what is being shared, and which followed
 * users were already invited. The callers reach the same picks under several names (add/select/
 * addContact, the selected map and so on).
 */
public final class ShareContractRegistry {

    private static final LinkedHashMap<String, ShareContracts> SELECTED = new LinkedHashMap<>();
    private static final Map<String, Integer> INVITES = new HashMap<>();
    private static ShareDialogInfo shareInfo;

    private ShareContractRegistry() {
    }

    public static synchronized void add(ShareContracts contract) {
        if (contract != null && contract.getFunId() != null) {
            SELECTED.put(contract.getFunId(), contract);
        }
    }

    public static synchronized void remove(ShareContracts contract) {
        if (contract != null) {
            SELECTED.remove(contract.getFunId());
        }
    }

    public static void addContact(ShareContracts contract) {
        add(contract);
    }

    public static void addSelected(ShareContracts contract) {
        add(contract);
    }

    public static void select(ShareContracts contract) {
        add(contract);
    }

    public static void removeContact(ShareContracts contract) {
        remove(contract);
    }

    public static void removeSelected(ShareContracts contract) {
        remove(contract);
    }

    public static void deselect(ShareContracts contract) {
        remove(contract);
    }

    /** The picks, keyed by fun id (the live map). */
    public static synchronized LinkedHashMap<String, ShareContracts> getSelected() {
        return SELECTED;
    }

    public static LinkedHashMap<String, ShareContracts> getSelectedContacts() {
        return getSelected();
    }

    public static LinkedHashMap<String, ShareContracts> selectedContacts() {
        return getSelected();
    }

    public static LinkedHashMap<String, ShareContracts> selectedContracts() {
        return getSelected();
    }

    public static LinkedHashMap<String, ShareContracts> getShareContracts() {
        return getSelected();
    }

    public static LinkedHashMap<String, ShareContracts> getShareTargets() {
        return getSelected();
    }

    /** Forgets the picks; what is being shared stays until a new share loads its own. */
    public static synchronized void clear() {
        SELECTED.clear();
    }

    public static synchronized void setShareInfo(ShareDialogInfo info) {
        shareInfo = info;
    }

    public static synchronized ShareDialogInfo getShareInfo() {
        return shareInfo;
    }

    public static ShareDialogInfo getShareDialogInfo() {
        return getShareInfo();
    }

    /** A followed user's invite state as this run knows it, 0 when never invited. */
    public static synchronized int getInviteStatus(String uid) {
        Integer state = INVITES.get(uid);
        return state == null ? 0 : state;
    }

    public static synchronized void setInviteStatus(String uid, int state) {
        INVITES.put(uid, state);
    }

    public static int getInvite(String uid) {
        return getInviteStatus(uid);
    }

    public static void setInvite(String uid, int state) {
        setInviteStatus(uid, state);
    }
}
