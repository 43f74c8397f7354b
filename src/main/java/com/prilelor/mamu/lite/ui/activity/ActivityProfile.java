/*
 * Lets the signed-in user edit a profile (name, bio, birthday, avatar and the country-language
 * setting) and send the changes to the server. Once the model is ready the base class switches to
 * state 2, and onUiStateDidChange binds the form once: it shows the intent's UserInfo and then
 * overwrites it with the server copy. Each edit calls updateSaveButton, which compares the form
 * against that intent UserInfo and turns the save button on or off. Saving takes one of two paths.
 * A cropped avatar sits in a cache file and is posted straight to the server as multipart. An
 * uncropped avatar (imagePath) is first uploaded to object storage with a signed token, then
 * reported to the server, and only after that is the profile posted. The fields imagePath,
 * birthday, languageChanged and objectKey are shared between these steps.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilelor.mamu.lite.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.prilelor.base.AppBase;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.ui.UiHost;
import com.prilelor.base.util.FileUtils;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultCheckDiamond;
import com.prilelor.livevoice.model.common.ItemIconAction;
import com.prilelor.mamu.lite.model.item.moment.OssStsToken;
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.user.UserApiImpl;
import com.prilelor.livevoice.model.voicerecord.SVIPBgBizParam;
import com.prilelor.livevoice.model.voicerecord.UploadOSSApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.utils.DialogUtil;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LiveRoomActionHelper;
import com.prilelor.livevoice.utils.OssClientFactory;
import com.prilelor.mamu.lite.dialog.DialogHelper;
import com.prilelor.mamu.lite.model.ActivityUtils;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.model.item.UserInfo;
import com.prilelor.mamu.lite.model.item.entity.ResultGetUserInfo;
import com.prilelor.mamu.lite.model.retrofit.UserApi;
import com.prilelor.mamu.lite.util.NormalUtils;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.mamu.lite.util.router.ActionRouter;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.util.KeyWordUtil;
import com.yalantis.ucrop.UCrop;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.util.FileSizeUtil;
import app.util.ScreenSize;
import app.util.StoragePaths;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityProfile extends ActivityBase implements View.OnClickListener {

    /**
     * The form inflated for state 2. It stays null until the first bind, and callbacks check it to
     * skip work when no form exists.
     */
    private View contentView;
    private EditText nameInput;
    private EditText bioInput;
    private ImageView avatarView;
    private TimePickerView timePicker;
    private TextView birthdayView;
    private TextView countView;
    private TextView countryView;
    /**
     * Birthday in epoch milliseconds; 0 means none is set. updateSaveButton compares it with
     * userInfo.birthday, and submitProfile sends it.
     */
    private long birthday;
    /**
     * Path of an uncropped image picked through request code 2. When it is non-null, saving goes
     * through the object-storage upload. setProfile clears it once a cropped image replaces it.
     */
    private String imagePath;
    /**
     * Key of the storage object most recently confirmed uploaded. uploadOssObject writes it on an
     * IO thread, and onUploadSuccess and onUploadError read it.
     */
    private String objectKey;
    private TextView saveButton;
    private BottomSheetDialog sheetDialog;
    /**
     * Set when the language picker returns result 101. It counts as an unsaved change, and after a
     * successful save it makes the app open ActivityMainPage.
     */
    private boolean languageChanged;
    /**
     * Latest answer from checkDiamond; null until the first response arrives. validateInput and
     * showDiamondDialog read it.
     */
    private ResultCheckDiamond diamondCheck;
    /**
     * Profile passed in the launching intent under "userInfo". It is the baseline for change
     * detection; while it is null, updateSaveButton reports no changes and the save button stays
     * off.
     */
    private UserInfo userInfo;
    /**
     * Server copy of the profile from loadUserInfo. submitProfile falls back to its sex when the
     * intent copy has none.
     */
    private ItemUserInfo itemUserInfo;
    /**
     * Stays false until bindUserInfo runs once, so the watchers only re-check the save button
     * after initial data is shown.
     */
    private boolean dataLoaded;
    /**
     * Country code of the server profile. validateInput compares it with the country now in
     * preferences to tell whether the user changed country.
     */
    private String countryCode;
    /**
     * Set when a title action opens another screen, so onResume reloads the title once on return.
     */
    private boolean needRefresh;
    private ProgressDialog progressDialog;

    /**
     * Writes the bio's length over 20 into the shared counter view. The name watcher writes to the
     * same view, so the counter shows whichever field changed last.
     */
    TextWatcher bioWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int len = s.length();
            countView.setText(len + "/20");
            if (dataLoaded) updateSaveButton();
        }
        @Override
        public void afterTextChanged(Editable s) {}
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    };

    TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int len = s.length();
            countView.setText(len + "/20");
            if (dataLoaded) updateSaveButton();
        }
        @Override
        public void afterTextChanged(Editable s) {}
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    };

    /**
     * The base class builds the screen from getSchemaView(). The real form is inflated later, in
     * setupUiForState and onUiStateDidChange, once state 2 is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (model != null) model.attach(this);
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        setContentView(getSchemaView());
    }

    @Override
    protected void onDestroy() {
        // Dismisses a progress dialog that may still be showing so no window outlives the
        // activity. The model is nulled so the null checks here and in onCreate skip it.
        super.onDestroy();
        hideProgressDialog();
        if (model != null) {
            model.detach(this);
            model = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the title only once after returning from a title action, then clears the flag.
        if (needRefresh) {
            refreshUserInfo();
            needRefresh = false;
        }
        // Rebuilds the country-language label from preferences every time the screen resumes.
        String lang = PrefsUtil.getSelectLanguage(this, "en");
        if (countryView != null) {
            countryView.setText(NormalUtils.getCountryName(AppPreferences.getCountryCodeFromProperty(this))
                    + "-" + NormalUtils.getLanguageLabel(this, lang));
        }
        // Fetches the check result again on every resume, so validateInput and the dialog see the
        // newest answer.
        checkDiamond();
    }

    @Override
    public View setupUiForState(int state) {
        // State 2 supplies this screen's profile layout; any other state falls back to the base
        // class view.
        if (state == 2) {
            return getLayoutInflater().inflate(2131492958, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    public void onUiStateWillChange(int from, int to) {
    }

    @Override
    public void onUiStateDidChange(int from, int to) {
        // The contentView null check means listeners and watchers are attached only once, even if
        // state 2 is entered again.
        if (to == 2 && contentView == null) {
            contentView = getView(2);
            contentView.findViewById(2131296454).setOnClickListener(this);
            contentView.findViewById(2131296831).setOnClickListener(this);
            contentView.findViewById(2131296792).setOnClickListener(this);
            saveButton = contentView.findViewById(2131298219);
            countView = contentView.findViewById(2131297736);
            birthdayView = contentView.findViewById(2131296830);
            nameInput = contentView.findViewById(2131297758);
            nameInput.clearFocus();
            nameInput.addTextChangedListener(nameWatcher);
            bioInput = contentView.findViewById(2131296528);
            bioInput.addTextChangedListener(bioWatcher);
            avatarView = contentView.findViewById(2131298688);
            avatarView.setOnClickListener(this);
            countryView = contentView.findViewById(2131296784);
            if (AppPreferences.isRightToLeftLocale()) {
                countryView.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            String lang = PrefsUtil.getSelectLanguage(this, "en");
            String name = AppPreferences.getCountryProperty(this) != null
                    ? AppPreferences.getCountryProperty(this).getCountryName() : "";
            countryView.setText(name + "-" + NormalUtils.getLanguageLabel(this, lang));
            contentView.findViewById(2131298496).setOnClickListener(this);
            // Removes a cropped image left from an earlier session. Otherwise it would count as an
            // avatar change in updateSaveButton and be attached by submitProfile.
            File cached = new File(StoragePaths.getCachePath("user/profile.jpg"));
            if (cached.exists()) cached.delete();
            // Shows the intent data at once; loadUserInfo then replaces it with the server copy
            // when the response arrives.
            if (userInfo != null) {
                bindUserInfo(userInfo.uIco, userInfo.bio, userInfo.birthday, userInfo.sex, userInfo.userName);
            }
            loadUserInfo();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296454:
                hideSoftInput();
                // The back control asks for confirmation only when there are unsaved changes,
                // otherwise it closes at once. This mirrors onBack.
                if (updateSaveButton()) {
                    showExitDialog();
                    break;
                }
                finish();
                break;
            case 2131296792:
                showDiamondDialog();
                break;
            case 2131296831:
                showBirthdayPicker();
                break;
            case 2131298219:
                onSaveClick();
                break;
            case 2131298496:
            case 2131298688:
                // Both avatar views open the same kind of bottom sheet, built new each time. It is
                // kept in sheetDialog so that showAvatar and onNotifyResult can dismiss it.
                sheetDialog = new BottomSheetDialog(this);
                sheetDialog.setContentView(2131493163);
                sheetDialog.findViewById(2131298416).setOnClickListener(clicked -> onPickPhotoClick(clicked));
                sheetDialog.findViewById(2131297227).setOnClickListener(clicked -> onAvatarPickClick(clicked));
                sheetDialog.show();
                break;
            default:
                break;
        }
    }

    private void loadUserInfo() {
        // Registers the subscription with addDisposable. Success goes to onUserInfoLoaded, failure
        // to onLoadError.
        addDisposable(UserApi.getUserInfo().subscribe(
                result -> onUserInfoLoaded(result),
                e1 -> onLoadError(e1)
        ));
    }

    private void onLoadError(Throwable e1) {
        e1.printStackTrace();
        // The error may arrive after the activity is finishing or before the form exists, so it
        // returns without touching views.
        if (isFinishing() || contentView == null) return;
        contentView.findViewById(2131297554).setVisibility(View.GONE);
        ToastUtil.showShortText(this, getString(R.string.network_error));
    }

    private void refreshUserInfo() {
        addDisposable(UserApi.getUserInfo().subscribe(
                result -> onUserInfoRefreshed(result),
                e1 -> e1.printStackTrace()
        ));
    }

    private void checkDiamond() {
        // Runs on every resume; the result lands in diamondCheck through onDiamondResult.
        UserApiImpl.getCheckDiamond().subscribe(
                result -> onDiamondResult(result),
                e1 -> e1.printStackTrace()
        );
    }

    /**
     * On success it hides the same view that onLoadError hides, stores the server profile, and
     * wires the first title entry. It syncs the country into preferences and rebinds the form. A
     * response that needs login opens the login screen; otherwise any non-blank message is shown.
     */
    private void onUserInfoLoaded(com.prilelor.mamu.lite.model.gson.Gson_Result<ResultGetUserInfo> result) throws Exception {
        if (isFinishing()) return;
        if (result.isOk()) {
            contentView.findViewById(2131297554).setVisibility(View.GONE);
            ResultGetUserInfo data = result.data;
            if (data != null && data.apiUser != null) {
                itemUserInfo = data.apiUser;
                // Only the first entry of personTitleList is used.
                if (!CollectionUtils.isEmpty(result.data.apiUser.personTitleList)) {
                    ItemIconAction action = result.data.apiUser.personTitleList.get(0);
                    contentView.findViewById(2131297342).setOnClickListener(view -> onTitleClick(action, view));
                    TextView iconTextView = contentView.findViewById(2131298584);
                    // With no icon URL the text view is shown instead. Otherwise the text view is
                    // hidden and the icon plays as an SVGA animation.
                    if (TextUtils.isEmpty(action.getIcon())) {
                        iconTextView.setVisibility(View.VISIBLE);
                    } else {
                        iconTextView.setVisibility(View.GONE);
                        SVGAImageView svgaView = contentView.findViewById(2131297341);
                        LiveRoomActionHelper.instance.showSvga(this, action.getIcon(), svgaView);
                    }
                }
                if (result.data.apiUser.country != null) {
                    countryCode = result.data.apiUser.country.getCountryCode();
                    // The server country always replaces the stored property. The cached copy is
                    // written only when hasNoCountryProperty reports none.
                    AppPreferences.setCountryProperty(this, result.data.apiUser.country);
                    if (AppPreferences.hasNoCountryProperty(this)) {
                        AppPreferences.setCachedCountryProperty(this, result.data.apiUser.country);
                    }
                    if (countryView != null) {
                        String lang = PrefsUtil.getSelectLanguage(this, "en");
                        countryView.setText(NormalUtils.getCountryName(AppPreferences.getCountryCodeFromProperty(this))
                                + "-" + NormalUtils.getLanguageLabel(this, lang));
                    }
                }
                bindUserInfo(itemUserInfo.faceImgUrl, itemUserInfo.bio, itemUserInfo.birthday,
                        itemUserInfo.sex, itemUserInfo.userName);
            }
        } else if (result.needLogin()) {
            ActivityUtils.gotoLoginActivity(this);
        } else if (!MimeTypeUtil.isBlank(result.message)) {
            ToastUtil.showShortText(this, result.message);
        }
    }

    /**
     * Runs after coming back from a title action. It rewires only the first title's click and
     * loads its icon through the image loader, leaving the rest of the form as the user edited it.
     */
    private void onUserInfoRefreshed(com.prilelor.mamu.lite.model.gson.Gson_Result<ResultGetUserInfo> result) throws Exception {
        if (isFinishing()) return;
        if (result.isOk()) {
            if (result.data != null && result.data.apiUser != null
                    && !CollectionUtils.isEmpty(result.data.apiUser.personTitleList)) {
                ItemIconAction action = result.data.apiUser.personTitleList.get(0);
                contentView.findViewById(2131297342).setOnClickListener(view -> onTitleAction(action, view));
                ImageView iconView = contentView.findViewById(2131297341);
                GlideImageLoader.loadFallbackActivity(this, action.getIcon(), iconView);
            }
        }
    }

    private void onDiamondResult(Gson_Result<ResultCheckDiamond> result) throws Exception {
        if (result != null) diamondCheck = result.data;
    }

    /**
     * Fills the form from one profile source; it does nothing before the form exists. The text
     * fields are filled through nameInput.post, so they are set after this method returns and
     * after dataLoaded is true. The watchers then recheck the save button against the new text.
     */
    private void bindUserInfo(String uIco, String bio, long birthdayTs, int sex, String userName) {
        if (contentView == null) return;
        nameInput.post(() -> fillProfile(userName, bio));
        TextView sexView = contentView.findViewById(2131297218);
        // Only sex values 1 and 2 have labels; any other value leaves the view's text unchanged.
        if (sex == 1) sexView.setText(getString(2131755954));
        else if (sex == 2) sexView.setText(getString(2131755964));
        // A birthday of 0 or less keeps the current value and text. A positive one is stored and
        // shown as dd-MM-yyyy in the US locale.
        if (birthdayTs > 0) {
            birthday = birthdayTs;
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            birthdayView.setText(sdf.format(birthdayTs));
        }
        // A blank avatar URL keeps whatever image the view already shows.
        if (!MimeTypeUtil.isBlank(uIco)) {
            ImageLoadUtils.loadImageWithPlaceholder(this, uIco, avatarView);
        }
        dataLoaded = true;
    }

    private void fillProfile(String name, String bio) {
        nameInput.setText(name);
        // A blank bio puts a default string resource into the input instead of leaving it empty.
        if (MimeTypeUtil.isBlank(bio)) {
            bioInput.setText(getString(2131755958));
        } else {
            bioInput.setText(bio);
        }
    }

    /**
     * Marks the title for reload on resume, reports a click_profile_title usage event, then routes
     * to the title's action.
     */
    private void onTitleClick(ItemIconAction action, View view) {
        needRefresh = true;
        UsageApiImpl.get().reportVn("click_profile_title", null, true);
        ActionRouter.startActivityWithFallback(this, action.getAction(), null);
    }

    private void onTitleAction(ItemIconAction action, View view) {
        needRefresh = true;
        ActionRouter.startActivityWithFallback(this, action.getAction(), null);
    }

    @Override
    public boolean onBack() {
        if (updateSaveButton()) {
            showExitDialog();
        } else {
            finish();
        }
        return true;
    }

    // Enables the save button only when something differs from the loaded profile
    private boolean updateSaveButton() {
        // Reports no changes while userInfo is missing or the activity is finishing.
        boolean hasChanges = false;
        if (userInfo != null && !isFinishing()) {
            boolean nameChanged = nameInput != null && !userInfo.userName.equals(nameInput.getText().toString());
            boolean bioChanged = bioInput != null && bioInput.getText() != null
                    && !bioInput.getText().toString().equals(userInfo.bio);
            boolean birthdayChanged = userInfo.birthday != birthday;
            // An avatar counts as changed if an uncropped image path is pending or the cropped
            // cache file exists.
            boolean imageChanged = imagePath != null
                    || new File(StoragePaths.getCachePath("user/profile.jpg")).exists();
            hasChanges = nameChanged || bioChanged || birthdayChanged || imageChanged || languageChanged;
        }
        if (saveButton != null) {
            // Besides choosing the background, it removes the click listener when nothing changed,
            // so the save case in onClick only fires while there are changes. Callers such as
            // onBack also use the returned value.
            saveButton.setBackgroundResource(hasChanges ? 2131232176 : 2131232086);
            saveButton.setOnClickListener(hasChanges ? this : null);
        }
        return hasChanges;
    }

    @Override
    public void onModelInitialized() {
        switchToState(2);
    }

    private void showDiamondDialog() {
        View view = getLayoutInflater().inflate(2131493058, null);
        TextView tv = view.findViewById(R.id.content);
        // Uses 0 when no check result has arrived yet. The number is shown in bold, highlighted
        // colour inside the formatted message.
        String need = String.valueOf(diamondCheck == null ? 0 : diamondCheck.getNeedAmount());
        tv.setText(KeyWordUtil.INSTANCE.matchTextToNewColorAndBold(
                Color.parseColor("#ffc000"),
                String.format(getString(2131755791), need),
                need));
        Dialog dialog = com.prilelor.livevoice.ui.base.view.DialogHelper.createCenteredDialog(this, view, 0, 0);
        dialog.getWindow().setBackgroundDrawableResource(2131232232);
        AndroidUtils.showDialogSafely(dialog, this);
        view.findViewById(2131296633).setOnClickListener(clicked -> dialog.dismiss());
        // The confirm button leads to the language picker, and the other button only dismisses.
        view.findViewById(2131297800).setOnClickListener(clicked -> openLanguagePicker(dialog, clicked));
    }

    private void openLanguagePicker(Dialog dialog, View view) {
        Intent intent = new Intent(this, ActivityChooseLanguage.class);
        intent.putExtra("from", "change_profile");
        // Request code 33 is matched in onActivityResult together with result code 101.
        startActivityForResult(intent, 33);
        dialog.dismiss();
    }

    /**
     * Confirm dialog shown when leaving with unsaved changes; confirming closes the screen without
     * saving.
     */
    private void showExitDialog() {
        View view = getLayoutInflater().inflate(2131493059, null);
        Dialog dialog = com.prilelor.livevoice.ui.base.view.DialogHelper.createCenteredDialog(this, view, 0, 0);
        dialog.getWindow().setBackgroundDrawableResource(2131232232);
        AndroidUtils.showDialogSafely(dialog, this);
        view.findViewById(2131296633).setOnClickListener(clicked -> dialog.dismiss());
        view.findViewById(2131297800).setOnClickListener(clicked -> closeProfile(dialog, clicked));
    }

    private void closeProfile(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        // Hides the soft keyboard using the decor view's window token. Flag 2 is
        // InputMethodManager.HIDE_NOT_ALWAYS.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 2);
    }

    /**
     * After validation the progress dialog stays up until an update, upload or notify callback
     * dismisses it. With no uncropped image pending, the profile goes out directly with any
     * cropped file; otherwise the upload runs first.
     */
    private void onSaveClick() {
        if (!validateInput()) return;
        showProgressDialog();
        if (imagePath == null) {
            submitProfile(false);
        } else {
            uploadHeadImage(imagePath);
        }
    }

    private boolean validateInput() {
        // A blank name is rejected with a toast.
        if (MimeTypeUtil.isBlank(nameInput.getText().toString())) {
            ToastUtil.showShortText(getApplicationContext(), getString(2131755960));
            return false;
        }
        // A changed country is blocked only when a check result exists and is not OK. Then the
        // wallet opens and the save is refused. A null diamondCheck lets the change through.
        if (countryCode != null && !countryCode.equals(AppPreferences.getCountryCodeFromProperty(getApplicationContext()))
                && diamondCheck != null && !diamondCheck.isOk()) {
            Intent intent = new Intent(this, ActivityWallet.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            ToastUtil.showShortText(getApplicationContext(), getString(2131755170));
            return false;
        }
        return true;
    }

    private void submitProfile(boolean isUploaded) {
        // After an object-storage upload no file part is attached. Otherwise the cropped cache
        // file is attached, but only if it exists.
        File file = isUploaded ? null : new File(StoragePaths.getCachePath("user/profile.jpg"));
        int sex = 0;
        // Sex comes from the intent copy when it is nonzero, otherwise from the server copy,
        // otherwise 0.
        if (userInfo != null && userInfo.sex != 0) {
            sex = userInfo.sex;
        } else if (itemUserInfo != null) {
            sex = itemUserInfo.sex;
            if (sex == 0) sex = 0;
        }
        MultipartBody.Part bodyPart = null;
        if (file != null && file.exists()) {
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
            bodyPart = MultipartBody.Part.createFormData("faceFile", file.getName(), reqFile);
        }
        // Country update is a separate request whose result is ignored. It reads userInfo.uid,
        // which holds because saving is only reachable once updateSaveButton found userInfo
        // non-null.
        addDisposable(UserApiImpl.postUpdateCountry(
                System.currentTimeMillis() + userInfo.uid,
                AppPreferences.getCountryCodeFromProperty(getApplicationContext())
        ).subscribe(result -> {}, e1 -> e1.printStackTrace()));
        // The main profile update; its response goes to onUpdateResponse and failures to
        // onUpdateError.
        addDisposable(UserApi.postUserUpdateInfo(
                nameInput.getText().toString(),
                "",
                bioInput.getText().toString(),
                "",
                sex,
                birthday,
                bodyPart
        ).subscribe(result -> onUpdateResponse(result), e1 -> onUpdateError(e1)));
    }

    /**
     * Sheet option that picks an image and sends it through the cropper.
     */
    private void onPickPhotoClick(View view) {
        pickImage(false);
    }

    private void onAvatarPickClick(View view) {
        UserManager mgr = UserManager.getInstance(this);
        // Only a super VIP level above 5 may pick an uncropped image. Lower levels get a notice
        // instead.
        if (mgr.mSuperVipLevel > 5) {
            pickImage(true);
        } else {
            new LiveNoticeHelper().showLiveNotice(this, String.valueOf(55));
        }
    }

    // Request code 2 uses the picked image as is, request code 1 sends it through the cropper
    private void pickImage(boolean vipFirst) {
        // Denied permissions do nothing. When granted, ACTION_PICK on the gallery is tried first,
        // then GET_CONTENT, and a toast appears if no app accepts either.
        checkAndRequestReadWriteStoragePermissions(new UiHost.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                Intent intent = new Intent("android.intent.action.PICK", null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                try {
                    startActivityForResult(intent, vipFirst ? 2 : 1);
                } catch (Exception e1) {
                    Intent fallback = new Intent("android.intent.action.GET_CONTENT");
                    fallback.setType("image/*");
                    try {
                        startActivityForResult(fallback, vipFirst ? 2 : 1);
                    } catch (Exception e2) {
                        ToastUtil.showShortText(getApplicationContext(), "not supported, please choose other app");
                    }
                }
            }

            @Override
            public void onPermissionsDenied(List<String> deniedPermissions) {}
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The language picker's result is handled before the cancel check. The label shows only
        // the language until the next onResume adds the country back.
        if (requestCode == 33 && resultCode == 101) {
            countryView.setText(NormalUtils.getLanguageLabel(this, PrefsUtil.getSelectLanguage(AppBase.getAppContext(), "en")));
            languageChanged = true;
            updateSaveButton();
            return;
        }
        // Result code 0 is RESULT_CANCELED, so a cancelled pick or crop leaves state untouched.
        if (resultCode == 0) return;
        // A crop error is logged and reported as a usage event, and no image is applied.
        if (resultCode == UCrop.RESULT_ERROR) {
            Throwable error = UCrop.getError(data);
            FileUtils.LogUtil.error("==UCrop Result Error = " + error.toString());
            UsageApiImpl.get().report(getApplicationContext(), "event_profile_head_choose_error", error.toString());
            return;
        }
        switch (requestCode) {
            case 2:
                if (data != null && data.getData() != null) {
                    // Kept so a rejected image can restore the previous selection instead of
                    // dropping it.
                    String previousPath = imagePath;
                    if (data.getData().toString().startsWith("file://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imagePath = DialogHelper.getFilePathFromUri(this,
                                FileUtils.getFileUri(getApplicationContext(), new File(data.getData().getPath())));
                    } else {
                        imagePath = DialogHelper.getFilePathFromUri(this, data.getData());
                    }
                    // Uncropped images are limited to 1080x1080 and 2 MB
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // Reads only the image dimensions without decoding pixels.
                    opts.inJustDecodeBounds = true;
                    opts.inSampleSize = 1;
                    BitmapFactory.decodeFile(imagePath, opts);
                    File img = new File(imagePath);
                    // For example, 1200x800 fails the size check and 1000x1000 at 3 MB fails the
                    // byte limit, 0x200000 being 2,097,152 bytes. Both show a toast and restore
                    // the previous path.
                    if (opts.outHeight <= 1080 && opts.outWidth <= 1080) {
                        if (FileSizeUtil.getFileSize(img) > 0x200000L) {
                            ToastUtil.showToast(getApplicationContext(), getString(2131756313), 1);
                            imagePath = previousPath;
                            return;
                        }
                        showAvatar(imagePath);
                    } else {
                        ToastUtil.showToast(getApplicationContext(), getString(2131756314), 1);
                        imagePath = previousPath;
                        return;
                    }
                }
                break;
            // Request 1 forwards the picked URI to the cropper; the crop result comes back with
            // UCrop's request code.
            case 1:
                if (data != null && data.getData() != null) {
                    if (data.getData().toString().startsWith("file://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        startUCrop(FileUtils.getFileUri(getApplicationContext(),
                                new File(data.getData().getPath())));
                    } else {
                        startUCrop(data.getData());
                    }
                }
                break;
            case 3:
                setProfile();
                break;
            // 69 is UCrop.REQUEST_CROP, so a finished crop installs the cache file as the avatar,
            // the same as request 3.
            case 69:
                setProfile();
                break;
        }
        // The early returns above skip the superclass call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Makes sure the cache folder exists and removes an old output, so the avatar shows only an
     * image this crop writes. Freestyle is off, the ratio is square and output is capped at
     * 640x640. The result returns to onActivityResult with code 69.
     */
    private void startUCrop(Uri uri) {
        if (uri == null) return;
        File out = new File(StoragePaths.getCachePath("user/profile.jpg"));
        File dir = new File(StoragePaths.getCachePath("user"));
        if (!dir.exists()) {
            dir.mkdirs();
        } else if (out.exists()) {
            out.delete();
        }
        UCrop.Options opts = new UCrop.Options();
        opts.setToolbarColor(ContextCompat.getColor(getApplicationContext(), 2131099700));
        opts.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), 2131099700));
        opts.setFreeStyleCropEnabled(false);
        UCrop.of(uri, Uri.fromFile(new File(StoragePaths.getCachePath("user/profile.jpg"))))
                .withAspectRatio(1.0f, 1.0f)
                .withMaxResultSize(640, 640)
                .withOptions(opts)
                .start(this);
    }

    private void setProfile() {
        // Clearing imagePath sends the next save down the direct multipart path with the cropped
        // file rather than the upload.
        imagePath = null;
        showAvatar(StoragePaths.getCachePath("user/profile.jpg"));
    }

    private void showAvatar(String path) {
        File file = new File(path);
        // A missing file shows a toast and leaves the save button as it was.
        if (!file.exists()) {
            ToastUtil.showShortText(getApplicationContext(), getString(2131755963));
            return;
        }
        if (!isFinishing() && avatarView != null) {
            ImageLoadUtils.loadImageFile(this, file, avatarView);
            if (sheetDialog != null && sheetDialog.isShowing()) {
                sheetDialog.dismiss();
            }
        }
        // Rechecks changes even when the view could not be updated, since the file now exists.
        updateSaveButton();
    }

    private void showBirthdayPicker() {
        // The picker is built once and reused, so its range and first selection are fixed at the
        // first open. Later opens keep the last chosen date.
        if (timePicker == null) {
            Calendar endDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1920, 0, 1);
            endDate.set(2003, 0, 0);
            Calendar selected = Calendar.getInstance();
            // Starts at the stored birthday when one is set, otherwise at a fixed default date.
            if (birthday > 0L) selected.setTimeInMillis(birthday);
            else selected.set(1990, 0, 1);
            timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View view) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    long ts = date.getTime();
                    birthdayView.setText(sdf.format(ts));
                    birthday = ts;
                    updateSaveButton();
                }
            }).setLayoutRes(2131493080, new CustomListener() {
                @Override
                public void customLayout(View view) {
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirm pushes the chosen date to onTimeSelect before dismissing;
                            // cancel only dismisses.
                            if (view.getId() == 2131297799) {
                                timePicker.returnData();
                            }
                            timePicker.dismiss();
                        }
                    };
                    TextView confirm = view.findViewById(2131297799);
                    confirm.setOnClickListener(listener);
                    TextView cancel = view.findViewById(2131296631);
                    cancel.setOnClickListener(listener);
                    TextView title = view.findViewById(R.id.title);
                    confirm.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
                    cancel.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
                    title.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
                }
            }).isDialog(true).setType(new boolean[]{true, true, true, false, false, false})
                    .setContentTextSize(22)
                    .setLineSpacingMultiplier(2.2f)
                    .setLabel("", "", "", "", "", "")
                    .setDate(selected)
                    .setRangDate(startDate, endDate)
                    .isCyclic(true)
                    .isCenterLabel(false)
                    .build();
        }
        // Applied on every show: the dialog gets the shared background and a width of screen width
        // minus 100 dp.
        if (timePicker.getDialog() != null) {
            Window window = timePicker.getDialog().getWindow();
            window.setBackgroundDrawableResource(2131232232);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenSize.getScreenWidth() - ScreenSize.dpToPx(100.0f);
            window.setAttributes(params);
        }
        timePicker.show();
    }

    /**
     * Decoding bounds with inSampleSize 2 reports about half the real size. For example, a
     * 1000x800 file is sent as 500x400. Those numbers go as JSON with image type 1. The signed
     * reply goes to onHeadSigned and errors hide the progress dialog.
     */
    private void uploadHeadImage(String path) {
        SVIPBgBizParam param = new SVIPBgBizParam();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inSampleSize = 2;
        BitmapFactory.decodeFile(path, opts);
        param.setWidth(String.valueOf(opts.outWidth));
        param.setHeight(String.valueOf(opts.outHeight));
        param.setImageType(1);
        String json = new Gson().toJson(param);
        UploadOSSApiImpl.Companion.get().postHead("gif", json).subscribe(
                info -> onHeadSigned(path, info),
                e1 -> onHeadError(e1)
        );
    }

    private void notifyUploadResult(String uploadedKey, String uploadId, int state, String extra) {
        // State 1 reports success and state 2 failure with a message. The request is retried up to
        // three times before onNotifyError.
        UploadOSSApiImpl.Companion.get().postHeadResultNotice(uploadId, state, extra)
                .retry(3L)
                .subscribe(
                        result -> onNotifyResult(state, uploadedKey, result),
                        e1 -> onNotifyError(e1)
                );
    }

    private void onUploadError(ResultLimitedInfo info, Throwable e1) throws Exception {
        // Reports failure with the last stored objectKey, which may be null if no object finished.
        notifyUploadResult(objectKey, info.uploadId, 2, e1.getMessage());
    }

    /**
     * On success it shows a toast and stores the returned head URL when it is non-blank. It copies
     * the name, bio and birthday into UserManager, then closes, opening ActivityMainPage first if
     * the language changed. A response that needs login opens the login screen and returns before
     * hideProgressDialog. A locked account opens the locked screen, and other failures toast the
     * message.
     */
    private void onUpdateResult(com.prilelor.mamu.lite.model.gson.Gson_Result<String> result) {
        if (isFinishing()) return;
        if (result.isOk()) {
            ToastUtil.showShortText(this, getString(2131755968));
            String headUrl = result.data;
            UserManager mgr = UserManager.getInstance(this);
            if (!MimeTypeUtil.isBlank(headUrl)) mgr.setUserHeadUrl(headUrl);
            mgr.setUserNickName(nameInput.getText().toString());
            mgr.setUserBio(bioInput.getText().toString());
            mgr.setAge(birthday);
            hideSoftInput();
            if (languageChanged) {
                Intent intent = new Intent(this, ActivityMainPage.class);
                intent.addFlags(335544320);
                startActivity(intent);
            }
            finish();
        } else if (result.needLogin()) {
            ActivityUtils.gotoLoginActivity(this);
            return;
        } else if (result.accountLocked()) {
            ActivityUtils.gotoLockedActivity(this);
        } else {
            ToastUtil.showShortText(this, getString(2131756434) + result.message);
        }
        hideProgressDialog();
    }

    private void showProgressDialog() {
        // Created on first use and reused afterwards; hideProgressDialog and onDestroy only
        // dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(2131756128));
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void onHeadSigned(String path, ResultLimitedInfo info) throws Exception {
        // Client setup and the upload start on an IO thread rather than the response thread.
        Schedulers.io().scheduleDirect(() -> startOssUpload(info, path));
    }

    private void startOssUpload(ResultLimitedInfo info, String path) {
        if (info != null) uploadToOss(info, path);
    }

    private void onNotifyResult(int state, String uploadedKey, Gson_Result result) throws Exception {
        // Any server message is shown. Success with a key posts the profile without a file part
        // and keeps the progress dialog up for onUpdateResult. Any other case hides the dialog.
        if (isFinishing()) return;
        if (!TextUtils.isEmpty(result.message)) {
            ToastUtil.showShortText(getApplicationContext(), result.message);
        }
        if (state == 1 && !TextUtils.isEmpty(uploadedKey)) {
            submitProfile(true);
            if (sheetDialog != null && sheetDialog.isShowing()) {
                sheetDialog.dismiss();
            }
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Builds one upload task per object key and merges them, so completion needs every object and
     * the first error ends the batch. Results come back on the main thread. With no keys the merge
     * completes at once: objectKey may still be null, so onNotifyResult hides the dialog without
     * posting the profile.
     */
    private void uploadToOss(ResultLimitedInfo info, String path) {
        String endpoint = info.endpoint;
        OssStsToken token = info.ossSTSToken;
        OSS client = OssClientFactory.createOssClient(this, endpoint,
                token.stsAccessKey, token.stsAccessKeySecret, token.securityToken);
        String bucket = info.bucket;
        List<Completable> uploadTasks = new ArrayList<>();
        for (int i = 0; i < info.objectKeys.size(); i++) {
            String key = info.objectKeys.get(i);
            uploadTasks.add(Completable.create(emitter -> uploadOssObject(bucket, key, path, info, client, emitter)));
        }
        Completable.merge(uploadTasks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onUploadSuccess(info), e1 -> onUploadError(info, e1));
    }

    private void uploadOssObject(String bucket, String objectKey, String filePath, ResultLimitedInfo info,
                                 OSS client, CompletableEmitter emitter) throws Exception {
        try {
            PutObjectRequest putRequest = new PutObjectRequest(bucket, objectKey, filePath);
            // Unless noCallBack is set, the storage service is asked to call the app's
            // oss/uploadCallback with object, size, image dimensions and uploadId. Those values
            // fill the ${...} placeholders.
            if (!info.noCallBack) {
                putRequest.setCallbackParam(new HashMap<String, String>() {{
                    put("callbackUrl", AppConfig.buildApiUrl() + "oss/uploadCallback");
                    put("callbackBody", "object=${object}&bucket=${bucket}&size=${size}"
                            + "&imageInfo.width=${imageInfo.width}&imageInfo.height=${imageInfo.height}"
                            + "&uploadId=${x:uploadId}");
                }});
            }
            // The custom variable x:uploadId is always sent so the callback body can carry the
            // upload ID.
            putRequest.setCallbackVars(new HashMap<String, String>() {{
                put("x:uploadId", info.uploadId);
            }});
            // After a 200 response it also checks that the object exists before counting the
            // upload as done.
            int status = client.putObject(putRequest).getStatusCode();
            if (status == 200) {
                if (client.doesObjectExist(bucket, objectKey)) {
                    // When there are several keys, the key of the last object to finish is kept.
                    ActivityProfile.this.objectKey = objectKey;
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable("File not exist"));
                }
            }
        } catch (Exception e1) {
            emitter.onError(e1);
        }
    }

    private void onUploadSuccess(ResultLimitedInfo info) throws Exception {
        // Reports success to the server with the stored key; onNotifyResult then decides whether
        // to post the profile.
        notifyUploadResult(objectKey, info.uploadId, 1, "");
    }

    private void onHeadError(Throwable e1) throws Exception {
        // A failed signing request ends the save attempt and only hides the dialog.
        e1.printStackTrace();
        hideProgressDialog();
    }

    private void onNotifyError(Throwable e1) throws Exception {
        e1.printStackTrace();
        hideProgressDialog();
    }

    private void onUpdateResponse(com.prilelor.mamu.lite.model.gson.Gson_Result<String> result) throws Exception {
        // Handles the response of postUserUpdateInfo.
        onUpdateResult(result);
    }

    private void onUpdateError(Throwable e1) throws Exception {
        // A failed profile update only hides the dialog; the form keeps its edits so the user can
        // retry.
        hideProgressDialog();
        e1.printStackTrace();
    }
}
