package com.prilelor.livevoice.model.common.newuser;

import java.util.List;

/**
 * The tracker numbers whose users get the new-user tag in rooms (RoomStateHolder's seat indexes).
 */
public class TrackerPermission {

    private List<Integer> permissions;

    public List<Integer> getPermissions() {
        return permissions;
    }
}
