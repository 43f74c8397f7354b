/*
 * Holds one public static flag, false until some code sets it.
 */
package com.prilelor.livevoice.utils.logging;

public class LogSwitch {

    public static boolean enabled;
}
