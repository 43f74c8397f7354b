package com.prilelor.livevoice.model.family;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemFamilyInfo;
import com.prilelor.livevoice.model.bean.ItemFamilyLevel;
import com.prilelor.livevoice.model.bean.ItemFamilyMember;
import com.prilelor.livevoice.model.bean.ItemFamilyOnline;
import com.prilelor.livevoice.model.bean.ItemFamilyReview;
import com.prilelor.livevoice.model.bean.ItemFamilyRoom;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.model.bean.ResultFamilyApply;
import com.prilelor.livevoice.model.bean.ResultFamilyList;
import com.prilelor.livevoice.model.bean.ResultFamilyRank;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil;
import com.prilelor.livevoice.utils.AppConfig;

import f.c.m;

import java.util.List;

import retrofit2.x.c_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.o;
import retrofit2.x.t;

/**
 * Static wrappers over FamilyLiveService. Each one returns the service call with
 * RxThreadComposeUtil.applySchedulers() attached, so callers must not add it again.
 */
public class FamilyLiveApiImpl {
    /**
     * AppConfig.buildLiveUrl() is read only once, when the class loads. Later changes to the live
     * URL do not affect these calls. All requests share one LiveHostInterceptor.
     */
    private static FamilyLiveService sFamilyLiveService =
            RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), FamilyLiveService.class,
                    new LiveHostInterceptor());

    /**
     * 家族信息
     */
    public static m<Gson_Result<ItemFamilyInfo>> getFamilyInfo(String fid, String roomId) {
        return sFamilyLiveService.getFamilyInfo(fid, roomId)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<ResultFamilyApply>> getFamilyApplyState(String headId) {
        return sFamilyLiveService.getFamilyApplyState(headId)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<Object>> postFamilyApply(String headId) {
        return sFamilyLiveService.postFamilyApply(headId)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 家族等级
     */
    public static m<Gson_Result<ItemFamilyLevel>> getFamilyLevel(String fid) {
        return sFamilyLiveService.getFamilyLevel(fid)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    public static m<Gson_Result<ResultFamilyRank>> getTopRank(String fid) {
        return sFamilyLiveService.getTopRank(fid)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 在线成员
     */
    public static m<Gson_Result<ResultFamilyList<ItemFamilyOnline>>> getFamilyOnlineList(String fid,
                                                                                         int page,
                                                                                         int beans) {
        // page and beans go out as page and limit unchecked. Zero or negative values reach the
        // server as they are.
        return sFamilyLiveService.getFamilyOnlineList(fid, page, beans)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 成员
     */
    public static m<Gson_Result<ResultFamilyList<ItemFamilyMember>>> getFamilyMemberList(String fid,
                                                                                         int page,
                                                                                         int beans) {
        // Uses the same page and limit pairing as the online list. Only the endpoint differs,
        // /family/member/page.
        return sFamilyLiveService.getFamilyMemberList(fid, page, beans)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 删除成员
     */
    public static m<Gson_Result<Object>> deleteFamilyMember(String fid, String memberIds) {
        // memberIds is sent unchanged as the single uid form field. Any joining of several IDs
        // must be done by the caller.
        return sFamilyLiveService.deleteFamilyMember(fid, memberIds)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 退出家族
     */
    public static m<Gson_Result<Object>> postFamilyExit(String fid) {
        // Only the family ID is sent. The member who leaves is not named in the request.
        return sFamilyLiveService.postFamilyExit(fid)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 家族房列表
     */
    public static m<Gson_Result<List<ItemFamilyRoom>>> getFamilyRoomList(String fid) {
        // Returns a plain List, not the paged ResultFamilyList wrapper, so there is no page
        // argument.
        return sFamilyLiveService.getFamilyRoomList(fid)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 设置管理员
     */
    public static m<Gson_Result<Object>> postFamilySetAdmin(String fid, String uid) {
        // The set-admin, set-vice and discharge calls all send the same fid and uid form fields.
        // Only the path differs.
        return sFamilyLiveService.postFamilySetAdmin(fid, uid)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 设置副族长
     */
    public static m<Gson_Result<Object>> postFamilySetVice(String fid, String uid) {
        return sFamilyLiveService.postFamilySetVice(fid, uid)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 撤销管理员
     */
    public static m<Gson_Result<Object>> postFamilyDisChargeAdmin(String fid, String uid) {
        return sFamilyLiveService.postFamilyDisChargeAdmin(fid, uid)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 撤销副族长
     */
    public static m<Gson_Result<Object>> postFamilyDisChargeVice(String fid, String uid) {
        return sFamilyLiveService.postFamilyDisChargeVice(fid, uid)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 家族申请加入 审批列表
     */
    public static m<Gson_Result<ResultFamilyList<ItemFamilyReview>>> getFamilyApproveList(String fid,
                                                                                          int page,
                                                                                          int beans) {
        // Uses the same page and limit pairing as the member lists, against
        // /family/approve/page-apply.
        return sFamilyLiveService.getFamilyApproveList(fid, page, beans)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 同意加入
     */
    public static m<Gson_Result<Object>> postFamilyConfirm(String fid, String uid) {
        // Confirm and refuse take the same fid and uid pair. The uid names the applicant, as shown
        // in the approval list.
        return sFamilyLiveService.postFamilyConfirm(fid, uid)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 拒绝加入
     */
    public static m<Gson_Result<Object>> postFamilyRefuse(String fid, String uid) {
        return sFamilyLiveService.postFamilyRefuse(fid, uid)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * 解散家族
     */
    public static m<Gson_Result<ItemLiveNotice>> postFamilyDissolve(String fid) {
        // This is the only write call whose result carries an ItemLiveNotice instead of Object.
        // Callers read the notice from the response.
        return sFamilyLiveService.postFamilyDissolve(fid)
                .k(RxThreadComposeUtil.applySchedulers());
    }

    /**
     * Package-private, so only the wrappers above reach these endpoints. The wire name of each
     * argument is the annotation string, so renaming a Java parameter changes nothing on the wire.
     */
    interface FamilyLiveService {

        @f_2("/family/get")
        m<Gson_Result<ItemFamilyInfo>> getFamilyInfo(
                @t("fid") String fid,
                @t("uid") String roomId);

        @f_2("/family/approve/get")
        m<Gson_Result<ResultFamilyApply>> getFamilyApplyState(
                @t("fid") String fid);

        @f_2("/family/get-level-credit")
        m<Gson_Result<ItemFamilyLevel>> getFamilyLevel(
                @t("fid") String fid);

        @f_2("/family/member/get-top-exp")
        m<Gson_Result<ResultFamilyRank>> getTopRank(
                @t("fid") String fid);

        @f_2("/family/member/list-online")
        m<Gson_Result<ResultFamilyList<ItemFamilyOnline>>> getFamilyOnlineList(
                @t("fid") String fid,
                @t("page") int page,
                @t("limit") int limit);

        @f_2("/family/member/page")
        m<Gson_Result<ResultFamilyList<ItemFamilyMember>>> getFamilyMemberList(
                @t("fid") String fid,
                @t("page") int page,
                @t("limit") int limit);

        @e_2
        @o("/family/member/del")
        m<Gson_Result<Object>> deleteFamilyMember(
                @c_2("fid") String fid,
                @c_2("uid") String uid);

        @e_2
        @o("/family/member/exit")
        m<Gson_Result<Object>> postFamilyExit(
                @c_2("fid") String fid);

        @f_2("/family/room/list")
        m<Gson_Result<List<ItemFamilyRoom>>> getFamilyRoomList(
                @t("fid") String fid);

        @e_2
        @o("/family/member/set-administrator")
        m<Gson_Result<Object>> postFamilySetAdmin(
                @c_2("fid") String fid,
                @c_2("uid") String uid);

        @e_2
        @o("/family/member/set-vice-patriarch")
        m<Gson_Result<Object>> postFamilySetVice(
                @c_2("fid") String fid,
                @c_2("uid") String uid);

        @e_2
        @o("/family/member/discharge-administrator")
        m<Gson_Result<Object>> postFamilyDisChargeAdmin(
                @c_2("fid") String fid,
                @c_2("uid") String uid);


        @e_2
        @o("/family/member/discharge-vice-patriarch")
        m<Gson_Result<Object>> postFamilyDisChargeVice(
                @c_2("fid") String fid,
                @c_2("uid") String uid);

        @f_2("/family/patriarch-reward/get")
        m<Gson_Result<Object>> getFamilyReward(
                @t("fid") String fid);

        @f_2("/family/approve/page-apply")
        m<Gson_Result<ResultFamilyList<ItemFamilyReview>>> getFamilyApproveList(
                @t("fid") String fid,
                @t("page") int page,
                @t("limit") int limit);

        @e_2
        @o("/family/approve/confirm")
        m<Gson_Result<Object>> postFamilyConfirm(
                @c_2("fid") String fid,
                @c_2("uid") String uid);

        @e_2
        @o("/family/approve/refuse")
        m<Gson_Result<Object>> postFamilyRefuse(
                @c_2("fid") String fid,
                @c_2("uid") String uid);

        @e_2
        @o("/family/approve/apply")
        m<Gson_Result<Object>> postFamilyApply(
                @c_2("fid") String fid);

        @e_2
        @o("/family/dissolve-apply")
        m<Gson_Result<ItemLiveNotice>> postFamilyDissolve(
                @c_2("fid") String fid);
    }
}
