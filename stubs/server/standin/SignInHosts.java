/*
 * Stand-in for the sign-in services behind Google's and Facebook's sign-in screens (Google Play
 * services' account sign-in, Facebook's login page), hosts not had here. Like Twitter's stand-in
 * (TwitterAuthClient.giveAccount) it signs in only the account the run gives it (the start's
 * -Dstart.google / -Dstart.facebook, or a test): when the app opens either library's sign-in
 * screen, the start's driver (Screens.follow) hands the app what that screen gives back once its
 * service signed the account in; with no account given, the user backed out.
 */
package standin;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;

public final class SignInHosts {

    private static volatile String googleAccount;
    private static volatile String facebookAccount;

    private SignInHosts() {
    }

    /** The Google account id that Google's sign-in hands back from now on (null or empty: none). */
    public static void giveGoogleAccount(String id) {
        googleAccount = id == null || id.isEmpty() ? null : id;
    }

    /** The Facebook user id that Facebook's login hands back from now on (null or empty: none). */
    public static void giveFacebookAccount(String userId) {
        facebookAccount = userId == null || userId.isEmpty() ? null : userId;
    }

    /** What the sign-in screen that this intent opens hands back, or null when it opens none. */
    public static Instrumentation.ActivityResult answer(Intent started) {
        String screen = started.getComponent() == null ? "" : started.getComponent().getClassName();
        if (screen.equals(SignInHubActivity.class.getName())) {
            return google(googleAccount);
        }
        return screen.equals(FacebookActivity.class.getName()) ? facebook(started, facebookAccount) : null;
    }

    /** Google's sign-in hub: the account signed in, with its id and id token; or the sign-in cancelled. */
    private static Instrumentation.ActivityResult google(String id) {
        if (id == null) {
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, new Intent()
                    .putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, "google-id-token-" + id, id + "@mail.example",
                "User " + id, null, null, null, System.currentTimeMillis() / 1000 + 3600, "obfuscated-" + id, new HashSet<>());
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    }

    /** Facebook's login screen: the login it was started for, as the user's access token with the permissions asked for. */
    private static Instrumentation.ActivityResult facebook(Intent started, String userId) {
        if (userId == null) {
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
        }
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken access = new AccessToken("facebook-token-" + userId, request.getApplicationId(), userId,
                request.getPermissions(), null, null, AccessTokenSource.CHROME_CUSTOM_TAB, null, null, null);
        return new Instrumentation.ActivityResult(Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, access)));
    }
}
