/*
 * Maps scheme strings to handlers and passes Intent creation to the handler found for the scheme.
 * Lookups try the registered map first, then defaultFactories.
 */
package com.prilelor.mamu.lite.util.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class SchemaRegistry implements SchemaHandler {

    private final Map<String, SchemaHandler> factories = new HashMap<>();
    private final Map<String, SchemaHandler> defaultFactories = new HashMap<>();

    @Override
    public Intent createIntent(String scheme, Uri data, Context context) {
        SchemaHandler factory = findFactory(scheme);
        if (factory != null) {
            return factory.createIntent(scheme, data, context);
        }
        // An unknown or null scheme throws instead of returning null; ActionRouter.getActionIntent
        // catches this and returns null.
        throw new IllegalArgumentException("No factory for schema : " + scheme);
    }

    protected final SchemaHandler findFactory(String scheme) {
        SchemaHandler factory = factories.get(scheme);
        return factory != null ? factory : defaultFactories.get(scheme);
    }

    /**
     * Registering the same scheme again replaces the earlier handler.
     */
    protected final void registerFactory(String schema, SchemaHandler factory) {
        factories.put(schema, factory);
    }
}
