/*
 * Callback the clipboard invokes with a name and its new value.
 */
package com.prilelor.mamu.lite.model.clipboard;

import com.prilelor.base.model.IObserver;

public interface ModuleClipboardObserver extends IObserver {
    void onClipboardDataChanged(String name, Object data);
}
