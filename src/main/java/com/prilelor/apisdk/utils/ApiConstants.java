/*
 * Declares an abstract class with no members, so it holds nothing yet.
 */
package com.prilelor.apisdk.utils;

public abstract class ApiConstants {
}
