package com.prilelor.photo.modules;

import android.content.Context;

import com.prilelor.base.model.IAttachable;
import com.prilelor.base.model.IObserver;
import com.prilelor.base.model.ModuleBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The video maker's module (module 6): it holds the making under way (its DiyFlow) and the topic
 * tag it is made for; the screens of a making attach to it as ModuleDiyObserver and hear when it
 * starts publishing or its cover is chosen.
 */
public class ModuleDiy extends ModuleBase implements IAttachable {

    private final List<ModuleDiyObserver> observers = new ArrayList<>();
    private DiyFlow diyFlow;
    private String tag;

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

    public DiyFlow diyFlow() {
        return diyFlow;
    }

    public void setDiyFlow(DiyFlow flow) {
        diyFlow = flow;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    private List<ModuleDiyObserver> observers() {
        synchronized (observers) {
            return new ArrayList<>(observers);
        }
    }

    /** The making starts publishing: its screens close. */
    public void notifyDiyStarting() {
        for (ModuleDiyObserver observer : observers()) {
            observer.onDiyStarting();
        }
    }

    public void notifyDiyCover(int count, boolean showRecomment, String source) {
        for (ModuleDiyObserver observer : observers()) {
            observer.onDiyCover(count, showRecomment, source);
        }
    }
}
