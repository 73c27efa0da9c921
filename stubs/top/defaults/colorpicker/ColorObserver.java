// Stand-in for colorpicker (top.defaults.colorpicker), written from this app's calls; not the library's code.
package top.defaults.colorpicker;

/** Told each time the picker's colour changes. */
public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
