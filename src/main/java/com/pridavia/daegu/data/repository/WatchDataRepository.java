/*
 * Gives the app one shared repository over the Room DAO for WatchData rows, built lazily from the
 * Application on first use. Every method forwards straight to the DAO on the calling thread:
 * insert, a pageable query and per-day counts over a member and time range, lookup by id, an
 * existence check by MAC address, and an update of movement values.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;
import android.util.Log;

import androidx.paging.DataSource;

import com.pridavia.daegu.data.local.room.AppDatabases;
import com.pridavia.daegu.data.local.room.dao.WatchDataDao;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;
import com.pridavia.daegu.data.local.room.entity.WatchData;

import java.util.List;

public class WatchDataRepository {

    private WatchDataDao watchDataDao;

    private static WatchDataRepository instance;

    public static WatchDataRepository getInstance(Application application){
        if(instance==null){
            instance = new WatchDataRepository(application);
        }
        return instance;
    }

    public WatchDataRepository(Application application) {
        AppDatabases db = AppDatabases.getDatabase(application);
        watchDataDao = db.getWatchDataDao();
    }

    public long insert(WatchData watchData){
        return watchDataDao.insert(watchData);
    }

    /**
     * Returns a paging DataSource.Factory rather than a list, so rows load in pages once a paged
     * list is built from it.
     */
    public DataSource.Factory<Integer, WatchData> getAll(String member_id, long startDate, long endDate) {return watchDataDao.getAll(member_id, startDate, endDate);}

    public List<TotalCounting> getCountPerDay(String member_id, long startDate, long endDate) {return watchDataDao.getCountPerDay(member_id, startDate, endDate);}

    public WatchData getData(int id) {return watchDataDao.getData(id);}

    public Boolean isExist(String macaddress) {
        Log.d("가민 유니크 키",macaddress);
        return watchDataDao.isExist(macaddress);
    }

    public int updateMovedt(int movedt, int seq, Long moveDate) {
        return watchDataDao.updateMovedt(movedt, seq, moveDate);
    }

}
