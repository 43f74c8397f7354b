/*
 * Application model that gives ModelBase its module class list and runs app startup in two phases.
 * init_1 initializes the application and the animation player. init_2 brings up the Facebook SDK
 * and the app and base initializers, then takes module 2 as the connection proxy, so module lookup
 * must already work at that point.
 */
package com.prilelor.mamu.lite.model;

import com.facebook.FacebookSdk;
import com.prilelor.base.model.IModule;
import com.prilelor.base.model.ModelBase;
import com.prilelor.base.model.ModuleConnProxy;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.startup.AppInitializer;
import com.prilelor.mamu.lite.ModuleNames;
import com.prilelor.uikit.svgaplayer.SvgaApplication;

public class AppModel extends ModelBase implements ModuleNames {

    public AppModel(LiveVoiceApplication app) {
        super(app);
    }

    /**
     * Forwards module.id to the int-based getModule inherited from ModelBase.
     */
    public final IModule getModule(ModuleNames.ModuleId module) {
        return getModule(module.id);
    }

    @Override
    public String[] getModuleClasses() {
        return MODULE_CLASS_NAMES;
    }

    @Override
    public void init_1() {
        LiveVoiceApplication.init(getApp());
        SvgaApplication.init(getApp());
    }

    @Override
    public void init_2() {
        FacebookSdk.sdkInitialize(getApp());
        AppInitializer.init(getApp());
        com.prilelor.base.startup.BaseInitializer.init();
        mConnProxy = (ModuleConnProxy) getModule(2);
    }

    @Override
    public void deinit() {

    }
}
