package com.prilelor.photo.diy;

/** What the cover editor hears from its stage when an item on it is chosen (DiyActivity.onStageSelected). */
public interface DiyStageListener {
}
