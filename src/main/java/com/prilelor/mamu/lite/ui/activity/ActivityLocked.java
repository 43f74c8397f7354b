/*
 * Shows a locked-account screen. Model initialization switches to state 2, and the first entry
 * into that state sets the title to the app name, wires the back button and shows
 * ConfigStore.lockedUrl as an underlined link. A tap opens that URL with a VIEW intent, reading
 * ConfigStore again at click time.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.MimeTypeUtil;

import com.prilelor.mamu.lite.R;

public class ActivityLocked extends ActivityBase {

    private View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getSchemaView());
    }

    @Override
    public View setupUiForState(int state) {
        switch (state) {
            case 2:
                return getLayoutInflater().inflate(2131492938, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    public void onModelInitialized() {
        switchToState(2);
    }

    @Override
    public void onUiStateWillChange(int from, int to) {

    }

    @Override
    public void onUiStateDidChange(int from, int to) {
        if (to == 2) {
            // The null check ensures the views are wired only once.
            if (headerView == null) {
                headerView = getView(2);
                ((TextView)headerView.findViewById(com.prilelor.mamu.lite.R.id.title)).setText(getString(R.string.app_name));
                headerView.findViewById(2131296454).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                TextView link = headerView.findViewById(2131297517);
                // The text is set even when the URL is blank; the tap handler then does nothing.
                link.setText(ConfigStore.lockedUrl);
                // setFlags replaces every paint flag with underline alone, so anti-aliasing is
                // turned back on by the next line.
                link.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                link.getPaint().setAntiAlias(true);
                link.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is checked again on each tap, so a blank value never reaches
                        // Uri.parse.
                        if (!MimeTypeUtil.isBlank(ConfigStore.lockedUrl)) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(ConfigStore.lockedUrl));
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }
}
