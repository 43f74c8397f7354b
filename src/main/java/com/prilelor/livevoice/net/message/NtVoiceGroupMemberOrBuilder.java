/*
 * Read access to one voice group member: ids, name, avatar, role, level and exp, rank, online flag
 * and medal URL.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NtVoiceGroupMemberOrBuilder extends
        MessageOrBuilder {

    String getUid();

    ByteString
    getUidBytes();

    String getName();

    ByteString
    getNameBytes();

    String getAvatar();

    ByteString
    getAvatarBytes();

    /**
     * getRoleValue gives the raw enum number, which stays readable even when it maps to no known
     * Role constant.
     */
    int getRoleValue();

    NtVoiceGroupMember.Role getRole();

    int getLevel();

    int getExp();

    String getFunUid();

    ByteString
    getFunUidBytes();

    int getRank();

    boolean getOnline();

    String getVipMedalUrl();

    ByteString
    getVipMedalUrlBytes();
}
