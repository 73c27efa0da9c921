/*
 * Reads, inserts and updates alarm info records through the NewAlarmInfoDao from AppDatabases.
 * Records are keyed by a string id, and updates are raw queries built by the caller.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.pridavia.daegu.data.local.room.AppDatabases;
import com.pridavia.daegu.data.local.room.dao.NewAlarmInfoDao;
import com.pridavia.daegu.data.local.room.entity.NewAlarmInfo;

public class NewAlarmInfoRepository {
    private static NewAlarmInfoRepository mInstance;
    private NewAlarmInfoDao newAlarmInfoDao;

    //Instantiate dao in constructor
    public NewAlarmInfoRepository(Application application) {
        AppDatabases db = AppDatabases.getDatabase(application);
        newAlarmInfoDao = db.getNewAlarmInfoDao();
    }

    /**
     * Built on the first call; later calls return it and ignore their Application.
     */
    public static NewAlarmInfoRepository getInstance(Application application) {
        if(mInstance == null) {
            mInstance = new NewAlarmInfoRepository(application);
        }
        return mInstance;
    }

    public NewAlarmInfo get(String id) {
        return newAlarmInfoDao.get(id);
    }

    public long insert(NewAlarmInfo model) {
        return newAlarmInfoDao.insert(model);
    }

    public Boolean isExist(String uniqueId){
        return newAlarmInfoDao.isExist(uniqueId);
    }

    /**
     * The caller supplies the complete update statement, so its table and column names must match
     * the stored entity; returns the int the DAO gives back.
     */
    public int update(SupportSQLiteQuery data) { return newAlarmInfoDao.update(data); }
}
