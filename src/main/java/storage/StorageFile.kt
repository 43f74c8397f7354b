package storage

import android.os.Environment
import com.prilelor.livevoice.ui.LiveVoiceApplication
import java.io.File

/** Paths in the app's private storage: the external cache when mounted, else the internal one. */
object StorageFile {
    @JvmStatic
    fun getAbsolutePath(relativePath: String): String {
        val context = LiveVoiceApplication.getAppContext()
        val dir = (if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) context.externalCacheDir else null)
            ?: context.cacheDir
        return File(dir, relativePath).absolutePath
    }
}
