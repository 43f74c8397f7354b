/*
 * Adds getInstance2() to c_2; it returns f_2.l() and never reads the receiver.
 */
package app.util2

import app.util2.c_2
import app.util2.f_2

fun c_2.getInstance2(): f_2 =
    f_2.l()
