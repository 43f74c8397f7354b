/*
 * IOException subtype outside the range hierarchy, holding no message or fields.
 */
package com.prilelor.mamu.lite.util.http;

import java.io.IOException;

public final class HttpClient$ResponseCodeNotSupportedException extends IOException {
}
