/*
 * Mutable position, size and screen dimensions shared by the manager, the view and the store.
 */
package com.prilelor.livevoice.ui.view.floatwindow;

public class FloatParams {
    public int x;
    public int y;
    public int width;
    public int height;
    public int screenWidth;
    public int screenHeight;
}
