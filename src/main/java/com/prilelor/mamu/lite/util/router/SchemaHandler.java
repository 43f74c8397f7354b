/*
 * Contract shared by the registry and the per-scheme handlers: build an Intent for a URI of a
 * given scheme.
 */
package com.prilelor.mamu.lite.util.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public interface SchemaHandler {

    Intent createIntent(String scheme, Uri data, Context context);
}
