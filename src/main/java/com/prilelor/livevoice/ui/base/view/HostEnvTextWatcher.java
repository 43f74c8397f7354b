package com.prilelor.livevoice.ui.base.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * In the host editor (DialogHelper.showHostConfigDialog), the live environment name follows what is
 * typed as the API environment name.
 */
class HostEnvTextWatcher implements TextWatcher {

    private final EditText liveEnv;
    private final EditText apiEnv;

    HostEnvTextWatcher(EditText liveEnv, EditText apiEnv) {
        this.liveEnv = liveEnv;
        this.apiEnv = apiEnv;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        liveEnv.setText(apiEnv.getText().toString());
    }
}
