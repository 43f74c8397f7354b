/*
 * Screen for entering a new topic's name and description. It opens directly in UI state 2,
 * inflates that state's layout and, once the state is reached, wires up the header, inputs and
 * buttons. The name is prefilled from the launching intent, and a counter shows the description
 * length out of 50. Done refuses an empty name with a toast. Otherwise it returns both fields as
 * extras with RESULT_OK on the intent the screen was started with.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.util.PasterListHelper;
import com.prilelor.video.R;

import lib.tracking.auto.click.ClickTracker;

import java.util.Locale;

public class ActivityAddNewTopic extends FragmentActivityBase {

    private EditText tagNameInput;
    private EditText tagDescInput;
    private TextView charCountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State 2 is the only state this activity builds itself; setupUiForState and
        // onUiStateDidChange both key on it, so all three must agree.
        setInitialState(2);
        setContentView(getSchemaView());

        PasterListHelper.setup(this);
    }

    @Override
    public View setupUiForState(int uiState) {
        if (uiState == 2) {
            // Inflated without a parent; every other state falls back to the base class.
            return getLayoutInflater().inflate(2131492895, null);
        }
        return super.setupUiForState(uiState);
    }

    @Override
    public void onUiStateDidChange(int fromUiState, int toUiState) {
        if (toUiState == 2) {

            View root = getView(2);

            TextView titleText = (TextView) root.findViewById(R.id.title_text);
            titleText.setText(R.string.s_7f11010e);

            ImageView backBtn = (ImageView) root.findViewById(R.id.header_left_btn_icon);
            backBtn.setImageResource(2131231018);
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    ActivityAddNewTopic.this.finish();
                }
            });

            tagNameInput = root.findViewById(R.id.tag_name_input);
            tagDescInput = root.findViewById(R.id.tag_desc_input);
            charCountView = root.findViewById(R.id.chars_count);
            // Locale.US keeps the digits in ASCII whatever the device locale; an empty description
            // shows 0/50 before any typing.
            charCountView.setText(String.format(Locale.US, "%d/50", tagDescInput.getText().toString().length()));

            // getStringExtra yields null when no name was passed, which leaves the field empty.
            tagNameInput.setText(getIntent().getStringExtra("EXTRA_TAG_NAME"));

            tagDescInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Recomputed from the whole text after every edit, e.g. typing "abc" shows
                    // 3/50.
                    charCountView.setText(String.format(Locale.US, "%d/50", s.toString().length()));
                }
            });

            root.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    // Clears only the name; the description is kept.
                    tagNameInput.setText("");
                }
            });

            root.findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    // Only emptiness is checked, so a name made of spaces is accepted.
                    if (tagNameInput.getText().toString().length() == 0) {
                        ToastUtil.showShortResId(getApplicationContext(), R.string.s_7f110391);
                    } else {
                        Intent intent = getIntent();
                        // Writes onto the launching intent, so any extras it arrived with go back
                        // to the caller along with the updated name and description.
                        intent.putExtra("EXTRA_TAG_NAME", tagNameInput.getText().toString());
                        intent.putExtra("EXTRA_TAG_DESC", tagDescInput.getText().toString());
                        ActivityAddNewTopic.this.setResult(RESULT_OK, intent);
                        ActivityAddNewTopic.this.finish();
                    }
                }
            });


        }
    }

    @Override
    public void onUiStateWillChange(int toUiState, int uiState) {

    }
}
