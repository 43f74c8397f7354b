/*
 * Keeps a single network callback in a shared list and checks whether the device has an active
 * network that reports itself available.
 */
package com.prilelor.rtm.util

import android.content.Context
import android.net.ConnectivityManager

import com.prilelor.rtm.base.NetWorkCallBack

object NetWorkUtils {

    private var mNetWorkCallbackList = ArrayList<NetWorkCallBack>()

    var delayCount = 0

    fun getNetWorkCallBackList(): List<NetWorkCallBack> = mNetWorkCallbackList


    /**
     * The list is cleared before adding, so it holds at most the latest callback, and removing
     * that one leaves it empty.
     */
    fun addNetWorkCallback(callBack: NetWorkCallBack) {
        mNetWorkCallbackList.clear()
        mNetWorkCallbackList.add(callBack)
    }

    fun removeNetWorkCallback(callBack: NetWorkCallBack) {
        mNetWorkCallbackList.remove(callBack)
    }

    /**
     * 网络判断
     */
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context, or no active network, falls through to return false.
        context?.apply {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null) {
                return networkInfo.isAvailable
            }
        }
        return false
    }
}
