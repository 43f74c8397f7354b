package com.prilelor.base.model;

/**
 * Marker of the observers that the model, its modules and their items call back.
 */
public interface IObserver {
}
