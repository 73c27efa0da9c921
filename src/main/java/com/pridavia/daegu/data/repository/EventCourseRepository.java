/*
 * Gives access to the event course rows stored in the local database, through the MyEventCourseDao
 * taken from AppDatabases. Most methods forward their arguments to the DAO unchanged. Reads come
 * in three forms: a direct result for the calling thread, a paging DataSource.Factory for lists,
 * and LiveData for screens that watch a single row. Records are looked up by user account id,
 * course type and a start and end date range.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.pridavia.daegu.data.local.room.AppDatabases;
import com.pridavia.daegu.data.local.room.dao.MyEventCourseDao;
import com.pridavia.daegu.data.local.room.entity.GroupingData;
import com.pridavia.daegu.data.local.room.entity.MyEventCourse;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;

import java.util.List;

public class EventCourseRepository {
    private static EventCourseRepository instance;
    private MyEventCourseDao myEventCourseDao;

    //Instantiate dao in constructor
    public EventCourseRepository(Application application) {
        AppDatabases db = AppDatabases.getDatabase(application);
        myEventCourseDao = db.getMyEventCourseDao();
    }

    /**
     * Built on the first call; later calls return that instance whatever Application they pass.
     */
    public static EventCourseRepository getInstance(Application application) {
        if(instance == null){
            instance = new EventCourseRepository(application);
        }
        return instance;
    }

    /**
     * Returns the long the DAO's insert gives back; insert2 runs the same insert and discards that
     * value.
     */
    public long insert(MyEventCourse myEventCourse){
        return myEventCourseDao.insert(myEventCourse);
    }

    public void insert2(MyEventCourse myEventCourse) {
        myEventCourseDao.insert(myEventCourse);
    }

    /**
     * Writes the upload key, upload status, distance, total time and memo of row id in one DAO
     * call.
     */
    public void update(int id, String uploadKey, int uploadStatus, Float distance, Long totalTime, String memo) {
        myEventCourseDao.update(id, uploadKey, uploadStatus, distance, totalTime, memo);
    }

    /**
     * Closes out a record by setting its end time, status and memo together.
     */
    public void updateLast(int id, Long endTime, int status, String memo) {
        myEventCourseDao.updateLast(id, endTime, status, memo);
    }

    public void updateUploaddt(int id, Long startTime) {
        myEventCourseDao.updateUploaddt(id, startTime);
    }

    public MyEventCourse getData(int id) {
        return myEventCourseDao.getData(id);
    }

    public MyEventCourse getLatestData(String userAccId, int courseType ){
        return myEventCourseDao.getLatest(userAccId, courseType);
    }

    /**
     * Gives a paging source for the user's courses of one type in the range from dateStart to
     * dateEnd; the query runs as the pager loads pages.
     */
    public DataSource.Factory<Integer, MyEventCourse> getAllCourse(String userAccId, int courseType, long dateStart, long dateEnd){
        return myEventCourseDao.getAll(userAccId, courseType, dateStart, dateEnd);
    }

    /**
     * The date-range arguments match getAllCourse, so the per-day counts and the paged list cover
     * the same records.
     */
    public List<TotalCounting> getCountPerDay(String userAccId, int courseType, long dateStart, long dateEnd){
        return myEventCourseDao.getCountPerDay(userAccId, courseType, dateStart, dateEnd);
    }

    public GroupingData getGrouping(String userAccId, int courseType, long dateStart, long dateEnd) { return myEventCourseDao.getGrouping(userAccId, courseType, dateStart, dateEnd); }

    /**
     * Same grouping as getGrouping, but with no date range.
     */
    public GroupingData getAllGrouping(String userAccId, int courseType) { return myEventCourseDao.getAllGrouping(userAccId, courseType); }

    //return type LiveData => No extra thread management required. We will simply interact with live data, LiveData
    //run query by calling the getData method
    public LiveData<MyEventCourse> getData_(int id){
        return myEventCourseDao.getData_(id);
    }

    public void delete(Long id) {
        myEventCourseDao.delete(id);
    }

    public MyEventCourse getFailData(int id) {
        return myEventCourseDao.getFailData(id);
    }
}
