package com.prilelor.mamu.lite;

/**
 * Marks a module item whose replies come back through the IModuleItem onOperate* callbacks.
 */
public interface OperateCallback {
}
