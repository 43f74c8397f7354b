/*
 * Registers a single account of this app's type with the system AccountManager, sets it up for
 * syncing against this app's authority automatically and every 15 minutes, and requests an
 * immediate sync. addMyAccount looks for an existing account of that type and creates one only if
 * none is found; either way triggerRefresh reapplies the sync settings and requests the sync.
 */
package com.prilelor.mamu.lite.model.accountsync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.prilelor.base.util.FileUtils.LogUtil;

import com.prilelor.mamu.lite.R;

public class AccountSyncUtils {
    /**
     * MyAccountProvider reuses this value as its authority, so the provider and the sync calls
     * stay tied to one name.
     */
    public static final String CONTENT_AUTHORITY = "com.prilelor.mamu.lite.accountsync";

    /**
     * 添加我们自己app的账号
     */
    public static void addMyAccount(String account, Context context) {
        // Returns the first account whose type equals the account_type resource, or null when none
        // exists.
        Account currentAccount = getCurrentAccount(context);
        if (currentAccount == null) {
            /**
             * 帐号名，帐号类型。帐号类型用于在系统中标识该帐户的种类。
             * 密码交给AccountManager保存，可以为空。
             */
            currentAccount = new Account(context.getString(R.string.app_name), context.getString(R.string.account_type));
            setSyncParams(currentAccount);
            try {
                AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
                // The account argument is stored as the password; MyAuthService later joins the
                // account name and this password to build an auth token.
                accountManager.addAccountExplicitly(currentAccount, account, null);
            } catch (SecurityException e) {
                // On a SecurityException the account may not have been added, yet triggerRefresh
                // below still runs.
                LogUtil.error("SecurityException = " + e.toString());
            }
        }
        // Runs for both new and existing accounts, so every call reapplies the sync settings.
        triggerRefresh(currentAccount);
    }

    private static Account getCurrentAccount(Context context) {
        if (context == null) {
            return null;
        }
        Account returnAccount = null;
        Context appContext = context.getApplicationContext();
        AccountManager accountManager = (AccountManager) appContext.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = accountManager.getAccounts();
        for (Account account : accounts) {
            if (context.getString(R.string.account_type).equals(account.type)) {
                returnAccount = account;
                break;
            }
        }
        return returnAccount;
    }

    /**
     * 设置可以同步
     */
    private static void setSyncParams(Account account) {
        try {

            // 需要进行同步声明。
            ContentResolver.setIsSyncable(account, CONTENT_AUTHORITY, 1);
            // 设置是否总是同步。
            ContentResolver.setSyncAutomatically(account, CONTENT_AUTHORITY, true);
            // triggerRefresh calls this method again, but addPeriodicSync with the same account,
            // authority and extras updates the existing period rather than adding a second
            // schedule.
            long syncInterval = 15 * 60; // 默认 15 分钟
            /**
             * 设置周期性同步参数。
             * account：具体要同步的帐号
             * CONTENT_AUTHORITY：同步的内容提供者的主机名
             * extras：传给同步服务的参数
             * pollFrequency：同步周期，单位为秒s
             */
            ContentResolver.addPeriodicSync(account, CONTENT_AUTHORITY, new Bundle(), syncInterval);
        } catch (SecurityException e) {
            LogUtil.error("SecurityException = " + e.toString());
        }
    }

    private static void triggerRefresh(Account account) {
        setSyncParams(account);
        LogUtil.debug("========trigger refresh account sync===========");
        // 立即开始同步。
        Bundle bundle = new Bundle();
        // MANUAL lets the request run even when automatic sync is turned off; EXPEDITED asks for
        // it to run ahead of other queued syncs.
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        /**
         * 手动请求同步
         * Account 需要同步的account
         * Authority 需要同步的provider
         * extras 同步的额外信息。参考SYNC_EXTRAS_*开头的常量。
         */
        ContentResolver.requestSync(account, CONTENT_AUTHORITY, bundle);
    }
}
