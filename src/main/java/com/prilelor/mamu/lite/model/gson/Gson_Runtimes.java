/*
 * Runtime settings holding a feature-disabled flag, media center tab index, camera facing and two
 * int values, reshape and skin. Like Gson_Ota, it provides field-wise eqauls, an in-place
 * defaultValue and clone through IGsonConfig.
 */
package com.prilelor.mamu.lite.model.gson;

import android.content.Context;

import com.prilelor.base.model.gson.IGsonConfig;
import com.prilelor.mamu.lite.ModuleNames;

public class Gson_Runtimes implements IGsonConfig, ModuleNames {
    public boolean functionDisabled;
    /** media center tab index*/
    public int mediaCenterTab;
    /**
     * camera default switch. 1:front 2: rear
     */
    public int cameraFacing;
    public int reshape;
    public int skin;

    @Override
    public boolean eqauls(Object obj) {
        boolean ret = false;
        if (obj != null && (obj instanceof Gson_Runtimes)) {
            Gson_Runtimes run = (Gson_Runtimes) obj;

            // The trailing true leaves the result unchanged; a new field needs its own comparison
            // added to this chain.
            ret = (functionDisabled == run.functionDisabled) &&
                    (cameraFacing == run.cameraFacing) &&
                    (mediaCenterTab == run.mediaCenterTab) &&
                    (reshape == run.reshape) &&
                    (skin == run.skin) &&
                    true;
        }
        return ret;
    }

    /**
     * Sets only cameraFacing to 1 (front), reshape to 2 and skin to 3, then returns this;
     * functionDisabled and mediaCenterTab keep whatever values they already had.
     */
    @Override
    public IGsonConfig defaultValue(Context ctx) {
        this.cameraFacing = 1;
        this.reshape = 2;
        this.skin = 3;
        return this;
    }

    @Override
    public Object clone() {
        Gson_Runtimes obj = null;
        try {
            obj = (Gson_Runtimes) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Prints only functionDisabled, cameraFacing and mediaCenterTab; reshape and skin do not
     * appear.
     */
    @Override
    public String toString() {
        return "{ Gson_Runtimes: functionDisabled:" + functionDisabled + "cameraFacing:" +
                cameraFacing + ", mediaCenterTab:" + mediaCenterTab + " }";
    }

}
