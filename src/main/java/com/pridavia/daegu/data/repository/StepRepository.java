/*
 * Holds step, distance, time and bearing values for the current session in memory only, with no
 * database. Sensor code calls add, detect and set methods, which update running totals and emit on
 * RxJava PublishSubjects that screens subscribe to. The totals can also be read directly, which
 * helps subscribers that missed earlier emissions.
 */
package com.pridavia.daegu.data.repository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class StepRepository {

    //Store data in the foreground and use it without db storage/write/read!!
    //If the app is completely terminated, the data disappears.

    private static class LazyHolder {
        /**
         * Created on the first getInstance call, when LazyHolder is loaded; class initialisation
         * makes it the one shared instance.
         */
        public static final StepRepository INSTANCE = new StepRepository();
    }

    public static StepRepository getInstance() { return LazyHolder.INSTANCE; }

    private PublishSubject<Long> time = PublishSubject.create();
    private PublishSubject<Long> distance = PublishSubject.create();
    private PublishSubject<Integer> steps = PublishSubject.create();
    private PublishSubject<Integer> step = PublishSubject.create();
    private PublishSubject<Float> bearing = PublishSubject.create();

    private Long totalTime = 0L;
    private Long totalDistance = 0L;
    private Integer totalSteps = 0;
    /**
     * Keeps the fractions that totalDistance drops, so small increments still add up.
     */
    private double exactDistance = 0;

    public void addDistance(float increment) {
        exactDistance += increment;
        // Example: increments of 0.6 and 0.6 give an exact sum of 1.2 and emit 1, whereas
        // truncating each increment would give 0.
        totalDistance = (long) exactDistance;
        distance.onNext(totalDistance);
    }

    public Long getTotalDistance() {
        return totalDistance;
    }

    public Observable<Long> getDistance() {
        return distance;
    }

    public void setTime(long time) {
        this.totalTime = time;
        this.time.onNext(time);
    }

    public Observable<Long> getTime() {
        return time;
    }

    public Long getTotalTime() {
        return totalTime;
    }

    public void addStep(int steps) {
        // Emits the running total on steps, while detectStep emits its argument unchanged on step
        // without adding it.
        totalSteps += steps;
        this.steps.onNext(totalSteps);
    }

    public void detectStep(int steps) {
        this.step.onNext(steps);
    }

    public void detectBearing(float bearing) { this.bearing.onNext(bearing); }

    public Observable<Integer> getStep() {
        return step;
    }

    public Observable<Float> getBearing() {return bearing;}

    public Integer getTotalSteps() {
        return totalSteps;
    }

    public Observable<Integer> getSteps() {
        return steps;
    }

    /**
     * Resets the totals but emits nothing, so subscribers keep showing the old values until the
     * next add or set call.
     */
    public void clearData() {
        totalSteps = 0;
        totalDistance = totalTime = 0L;
        exactDistance = 0;
    }

}
