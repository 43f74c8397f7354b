package com.prilelor.photo.modules;

import com.prilelor.base.model.IObserver;

/**
 * What the video maker's screens hear from ModuleDiy: a making starts, steps back, posts, has its
 * cover chosen, or is done.
 */
public interface ModuleDiyObserver extends IObserver {

    void onDiyStarting();

    void onDiyBack(int fromState);

    void onDiyPosting(Object musicDataObject);

    void onDiyCover(int count, boolean showRecomment, String source);

    void onDiyDone(String key, boolean isBlur);
}
