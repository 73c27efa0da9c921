/*
 * Process-wide event bus built on a single RxJava PublishSubject. sendData pushes any object to
 * every current subscriber of getEvent. Subscribers receive only the events sent after they
 * subscribe.
 */
package com.pridavia.daegu.utils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class EventBusManager {

    private static EventBusManager mInstance;

    public static EventBusManager getInstance() {
        if (mInstance == null) {
            mInstance = new EventBusManager();
        }
        return mInstance;
    }

    private EventBusManager() {

    }
    private PublishSubject<Object> mData = PublishSubject.create();

    public void sendData(Object object){
        mData.onNext(object);
    }
    public Observable<Object> getEvent(){
        return mData;
    }
}
