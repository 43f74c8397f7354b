/*
 * Read access to a voice group summary: identity and display strings, an optional level progress
 * record, member and online counts, and repeated member and task lists. The counts are fields of
 * their own, separate from the lists, so getGroupMemberCount need not equal getMembersCount.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface NtVoiceGroupInfoOrBuilder extends
        MessageOrBuilder {

    String getGroupId();

    ByteString
    getGroupIdBytes();

    String getAvatar();

    ByteString
    getAvatarBytes();

    String getName();

    ByteString
    getNameBytes();

    String getGroupInfoAction();

    ByteString
    getGroupInfoActionBytes();

    /**
     * Check hasLevelProgress first; when it is unset, getLevelProgress yields a default record,
     * not null.
     */
    boolean hasLevelProgress();

    NtProgressInfo getLevelProgress();

    NtProgressInfoOrBuilder getLevelProgressOrBuilder();

    int getGroupMemberCount();

    List<NtVoiceGroupMember>
    getMembersList();

    NtVoiceGroupMember getMembers(int index);

    int getMembersCount();

    List<? extends NtVoiceGroupMemberOrBuilder>
    getMembersOrBuilderList();

    NtVoiceGroupMemberOrBuilder getMembersOrBuilder(
            int index);

    /**
     * Tasks use the same indexed access as members, with valid indexes 0 to getTasksCount()-1.
     */
    List<NtVoiceGroupTask>
    getTasksList();

    NtVoiceGroupTask getTasks(int index);

    int getTasksCount();

    List<? extends NtVoiceGroupTaskOrBuilder>
    getTasksOrBuilderList();

    NtVoiceGroupTaskOrBuilder getTasksOrBuilder(
            int index);

    int getOnlineMemberCount();
}
