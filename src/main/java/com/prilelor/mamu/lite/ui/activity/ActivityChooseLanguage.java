/*
 * Shows a server-fetched list of countries with their languages and saves the country and language
 * the user picks. onCreate wires the views and starts loadCountryList, whose result lands in
 * onCountryListResult; that stores countryList, and scrollToSelectedCountry expands and scrolls to
 * the row matching the saved country and language. Typing in the search field filters countryList
 * by country name into the adapter, and clearing the field restores the full list with every row
 * collapsed. A pick that differs from the saved language or country is written to preferences and
 * reported, and it makes both the back arrow and the back key return result code 101.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.bean.CountryProperty;
import com.prilelor.livevoice.model.bean.ResultDeepLink;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.ui.base.BaseFragmentActivity;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.UserApi;
import com.prilelor.mamu.lite.model.retrofit.languagechoose.LanguageCountry;
import com.prilelor.mamu.lite.model.retrofit.languagechoose.LanguageInfo;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.adapter.CountryAdapter;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityChooseLanguage extends BaseFragmentActivity {
    private RecyclerView languageRecycler;
    /**
     * Full, unfiltered server list, shared by the search filter and scrollToSelectedCountry; it
     * stays null until a non-empty response arrives, and filtering builds new lists so this one is
     * never narrowed.
     */
    private List<LanguageCountry> countryList;
    private CountryAdapter countryAdapter;
    private ProgressBar progressBar;
    /**
     * Assigned only when a changed choice is saved, so a non-blank value here is what makes
     * leaving the screen return result 101.
     */
    private String countryCode;
    private EditText searchEditText;

    private String fromPage;
    /**
     * Updated on every adapter callback, including those with a negative position that save
     * nothing.
     */
    private LanguageInfo selectedLanguage;

    private String countryName;
    private String mccCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492910);
        fromPage = getIntent().getStringExtra("from");

        findViewById(R.id.back).setOnClickListener(
                view -> {
                // Result 101 is set only after a choice was saved during this visit; otherwise the
                // caller gets the default result.
                if (!MimeTypeUtil.isBlank(countryCode)) {
                    setResult(101);
                }
                finish();
        });

        initView();

        //display
        AnalyticsHelper.logEvent(this,
                "event_choose_language_display", "Display_");
        UsageApiImplFun.get().report(this,
                "event_choose_language_display", "Display_");

        languageRecycler = (RecyclerView) findViewById(R.id.choose_language_recycler);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        languageRecycler.setLayoutManager(layoutManager);

        // The adapter reports each pick with the row's language, country name, country code, MCC
        // code and position.
        countryAdapter = new CountryAdapter(fromPage, (languageInfo, countryName, countryCode1, mccCode, position) -> onLanguageSelected(languageInfo, countryName, countryCode1, mccCode, position));
        languageRecycler.setAdapter(countryAdapter);

        // Started after the adapter is attached, so the response can push data straight into it.
        loadCountryList();
    }

    @Override
    public void onBackPressed() {
        if (!MimeTypeUtil.isBlank(countryCode)) {
            setResult(101);
        }
        super.onBackPressed();
    }

    private void onLanguageSelected(LanguageInfo languageInfo,
                                    String countryName,
                                    String countryCode,
                                    String mccCode,
                                    int position) {
        selectedLanguage = languageInfo;
        // A negative position stops here, although selectedLanguage has already been replaced.
        if (position < 0) return;
        // Saves only when the language or the country differs from what is stored; for example,
        // with "en" and "US" stored, picking "ar" under "US" saves, while picking "en" under "US"
        // again does nothing.
        if (!PrefsUtil.getSelectLanguage(getApplicationContext(), "en").equals(selectedLanguage.getLanguageType())
                || !AppPreferences.getCountryCodeFromProperty(this).equals(countryCode)) {
            this.countryCode = countryCode;
            this.countryName = countryName;
            this.mccCode = mccCode;
            saveLanguageChoice(countryCode, countryName, mccCode, selectedLanguage);
        }
    }

    private void loadCountryList() {
        progressBar.setVisibility(View.VISIBLE);
        // The progress bar is hidden in onCountryListResult, or here when the request fails.
        UserApi.getCountryList().subscribe(
                (gsonResult) -> onCountryListResult(gsonResult),
                (error) -> {
                    error.printStackTrace();
                    if (!isFinishing()) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * Order of the steps: log the click, store the MCC code, country, mideast mode and both
     * language prefs, report the language with the user token, and finally, for the profile guide
     * flow, fetch the deep link.
     */
    private void saveLanguageChoice(String countryCode, String countryName, String mccCode, LanguageInfo languageInfo) {
        AnalyticsHelper.logEvent(getApplicationContext(),
                "event_choose_language_click",
                countryCode);

        // A null MCC code leaves any previously stored value in place.
        if (mccCode != null) {
            PrefsUtil.setStringPref(getApplicationContext(),
                    "common",
                    "key_login_mcc_code",
                    mccCode);
        }
        CountryProperty property = new CountryProperty();
        property.setCountryCode(countryCode);
        property.setCountryName(countryName);
        AppPreferences.setCountryProperty(this, property);
        // Mideast mode is switched on only for the "ar" language type and switched off for any
        // other.
        AppPreferences.setMideastMode("ar".equals(languageInfo.getLanguageType()));
        // A null or empty language type falls back to "en" for both the selected language and the
        // app language.
        PrefsUtil.setSelectLanguage(this, !TextUtils.isEmpty(languageInfo.getLanguageType()) ? languageInfo.getLanguageType() : "en");
        PrefsUtil.setSelectAppLanguage(this, !TextUtils.isEmpty(languageInfo.getLanguageType()) ? languageInfo.getLanguageType() : "en");

        BasePostListFragment.requestReportLanguage(getApplicationContext(),
                UserManager.getInstance(getApplicationContext()).getToken(),
                "choose_language");
        // The deep link lookup runs only when the screen was opened with the "from" extra set to
        // "guide_profile".
        if ("guide_profile".equals(fromPage)) {
            openDeepLinkProfile();
        }
    }

    private void initView() {
        searchEditText = (EditText) findViewById(R.id.search_edittext);
        // In a right-to-left locale the search text is forced right-to-left, so typed queries
        // align with the rest of the screen.
        if (AppPreferences.isRightToLeftLocale()) {
            searchEditText.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        ImageView clearButton = (ImageView) findViewById(R.id.search_clear);
        clearButton.setOnClickListener((view) -> clearSearch(view));

        searchEditText.setOnEditorActionListener((textView, actionId, event) ->
                onSearchAction(textView, actionId, event)
        );
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty query collapses every row and shows the whole list again; before the
                // first load countryList is null and only the clear button changes.
                if (editable.length() == 0) {
                    clearButton.setVisibility(View.GONE);
                    if (countryList != null) {
                        for (LanguageCountry item : countryList) {
                            item.setOpen(false);
                        }
                        countryAdapter.setData(countryList, true);
                    }
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    if (countryList != null) {
                        List<LanguageCountry> countries = new ArrayList<>();
                        for (LanguageCountry countryInfo : countryList) {
                            // Case-insensitive substring match on the country name only, using the
                            // default locale; for example, "in" keeps both "India" and
                            // "Argentina".
                            if (countryInfo.getCountry().toLowerCase().contains(editable.toString().toLowerCase())) {
                                countries.add(countryInfo);
                            }
                        }
                        // The filtered copy goes to the adapter while countryList itself is left
                        // whole for the next query.
                        countryAdapter.setData(countries, true);
                    }
                }
            }
        });
    }

    /**
     * Works only when ActivityMainPage holds a non-blank share type: it asks the server for the
     * "profile_page" action and stores it in ActivityMainPage.deepLinkAction; a failed request or
     * a not-ok result leaves that field unchanged.
     */
    private void openDeepLinkProfile() {
        String sharer = ActivityMainPage.shareType;
        if (!MimeTypeUtil.isBlank(sharer)) {
            CommonLiveApiImpl.getDeepLinkAction(sharer, "profile_page").subscribe(gsonResult -> {
                if (gsonResult.isOk()) {
                    ResultDeepLink data = (ResultDeepLink) gsonResult.data;
                    ActivityMainPage.deepLinkAction = data.action;
                }
            }, e -> e.printStackTrace());
        }
    }

    /**
     * Runs only on a non-empty list. With a saved country code, every row is collapsed and the row
     * whose code matches and whose languages include the saved language is opened; because the
     * break leaves only the inner loop, a later matching row overrides an earlier one's index.
     * With no saved country code, rows keep their open state and the list scrolls to the top.
     */
    private void scrollToSelectedCountry() {
        String countryCodeFromProperty = AppPreferences.getCountryProperty(getApplicationContext()).getCountryCode();
        String languageCode = PrefsUtil.getSelectLanguage(getApplicationContext(), "en");
        boolean hasSelectedCountry = false;
        int selectCountryIndex = 0;
        if (!TextUtils.isEmpty(countryCodeFromProperty)) {
            for (int i = 0; i < countryList.size(); ++i) {
                LanguageCountry languageCountry = countryList.get(i);
                languageCountry.setOpen(false);
                if (languageCountry.countryCode.equals(countryCodeFromProperty)) {
                    List<LanguageInfo> languageInfos = languageCountry.getLanguageInfos();
                    if (!CollectionUtils.isEmpty(languageInfos)) {
                        for (LanguageInfo languageInfo : languageInfos) {
                            if (languageCode.equals(languageInfo.getLanguageType())) {
                                selectCountryIndex = i;
                                hasSelectedCountry = true;
                                languageCountry.setOpen(true);
                                break;
                            }
                        }
                    }
                }
            }
        }
        countryAdapter.setData(countryList, false);
        // With no matching row the list scrolls back to the top.
        languageRecycler.scrollToPosition(hasSelectedCountry ? selectCountryIndex : 0);
    }

    private void clearSearch(View view) {
        searchEditText.setText("");
    }

    /**
     * Returns false so the keyboard's default handling still runs; a blank search shows a toast,
     * and a non-blank one needs nothing here because the TextWatcher already filters as the user
     * types.
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (MimeTypeUtil.isBlank(searchEditText.getText().toString())) {
                ToastUtil.showShortText(this, getString(2131756138));
            }
        }
        return false;
    }

    /**
     * Ignored once the activity is finishing. A null result returns before the progress bar is
     * hidden, and empty data leaves countryList as it was.
     */
    private void onCountryListResult(Gson_Result gsonResult) throws Exception {
        if (!isFinishing()) {
            if (gsonResult == null) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            // The response data is cast unchecked to a list of LanguageCountry.
            if (!CollectionUtils.isEmpty((List<LanguageCountry>) gsonResult.data)) {
                countryList = (List<LanguageCountry>) gsonResult.data;
                scrollToSelectedCountry();
            }
        }
    }
}
