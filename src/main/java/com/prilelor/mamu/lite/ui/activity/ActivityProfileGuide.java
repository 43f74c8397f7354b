/*
 * Runs a profile setup screen that collects a nickname, a gender, an optional cropped avatar and a
 * country-language pair, then uploads them and opens the main page. When the model is ready the
 * screen moves to UI state 2, where the layout is inflated and bound once, fields are prefilled
 * from UserManager, and deep-link lookups keyed by the static ActivityMainPage.shareType may
 * overwrite the stored country and language. Avatar choice goes from pickAvatarImage through
 * onActivityResult to startUCrop, whose output file in the user cache folder setProfile shows and
 * submitProfile uploads. validateInput fills missingFields, which onClick and onBackPressed send
 * with their analytics events. onCreate turns off the floating window and exit turns it back on.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilelor.base.AppBase;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.ui.UiHost;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.base.util.FileUtils;
import com.prilelor.livevoice.model.bean.CountryProperty;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultDeepLinkInfo;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.item.entity.ResultUpdateUserInfo;
import com.prilelor.mamu.lite.model.retrofit.TagApi;
import com.prilelor.mamu.lite.model.retrofit.languagechoose.LanguageCountry;
import com.prilelor.mamu.lite.model.retrofit.languagechoose.LanguageInfo;
import com.prilelor.mamu.lite.util.NormalUtils;
import com.yalantis.ucrop.UCrop;

import app.util.StoragePaths;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Only UI state 2 gets a view here; the view fields stay null until onUiStateDidChange binds them,
 * so the helpers that touch them check rootView or nicknameInput first.
 */
public class ActivityProfileGuide extends ActivityBase implements View.OnClickListener {
    private View rootView;
    private EditText nicknameInput;
    private TextView countText;
    private TextView countryText;
    private ImageView flagImage;
    private ImageView avatarImage;
    private RadioButton maleRadio;
    private RadioButton femaleRadio;
    private TextView saveButton;
    private ProgressDialog progressDialog;
    /**
     * Reset at the start of each validateInput call, so it holds only the tags from the latest
     * save attempt, such as "nickname_gender_". It stays empty if save was never pressed, which is
     * what onBackPressed then reports.
     */
    private StringBuilder missingFields = new StringBuilder();

    /**
     * Only onTextChanged does work; it updates the counter and clears the nickname tip while the
     * user types.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int wordsLength = s.length();
            // The counter always shows the current length over a fixed 20, for example "7/20" for
            // a seven-character name; this code does not enforce the 20.
            countText.setText(wordsLength + "/20");

            // rootView is checked because text can be set before binding finishes.
            if (wordsLength > 0 && rootView != null) {
                rootView.findViewById(R.id.nickname_tip).setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns true only when the chosen language is not "en", the country code is not blank, and
     * the country's entry in the NormalUtils list has a language type equal to it, ignoring case.
     * For example, country "in" with language "hi" passes only if the "IN" entry lists "hi". "en"
     * always gives false.
     */
    private boolean isLanguageSupported() {
        // 检查国家，语言
        String countryCode = AppPreferences.getCountryCodeFromProperty(getApplicationContext());
        String languageCode = PrefsUtil.getSelectLanguage(getApplicationContext(), "en");
        if (!"en".equals(languageCode) && !MimeTypeUtil.isBlank(countryCode)) {
            List<LanguageCountry> languageCountries = NormalUtils.getLanguageCountryList();
            for (LanguageCountry l : languageCountries) {
                if (l.countryCode.equalsIgnoreCase(countryCode)) {
                    final List<LanguageInfo> languageInfos = l.getLanguageInfos();
                    for (LanguageInfo next : languageInfos) {
                        if (next.getLanguageType().equalsIgnoreCase(languageCode)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private boolean validateInput() {
        // Returns false before binding, without touching any tip.
        if (nicknameInput == null) {
            return false;
        }

        boolean validate = true;
        // Each of the three checks below runs even after an earlier one fails, so all their tips
        // show together and missingFields gathers every failing tag.
        missingFields.setLength(0);

        if (MimeTypeUtil.isBlank(nicknameInput.getText().toString())) {
            rootView.findViewById(R.id.nickname_tip).setVisibility(View.VISIBLE);
            missingFields.append("nickname_");
            validate = false;
        } else {
            rootView.findViewById(R.id.nickname_tip).setVisibility(View.GONE);
        }

        // Gender passes if either radio is checked or UserManager already holds a non-zero sex.
        if (!maleRadio.isChecked() && !femaleRadio.isChecked() && UserManager.getInstance(getApplicationContext()).getSex() == 0) {
            rootView.findViewById(R.id.choose_gender_tip).setVisibility(View.VISIBLE);
            missingFields.append("gender_");
            validate = false;
        } else {
            rootView.findViewById(R.id.choose_gender_tip).setVisibility(View.GONE);
        }

        // 检查国家，语言
        String countryCode = AppPreferences.getCountryCodeFromProperty(getApplicationContext());
        String languageCode = PrefsUtil.getSelectLanguage(getApplicationContext(), "en");
        // English counts as not chosen, and unlike isLanguageSupported this check never looks at
        // the country list.
        if (MimeTypeUtil.isBlank(countryCode) || "en".equals(languageCode)) {
            rootView.findViewById(R.id.country_tip).setVisibility(View.VISIBLE);
            validate = false;
            // The tag joins country and language, so country "BR" with language "en" adds
            // "languageBR_en".
            missingFields.append("language" + AppPreferences.getCountryCodeFromProperty(getApplicationContext()) + "_" + languageCode);
        } else {
            rootView.findViewById(R.id.country_tip).setVisibility(View.GONE);
        }

        return validate;
    }

    /**
     * Stores the returned action in the static ActivityMainPage.deepLinkAction, which
     * submitProfile reads later to report "ok" or "delay". Errors are only printed.
     */
    private void loadDeepLinkAction() {
        final String referral_code = ActivityMainPage.shareType;
        if (!MimeTypeUtil.isBlank(referral_code)) {
            CommonLiveApiImpl.getDeepLinkAction(referral_code, "launch_page")
                    .subscribe(result -> {
                        if (result.isOk()) {
                            ActivityMainPage.deepLinkAction = result.data.action;
                        }
                    }, e -> {
                        e.printStackTrace();
                    });
        }
    }

    /**
     * Called on every first binding, whether or not the stored language is supported. A successful
     * result replaces the stored country and language.
     */
    private void loadDeepLinkInfo() {
        final String referral_code = ActivityMainPage.shareType;
        if (!MimeTypeUtil.isBlank(referral_code)) {
            CommonLiveApiImpl.getDeepLinkInfo(referral_code, "profile_guide")
                    .subscribe(result -> {
                        applyDeepLinkInfo(result);
                    }, e -> {
                        e.printStackTrace();
                    });
        }
    }

    /**
     * Does nothing unless the result is ok and carries data; otherwise it saves the country and
     * language from the result and refreshes the country row.
     */
    private void applyDeepLinkInfo(Gson_Result<ResultDeepLinkInfo> result) throws Exception {
        if (result.isOk()) {
            if (result.data != null) {
                CountryProperty property = new CountryProperty();
                property.setCountryCode(result.data.countryCode);
                property.setCountryName(result.data.countryName);
                AppPreferences.setCountryProperty(getApplicationContext(), property);
                PrefsUtil.setSelectLanguage(getApplicationContext(), result.data.languageType);
                updateCountryView();
            }
        }
    }

    /**
     * Any change of checked radio hides the gender tip.
     */
    private void onGenderChanged(RadioGroup group, int checkedId) {
        rootView.findViewById(R.id.choose_gender_tip).setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is looked at; the keyboard hides when the touch is outside the focused
        // EditText, and the event is passed on either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (LogUtils2.isTouchOutsideEditText(v, ev)) {
                hideSoftInput();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The language chooser's reply (request 33, result 101) is handled before the cancel check
        // below, so it refreshes the row even though it is not an ok result.
        if (requestCode == 33 && resultCode == 101) {
            updateCountryView();
            return;
        }

        // 0 is Activity.RESULT_CANCELED, so a cancelled pick or crop leaves the screen unchanged.
        if (resultCode == 0) {
            return;
        }

        if (resultCode == UCrop.RESULT_ERROR) {
            FileUtils.LogUtil.error("==UCrop Result Error = " + UCrop.getError(data).toString());
            return;
        }

        switch (requestCode) {
            case UCrop.REQUEST_CROP:
            // Request code 3 is treated the same as a finished crop: the saved file is shown.
            case 3:
                setProfile();
                break;
            case 1:
                if (data != null && data.getData() != null) {
                    if (data.getData().toString().startsWith("file://") && Build.VERSION.SDK_INT >= 24) {
                        File file = new File(data.getData().getPath());
                        startUCrop(FileUtils.getFileUri(getApplicationContext(), file));
                    } else {
                        startUCrop(data.getData());
                    }
                }
                break;
        }
        // Reached only when the switch is reached; the early returns above skip the base handler.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back does not close the screen: it opens the home screen so the profile step stays pending,
     * and finishes only if launching home throws.
     */
    @Override
    public void onBackPressed() {
        AnalyticsHelper.reportEvent(getApplicationContext(), "event_guide_profile_back", "back_" + missingFields.toString());
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(home);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_icon:
                pickAvatarImage();
                break;
            case R.id.set_country:
                Intent intent = new Intent(this, ActivityChooseLanguage.class);
                intent.putExtra("from", "guide_profile");
                // Request code 33 is matched in onActivityResult to refresh the country row.
                startActivityForResult(intent, 33);
                break;
            case R.id.btn_save:
                if (validateInput()) {
                    submitProfile();
                    AnalyticsHelper.reportEvent(getApplicationContext(), "event_guide_profile_save_click", "upload");
                } else {
                    ToastUtil.showShortText(getApplicationContext(), getString(R.string.tip_complete_profile));
                    AnalyticsHelper.reportEvent(getApplicationContext(), "event_guide_profile_save_click", "need_fill_" + missingFields.toString());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // model comes from ActivityBase; attaching it leads to onModelInitialized, which shows the
        // form.
        if (model != null) {
            model.attach(this);
        }

        // Turned back on only in exit, after a successful save.
        FloatManager.getInstance().enabled = false;
        setContentView(getSchemaView());
        // On Lollipop and above the status bar is made transparent with dark icons over the
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Removes a leftover cropped avatar so submitProfile uploads only an image picked on this
        // screen.
        File file = new File(StoragePaths.getCachePath("user/profile.jpg"));
        if (file.exists()) {
            file.delete();
        }

        AnalyticsHelper.reportEvent(getApplicationContext(), "event_guide_profile_show", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Tries ACTION_PICK on the image store, falls back to ACTION_GET_CONTENT, and shows a toast if
     * neither can start. Both use request code 1. A denied permission does nothing.
     */
    private void pickAvatarImage() {
        checkAndRequestReadWriteStoragePermissions(new UiHost.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                Intent intent1 = new Intent(Intent.ACTION_PICK, null);
                intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                try {
                    startActivityForResult(intent1, 1);
                } catch (Exception e1) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    try {
                        startActivityForResult(intent, 1);
                    } catch (Exception e) {
                        ToastUtil.showShortText(getApplicationContext(), "not supported, please choose other app");
                    }
                }
            }

            @Override
            public void onPermissionsDenied(List<String> permissions) {
            }
        });
    }

    private void openMainPage() {
        Intent intent = new Intent(this, ActivityMainPage.class);
        // NEW_TASK with CLEAR_TOP reuses an existing main page and clears any screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The flag shows only when the stored country code exactly matches a list entry
     * (case-sensitive, unlike isLanguageSupported). The text and hidden tip are set even without a
     * match, e.g. "India-Hindi".
     */
    private void updateCountryView() {
        if (rootView != null) {
            String country = AppPreferences.getCountryCodeFromProperty(this);
            String language = PrefsUtil.getSelectLanguage(AppBase.getInstance(), "en");
            List<LanguageCountry> countryList = NormalUtils.getLanguageCountryList();
            for (LanguageCountry c : countryList) {
                if (c.countryCode.equals(country)) {
                    flagImage.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadFallbackActivity(this, c.nationalFlag, flagImage);
                    break;
                }
            }

            rootView.findViewById(R.id.country_tip).setVisibility(View.GONE);
            countryText.setText(NormalUtils.getCountryName(country) + "-" + NormalUtils.getLanguageLabel(this, language));
        }
    }

    private void submitProfile() {
        showProgressDialog();
        File file = new File(StoragePaths.getCachePath("user/profile.jpg"));
        // Stored sex is the default; a checked radio overrides it with 1 for male or 2 for female.
        int sex = UserManager.getInstance(getApplicationContext()).getSex();
        if (maleRadio.isChecked()) {
            sex = 1;
        } else if (femaleRadio.isChecked()) {
            sex = 2;
        }
        MultipartBody.Part body = null;
        // The avatar goes as multipart part "faceFile" only if a crop produced the file; otherwise
        // body stays null.
        if (file.exists()) {
            RequestBody imageFile = RequestBody.create(MediaType.parse("image/*"), file);
            body = MultipartBody.Part.createFormData("faceFile", file.getName(), imageFile);
        }
        TagApi.updateUserInfo(nicknameInput.getText().toString(), sex, 0L, body).subscribe(
                new Observer<com.prilelor.mamu.lite.model.gson.Gson_Result<ResultUpdateUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(com.prilelor.mamu.lite.model.gson.Gson_Result<ResultUpdateUserInfo> resultUpdateUserInfoGson_result) {
                        // A null result or a finishing screen stops here with no toast.
                        if (isFinishing() || resultUpdateUserInfoGson_result == null) {
                            return;
                        }

                        ResultUpdateUserInfo resultUpdateUserInfo = resultUpdateUserInfoGson_result.data;
                        // Success is judged by a returned user, not by the code. The returned
                        // fields become the local profile in UserManager.
                        if (resultUpdateUserInfo != null && resultUpdateUserInfo.user != null) {
                            ToastUtil.showShortText(getApplicationContext(), getString(R.string.update_profile_success));
                            UserManager userManager = UserManager.getInstance(getApplicationContext());
                            userManager.setUserNickName(resultUpdateUserInfo.user.userName);
                            userManager.setUserHeadUrl(resultUpdateUserInfo.user.faceImgUrl);
                            userManager.setSex(resultUpdateUserInfo.user.sex);
                            userManager.setAge(resultUpdateUserInfo.user.birthday);
                            userManager.setNewUser(resultUpdateUserInfo.user.newUser);
                            userManager.setRegUser(resultUpdateUserInfo.user.reg);

                            // Two A/B switch flags are set once the profile is saved.
                            AppPreferences.updateAbTestSwitchFlags(4096, true, true);

                            AppPreferences.updateAbTestSwitchFlags(16384, true, true);

                            hideSoftInput();

                            // If a deep-link action has already arrived, the event reports "ok"
                            // and shareType is cleared; otherwise it reports "delay" and shareType
                            // is kept for ActivityMainPage.
                            if (ActivityMainPage.shareType != null) {
                                if (ActivityMainPage.deepLinkAction == null) {
                                    AnalyticsHelper.reportEvent(getApplicationContext(), "event_deep_link_action", "delay_" + resultUpdateUserInfoGson_result.code);
                                } else {
                                    AnalyticsHelper.reportEvent(getApplicationContext(), "event_deep_link_action", "ok_" + resultUpdateUserInfoGson_result.code);
                                    ActivityMainPage.shareType = null;
                                }
                            }

                            // exit finishes the screen, and the dialog is still dismissed below.
                            exit();
                        } else if (resultUpdateUserInfoGson_result.code != 200 && !MimeTypeUtil.isBlank(resultUpdateUserInfoGson_result.message)) {
                            // 服务器错误
                            ToastUtil.showShortText(getApplicationContext(), resultUpdateUserInfoGson_result.message);
                        }

                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // When finishing, the toast and dismiss are skipped.
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortText(getApplicationContext(), getString(R.string.network_error));
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                }
        );
    }

    /**
     * Re-enables the floating window, notifies Api with 333 when the "from" extra starts with
     * "live_" and 0 otherwise (including null), then opens the main page and finishes.
     */
    private void exit() {
        FloatManager.getInstance().enabled = true;

        String from = getIntent().getStringExtra("from");
        if (from != null && from.startsWith("live_")) {
            Api.notifyError(311, 333, from);
        } else {
            Api.notifyError(311, 0, from);
        }

        openMainPage();
        finish();
    }

    private void hideProgressDialog() {
        // Also dismissed while finishing, so the dialog window is not leaked on destroy.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void hideSoftInput() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Called after cropping; an absent output file means the crop failed, so a toast is shown
     * instead of the image.
     */
    private void setProfile() {
        File file = new File(StoragePaths.getCachePath("user/profile.jpg"));
        if (!file.exists()) {
            ToastUtil.showShortText(getApplicationContext(), getString(R.string.set_profile_failed));
        } else {
            if (!isFinishing() && avatarImage != null) {
                ImageLoadUtils.loadImageFile(this, file, avatarImage);
            }
        }
    }

    /**
     * The dialog is built once and reused; it is not shown while the screen finishes, to avoid
     * attaching a window to a closing activity.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.tip_loading));
            progressDialog.setIndeterminate(true);
        }
        if (isFinishing()) {
            return;
        }
        progressDialog.show();
    }

    /**
     * Creates the user folder if missing, or deletes any old output so setProfile's existence
     * check reflects only this crop. The crop is fixed square (free-style off), capped at 640 by
     * 640, and its result returns as UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri sourceUri) {
        if (sourceUri == null) {
            return;
        }
        File fileProfile = new File(StoragePaths.getCachePath("user/profile.jpg"));
        File fileUserDir = new File(StoragePaths.getCachePath("user"));
        if (!fileUserDir.exists()) {
            fileUserDir.mkdirs();
        } else {
            if (fileProfile.exists()) {
                fileProfile.delete();
            }
        }

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        options.setFreeStyleCropEnabled(false);

        UCrop.of(sourceUri, Uri.fromFile(new File(StoragePaths.getCachePath("user/profile.jpg"))))
                .withAspectRatio(1, 1)
                .withMaxResultSize(640, 640)
                .withOptions(options)
                .start(ActivityProfileGuide.this);
    }

    @Override
    public void onUiStateWillChange(int fromState, int toState) {

    }

    @Override
    public void onUiStateDidChange(int fromState, int toState) {
        // The rootView check makes binding run once even if state 2 is entered again.
        if (toState == 2) {
            if (rootView == null) {
                rootView = getView(2);
                flagImage = rootView.findViewById(R.id.flag_image);
                countryText = rootView.findViewById(R.id.country_tip2);

                rootView.findViewById(R.id.set_country).setOnClickListener(this);
                rootView.findViewById(R.id.head_icon).setOnClickListener(this);
                avatarImage = rootView.findViewById(R.id.avatar);

                nicknameInput = rootView.findViewById(R.id.nickname);
                nicknameInput.addTextChangedListener(textWatcher);

                countText = rootView.findViewById(R.id.count);

                maleRadio = rootView.findViewById(R.id.male);
                femaleRadio = rootView.findViewById(R.id.female);

                saveButton = rootView.findViewById(R.id.btn_save);
                saveButton.setOnClickListener(this);

                RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);

                radioGroup.setOnCheckedChangeListener((group, checkedId) -> onGenderChanged(group, checkedId));

                UserManager userManager = UserManager.getInstance(getApplicationContext());

                Intent intent = getIntent();
                // "defaultName" defaults to true, so the stored nickname is filled in unless the
                // caller passes false.
                if (intent != null && intent.getBooleanExtra("defaultName", true)) {
                    nicknameInput.setText(userManager.getUserNickname());
                }
                int sex = userManager.getSex();
                if (sex == 1) {
                    maleRadio.setChecked(true);
                } else if (sex == 2) {
                    femaleRadio.setChecked(true);
                }

                String headUrl = userManager.getUserHeadUrl();
                if (!MimeTypeUtil.isBlank(headUrl)) {
                    ImageLoadUtils.loadImageWithPlaceholder(getApplicationContext(), headUrl, avatarImage);
                }

                // The country row and deep-link action are loaded only for a supported non-English
                // language; otherwise the row stays empty until chosen.
                if (isLanguageSupported()) {
                    updateCountryView();
                    loadDeepLinkAction();
                }

                loadDeepLinkInfo();
            }
        }
    }

    @Override
    public View setupUiForState(int state) {
        // State 2 is the only state with a layout here; others fall back to ActivityBase.
        switch (state) {
            case 2:
                return getLayoutInflater().inflate(R.layout.fragment_profile_guide, null);
        }
        return super.setupUiForState(state);
    }

    /**
     * Moves to state 2, the only state this class inflates and binds.
     */
    @Override
    public void onModelInitialized() {
        switchToState(2);
    }
}
