/*
 * Declares a component interface whose five accessors expose session objects. It also declares a
 * builder that takes the app context, the Firebase app, two coroutine contexts and two other
 * values before build(), and a companion of static providers. The providers create two preferences
 * DataStores that recover from corruption by logging a warning and starting over with empty
 * preferences. They also hand out the fixed instances m0.a and o0_2.a.
 */
package com.google.firebase.sessions

import android.content.Context
import android.util.Log
import kotlin.coroutines.CoroutineContext
import w7.a0_2
import w7.l0_2
import w7.m0
import w7.m_2
import w7.n0_2
import w7.o0_2
import w7.u_2
import w7.v_2

interface b_2 {
    fun a(): j_2

    fun b(): a8.i_2

    fun c(): i_2

    fun d(): m_2

    fun e(): h_2

    interface a_2 {
        fun a(value: m7.b_2): a_2

        fun b(firebaseApp: i6.f_2): a_2

        fun build(): b_2

        fun c(value: n7.e_2): a_2

        fun d(coroutineContext: CoroutineContext): a_2

        fun e(coroutineContext: CoroutineContext): a_2

        fun f(appContext: Context): a_2
    }

    interface b_3 {
        companion object a_2 {
            fun a(firebaseApp: i6.f_2): w7.b_2 {
                return a0_2.a.b(firebaseApp)
            }

            // Settings DataStore; on corruption the file is replaced with empty preferences
            fun b(appContext: Context): v0.h_2<z0.f_2> {
                // The file is resolved lazily by the lambda from the app context and the name from
                // v_2.a.b(). The sessions store below differs only in its log text and in taking
                // the name from v_2.a.a().
                return z0.e_2.c(
                    z0.e_2.a,
                    w0.b_2 { ex: v0.c_2 ->
                        Log.w("FirebaseSessions", "CorruptionException in settings DataStore in " + u_2.a.e() + ".", ex)
                        z0.g_2.a()
                    },
                    null,
                    null,
                    { y0.b_2.a(appContext, v_2.a.b()) },
                    6,
                    null
                )
            }

            // Sessions DataStore; on corruption the file is replaced with empty preferences
            fun c(appContext: Context): v0.h_2<z0.f_2> {
                return z0.e_2.c(
                    z0.e_2.a,
                    w0.b_2 { ex: v0.c_2 ->
                        Log.w("FirebaseSessions", "CorruptionException in sessions DataStore in " + u_2.a.e() + ".", ex)
                        z0.g_2.a()
                    },
                    null,
                    null,
                    { y0.b_2.a(appContext, v_2.a.a()) },
                    6,
                    null
                )
            }

            fun d(): l0_2 {
                return m0.a
            }

            fun e(): n0_2 {
                return o0_2.a
            }
        }
    }
}
