/*
 * Adds enum-keyed access to the config base: each ModuleConfigType becomes its ordinal and is
 * passed to the base get, save or saveAsync. GSON_CLASS_NAMES supplies the config class list.
 */
package com.prilelor.mamu.lite.model.config;

import android.content.Context;

import com.prilelor.base.model.ModuleConfigBase;
import com.prilelor.base.model.gson.IGsonConfig;
import com.prilelor.mamu.lite.ModuleNames;

public class ModuleConfig extends ModuleConfigBase implements ModuleNames {

    public ModuleConfig(Context context) {
        super(context);
    }

    /**
     * Reordering ModuleConfigType constants changes their ordinals and so which stored slot each
     * one reaches.
     */
    public final IGsonConfig get(ModuleConfigType index) {
        return get(index.ordinal());
    }

    @Override
    public String[] getConfigClasses() {
        return GSON_CLASS_NAMES;
    }

    public final void save(ModuleConfigType index, IGsonConfig config) {
        save(index.ordinal(), config);
    }

    public final void saveAsync(ModuleConfigType index, IGsonConfig config) {
        saveAsync(index.ordinal(), config);
    }
}
