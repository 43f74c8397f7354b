/*
 * Declares an empty abstract class; it contains no parsing code.
 */
package com.prilelor.apisdk.utils;

public abstract class ApiResponseParser {
}
