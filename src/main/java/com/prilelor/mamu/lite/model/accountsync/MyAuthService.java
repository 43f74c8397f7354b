/*
 * Binds the system AccountManager to this app's authenticator through a service. The service
 * creates one authenticator and returns its binder from onBind. addAccount never creates an
 * account itself; it answers with an intent that opens the login screen. getAuthToken tries a
 * cached token first, then a token built from the stored password, and finally falls back to the
 * same login intent. The other operations return null.
 */
package com.prilelor.mamu.lite.model.accountsync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;

import com.prilelor.mamu.lite.R;

public class MyAuthService extends Service {
    /**
     * Created in onCreate; getAuthenticator also builds it lazily if onBind ever runs while it is
     * still null.
     */
    private XXAuthenticator mAuthenticator;

    private XXAuthenticator getAuthenticator() {
        if (mAuthenticator == null)
            mAuthenticator = new XXAuthenticator(this);
        return mAuthenticator;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The binder from AbstractAccountAuthenticator is what the system calls to reach the
        // methods of the authenticator below.
        return getAuthenticator().getIBinder();
    }

    @Override
    public void onCreate() {
        mAuthenticator = new XXAuthenticator(this);
    }

    class XXAuthenticator extends AbstractAccountAuthenticator {
        private final Context context;
        private AccountManager accountManager;

        public XXAuthenticator(Context context) {
            super(context);
            this.context = context;
            accountManager = AccountManager.get(context);
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response,
                                 String accountType, String authTokenType, String[] requiredFeatures,
                                 Bundle options) throws NetworkErrorException {
            Bundle result = new Bundle();
            // Putting the intent under KEY_INTENT makes AccountManager start the login activity,
            // and the response object passed with it lets that activity report the outcome.
            Intent intent = new Intent(context, ActivityLogin.class);
            //传递这个参数是LoginActivity能够向AccountManager发回应答
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE,
                    response);
            result.putParcelable(AccountManager.KEY_INTENT, intent);
            LogUtil.debug("==============addAccount " + accountType);
            return result;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
            return null;
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return null;
        }

        /**
         * 1.判断之前保存过验证信息authToken
         * 2.如果没有,用保存的密码拼出authToken
         * 3.仍然没有,进入登录界面
         */
        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
            LogUtil.debug("==============getAuthToken " + account.name);
            String password;
            //本地保存的认证令牌
            String authToken = accountManager.peekAuthToken(account, getString(R.string.authToken));
            //如果没有authToken就用之前的密码再来一次
            if (TextUtils.isEmpty(authToken)) {
                password = accountManager.getPassword(account);
                if (password != null) {
                    // Builds the token by joining the name and the password that addMyAccount
                    // stored. Example: name "App" and password "42" give "App42". The built token
                    // is not cached here.
                    authToken = account.name + password;
                }
            }
            final Bundle result = new Bundle();
            //如果上面一系列操作authToken还是没有数据，去登录界面
            if (!TextUtils.isEmpty(authToken)) {
                result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
                return result;
            }
            // Reached only when there is neither a cached token nor a stored password.
            final Intent intent = new Intent(context, ActivityLogin.class);
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE,
                    response);
            result.putParcelable(AccountManager.KEY_INTENT, intent);
            return result;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            // No display label is provided for any token type.
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
            return null;
        }
    }
}
