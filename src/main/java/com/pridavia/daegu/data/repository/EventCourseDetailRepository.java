/*
 * Gives access to the stored event course detail rows through the MyEventCourseDetailDao taken
 * from the shared AppDatabases instance. Each method forwards to the DAO, and rows are filtered by
 * their parent id.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;

import com.pridavia.daegu.data.local.room.AppDatabases;
import com.pridavia.daegu.data.local.room.dao.MyEventCourseDetailDao;
import com.pridavia.daegu.data.local.room.entity.MyEventCourseDetail;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public class EventCourseDetailRepository {
    private static EventCourseDetailRepository instance;
    private MyEventCourseDetailDao myEventCourseDetailDao;

    public EventCourseDetailRepository(Application application) {
        AppDatabases db = AppDatabases.getDatabase(application);
        myEventCourseDetailDao = db.getMyEventCourseDetailDao();
    }

    /**
     * Built on the first call; later calls return that same instance and ignore the Application
     * passed in.
     */
    public static EventCourseDetailRepository getInstance(Application application) {
        if(instance == null){
            instance = new EventCourseDetailRepository(application);
        }
        return instance;
    }

    public long insert(MyEventCourseDetail myEventCourseDetail){
        return myEventCourseDetailDao.insert(myEventCourseDetail);
    }

    public Flowable<List<MyEventCourseDetail>> getList(int parent){
        // The DAO query runs only when the Flowable is subscribed to, on the subscribing thread,
        // and it runs again for each new subscription.
        return Flowable.fromCallable(()->myEventCourseDetailDao.getAll(parent));
    }

    public List<MyEventCourseDetail> getList_(int parent){
        // Runs the same query at once on the calling thread.
        return myEventCourseDetailDao.getAll(parent);
    }

    public void delete(Long id) {
        myEventCourseDetailDao.delete(id);
    }

}
