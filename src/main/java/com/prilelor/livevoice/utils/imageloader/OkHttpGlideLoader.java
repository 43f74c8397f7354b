/*
 * Glide model loader that fetches each GlideUrl through an OkHttp Call.Factory instead of Glide's
 * default HTTP stack. Glide asks the nested Factory to build loaders, and each loader hands every
 * URL to a new OkHttpFetcher that makes the request. The no-argument Factory constructor builds
 * one process-wide client with FunDns resolution and HttpEventListener events. Every factory made
 * that way shares that client.
 */
package com.prilelor.livevoice.utils.imageloader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.prilelor.apisdk.dns.FunDns;
import com.prilelor.livevoice.utils.retrofit.HttpEventListener;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpGlideLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory callFactory;

    public OkHttpGlideLoader(@NonNull Call.Factory callFactory){
        this.callFactory = callFactory;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl glideUrl, int width, int height, @NonNull Options options) {
        // The GlideUrl serves both as the cache key and as the fetcher's input, so Glide caches
        // the image under the URL.
        return new LoadData<>(glideUrl, new OkHttpFetcher(callFactory, glideUrl));
    }

    @Override
    public boolean handles(@NonNull GlideUrl glideUrl) {
        // Claims every GlideUrl, so this loader serves all URL models it is registered for.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream>{

        private final Call.Factory callFactory;
        /**
         * The field is volatile so the double-checked locking below cannot hand another thread a
         * client that is only partly built.
         */
        private static volatile Call.Factory sharedClient;

        public Factory(){
            this(createClient());
        }

        // Lazily builds one shared OkHttp client using the app's DNS and event listener
        private static Call.Factory createClient(){
            if (sharedClient == null){
                synchronized (Factory.class){
                    // Checked again under the lock because two threads may both have passed the
                    // first check; without it, a second client would be built.
                    if (sharedClient == null){
                        sharedClient = new OkHttpClient.Builder()
                                .eventListenerFactory(HttpEventListener.FACTORY)
                                .dns(new FunDns())
                                .build();
                    }
                }
            }
            return sharedClient;
        }

        public Factory(@NonNull Call.Factory callFactory){
            this.callFactory = callFactory;
        }

        /**
         * Releases nothing: the static client stays for the life of the process.
         */
        @Override
        public void teardown() {

        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpGlideLoader(callFactory);
        }
    }
}
