/*
 * Common checked exception type for HTTP range failures, carrying no state.
 */
package com.prilelor.mamu.lite.util.http;

import java.io.IOException;

public class HttpClient$HttpRangeException extends IOException {
}
