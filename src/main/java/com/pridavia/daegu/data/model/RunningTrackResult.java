/*
 * Bundles four views of one track, each passed in by the caller and kept by reference, not copied.
 */
package com.pridavia.daegu.data.model;

import com.google.android.gms.maps.model.LatLng;

import net.daum.mf.map.api.MapPoint;

import java.util.List;

/**
 * A run's track read back from its files: the raw file texts, the parsed points and the same path
 * as Google and Kakao map points. Callers pass null for the lists they do not build.
 */
public class RunningTrackResult {

    public List<String> details;
    public List<TrackItem> tracks;
    /**
     * latLngs and mapPoints describe the same path as LatLng and MapPoint values, so a caller that
     * draws with only one of those types can leave the other null.
     */
    public List<LatLng> latLngs;
    public List<MapPoint> mapPoints;

    /**
     * Any argument may be null, and the matching getter then returns null, so each list needs its
     * own null check.
     */
    public RunningTrackResult(List<String> details, List<TrackItem> tracks, List<LatLng> latLngs, List<MapPoint> mapPoints) {
        this.details = details;
        this.tracks = tracks;
        this.latLngs = latLngs;
        this.mapPoints = mapPoints;
    }

    public List<String> getDetails() {
        return details;
    }

    public List<TrackItem> getTracks() {
        return tracks;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    public List<MapPoint> getMapPoints() {
        return mapPoints;
    }
}
