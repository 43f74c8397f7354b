/*
 * Defines how an Intent is built from a parsed URL and its scheme; implementations may return
 * null.
 */
package com.prilelor.livevoice.utils.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 通过Url生成目标的 Intent
 */
public interface SchemaIntentFactory {

    Intent createIntent(String schema, Uri uri, Context context);
}
