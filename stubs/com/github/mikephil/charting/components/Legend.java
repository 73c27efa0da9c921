// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** The chart's legend. The app only switches it off, so the stand-in draws none. */
public class Legend extends ComponentBase {
}
