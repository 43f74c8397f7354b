package com.prilelor.mamu.lite;

/**
 * A part that reads or writes the app's settings through ModuleConfig (module 0).
 */
public interface ConfigurableModuleItem extends ModuleNames {

    /** The ModuleConfig slots, under the names the items use. */
    interface ConfigKey {
        ModuleConfigType eModuleConfigOta = ModuleConfigType.eModuleConfigOta;
    }
}
