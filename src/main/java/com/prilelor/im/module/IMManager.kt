/*
 * Provides a single lazily created IMManager over TIMManagerImpl. get builds it on the first call,
 * without any locking.
 */
package com.prilelor.im.module

import com.prilelor.im.model.tim.TIMManagerImpl

class IMManager : TIMManagerImpl() {

    companion object {
        private var mIMManager: IMManager? = null

        fun get(): IMManager {
            if (mIMManager == null) {
                mIMManager = IMManager()
            }
            return mIMManager!!
        }
    }
}
