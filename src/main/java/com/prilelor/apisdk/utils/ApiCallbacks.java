/*
 * Declares an abstract class with no members and no callback types.
 */
package com.prilelor.apisdk.utils;

public abstract class ApiCallbacks {
}
