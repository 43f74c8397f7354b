/*
 * The model's tables: which module class stands at which module id (ModelBase.getModule(id)), and
 * which settings class at which ModuleConfig slot.
 */
package com.prilelor.mamu.lite;

/**
 * Holds the lookup tables as interface constants, so implementers such as ConfigurableModuleItem
 * see them unqualified.
 */
public interface ModuleNames {

    /**
     * Each constant pairs a module id with a fully qualified class name. The ids are sparse: 0 to
     * 9, then 17, 46, 47, 57 and 70.
     */
    enum ModuleId {
        eModuleConfig(0, "com.prilelor.mamu.lite.model.config.ModuleConfig"),
        eModuleCache(1, "com.prilelor.mamu.lite.model.cache.ModuleCache"),
        eModuleConnProxy(2, "com.prilelor.base.model.ModuleConnProxy"),
        eModuleClipboard(3, "com.prilelor.mamu.lite.model.clipboard.ModuleClipboard"),
        eModulePlayer(4, "com.prilelor.photo.modules.ModulePlayer"),
        eModulePostMedia(5, "com.prilelor.mamu.lite.model.item.ModuleItem_PostMedia"),
        eModuleDiy(6, "com.prilelor.photo.modules.ModuleDiy"),
        eModuleDubs(7, "com.prilelor.mamu.lite.model.dubs.ModuleDubs"),
        eModuleMedia(8, "com.prilelor.mamu.lite.model.media.ModuleMedia"),
        eModulePostMoment(9, "com.prilelor.mamu.lite.model.item.ModuleItem_PostMoment"),
        eModuleGetUserInfoByUid(17, "com.prilelor.mamu.lite.model.item.ModuleItem_GetUserInfoByUid"),
        eModuleGetBlockUpdate(46, "com.prilelor.mamu.lite.model.item.ModuleItem_GetBlockUpdate"),
        eModuleGetBlockCheck(47, "com.prilelor.mamu.lite.model.item.ModuleItem_GetBlockCheck"),
        eModuleGetPostListSample(57, "com.prilelor.mamu.lite.model.item.ModuleItem_GetPostListSample"),
        eModulePostTopBannerList(70, "com.prilelor.mamu.lite.model.item.ModuleItem_PostTopBannerList");

        public final int id;
        final String className;

        ModuleId(int id, String className) {
            this.id = id;
            this.className = className;
        }

        static String[] classNames() {
            ModuleId[] all = values();
            // The array is sized from the last constant's id, so the last constant must keep the
            // largest id. With eModulePostTopBannerList at 70 there are 71 slots, and ids without
            // a constant stay null. Two constants with the same id would leave only the later
            // class name in that slot.
            String[] names = new String[all[all.length - 1].id + 1];
            for (ModuleId m : all) {
                names[m.id] = m.className;
            }
            return names;
        }
    }

    /** Module class names indexed by module id; null where an id has no module. */
    String[] MODULE_CLASS_NAMES = ModuleId.classNames();

    /** ModuleConfig slots, by ordinal: the index into GSON_CLASS_NAMES. */
    enum ModuleConfigType {
        /**
         * Order matters: a new slot needs its class name added to GSON_CLASS_NAMES at the same
         * position.
         */
        eModuleConfigOta,
        eModuleConfigRuntimes
    }

    /**
     * Kept parallel to ModuleConfigType: eModuleConfigOta maps to Gson_Ota and
     * eModuleConfigRuntimes to Gson_Runtimes.
     */
    String[] GSON_CLASS_NAMES = {
            "com.prilelor.mamu.lite.model.gson.Gson_Ota",
            "com.prilelor.mamu.lite.model.gson.Gson_Runtimes"
    };
}
