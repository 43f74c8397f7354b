/*
 * Declares an abstract class with no members and no build logic.
 */
package com.prilelor.apisdk.utils;

public abstract class ApiRequestBuilder {
}
