/*
 * Range failure subtype, catchable together with its siblings as HttpClient$HttpRangeException.
 */
package com.prilelor.mamu.lite.util.http;

public final class HttpClient$RangeNotSupportedException extends HttpClient$HttpRangeException {
}
