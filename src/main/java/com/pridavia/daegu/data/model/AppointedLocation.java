/*
 * Pairs a status text with a region list; the getters return the public fields unchanged, and
 * either can be null when not set.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

/**
 * Regions used to filter appointed courses. status is the text "OK" on success.
 */
public class AppointedLocation {
    public String status;
    public List<LocationList> routeLocation;

    public String getStatus() {
        return status;
    }

    public List<LocationList> getRouteLocation() {
        return routeLocation;
    }
}
