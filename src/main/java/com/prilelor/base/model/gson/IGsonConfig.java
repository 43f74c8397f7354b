package com.prilelor.base.model.gson;

import android.content.Context;

/**
 * One settings object that ModuleConfigBase keeps in preferences as JSON: it can give itself its
 * defaults, compare itself with a stored copy and be copied.
 */
public interface IGsonConfig extends Cloneable {
    boolean eqauls(Object obj);

    IGsonConfig defaultValue(Context ctx);

    Object clone();
}
