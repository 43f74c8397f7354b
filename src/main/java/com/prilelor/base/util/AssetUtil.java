/*
 * Copies a folder of bundled assets, with its sub-folders, into a folder on disk. Each name listed
 * under the asset folder is either recursed into or streamed to a file of the same name under
 * destDir. One boolean reports the whole copy, and an IOException at any depth is logged and turns
 * the result false.
 */
package com.prilelor.base.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetUtil {

    /** Copies an assets folder (with its sub-folders) into a folder on disk; false when a file fails. */
    public static boolean copyAssets(Context context, String assetDir, String destDir) {
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(assetDir);
            // A null listing is taken as nothing to copy, so this returns true without creating
            // destDir.
            if (names == null) {
                return true;
            }
            // The result of mkdirs is not checked; if the folder is still missing, the
            // FileOutputStream below throws and the copy returns false.
            new File(destDir).mkdirs();
            for (String name : names) {
                String from = assetDir + "/" + name;
                String[] children = assets.list(from);
                // An entry that lists children is copied as a folder; any entry with no children
                // is opened as a file.
                if (children != null && children.length > 0) {
                    // The first sub-folder that fails stops the whole copy; files already written
                    // stay on disk.
                    if (!copyAssets(context, from, destDir + "/" + name)) {
                        return false;
                    }
                    continue;
                }
                // try-with-resources closes both streams even when a read or write throws.
                try (InputStream in = assets.open(from); OutputStream out = new FileOutputStream(new File(destDir, name))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            FileUtils.LogUtil.error("copyAssets " + assetDir + " failed: " + e.getMessage());
            return false;
        }
    }
}
