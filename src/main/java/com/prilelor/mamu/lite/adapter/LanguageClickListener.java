/*
 * Captures one row's adapter, country, context, language and position when the row is bound. On a
 * tap it passes them, with the tapped view, to CountryAdapter.onLanguageSelected, which handles
 * the choice.
 */
package com.prilelor.mamu.lite.adapter;

import android.content.Context;
import android.view.View;

import com.prilelor.mamu.lite.model.retrofit.languagechoose.LanguageCountry;
import com.prilelor.mamu.lite.model.retrofit.languagechoose.LanguageInfo;

/** A language of the country list (CountryAdapter): a tap chooses that country and language. */
class LanguageClickListener implements View.OnClickListener {
    private final CountryAdapter adapter;
    private final LanguageCountry country;
    private final Context context;
    private final LanguageInfo language;
    /**
     * The position fixed when the row was bound; it is not updated if the list later shifts.
     */
    private final int position;

    LanguageClickListener(CountryAdapter adapter, LanguageCountry country, Context context, LanguageInfo language, int position) {
        this.adapter = adapter;
        this.country = country;
        this.context = context;
        this.language = language;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onLanguageSelected(country, context, language, position, view);
    }
}
