package com.prilelor.mamu.lite.ui.activity;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;

/**
 * The sign-in services' part, which no host here can play: what Google's sign-in screen and
 * Facebook's login screen hand back to the screen that started them once the user signed in.
 */
final class SignInHosts {

    private SignInHosts() {
    }

    /** Google's sign-in hub: the account signed in, with its id and id token. */
    static Intent googleAccount(String id, String idToken) {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, id + "@mail.example", "User " + id,
                null, null, null, System.currentTimeMillis() / 1000 + 3600, "obfuscated-" + id, new HashSet<>());
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** Facebook's login screen: the login it was started for, as the user's access token with the permissions asked for. */
    static Intent facebookLogin(Intent started, String userId, String token) {
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken access = new AccessToken(token, request.getApplicationId(), userId, request.getPermissions(),
                null, null, AccessTokenSource.CHROME_CUSTOM_TAB, null, null, null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, access));
    }
}
