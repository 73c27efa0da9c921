// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.animation;

/**
 * Animation phases a renderer scales its values by. The stand-in does not animate, so both phases
 * stay at 1 (everything fully drawn).
 */
public class ChartAnimator {

    /**
     * Never changes in this stub; the library's animate calls move both phases from 0 to 1.
     */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
