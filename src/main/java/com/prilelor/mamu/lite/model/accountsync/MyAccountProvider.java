/*
 * Provides a content provider that stores nothing and serves only as the target of the sync
 * authority. insert and query return null, delete and update report zero rows, and getType returns
 * an empty string. onCreate is the only method with a real effect: it lets the Play Core
 * missing-splits check decide whether the provider starts.
 */
package com.prilelor.mamu.lite.model.accountsync;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory;
import com.prilelor.base.util.FileUtils.LogUtil;

public class MyAccountProvider extends ContentProvider {

    // 内容提供者的主机名
    public static final String AUTHORITY = AccountSyncUtils.CONTENT_AUTHORITY;
    // 定义表名
    public static final String TABLE_NAME = "data";
    // 定义内容提供者入口
    public static final String CONTENT_URI_BASE = "content://" + AUTHORITY;
    // 定义路径列表
    public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_BASE + '/' + TABLE_NAME);

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }


    // 获取类型
    @Override
    public String getType(Uri uri) {
        LogUtil.debug("============MyAccountProvider==getType uri " + uri);
        // An empty string rather than null, so callers get a non-null type even though no MIME
        // type is defined.
        return new String();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    // 初始化内容提供者
    @Override
    public boolean onCreate() {
        // The provider loads only when disableAppIfMissingRequiredSplits() is false. Returning false reports
        // that the provider failed to start.
        return !MissingSplitsManagerFactory.create(getContext()).disableAppIfMissingRequiredSplits();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Only the selection is logged; no rows exist, so the result is always null.
        LogUtil.debug("============MyAccountProvider==query " + selection);
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        LogUtil.debug("============MyAccountProvider==update selection " + selection);
        return 0;
    }

}
