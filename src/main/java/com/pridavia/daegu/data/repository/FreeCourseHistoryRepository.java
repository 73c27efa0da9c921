/*
 * Gives access to free course history rows through the FreeCourseHistoryDao taken from
 * AppDatabases. Rows are found by numeric id, by UUID with a watch start time, or by a raw
 * SupportSQLiteQuery. Methods forward to the DAO and pass back its counts and ids.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.pridavia.daegu.data.local.room.AppDatabases;
import com.pridavia.daegu.data.local.room.dao.FreeCourseHistoryDao;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.model.FreeCourseHistoryData;

import java.util.List;

public class FreeCourseHistoryRepository {
    private static FreeCourseHistoryRepository mInstance;
    private FreeCourseHistoryDao freeCourseHistoryDao;

    //Instantiate dao in constructor
    public FreeCourseHistoryRepository(Application application) {
        AppDatabases db = AppDatabases.getDatabase(application);
        freeCourseHistoryDao = db.getFreeCourseHistoryDao();
    }

    /**
     * Created on the first call; the Application passed in later calls is not used.
     */
    public static FreeCourseHistoryRepository getInstance(Application application) {
        if(mInstance == null) {
            mInstance = new FreeCourseHistoryRepository(application);
        }
        return mInstance;
    }

    public FreeCourseHistory get(int id) {
        return freeCourseHistoryDao.get(id);
    }

    /**
     * Returns the int the DAO gives back for the delete.
     */
    public int delete(int codeId) {
        return freeCourseHistoryDao.delete(codeId);
    }

    public long insert(FreeCourseHistory model) {
        return freeCourseHistoryDao.insert(model);
    }

    /**
     * Sets the UUID and end time on course courseId in one DAO call.
     */
    public void firstupdate(int courseId, String UUID, String endTime) {
        freeCourseHistoryDao.firstUpdate(courseId, UUID, endTime);
    }

    public int update(FreeCourseHistory data) {
        return freeCourseHistoryDao.update(data);
    }

    /**
     * Writes the values changeF, changeS, changeQ and a UUID straight to row id, without first
     * loading the entity as update does.
     */
    public int updateDirectly(int id, int changeF, int changeS, String UUID, int changeQ) {
        return freeCourseHistoryDao.updateDirectly(id, changeF, changeS, UUID, changeQ);
    }

    /**
     * Replaces one stored key with another through the DAO.
     */
    public void updateRedisKey(String oldKey, String newKey){
        freeCourseHistoryDao.updateRedisKey(oldKey, newKey);
    }

    /**
     * Rows are chosen by UUID together with watchStartTime, the same pair that isExist checks.
     */
    public void updateServerUploadTime(String UUID, String watchStartTime, String serverTime) {
        freeCourseHistoryDao.updateServerUploadTime(UUID, watchStartTime, serverTime);
    }

    public void getList(String UUID, String watchStartTime, String newUUID) {
        freeCourseHistoryDao.updateServerUploadTime(UUID, watchStartTime, newUUID);
    }

    public List<FreeCourseHistoryData> getFreeCourseHistory(String filter, long date) {
        return freeCourseHistoryDao.getFreeCourseHistory(filter, date);
    }

    /**
     * Returns the strings the DAO selects for one UUID with the given end status, between
     * startDate and endDate.
     */
    public List<String> getWatchList(String uuID, int endStatus, long startDate, long endDate) {
        return freeCourseHistoryDao.getWatchList(uuID, endStatus, startDate, endDate);
    }

    /**
     * The caller builds the whole SQL query, so the query's columns must match
     * FreeCourseHistoryData.
     */
    public List<FreeCourseHistoryData> getFreeCourseQueryHistory(SupportSQLiteQuery query) {
        return freeCourseHistoryDao.getQueryHistoryResult(query);
    }

    /**
     * Returns the DAO's result for this UUID and running status, which may be null if no row
     * matches.
     */
    public FreeCourseHistoryData isExistRunningStatus(String UUID) {
        return freeCourseHistoryDao.isExistRunningStatus(UUID);
    }

    public Boolean isExist(String UUID, String watchStartTime) {
        return freeCourseHistoryDao.isExist(UUID, watchStartTime);
    }
}
