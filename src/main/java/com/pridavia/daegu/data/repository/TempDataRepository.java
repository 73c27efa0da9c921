/*
 * Gives the app one shared repository over the Room DAO for MyTempData rows, created lazily from
 * the Application on first use. Every method forwards to that DAO: one insert and three reads of a
 * member's rows, two synchronous and one wrapped in a Flowable.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;

import com.pridavia.daegu.data.local.room.AppDatabases;
import com.pridavia.daegu.data.local.room.dao.MyTempDataDao;
import com.pridavia.daegu.data.local.room.entity.MyTempData;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public class TempDataRepository {

    private MyTempDataDao myTempDataDao;

    private static TempDataRepository instance;

    public static TempDataRepository getInstance(Application application){
        if(instance==null){
            instance = new TempDataRepository(application);
        }
        return instance;
    }

    public TempDataRepository(Application application) {
        AppDatabases db = AppDatabases.getDatabase(application);
        myTempDataDao = db.getMyTempDataDao();
    }

    public long insert(MyTempData myTempData){
        return myTempDataDao.insert(myTempData);
    }

    public Flowable<List<MyTempData>> getList(int member_id) {
        // fromCallable defers the query until subscription and runs it on the subscriber's
        // scheduler, emitting one list and then completing.
        return Flowable.fromCallable(()-> myTempDataDao.getAll(member_id));
    }

    public List<MyTempData> getList_(int member_id) {
        return myTempDataDao.getAll(member_id);
    }

    public List<MyTempData> getList2(int member_id) {
        return myTempDataDao.getAll(member_id);
    }


}
