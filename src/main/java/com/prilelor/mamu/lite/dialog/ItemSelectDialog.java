/*
 * UiBaseProxy subclass whose only behaviour is to return five fixed layout resource ids, with 0 in
 * the third slot.
 */
package com.prilelor.mamu.lite.dialog;

import android.app.Activity;

import com.prilelor.base.ui.UiBaseProxy;
import com.prilelor.base.ui.UiHost;

public class ItemSelectDialog extends UiBaseProxy {

    public ItemSelectDialog(Activity activity, UiHost host) {
        super(activity, host);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{2131493594, 2131493592, 0, 2131493593, 2131493595};
    }
}
