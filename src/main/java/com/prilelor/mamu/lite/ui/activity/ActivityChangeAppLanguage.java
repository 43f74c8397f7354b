/*
 * Lets the user choose between English and one region language, then stores the choice in
 * AppLanguagePrefs. onCreate labels the second radio button from the stored region code and checks
 * the button that matches the current app language. On save, applyLanguage writes a new language
 * only when the selection differs from the stored one. In that case it starts ActivityMainPage so
 * screens pick the language up. launch passes isLoginPage, and a change made from the login page
 * also sets changedFromLoginPage in AppLanguagePrefs.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.mamu.lite.R;

import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.ToastUtils;

public class ActivityChangeAppLanguage extends BaseActivity implements View.OnClickListener {

    private RadioButton englishButton, otherButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_app_language);

        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText(this.getString(R.string.app_language_title));

        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(this);

        englishButton = (RadioButton) findViewById(R.id.rb_english);
        otherButton = (RadioButton) findViewById(R.id.rb_local_language);

        // Region code, with "en" as the default; it decides only the second button's label, not
        // which button is checked.
        String str = AppPreferences.getSelectLanguage(this, "en");
        String language = "";

        if ("hi".equals(str)) {
            language = this.getString(R.string.language_hi);

        } else if ("MR".equals(str)) {
            language = this.getString(R.string.language_mr);

        } else if ("GJ".equals(str)) {
            language = this.getString(R.string.language_gj);

        } else if ("MJ".equals(str)) {
            language = this.getString(R.string.language_mj);

        } else if ("PZ".equals(str)) {
            language = this.getString(R.string.language_pz);

        } else if ("TG".equals(str)) {
            language = this.getString(R.string.language_tg);

        } else if ("TM".equals(str)) {
            language = this.getString(R.string.language_tm);

        } else if ("UD".equals(str)) {
            language = this.getString(R.string.language_ud);

        } else if ("KN".equals(str)) {
            language = this.getString(R.string.language_kn);

        } else if ("MY".equals(str)) {
            language = this.getString(R.string.language_my);

        } else if ("tr".equals(str)) {
            language = this.getString(R.string.language_tr);
        }
        // A code that matches none of the branches, including the default "en", leaves the label
        // as an empty string.
        otherButton.setText(language);

        // Any stored app language other than "en" checks the region button.
        if ("en".equals(AppPreferences.getSelectAppLanguage(getApplicationContext(), "en"))) {
            englishButton.setChecked(true);

        } else {
            otherButton.setChecked(true);
        }
    }

    private boolean applyLanguage() {
        String language = AppPreferences.getSelectAppLanguage(this, "en");
        boolean isChange = false;

        if (englishButton.isChecked()) {
            // Choosing English writes only when the stored language is not already "en".
            if (!"en".equals(language)) {
                isChange = true;
                AppPreferences.setSelectAppLanguage(this, "en");
            }

        } else if (otherButton.isChecked()) {
            // Choosing the region button writes only when the stored language is "en", and the
            // value written is the stored region code. For example, with region code "hi" and app
            // language "en", the app language becomes "hi" and isChange turns true.
            if ("en".equals(language)) {
                isChange = true;
                String str = AppPreferences.getSelectLanguage(getApplicationContext(), "en");
                AppPreferences.setSelectAppLanguage(this, str);
            }

        } else {
            // With neither button checked, nothing is saved and the screen stays open; onClick
            // then shows the select-language tip.
            return false;
        }

        // Only matters when the language actually changed.
        boolean isLoginPage = getIntent().getBooleanExtra("isLoginPage", false);

        if (isChange) {
            // 切换语言，需要重新刷新页面
            if (isLoginPage) {
                // 从登录页进入时做标记
                AppPreferences.changedFromLoginPage = true;
            }

            AppUtils.startNewTaskActivity(getApplicationContext(), ActivityMainPage.class);
        }
        // Reached for any checked button, so saving an unchanged choice simply closes the screen.
        this.finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.btn_save) {
            if (!applyLanguage()) {
                ToastUtils.show(getApplicationContext(), getString(R.string.select_language_tip));
            }
        }
    }

    /**
     * isLoginPage: true 表示从登录页面进入
     */
    public static void launch(Context context, boolean isLoginPage) {
        Intent intent = new Intent(context, ActivityChangeAppLanguage.class);
        // NEW_TASK lets callers start this screen from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isLoginPage", isLoginPage);
        context.startActivity(intent);
    }
}
