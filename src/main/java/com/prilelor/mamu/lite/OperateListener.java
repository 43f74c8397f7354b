package com.prilelor.mamu.lite;

/**
 * Marks a module item that lists pages of results for its observers.
 */
public interface OperateListener {
}
