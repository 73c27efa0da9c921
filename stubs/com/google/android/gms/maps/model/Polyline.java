// Stand-in for the Google Maps SDK (com.google.android.gms.maps.model), written from this app's calls; not the SDK's code.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line on a map; getPoints() hands a copy, as the SDK does. */
public final class Polyline {
    private final List<Polyline> owner;
    private List<LatLng> points;
    private int color;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        // Width, joint type, geodesic, clickable and z-index from the options are dropped here,
        // while the SDK's polyline keeps and draws them.
        this.color = options.color;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void remove() {
        owner.remove(this);
    }
}
