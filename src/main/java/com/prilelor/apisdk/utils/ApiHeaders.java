/*
 * Declares an abstract class with no members; it cannot be instantiated directly.
 */
package com.prilelor.apisdk.utils;

public abstract class ApiHeaders {
}
