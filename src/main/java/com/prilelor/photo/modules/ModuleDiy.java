package com.prilelor.photo.modules;

import android.content.Context;

import com.prilelor.base.model.IAttachable;
import com.prilelor.base.model.IObserver;
import com.prilelor.base.model.ModuleBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The video maker's module (module 6): the screens of a making attach to it as ModuleDiyObserver.
 */
public class ModuleDiy extends ModuleBase implements IAttachable {

    private final List<ModuleDiyObserver> observers = new ArrayList<>();

    public ModuleDiy(Context context) {
        super(context);
    }

    @Override
    public void attach(IObserver observer) {
        if (!(observer instanceof ModuleDiyObserver)) {
            throw new RuntimeException("ModuleDiy attach with wrong observer!");
        }
        synchronized (observers) {
            if (!observers.contains(observer)) {
                observers.add((ModuleDiyObserver) observer);
            }
        }
    }

    @Override
    public void detach(IObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }
}
