/*
 * Range failure subtype with no fields; callers tell it apart only by type.
 */
package com.prilelor.mamu.lite.util.http;

public final class HttpClient$HttpRangeOutOfBoundsException extends HttpClient$HttpRangeException {
}
