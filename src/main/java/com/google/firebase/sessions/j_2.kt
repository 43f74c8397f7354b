/*
 * Hands out session records. a() advances a counter that starts at -1, so the first call reuses
 * the fixed id c and later calls get fresh generator ids with dashes removed and lowercased. c()
 * must follow at least one a(), since currentSession is lateinit.
 */
package com.google.firebase.sessions

import app.util2.c_2
import app.util2.n_2
import w7.l0_2
import w7.n0_2
import w7.y_2

class j_2(
    private val timeProvider: l0_2,
    private val uuidGenerator: n0_2
) {
    private val c: String = b()
    private var d = -1
    private lateinit var currentSession: y_2

    fun a(): y_2 {
        d++
        currentSession = y_2(
            if (d == 0) c else b(),
            c,
            d,
            timeProvider.a()
        )
        return c()
    }

    fun c(): y_2 {
        return currentSession
    }

    private fun b(): String {
        return uuidGenerator.next().toString().replace("-", "").lowercase()
    }

    companion object a_2 {
        fun a(): j_2 {
            return n_2.a(c_2.a).j(b_2::class.java).a()
        }
    }
}
