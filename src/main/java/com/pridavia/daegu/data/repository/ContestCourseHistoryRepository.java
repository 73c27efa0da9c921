/*
 * Wraps the Room DAO for contest-course history and forwards each call on the calling thread,
 * returning the DAO's result unchanged. Typed reads take a user id, a status and start and end
 * bounds. The N-suffixed reads take a caller-built raw query and return the same types. Writes
 * cover insert, full and direct updates, start-location and upload-key updates, and delete by id.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.pridavia.daegu.data.local.room.AppDatabases;
import com.pridavia.daegu.data.local.room.dao.ContestCourseHistoryDao;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;
import com.pridavia.daegu.data.model.GroupCount;

import java.util.List;

public class ContestCourseHistoryRepository {
    private static ContestCourseHistoryRepository mInstance;
    private ContestCourseHistoryDao contestCourseHistoryDao;

    public ContestCourseHistoryRepository(Application application) {
        AppDatabases db = AppDatabases.getDatabase(application);
        contestCourseHistoryDao = db.getContestCourseHistoryDao();
    }

    public static ContestCourseHistoryRepository getInstance(final Application application) {
        if (mInstance == null) {
            mInstance = new ContestCourseHistoryRepository(application);
        }
        return mInstance;
    }

    public ContestCourseHistory get(int id) {
        return contestCourseHistoryDao.get(id);
    }

    /**
     * The three typed reads share one filter: a user id, one frstatus value, and start and end
     * dates passed as long values.
     */
    public List<ContestCourseHistory> getList(String userId, int frstatus, long startDate, long endDate) {
        return contestCourseHistoryDao.getList(userId, frstatus, startDate, endDate);
    }

    public List<TotalCounting> getCountPerDay(String userId, int frstatus, long startDate, long endDate) {
        return contestCourseHistoryDao.getCountPerDay(userId, frstatus, startDate, endDate);
    }

    public ContestCourseHistory getGroupedValue(String userId, int frstatus, long startDate, long endDate) {
        return contestCourseHistoryDao.getGroupedValue(userId, frstatus, startDate, endDate);
    }

    /**
     * These are the raw-query forms of the three reads above. The query's columns must match
     * ContestCourseHistory or TotalCounting fields for Room to map them.
     */
    public List<ContestCourseHistory> getListN(SupportSQLiteQuery query) {
        return contestCourseHistoryDao.getListN(query);
    }

    public List<TotalCounting> getCountPerDayN(SupportSQLiteQuery query) {
        return contestCourseHistoryDao.getCountPerDayN(query);
    }

    public ContestCourseHistory getGroupedValueN(SupportSQLiteQuery query) {
        return contestCourseHistoryDao.getGroupedValueN(query);
    }

    public long insert(ContestCourseHistory contestCourseHistory) {
        return contestCourseHistoryDao.insert(contestCourseHistory);
    }

    public void firstupdate(int id, String startLoc, String date) {
        contestCourseHistoryDao.firstUpdate(id, startLoc, date);
    }

    /**
     * Returns the int the DAO reports for this update.
     */
    public int update(ContestCourseHistory contestCourseHistory) {
        int result = contestCourseHistoryDao.update(contestCourseHistory);
        return result;
    }

    /**
     * Sets the status, result, last location and step count on the record with this id without
     * loading the entity first.
     */
    public int updateDirectly(int status, int id, int result, String lastLoc, int stepCount) {
        int querysResult = contestCourseHistoryDao.updateDirectly(status, id, result,  lastLoc,  stepCount);
        return querysResult;
    }

    public void updateRedisKey(String redisKey, String fileUniqueKey) {
        contestCourseHistoryDao.updateRedisKey(redisKey, fileUniqueKey);
    }

    public void updateServerUploadTime(String redisKey, String date, String fileUniqueKey) {
        contestCourseHistoryDao.updateServerUploadTime(redisKey, date, fileUniqueKey);
    }

    /**
     * Takes a list of statuses, so one call can match a record that is in any of them.
     */
    public ContestCourseHistory isExistRunningStatus(String fUserID, List<Integer> status) {
        return contestCourseHistoryDao.isExistRunningStatus(fUserID, status);
    }

    public int delete(int id) {
        return contestCourseHistoryDao.delete(id);
    }

    /**
     * Returns a boxed Boolean, and unboxing a null into a boolean throws.
     */
    public Boolean isExist(String fid, String finshdt) {
         return contestCourseHistoryDao.isExist(fid, finshdt);
    }

    /**
     * Filters by user, status and date range, the same shape as getList, but returns a list of
     * strings.
     */
    public List<String> getWatchList(String fUserId, int status, long startDate, long endDate) {
        return contestCourseHistoryDao.getWatchList(fUserId, status, startDate, endDate);
    }

    /**
     * Uses the same user id and status-list filter as isExistRunningStatus, but returns grouped
     * counts.
     */
    public List<GroupCount> unsubmittedRaceCnt(String fUserID, List<Integer> status) {
        return contestCourseHistoryDao.unsubmittedRaceCnt(fUserID, status);
    }
}
