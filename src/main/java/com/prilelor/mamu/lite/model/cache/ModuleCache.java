/*
 * Registers as a ModuleBase that implements ConfigurableModuleItem; its constructor and onCreate
 * only pass their arguments to the base class and add no logic.
 */
package com.prilelor.mamu.lite.model.cache;

import android.content.Context;
import android.os.Handler;

import com.prilelor.base.model.ModuleBase;
import com.prilelor.mamu.lite.ConfigurableModuleItem;

public class ModuleCache extends ModuleBase implements ConfigurableModuleItem {

    public ModuleCache(Context appContext) {
        super(appContext);
    }

    @Override
    public void onCreate(Handler parentHandler, Handler finishHandler) {
        super.onCreate(parentHandler, finishHandler);
    }

}
