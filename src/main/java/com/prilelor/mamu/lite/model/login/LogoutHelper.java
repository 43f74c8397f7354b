/*
 * Signs the user out of Google and Facebook sessions, and sets up the Twitter SDK. logoutGoogle
 * stores the activity and callback, then either signs out a client it is given or builds its own
 * through initGoogle. The self-built client connects asynchronously, and mCallback runs logout
 * once the connection is up. logout issues the sign-out, reports through the callback, and
 * releases the client. initTwitterConfig is static and shares no state with the rest.
 */
package com.prilelor.mamu.lite.model.login;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.mamu.lite.R;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

public class LogoutHelper {
    private FragmentActivity mActivity;
    private GoogleApiClient mGoogleApiClient;
    private GoogleSignInOptions gso;
    private GoogleSignInOptions gso_token;
    private LogoutCallback mLogoutCallback;

    public interface LogoutCallback {
        void onLogout();
    }

    public LogoutHelper() {}

    /**
     * Each option set and the client is built only while its field is null, so repeated calls
     * reuse them. The client uses gso_token, which asks for email and an ID token for the
     * configured web client id. enableAutoManage binds the client to mActivity, so logoutGoogle
     * must set mActivity first. If building throws IllegalStateException, the error is logged,
     * mGoogleApiClient stays null and onLogout is never called.
     */
    private void initGoogle() {
        if (gso_token == null)
            gso_token = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail().requestIdToken(mActivity.getString(R.string.mamu_google_web_client_id)).build();
        if (gso == null)
            gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail().build();

        if (mGoogleApiClient == null) {
            try {
                mGoogleApiClient = new GoogleApiClient.Builder(mActivity).enableAutoManage(mActivity, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                    }

                }).addApi(Auth.GOOGLE_SIGN_IN_API, gso_token)
                        .build();
                // The callbacks are registered before connect() so that onConnected, which
                // performs the actual sign-out, cannot be missed.
                mGoogleApiClient.registerConnectionCallbacks(mCallback);
                mGoogleApiClient.connect();
            } catch (IllegalStateException e) {
                LogUtil.error(e.toString());
            }
        }
    }

    /**
     * Builds the Twitter auth config from the key and secret string resources, with debug off, and
     * hands it to the SDK's global initializer; the context is used only to read those resources.
     */
    public static void initTwitterConfig(Context context) {
        TwitterConfig config = new TwitterConfig.Builder(context)
                .twitterAuthConfig(new TwitterAuthConfig(context.getResources().getString(R.string.mamu_twitter_key),
                        context.getResources().getString(R.string.mamu_twitter_secret)))
                .debug(false)
                .build();

        Twitter.initialize(config);
    }

    private GoogleApiClient.ConnectionCallbacks mCallback = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
            // Reads mGoogleApiClient and mActivity only when the connection completes, so both
            // fields must still hold the values set by the pending logoutGoogle call.
            logout(mGoogleApiClient, mActivity);
        }

        @Override
        public void onConnectionSuspended(int i) {

        }
    };

    public void logoutFb() {
        LoginManager.getInstance().logOut();
    }

    public void logoutTwitter() {
    }

    /**
     * Passing null defers the sign-out until a self-built client connects, while a non-null client
     * is signed out right away. The callback is stored first so that either path can report back.
     */
    public void logoutGoogle(GoogleApiClient googleApiClient, FragmentActivity activity, LogoutCallback logoutCallback) {
        mActivity = activity;
        mLogoutCallback = logoutCallback;
        if (googleApiClient == null) {
            initGoogle();
        } else {
            logout(googleApiClient, activity);
        }
    }

    /**
     * Does nothing if the client or the activity is null. The Status result is not examined, so
     * onLogout fires right after the request is issued rather than after confirmation. The client
     * is then unbound from the activity and disconnected. The field is cleared only when it held
     * this helper's own client, so the next logoutGoogle(null, ...) builds a fresh one.
     */
    private void logout(GoogleApiClient googleApiClient, FragmentActivity activity) {
        if (null != googleApiClient) {
            if (null != activity) {
                try {
                    Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(
                            new ResultCallback<Status>() {
                                @Override
                                public void onResult(@NonNull Status status) {
                                }
                            }
                    );
                } catch (IllegalStateException e) {
                    LogUtil.error(e.toString());
                }
                if (mLogoutCallback != null)
                    mLogoutCallback.onLogout();
                googleApiClient.stopAutoManage(activity);
                googleApiClient.disconnect();
                if (googleApiClient == mGoogleApiClient)
                    mGoogleApiClient = null;
            }
        }
    }
}
