/*
 * Holds one shared o_2.b_2 value and one shared h0_2.f_2 value for each of a long list of message
 * types, nearly all named with an Nt prefix, with both types taken from the com.google.protobuf
 * package. Every field is static, final and package-private, so each is assigned once when the
 * class is initialized and is afterwards read directly, by field name, from other classes in
 * com.prilelor.livevoice.net.message. There are no methods and no instance fields; the fields are
 * tied together only by a shared naming pattern and a one-pair-per-message layout.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.h0_2;
import com.google.protobuf.o_2;

/**
 * Declared final and holding only static fields, so there is nothing to subclass or to keep per
 * instance; all state lives in the class itself and is shared by every reader that loads it
 * through the same class loader.
 */
public final class NtCommandOuterClass {
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtImGiftMessage_fieldAccessorTable;
    /**
     * From here on the fields come in pairs: an o_2.b_2 field ending in _descriptor, then an
     * h0_2.f_2 field ending in _fieldAccessorTable, both carrying the same message name between
     * the fixed prefix internal_static_com_prilelor_livevoice_net_message_ and the suffix. For
     * example, NtGetRoomUserListRequest has the field on this line plus
     * internal_static_com_prilelor_livevoice_net_message_NtGetRoomUserListRequest_fieldAccessorTable
     * on the next, so code that reads them must spell the message name exactly, including its
     * case.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomUserListRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomUserListRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUserList_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUserList_fieldAccessorTable;
    /**
     * Request and response types are separate entries, each with its own pair, so
     * NtSetRoomAdminRequest and NtSetRoomAdminResponse together account for four fields.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtSetRoomAdminRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtSetRoomAdminRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtSetRoomAdminResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtSetRoomAdminResponse_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomUserListResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomUserListResponse_fieldAccessorTable;
    /**
     * The list is neither alphabetical nor grouped by related names, so an entry such as
     * NtRoomContributor here, or NtRoomTopContributor just below, has to be found by its full name
     * rather than by its position.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtRoomContributor_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtRoomContributor_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtRoomTopContributor_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtRoomTopContributor_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtRoomGiftRankMessage_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtRoomGiftRankMessage_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomContributorListRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomContributorListRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomContributorListResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomContributorListResponse_fieldAccessorTable;
    /**
     * These fields are object references rather than compile-time constants, so the Java compiler
     * never inlines them into the classes that read them. Every read, such as one of
     * NtVoiceRoomPosition's pair, goes through this class at run time and sees whatever value its
     * initialization stored.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomPosition_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomPosition_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomPositionUpdateRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomPositionUpdateRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomBroadcasterUpdateRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomBroadcasterUpdateRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomBroadcasterUpdateResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomBroadcasterUpdateResponse_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomBroadcasterNotice_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomBroadcasterNotice_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUserNotice_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUserNotice_fieldAccessorTable;
    /**
     * The first read of any of these fields, for instance NtGiftLog's descriptor, triggers
     * initialization of NtCommandOuterClass if it has not yet run. The cost of that initialization
     * falls on whichever caller touches a field first. If initialization throws, that caller gets
     * ExceptionInInitializerError and later readers get NoClassDefFoundError.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGiftLog_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGiftLog_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomGiftLogRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomGiftLogRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomGiftLogResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetRoomGiftLogResponse_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUserUpdateRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUserUpdateRequest_fieldAccessorTable;
    /**
     * The JVM runs class initialization once under its own lock. Threads that read NtItem's
     * fields, or any others, after it completes all see the same final references without further
     * synchronization.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtItem_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtItem_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtLuckyRecharge_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtLuckyRecharge_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomIntro_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomIntro_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomIntroList_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomIntroList_fieldAccessorTable;
    /**
     * final fixes only which object each field refers to, as with NtVoiceRoom's pair here; it says
     * nothing about whether the referenced o_2.b_2 or h0_2.f_2 object can change internally.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoom_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoom_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtRoomTitleInfo_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtRoomTitleInfo_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomToGameRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomToGameRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomToGameResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomToGameResponse_fieldAccessorTable;
    /**
     * The fields carry no access modifier, so only code in com.prilelor.livevoice.net.message can
     * read them. Moving any class that reads them into another package would make those reads fail
     * to compile.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtPkStopRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtPkStopRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtPkInitiateRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtPkInitiateRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtPkInitiateResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtPkInitiateResponse_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtPkInfoRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtPkInfoRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtPkInfoResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtPkInfoResponse_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtPkInfo_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtPkInfo_fieldAccessorTable;
    /**
     * Each name gets exactly one pair, so NtCalcResetRequest and NtCalcResetResponse appear once
     * each; declaring a second field with an existing name would be rejected by the compiler as a
     * duplicate.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtCalcResetRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtCalcResetRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtCalcResetResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtCalcResetResponse_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtLuckyBox_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtLuckyBox_fieldAccessorTable;
    /**
     * BcLuckyBox keeps a Bc prefix instead of Nt and sits right after NtLuckyBox. The two are
     * distinct names with separate fields, so a search or reference must use the exact prefix.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_BcLuckyBox_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_BcLuckyBox_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUpdateRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUpdateRequest_fieldAccessorTable;
    /**
     * Counting from the first _descriptor field to the end of the class gives 134 fields forming
     * 67 pairs. Adding the single h0_2.f_2 field for NtImGiftMessage at the top makes 135 fields
     * in all.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtCreateRoomRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtCreateRoomRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtCreateRoomResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtCreateRoomResponse_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomAlert_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomAlert_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGiftGuide_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGiftGuide_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtRoomShown_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtRoomShown_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtSgpGuideStep_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtSgpGuideStep_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinResponse_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGiftTab_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGiftTab_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtRoomAcInfo_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtRoomAcInfo_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtLimits_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtLimits_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtInviteToPositionRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtInviteToPositionRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtInviteToPositionReply_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtInviteToPositionReply_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtProgressInfo_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtProgressInfo_fieldAccessorTable;
    /**
     * A new entry needs both fields, typed o_2.b_2 and h0_2.f_2, with the same prefix and matching
     * suffixes, to keep the one-pair-per-name layout used from the first descriptor to the end of
     * the class.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetUserPropActionRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetUserPropActionRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetUserPropActionResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetUserPropActionResponse_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetGiftListRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetGiftListRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetGiftListResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetGiftListResponse_fieldAccessorTable;
    /**
     * NtGift shares its stem with NtGiftGiveRequest, NtGiftGiveResponse, NtGiftLog, NtGiftGuide
     * and NtGiftTab. A text search for the NtGift pair should therefore include the _descriptor or
     * _fieldAccessorTable suffix, or it will also match those other entries.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGift_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGift_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtSvgaProperty_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtSvgaProperty_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGiftGiveRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGiftGiveRequest_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGiftGiveResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGiftGiveResponse_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtEntranceUpdate_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtEntranceUpdate_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtStoreItem_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtStoreItem_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtRoomBanner_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtRoomBanner_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtProduct_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtProduct_fieldAccessorTable;
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetProductListRequest_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetProductListRequest_fieldAccessorTable;
    /**
     * The last pair, for NtGetProductListResponse, closes the list. Nothing in the class itself
     * reads these fields, so every use of them comes from other code in the package.
     */
    static final o_2.b_2 internal_static_com_prilelor_livevoice_net_message_NtGetProductListResponse_descriptor;
    static final h0_2.f_2 internal_static_com_prilelor_livevoice_net_message_NtGetProductListResponse_fieldAccessorTable;
}
