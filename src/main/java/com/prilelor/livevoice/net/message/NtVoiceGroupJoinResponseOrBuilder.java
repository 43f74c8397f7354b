/*
 * Read access to a join reply carrying the group's info, the caller's rank and the caller's own
 * member record.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.MessageOrBuilder;

public interface NtVoiceGroupJoinResponseOrBuilder extends
        MessageOrBuilder {

    boolean hasGroupInfo();

    NtVoiceGroupInfo getGroupInfo();

    NtVoiceGroupInfoOrBuilder getGroupInfoOrBuilder();

    int getMyRank();

    /**
     * Both nested records are optional, so call hasGroupInfo and hasMe before reading them.
     */
    boolean hasMe();

    NtVoiceGroupMember getMe();

    NtVoiceGroupMemberOrBuilder getMeOrBuilder();
}
