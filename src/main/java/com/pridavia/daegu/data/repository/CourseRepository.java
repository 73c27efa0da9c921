/*
 * Holds the live state of the course being recorded in memory only, so it is lost when the process
 * ends. Producers push location, time, distance, accuracy, altitude, speed, cadence and flag
 * values into RxJava PublishSubjects, and screens subscribe through the getters. Running totals
 * for time and distance sit beside the subjects so they can also be read directly. Recorded points
 * build up in trackItemList until clearTrackItemList or clearData empties it. Changes to the start
 * time, and clearData, are also posted as a ServiceStartEvent through EventBusManager.
 */
package com.pridavia.daegu.data.repository;

import android.location.Location;

import com.pridavia.daegu.data.model.ServiceStartEvent;
import com.pridavia.daegu.data.model.TrackItem;
import com.pridavia.daegu.utils.EventBusManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CourseRepository {

    //Store data in the foreground and use it without db storage/write/read!!
    //If the app is completely terminated, the data disappears.

    private static class LazyHolder {
        /**
         * Created when LazyHolder is first loaded, which happens on the first getInstance call;
         * class initialisation makes this the one shared instance without explicit locking.
         */
        public static final CourseRepository INSTANCE = new CourseRepository();
    }

    public static CourseRepository getInstance() { return LazyHolder.INSTANCE; }


    /**
     * Ordered list of recorded points, appended by addTrackItem and setTrackItemList and emptied
     * by clearTrackItemList and clearData.
     */
    private List<TrackItem> trackItemList = new ArrayList<>();
    /**
     * Every stream is a PublishSubject, so a subscriber gets only the values emitted after it
     * subscribes; a screen that subscribes late must read the stored totals to show the current
     * state.
     */
    private PublishSubject<Long> elapsedrealtime = PublishSubject.create();
    private PublishSubject<Location> loc = PublishSubject.create();
    private PublishSubject<Long> time = PublishSubject.create();
    private PublishSubject<Float> distance = PublishSubject.create();
    private PublishSubject<Float> accuracy = PublishSubject.create();
    private PublishSubject<Double> altitude = PublishSubject.create();
    private PublishSubject<Float> speed = PublishSubject.create();
    private PublishSubject<Integer> currentCadence = PublishSubject.create();

    private PublishSubject<Boolean> mock = PublishSubject.create();
    private PublishSubject<Boolean> landmark = PublishSubject.create();

    private Long startTime = 0L;
    private Long startElapsedRealTime = 0L;
    private Long totalTime = 0L;
    /**
     * Public and mutable, so code outside the class can change the total without emitting on the
     * distance stream.
     */
    public Float totalDistance = 0F;

    // increment is truncated to whole units before being added
    public void addDistance(float increment) {
        // Example: a total of 10.0 with an increment of 2.7 adds 2 and emits 12.0, so any fraction
        // of each increment is dropped.
        totalDistance += (long) increment;
        distance.onNext(totalDistance);
    }

    public void addDistance2(float increment) {
        // Keeps the fraction: a total of 10.0 with an increment of 2.7 emits 12.7.
        totalDistance += increment;
        distance.onNext(totalDistance);
    }

    public Float getTotalDistance() { return totalDistance; }

    public Observable<Float> getDistance() {
        return distance;
    }

    public void addTrackItem (Location loc, Float speed, Long time, Float currentDistance) {
        TrackItem trackItem = new TrackItem(loc, speed, time, currentDistance);
        trackItemList.add(trackItem);
    }

    public void addTrackItem (TrackItem trackItem) {
        trackItemList.add(trackItem);
    }

    public void setLoc(Location loc) {
        this.loc.onNext(loc);
    }

    public void setTime(long time) {
        this.totalTime = time;
        this.time.onNext(time);
    }

    public void setAltitude(Double altitude) {
        this.altitude.onNext(altitude);
    }

    public void setSpeed(Float speed) {
        this.speed.onNext(speed);
    }

    public Observable<Long> getTime() {
        return time;
    }

    public Long getTotalTime() {
        return totalTime;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy.onNext(accuracy);
    }

    public void setMock(Boolean b) {
        this.mock.onNext(b);
    }

    public void setLandmark(Boolean b) {
        this.landmark.onNext(b);
    }

    public Observable<Boolean> getMock() { return this.mock; }

    public Observable<Boolean> getLandmark() { return this.landmark; }

    public Observable<Float> getAccuracy() {
        return this.accuracy;
    }

    public Observable<Location> getLoc() {
        return this.loc;
    }

    /**
     * Returns the list itself rather than a copy, so changes made by the caller change the
     * recorded course.
     */
    public List<TrackItem> getTrackItemList() {
        return trackItemList;
    }

    /**
     * Resets only the distance and the points; totalTime and startTime are kept, and nothing is
     * emitted, so subscribers keep showing the old distance until the next addDistance call.
     */
    public void clearTrackItemList() {
        totalDistance = 0F;
        trackItemList.clear();
    }

    public void setSegmentToItem(int index, int segment)
    {
        // The index must be within the list's current size, or List.get throws.
        trackItemList.get(index).segmant = segment;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
        // Each new start time is also broadcast, so listeners on the event bus learn that
        // recording has started.
        EventBusManager.getInstance().sendData(new ServiceStartEvent(startTime));
    }

    public void setStartElapsedRealTime(Long startElapsedRealTime) {
        this.startElapsedRealTime = startElapsedRealTime;
        elapsedrealtime.onNext(startElapsedRealTime);
    }

    public void detectCurrentCadence(int currentCadence) {
        this.currentCadence.onNext(currentCadence);
    }

    public Observable<Integer> getCurrentCadence() {
        return currentCadence;
    }

    public Observable<Long> getElapsedRealtime() { return elapsedrealtime; }

    /**
     * The subject itself is returned, so callers can also emit values on it, not only subscribe.
     */
    public PublishSubject<Double> getAltitude() { return altitude; }

    public PublishSubject<Float> getSpeed() { return speed; }

    public void clearData() {
        trackItemList.clear();
        startTime = 0L;
        startElapsedRealTime = 0L;
        totalTime = 0L;
        totalDistance = 0F;

        // Sends the event with the start time just reset to 0, so bus listeners see the recording
        // as cleared.
        EventBusManager.getInstance().sendData(new ServiceStartEvent(startTime));

    }

    public void setTrackItemList(List<TrackItem> courseItem) {
        // Appends to the existing points rather than replacing them; call clearTrackItemList first
        // to load a course from scratch.
        this.trackItemList.addAll(courseItem);
    }
}
