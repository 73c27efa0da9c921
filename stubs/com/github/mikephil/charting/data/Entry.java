// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.data;

/** One data point: its position on the x axis and its value. */
public class Entry {

    private float x;
    private float y;

    /**
     * This stub has no setters, so x and y stay as constructed; the library's Entry has setX and
     * setY.
     */
    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
