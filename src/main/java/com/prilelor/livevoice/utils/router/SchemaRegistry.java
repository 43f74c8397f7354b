/*
 * Sends Intent creation to a handler chosen by URL scheme, looking in the primary map first and
 * then in a fallback map. AppSchemaFactory fills the primary map through registerFactory in its
 * constructor.
 */
package com.prilelor.livevoice.utils.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过 schema 找到对应的schema handle 处理
 */
public class SchemaRegistry implements SchemaIntentFactory {

    private final Map<String, SchemaIntentFactory> factories = new HashMap<String, SchemaIntentFactory>();

    /**
     * Consulted only when the primary map has no entry for the scheme.
     */
    private final Map<String, SchemaIntentFactory> fallbackFactories = new HashMap<String, SchemaIntentFactory>();

    @Override
    public Intent createIntent(String schema, Uri uri, Context context) {
        final SchemaIntentFactory factory = findFactory(schema);

        if (factory == null) {
            // An unknown scheme throws instead of returning null; this includes a null scheme from
            // a URL that has none.
            throw new IllegalArgumentException("No factory for schema : " + schema);
        }

        return factory.createIntent(schema, uri, context);
    }

    protected final SchemaIntentFactory findFactory(String schema) {

        final SchemaIntentFactory factory = factories.get(schema);

        if (factory != null) return factory;

        return fallbackFactories.get(schema);
    }

    protected final void registerFactory(String schema, SchemaIntentFactory factory) {

        // Registering the same scheme again replaces the earlier handler.
        factories.put(schema, factory);
    }

}
