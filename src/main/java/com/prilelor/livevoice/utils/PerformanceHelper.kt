/*
 * Builds a JSON snapshot of system memory from ActivityManager and of this process's Java heap
 * from Runtime. Each call to get creates a new helper that holds the application context.
 */
package com.prilelor.livevoice.utils

import android.app.ActivityManager
import android.content.Context
import com.google.gson.Gson

/** The device's memory state that a web page asks for (getAppPerformance), as JSON. */
class PerformanceHelper private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun get(context: Context?): PerformanceHelper =
            PerformanceHelper(context!!.applicationContext)
    }

    fun getReport(): String {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        val runtime = Runtime.getRuntime()
        val report = LinkedHashMap<String, Any>()
        report["totalMem"] = info.totalMem
        report["availMem"] = info.availMem
        report["lowMemory"] = info.lowMemory
        // Heap in use is the allocated heap minus its free part, in bytes; 64 MB allocated with 16
        // MB free gives 48 MB.
        report["heapUsed"] = runtime.totalMemory() - runtime.freeMemory()
        report["heapMax"] = runtime.maxMemory()
        return Gson().toJson(report)
    }
}
