/*
 * Holds the maximum recording length in seconds that the server returns.
 */
package com.prilelor.mamu.lite.model.retrofit.vippermission;

public class SecondData {

    private int maxSecond;

    public int getMaxSecond() {
        return maxSecond;
    }

    public void setMaxSecond(int maxSecond) {
        this.maxSecond = maxSecond;
    }
}
