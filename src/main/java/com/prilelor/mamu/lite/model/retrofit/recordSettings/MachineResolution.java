/*
 * Plain data holder for one named machine's width and height, filled through its setters or by a
 * JSON mapper and read back through the getters.
 */
package com.prilelor.mamu.lite.model.retrofit.recordSettings;

public class MachineResolution {

    private String machineName;
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public String getMachineName() {
        return machineName;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Width and height are ints but are printed between single quotes like the name, e.g.
        // width='720'; the text is meant for logging only.
        return "MachineResolution{" +
                "machineName='" + machineName + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                '}';
    }
}
