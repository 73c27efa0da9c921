/*
 * Plain holder pairing an integer next index with a LatLng position.
 */
package com.pridavia.daegu.data.model;

import com.google.android.gms.maps.model.LatLng;

public class ArriveCheckPoint {
    // 다음으로 도착해야할 지점
    public int next;
    public LatLng latLng;
}
