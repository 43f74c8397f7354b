/*
 * Declares an empty abstract class with no members.
 */
package com.prilelor.mamu.lite.ui.adatper;

public abstract class AdapterBase {
}
