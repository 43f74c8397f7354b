package com.prilelor.livevoice.utils;

/**
 * The name many views use for {@link GlideImageLoader}'s loaders.
 */
public class ImageLoader extends GlideImageLoader {
}
