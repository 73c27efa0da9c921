/*
 * Wraps the Room DAO for appointed-course history and forwards each call on the calling thread,
 * adding no caching or threading. Room rejects synchronous queries on the main thread unless the
 * database was built to allow them, so callers should run these calls elsewhere.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.pridavia.daegu.data.local.room.AppDatabases;
import com.pridavia.daegu.data.local.room.dao.AppointedCourseHistoryDao;
import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.model.AppointedHistoryData;

import java.util.List;

public class AppointedCourseHistoryRepository {
    private static AppointedCourseHistoryRepository mInstance;
    private AppointedCourseHistoryDao appointedCourseHistoryDao;

    public AppointedCourseHistoryRepository(Application application) {
        AppDatabases db = AppDatabases.getDatabase(application);
        appointedCourseHistoryDao = db.getAppointCourseHistoryDao();
    }

    /**
     * Creates one shared instance on the first call. Later calls return that instance and ignore
     * their argument.
     */
    public static AppointedCourseHistoryRepository getInstance(final Application application) {
        if (mInstance == null) {
            mInstance = new AppointedCourseHistoryRepository(application);
        }
        return mInstance;
    }

    public AppointedCourseHistory get(int id) {
        Log.d("확인 병병1 잠온다22222", id +"    dsadasdfdasf");
        return appointedCourseHistoryDao.get(id);
    }

    /**
     * Returns the row id Room assigns to the inserted record.
     */
    public long insert(AppointedCourseHistory appointedCourseHistory) {
       return appointedCourseHistoryDao.insert(appointedCourseHistory);
    }

    /**
     * Changes only the start value and the date on the record with this id. lastLocUpdate does the
     * same for the end location.
     */
    public void firstupdate(int id, String start, String date) {
        appointedCourseHistoryDao.firstupdate(id, start, date);
    }

    public void lastLocUpdate(int id, String endLoc, String date) {
        appointedCourseHistoryDao.lastLocUpdate(id, endLoc, date);
    }

    public void update(AppointedCourseHistory appointedCourseHistory) {
        appointedCourseHistoryDao.update(appointedCourseHistory);
    }

    /**
     * This method and updateServerUploadTime take a fileUniqueKey instead of a record id.
     */
    public void updateRedisKey(String redisKey, String fileUniqueKey) {
        appointedCourseHistoryDao.updateRedisKey(redisKey, fileUniqueKey);
    }

    public void updateServerUploadTime(String redisKey, String date, String fileUniqueKey) {
        appointedCourseHistoryDao.updateServerUploadTime(redisKey, date, fileUniqueKey);
    }

    public List<AppointedHistoryData> getApCourseHistory(String fUserId, long status) {
        return appointedCourseHistoryDao.getApCourseHistory(fUserId, status);
    }

    /**
     * The caller's raw query must select columns that match AppointedHistoryData fields, or Room
     * cannot fill them.
     */
    public List<AppointedHistoryData> getApCourseQueryHistory(SupportSQLiteQuery query) {
        return appointedCourseHistoryDao.getQueryHistoryResult(query);
    }

    public AppointedHistoryData isExistRunningStatus(String fUserID) {
        return appointedCourseHistoryDao.isExistRunningStatus(fUserID);
    }

    /**
     * Returns a boxed Boolean, and unboxing a null into a boolean throws.
     */
    public Boolean isExist(String fid, String finshdt) {
        return appointedCourseHistoryDao.isExist(fid, finshdt);
    }
}
