/*
 * Lazily created singleton around one PublishSubject. setLoad pushes true to whoever is subscribed
 * at that moment, and getLoad returns that same subject as an Observable, so a subscriber that
 * comes later misses earlier loads.
 */
package com.pridavia.daegu.ui.commoncourse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Tells that a RunningMapView's map (Google or Daum) is ready to be drawn on. Same pattern as
 * EventBusManager: no replay, delivered on the thread that calls setLoad.
 */
public class MapViewEventBus {

    private static MapViewEventBus mInstance;

    public static MapViewEventBus getInstance() {
        if (mInstance == null) {
            mInstance = new MapViewEventBus();
        }
        return mInstance;
    }

    private MapViewEventBus() {

    }

    private PublishSubject<Boolean> mLoad = PublishSubject.create();

    // 지도 로드 완료
    public void setLoad() {
        mLoad.onNext(true);
    }

    public Observable<Boolean> getLoad() {
        return mLoad;
    }
}
