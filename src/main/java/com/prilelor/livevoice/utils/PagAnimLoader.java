/*
 * Plays PAG animations in a PAGView from an asset, a local file or a URL; every path ends in the
 * same steps of loading the file, setting it as the composition, setting the repeat count and
 * starting playback. URLs go through a download cache, and playAuto picks between the asset and
 * URL paths.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;

import com.prilelor.apisdk.cachewebviewlib.utils.MD5Utils;
import com.prilelor.livevoice.ui.view.SPAView;
import com.prilelor.livevoice.utils.display.DownloadManager;
import com.prilelor.livevoice.utils.display.WebCachePreloader;

import java.io.File;

import okhttp3.ResponseBody;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import retrofit2.Response;

public class PagAnimLoader {
    public static void play(Context context, PAGView pagView, String animFile) {
        // play is playAsset with a repeat count of -1.
        playAsset(context, pagView, animFile, -1);
    }

    public static void playAsset(Context context, PAGView pagView, String animFile, int repeatCount) {
        PAGFile pagFile = PAGFile.Load(context.getAssets(), animFile);
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(repeatCount);
        pagView.play();
    }

    /**
     * Cached files live at cacheDir/mp4/<MD5 of url>. An existing file there is played directly;
     * otherwise it is downloaded under the same key. A failed download plays nothing; the listener,
     * if any, hears whether the file played.
     */
    public static void playNetwork(Context context, PAGView pagView, String url, int repeatCount, SPAView.LoadListener listener) {
        String key = MD5Utils.getMD5(url);
        // svgaDir holds the cached animation file itself, not a folder.
        File svgaDir = new File(context.getCacheDir().getAbsolutePath() + "/mp4/" + key);
        if (svgaDir.exists()) {
            playFile(context, pagView, svgaDir.getAbsolutePath(), repeatCount);
            // loadFinished is called right after play starts, before the animation has run.
            if (listener != null) listener.loadFinished();
        } else {
            WebCachePreloader.getInstance().downloadMp4(key, url, new DownloadManager.DownloadListener() {
                @Override
                public void downloadStart() {

                }

                @Override
                public void downloadFinish(String filePath, Response<ResponseBody> body) {
                    File file = new File(filePath);
                    // downloadFinish alone does not prove a file was written, so a missing file at
                    // filePath is reported as loadFailed.
                    if (file.exists()) {
                        playFile(context, pagView, file.getAbsolutePath(), repeatCount);
                        if (listener != null) listener.loadFinished();
                    } else if (listener != null) {
                        listener.loadFailed();
                    }
                }

                @Override
                public void downloading(float precent) {

                }

                @Override
                public void downloadFailed(String errorMsg) {
                    if (listener != null) listener.loadFailed();
                }
            });
        }

    }

    public static void playAuto(Context context, PAGView pagView, String fileName, boolean isAssets, int repeatCount, SPAView.LoadListener listener){
        // The listener is only passed on for network files; asset playback never calls it.
        if(isAssets){
            playAsset(context, pagView, fileName, repeatCount);
        }else{
            playNetwork(context, pagView, fileName, repeatCount, listener);
        }
    }

    public static void playFile(Context context, PAGView pagView, String svgaAnimFile, int repeatCount) {

        // The path is loaded as given; unlike playAsset it reads from the file system, not the
        // app's assets.
        PAGFile pagFile =  PAGFile.Load(svgaAnimFile);
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(repeatCount);
        pagView.play();
    }

}
