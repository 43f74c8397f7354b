package com.prilelor.mamu.lite.media.render;

/** Marks a filter that changes the picture (DiyFlow.isVisibleChanged asks for it). */
public interface FilterFlag {
}
