/*
 * Declares an empty abstract class with no fields, methods or constants.
 */
package com.prilelor.apisdk.utils;

public abstract class ApiErrorCodes {
}
