package com.prilelor.livevoice.model.privilege;

import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import f.c.m;
import f.c.v.b.a;

import java.util.List;

/**
 * Lazy singleton on the live host, built the same way as the other Api wrappers.
 */
public class PrivilegeApiImpl {

    private static PrivilegeApiImpl serviceApi;
    private static PrivilegeApi mHttpService;

    private PrivilegeApiImpl() {
        initService();
    }

    public static synchronized PrivilegeApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new PrivilegeApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), PrivilegeApi.class, new LiveHostInterceptor());
    }

    //特权列表
    public m<PrivilegeData> getPrivilege() {
        // Callers receive only the data field of BasicResponse. The device id is sent as the
        // token.
        return mHttpService.getPrivilege(RoomSessionManager.getInstance().getDeviceId())
                .y(it -> m.M(it.data)).g0(f.c.d0.a.b()).P(a.a());
    }

    //用户等级
    public m<List<UserLevel>> getUserLevel() {
        // Only data.getLevels() reaches callers. A null data throws when the lambda runs.
        return mHttpService.getUserLevel(RoomSessionManager.getInstance().getDeviceId())
                .y(it -> m.M(it.data.getLevels())).g0(f.c.d0.a.b()).P(a.a());
    }
}
