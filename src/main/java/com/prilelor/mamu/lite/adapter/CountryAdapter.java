/*
 * Shows a list of countries, each of which can expand to show radio buttons for its languages.
 * Which language is chosen lives in checkedStates rather than in the views. setData fills it by
 * one of two initial rules, and onBindViewHolder rebuilds the buttons from it on every bind. A
 * click picks exactly one language by clearing every key and setting one, then reports it to the
 * LanguageChooseListener. Outside the "guide_profile" page, a country whose region differs from
 * the user's cannot be picked and a region dialog is shown instead.
 */
package com.prilelor.mamu.lite.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.base.AppBase;
import com.prilelor.base.ui.LocaleContextWrapper;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.retrofit.languagechoose.LanguageCountry;
import com.prilelor.mamu.lite.model.retrofit.languagechoose.LanguageInfo;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;
import com.prilelor.mamu.lite.ui.activity.ConfigStore;
import com.prilelor.uikit.util.KeyWordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    private List<LanguageCountry> countries = new ArrayList<>();

    /**
     * Key is language type plus country code, so "en" with "US" gives "enUS". Binding unboxes the
     * stored Boolean, so every language shown must already have a key from setData.
     */
    private HashMap<String, Boolean> checkedStates = new HashMap<>();

    private LayoutInflater inflater;

    private LanguageChooseListener listener;

    private String pageSource;

    public CountryAdapter(String pageSource, LanguageChooseListener listener) {
        this.listener = listener;
        this.pageSource = pageSource;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(2131493292, null);
        return new CountryViewHolder(v);
    }

    /**
     * Copies the new list, then computes the initial checks by the device rule or the
     * open-countries rule; keys from earlier data stay in the map.
     */
    public void setData(List<LanguageCountry> countries, boolean isDeviceLanguage) {
        this.countries.clear();
        this.countries.addAll(countries);
        if (isDeviceLanguage) {
            selectDeviceCountry();
        } else {
            selectOpenCountries();
        }
        notifyDataSetChanged();
    }

    /**
     * Only languages of expanded (open) countries can start checked, and each match is reported to
     * the listener. A match is either the system language containing the language type, so "zh-CN"
     * matches "zh", or the saved selection, which defaults to "en". Several entries can end up
     * checked, so the listener may be called more than once.
     */
    private void selectOpenCountries() {
        for (LanguageCountry country : countries) {
            for (LanguageInfo language : country.getLanguageInfos()) {
                if (country.isOpen()) {
                    //如果首开语言中带有系统语言则匹配系统语言
                    if (!TextUtils.isEmpty(LocaleContextWrapper.systemLanguage) && language != null && !TextUtils.isEmpty(language.getLanguageType()) && LocaleContextWrapper.systemLanguage.contains(language.getLanguageType())) {
                        // With a system language of exactly "ar", a country counts only if its mcc
                        // equals the SIM's country prefix. For example, a prefix of "424" against
                        // a country mcc of "420" leaves that entry unchecked.
                        if ("ar".equals(LocaleContextWrapper.systemLanguage) && !DebugLog.getSimCountryPrefix().equals(country.getMcc()))  {
                            checkedStates.put(language.getLanguageType() + country.countryCode, false);
                            continue;
                        }
                        if (listener != null) {
                            listener.onLanguageChosen(language, country.getCountry(), country.countryCode, country.getMcc(), 0);
                        }
                        checkedStates.put(language.getLanguageType() + country.countryCode, true);
                    } else if (language.getLanguageType().equals(AppPreferences.getSelectLanguage(AppBase.getInstance(), "en"))) {
                        checkedStates.put(language.getLanguageType() + country.countryCode, true);
                        if (listener != null) {
                            listener.onLanguageChosen(language, country.getCountry(), country.countryCode, country.getMcc(), 0);
                        }
                    } else {
                        checkedStates.put(language.getLanguageType() + country.countryCode, false);
                    }
                } else {
                    checkedStates.put(language.getLanguageType() + country.countryCode, false);
                }
            }
        }
    }

    /**
     * Checks only a language whose country code equals the device-property country and whose type
     * equals the saved language (default "en"); every other entry is set false.
     */
    private void selectDeviceCountry() {
        for (LanguageCountry country : countries) {
            for (LanguageInfo language : country.getLanguageInfos()) {
                if (country.countryCode.equals(AppPreferences.getCountryCodeFromProperty(AppBase.getInstance()))
                        && language.getLanguageType().equals(AppPreferences.getSelectLanguage(AppBase.getInstance(), "en"))) {
                    checkedStates.put(language.getLanguageType() + country.countryCode, true);
                    if (listener != null) {
                        listener.onLanguageChosen(language, country.getCountry(), country.countryCode, country.getMcc(), 0);
                    }
                } else {
                    checkedStates.put(language.getLanguageType() + country.countryCode, false);
                }
            }
        }
    }

    /**
     * Undoes a check in a country outside the user's region unless on "guide_profile"; the click
     * handler shows the dialog. Binding attaches this listener before applying the stored check,
     * so such a stored check is undone on bind too.
     */
    private void onRadioCheckedChanged(LanguageCountry country, Context context, CompoundButton buttonView, boolean isChecked) {
        if (country.region != UserManager.getInstance(context).mRegion && !"guide_profile".equals(pageSource)) {
            buttonView.setChecked(false);
            return;
        }
    }

    /**
     * On a region mismatch, shows a dialog naming the saved country and the tapped one, and
     * changes nothing else.
     */
    private void onLanguageClicked(LanguageCountry country, Context context, LanguageInfo language, int position, View view) {
        if (country.region != UserManager.getInstance(context).mRegion && !"guide_profile".equals(pageSource)) {
            String originCountryName = AppPreferences.getCountryProperty(context).getCountryName();
            String currentCountryName = country.getCountry();
            showRegionDialog((Activity) context, originCountryName, currentCountryName);
            return;
        }
        
        // Clearing before setting leaves exactly one key true after a click, which makes the
        // choice single across all countries, not just within one RadioGroup.
        clearSelection();
        checkedStates.put(language.getLanguageType() + country.countryCode, true);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onLanguageChosen(language, country.getCountry(), country.countryCode, country.getMcc(), position);
        }
    }

    /**
     * The expanded flag lives on the model, so it survives rebinds and drives the arrow icon,
     * content visibility and divider.
     */
    private void toggleCountry(LanguageCountry country, int position, View view) {
        country.setOpen(!country.isOpen());
        notifyItemChanged(position);
    }

    private void showRegionDialog(Activity context, String originCountryName, String currentCountryName) {

        View view = context.getLayoutInflater().inflate(2131493057, null);

        TextView contentText = view.findViewById(R.id.content);

        List<String> textList = new ArrayList<>();
        textList.add(originCountryName);
        textList.add(currentCountryName);

        // Both country names are drawn bold in the highlight colour inside the formatted message.
        contentText.setText(KeyWordUtil.INSTANCE.matchTextsToNewColorAndBold(
                Color.parseColor("#ffc000"),
                String.format(context.getString(2131755956), originCountryName, currentCountryName),
                textList)
        );

        Dialog dialog = DialogHelper.createCenteredDialog(context, view, 0, 0);
        dialog.getWindow().setBackgroundDrawableResource(2131232232);

        AndroidUtils.showDialogSafely(dialog, context);

        view.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();
        });

        view.findViewById(R.id.delete).setOnClickListener(v -> {
            // Uses the in-app web page when the feedback flag (default true) is set or no external
            // feedback link is configured; the page falls back to a built-in address when the main
            // page has none. Otherwise the configured link is opened with ACTION_VIEW.
            if (PrefsUtil.getCanFeedback(context.getApplicationContext(), true) || MimeTypeUtil.isBlank(
                ConfigStore.feedbackLink)) {
                ActivityWebViewNormal.start(context, MimeTypeUtil.isBlank(ActivityMainPage.sFeedbackHomeUrl) ? "https://cdn.app.example/fe-feedback/index.html" : ActivityMainPage.sFeedbackHomeUrl,
                    context.getString(2131756193),
                    "false");
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(ConfigStore.feedbackLink));
                context.startActivity(intent);
            }
            dialog.dismiss();
        });
    }

    /**
     * Only replaces values of existing keys, which is not a structural change to the HashMap, so
     * iterating keySet does not throw ConcurrentModificationException. It adds no keys and does
     * not refresh, so callers must notify.
     */
    public void clearSelection() {
        for (String key : checkedStates.keySet()){
            checkedStates.put(key, false);
        }
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        if(countries.size() > position) {
            Context context = holder.itemView.getContext();

            LanguageCountry country = countries.get(position);
            
            if(country != null) {
                holder.countryName.setText(country.getCountry());
                GlideImageLoader.loadFallbackView(context, country.nationalFlag, holder.flag);
                if(country.isOpen()) {
                    holder.content.setVisibility(View.VISIBLE);
                    holder.arrow.setImageResource(2131232421);
                } else {
                    holder.content.setVisibility(View.GONE);
                    holder.arrow.setImageResource(2131231100);
                }

                // The divider is hidden under the last row and under an expanded country.
                if(position == getItemCount() - 1 || country.isOpen()) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }

                // Rebuild the language buttons on every bind so checks and clicks follow the current data
                {
                    holder.languageGroup.setTag(position);
                    // A recycled holder still holds the previous row's buttons, so they are
                    // removed before this country's are added.
                    holder.languageGroup.removeAllViews();

                    // Converted from dp, so at density 3 the margin is 51px and the row height is
                    // 144px.
                    int marginHorizontal = ScreenUtils2.dpToPx(context, 17);

                    int fixedHeight = ScreenUtils2.dpToPx(context, 48);
                    for (LanguageInfo language : country.getLanguageInfos()) {
                        RadioButton radioButton = new RadioButton(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                        );
                        params.height = fixedHeight;
                        params.setMarginStart(marginHorizontal);
                        params.setMarginEnd(marginHorizontal);
                        radioButton.setButtonDrawable(2131231007);
                        radioButton.setLayoutParams(params);
                        radioButton.setText("    " + country.getCountry()+ "——" + language.getLocalLang() + "(" + language.getCommonLang() + ")" + "    ");
                        radioButton.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                        radioButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                        radioButton.setOnCheckedChangeListener((compoundButton, b) -> onRadioCheckedChanged(country, context, compoundButton, b));
                        // Clicks go to LanguageClickListener, which gets this adapter, the
                        // country, the language and the row position.
                        radioButton.setOnClickListener(new LanguageClickListener(this, country, context, language, position));

                        holder.languageGroup.addView(radioButton);
                        // Checked after the change listener is attached and the button is in the
                        // group, so onRadioCheckedChanged runs for this initial state as well.
                        radioButton.setChecked(checkedStates.get(language.getLanguageType() + country.countryCode));
                    }
                }

                holder.toggleButton.setOnClickListener((v) -> {
                    toggleCountry(country, position, v);
                });
            }

        }
    }

    /**
     * Public entry point for a language click, forwarding to the region check and the
     * single-selection logic.
     */
    public void onLanguageSelected(LanguageCountry country, Context context, LanguageInfo language, int position, View view) {
        onLanguageClicked(country, context, language, position, view);
    }

    public interface LanguageChooseListener {

        void onLanguageChosen(LanguageInfo language, String country, String countryCode, String mcc, int position);
    }

    /**
     * Looks up each row's views once, when the row is inflated.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {

        private View content;

        private TextView countryName;

        private ImageView arrow;

        private ImageView flag;

        private View divider;

        private View toggleButton;

        private RadioGroup languageGroup;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            countryName = itemView.findViewById(2131296794);
            arrow = itemView.findViewById(R.id.arrow);
            divider = itemView.findViewById(R.id.divider);
            toggleButton = itemView.findViewById(R.id.toggle);
            languageGroup = itemView.findViewById(R.id.languages);
            flag = itemView.findViewById(R.id.icon);
        }
    }

}
