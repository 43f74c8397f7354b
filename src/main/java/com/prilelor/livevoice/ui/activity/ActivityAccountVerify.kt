/*
 * Shows a safety-verification screen for an account. It uses a ResultBindInfo from the Intent to
 * decide which bound methods (phone, Google, Facebook, Twitter) to offer: one is shown as the
 * current choice and the others appear as tappable alternatives. mType holds the current choice.
 * initView sets it from the first bound method, and the click listener changes it when an
 * alternative is tapped. The confirm view then either opens the phone code screen or starts a
 * Google, Facebook or Twitter sign-in. Each sign-in reports back through onActivityResult and its
 * SDK callback, and its ids and tokens go to requestVerify, which posts them as JSON. One progress
 * dialog is reused across all of these steps.
 */
package com.prilelor.livevoice.ui.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.res.DrawableRes
import app.res.IdRes
import app.main.res.StringRes
import app.ui.binding.DetailInfoBinding
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.gson.Gson
import com.prilelor.mamu.lite.model.item.entity.ResultBindInfo
import com.prilelor.livevoice.model.common.CommonFunApiImpl
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.utils.ToastUtils
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import java.util.HashMap

class ActivityAccountVerify : BaseActivity(),
    GoogleApiClient.OnConnectionFailedListener {
    // Selected verification method: 1 phone, 2 Google, 3 Facebook, 4 Twitter
    private var mType = 0

    /**
     * Filled once in initView from the "binding_info" extra and read for the phone number, country
     * type and display names.
     */
    private var bindingInfo: ResultBindInfo? = null

    private lateinit var binding: DetailInfoBinding

    /*******Google */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Google options that request an ID token; this is the set passed to the API client.
     */
    private var gso_token: GoogleSignInOptions? = null
    private var gso: GoogleSignInOptions? = null

    /*****Facebook */
    private var mCallbackManager: CallbackManager? = null

    private var twitterAuthClient: TwitterAuthClient? = null
    /**
     * Created lazily by showProgressDialog and reused afterwards, so only one instance exists per
     * activity.
     */
    private var mProgressDialog: ProgressDialog? = null

    /**
     * If the SDK is not yet initialized, this call only initializes it, makes sure a callback is
     * registered and shows a tip; the user must tap again to actually start the login.
     */
    private fun clickFb() {
        if (FacebookSdk.isInitialized()) {
            signInFacebook()
            showProgressDialog()
        } else {
            FacebookSdk.sdkInitialize(applicationContext)
            if (mCallbackManager == null) initFacebook()
            ToastUtils.showShortToast(
                this,
                getString(StringRes.facebook_init_tip)
            )
        }
    }

    /**
     * initGoogle must run first because getIdToken does nothing while mGoogleApiClient is still
     * null.
     */
    private fun clickGp() {
        initGoogle()
        getIdToken()
        showProgressDialog()
    }

    /**
     * The Twitter sign-in starts inside initTwitter, so the dialog is shown just after authorize
     * is called.
     */
    private fun clickTwitter() {
        initTwitter()
        showProgressDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The Facebook callback is registered before any login can start, so results reaching
        // mCallbackManager already have a receiver.
        initFacebook()
        initView()
    }

    /**
     * The tapped option becomes the main item: its alternative row is hidden, and the row of the
     * previously selected option (old mType) is shown again. Example: with Google selected (mType
     * 2), tapping phone shows the phone icon and number, hides firstLabel, shows extraView again
     * and sets mType to 1.
     */
    val click: View.OnClickListener = View.OnClickListener { v: View ->
        if (v.id == IdRes.verify_phone) {
            binding.imageView.setImageResource(DrawableRes.ic_verify_phone)
            binding.titleView.text = bindingInfo?.phone
            binding.firstLabel.visibility = View.GONE
            when (mType) {
                2 -> {
                    binding.extraView.visibility = View.VISIBLE
                }
                3 -> {
                    binding.detailView.visibility = View.VISIBLE
                }
                4 -> {
                    binding.secondLabel.visibility = View.VISIBLE
                }
            }
            mType = 1
        } else if (v.id == IdRes.verify_google) {
            binding.imageView.setImageResource(DrawableRes.ic_verify_google)
            binding.titleView.text = bindingInfo?.googleName
            binding.extraView.visibility = View.GONE
            when (mType) {
                1 -> {
                    binding.firstLabel.visibility = View.VISIBLE
                }
                3 -> {
                    binding.detailView.visibility = View.VISIBLE
                }
                4 -> {
                    binding.secondLabel.visibility = View.VISIBLE
                }
            }
            mType = 2
        } else if (v.id == IdRes.verify_facebook) {
            binding.imageView.setImageResource(DrawableRes.ic_verify_facebook)
            binding.titleView.text = bindingInfo?.facebookName
            binding.detailView.visibility = View.GONE
            when (mType) {
                1 -> {
                    binding.firstLabel.visibility = View.VISIBLE
                }
                2 -> {
                    binding.extraView.visibility = View.VISIBLE
                }
                4 -> {
                    binding.secondLabel.visibility = View.VISIBLE
                }
            }
            mType = 3
        } else if (v.id == IdRes.verify_twitter) {
            binding.imageView.setImageResource(DrawableRes.ic_verify_twitter)
            binding.titleView.text = bindingInfo?.twitterName
            binding.secondLabel.visibility = View.GONE
            when (mType) {
                1 -> {
                    binding.firstLabel.visibility = View.VISIBLE
                }
                2 -> {
                    binding.extraView.visibility = View.VISIBLE
                }
                3 -> {
                    binding.detailView.visibility = View.VISIBLE
                }
            }
            mType = 4
        }
    }

    /*****Google */
    private fun initGoogle() {
        if (gso_token == null) {
            // Built only on the first call, so repeated taps reuse the same options.
            gso_token =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(getString(StringRes.google_client_id))
                    .build()
        }
        if (gso == null) {
            gso =
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build()
        }
        if (mGoogleApiClient == null) {
            // The builder can throw IllegalStateException, which is caught and printed;
            // mGoogleApiClient then stays null and getIdToken starts no sign-in.
            try {
                // enableAutoManage ties the client to this activity's lifecycle and reports
                // unresolved connection errors to onConnectionFailed.
                mGoogleApiClient =
                    GoogleApiClient.Builder(this).enableAutoManage(
                        this,
                        this,
                    ).addApi(Auth.GOOGLE_SIGN_IN_API, gso_token!!)
                        .build()
                mGoogleApiClient?.connect()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    private fun getIdToken() {
        if (mGoogleApiClient != null) {
            val signInIntent =
                Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient!!)
            // 9001 is the request code that onActivityResult checks to recognise the Google
            // result.
            startActivityForResult(
                signInIntent,
                9001
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that arrive while the activity is closing are dropped before any SDK sees them.
        if (isFinishing) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Twitter's authorize flow finishes here, so every result is offered to its client no
        // matter which request code it has.
        if (twitterAuthClient != null) {
            twitterAuthClient!!.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == 9001) {
            // A null Intent gives a null result, which falls into the else branch and only hides
            // the dialog.
            val result = data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
            if (result != null && result.isSuccess) {
                handleSignInResult(result)
            } else {
                hideProgressDialog()
            }
        } else {
            // Any other request code is treated as Facebook; a missing Intent just hides the
            // dialog.
            if (data == null) {
                hideProgressDialog()
                return
            }
            mCallbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            // The caller has already checked isSuccess, so a signed-in account is expected here.
            val acct = result.signInAccount!!
            hideProgressDialog()
            // Sends loginType 2 with the account id and the ID token requested through gso_token;
            // there is no secret token.
            requestVerify(
                loginType = 2,
                userId = result.signInAccount?.id,
                accessToken = acct.idToken,
                secretToken = null
            )
        }
    }

    /**
     * Connection failures reported by the auto-managed client are not handled.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    /******Facebook */
    private fun initFacebook() {
        // Each call replaces the manager and registers a new callback with the shared
        // LoginManager.
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            mCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    hideProgressDialog()
                    val accessToken = loginResult.accessToken
                    // Sends loginType 1 with the Facebook user id and token string.
                    requestVerify(
                        loginType = 1,
                        userId = accessToken.userId,
                        accessToken = accessToken.token,
                    )
                }

                override fun onCancel() {
                    hideProgressDialog()
                }

                override fun onError(exception: FacebookException) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * The result comes back through onActivityResult to mCallbackManager and then to the callback
     * registered in initFacebook.
     */
    private fun signInFacebook() {
        LoginManager.getInstance()
            .logInWithReadPermissions(
                this,
                listOf("public_profile,email")
            )
    }

    /*******Twitter */
    private fun initTwitter() {
        if (twitterAuthClient == null) {
            try {
                // The constructor can throw IllegalStateException; in that case the method returns
                // without starting authorization.
                twitterAuthClient = TwitterAuthClient()
            } catch (e: IllegalStateException) {
                return
            }
        }

        if (twitterAuthClient != null) {
            twitterAuthClient!!.authorize(
                this,
                object : Callback<TwitterSession>() {
                    override fun success(result: Result<TwitterSession>) {
                        val tResult: TwitterSession? = result.data
                        hideProgressDialog()
                        if (tResult != null) {
                            // Twitter is the only provider that sends a secret token; the user id
                            // is a number converted to a string.
                            requestVerify(
                                loginType = 5,
                                userId = tResult.userId.toString(),
                                accessToken = tResult.authToken.token,
                                secretToken = tResult.authToken.secret,
                            )
                        }
                    }

                    override fun failure(exception: TwitterException) {
                        hideProgressDialog()
                        ToastUtils.showShortToast(
                            applicationContext,
                            exception.message
                        )
                    }
                })
        }
    }

    /*****comm****/
    private fun initView() {
        // The starting Intent must carry a ResultBindInfo under "binding_info"; the non-null cast
        // throws otherwise.
        bindingInfo = intent.getSerializableExtra("binding_info") as ResultBindInfo
        bindingInfo?.let {
            // Methods are checked in the order phone, Google, Facebook, Twitter. The first with
            // status 1 becomes the main item, and each later one is added as a visible alternative
            // under firstLayout. Example: phone 0, Google 1, Facebook 1 shows Google (mType 2) and
            // lists the Facebook row.
            if (it.phoneStatus == 1) {
                binding.imageView.setImageResource(DrawableRes.ic_verify_phone)
                binding.titleView.text = it.phone
                binding.firstLabel.setOnClickListener(click)
                mType = 1
            }
            if (it.googleStatus == 1) {
                binding.extraView.setOnClickListener(click)
                if (mType > 0) {
                    binding.firstLayout.visibility = View.VISIBLE
                    binding.extraView.visibility = View.VISIBLE
                } else {
                    binding.imageView.setImageResource(DrawableRes.ic_verify_google)
                    binding.titleView.text = it.googleName
                    mType = 2
                }
            }
            if (it.facebookStatus == 1) {
                binding.detailView.setOnClickListener(click)
                if (mType > 0) {
                    binding.firstLayout.visibility = View.VISIBLE
                    binding.detailView.visibility = View.VISIBLE
                } else {
                    binding.imageView.setImageResource(DrawableRes.ic_verify_facebook)
                    binding.titleView.text = it.facebookName
                    mType = 3
                }
            }
            if (it.twitterStatus == 1) {
                binding.secondLabel.setOnClickListener(click)
                if (mType > 0) {
                    binding.firstLayout.visibility = View.VISIBLE
                    binding.secondLabel.visibility = View.VISIBLE
                } else {
                    binding.imageView.setImageResource(DrawableRes.ic_verify_twitter)
                    binding.titleView.text = it.twitterName
                    mType = 4
                }
            }
        }
        // The title and back button come from an included layout, so they are looked up by id on
        // the root view.
        binding.root.findViewById<TextView>(IdRes.title_text).text = "Safety Verification"
        binding.root.findViewById<View>(IdRes.back_button).setOnClickListener { finish() }
        binding.subtitleView.setOnClickListener { finish() }
        binding.valueView.setOnClickListener {
            // mType 0 (no bound method) matches no branch, so the tap does nothing.
            when (mType) {
                1 -> {
                    // Opens the code-entry screen and requests a code in parallel; the send call
                    // is subscribed without any result or error handler.
                    val intent = Intent(this,ActivityAccountVerifyCode::class.java)
                    intent.putExtra("phone_num",bindingInfo?.phone)
                    startActivity(intent)
                    CommonFunApiImpl.getValidateCodeSend(
                        3,
                        bindingInfo?.countryType,
                        bindingInfo?.phone
                    ).subscribe()

                }

                2 ->{
                    clickGp()
                }
                3 -> {
                    clickFb()
                }
                4 -> {
                    clickTwitter()
                }
            }
        }
    }

    /**
     * The dialog is created even when the activity is finishing, but it is only shown while the
     * activity is still active, because showing a window for a finishing activity can fail.
     */
    private fun showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog!!.setMessage(
                getString(StringRes.loading_tip)
            )
            mProgressDialog!!.isIndeterminate = true
        }
        if (isFinishing) {
            return
        }
        mProgressDialog!!.show()
    }

    private fun hideProgressDialog() {
        mProgressDialog?.let {
            if (it.isShowing)
                // dismiss() keeps the instance, so a later showProgressDialog can show it again.
                it.dismiss()
        }
    }

    /**
     * Null ids or tokens are sent as empty strings. Example: a Google account with no ID token
     * posts loginType 2, its id, and "" for both accessToken and secretToken.
     */
    private fun requestVerify(
        loginType: Int,
        userId: String?,
        accessToken: String?,
        secretToken: String? = null
    ) {
        showProgressDialog()
        val hashMap = HashMap<String, Any>()
        hashMap["loginType"] = loginType
        hashMap["userId"] = userId ?: ""
        hashMap["accessToken"] = accessToken ?: ""
        hashMap["secretToken"] = secretToken ?: ""
        // The first lambda handles the server reply and the trailing lambda handles errors; both
        // hide the dialog when they finish.
        CommonFunApiImpl.postVerify(Gson().toJson(hashMap)).subscribe(
            { data ->
                if (isFinishing) {
                    return@subscribe
                }
                if (!TextUtils.isEmpty(data.message)) {
                    ToastUtils.showShortToast(applicationContext, data.message)
                }
                // Only an ok reply moves on to the delete-condition screen; any message is shown
                // as a toast first, whether the reply is ok or not.
                if (data.isOk) {
                    val intent = Intent(this, ActivityAccountDeleteCondition::class.java)
                    startActivity(intent)
                }
                hideProgressDialog()
            }) { throwable ->
            throwable.printStackTrace()
            hideProgressDialog()
            ToastUtils.showShortToast(applicationContext, throwable.message)
        }
    }
}
