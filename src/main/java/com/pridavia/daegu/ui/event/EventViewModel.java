/*
 * Loads the user's contests from the server and keeps the ones whose period includes the current
 * time. selectDb then asks the local repository how many unsubmitted race records each running
 * contest has, and publishes the contests that have any as a map keyed by fidx. It also loads two
 * banner lists: each starts with one item built from a given URL and is replaced by the server's
 * list when that list is not empty. selectDb reads fingpayidxs and ingMap, which only the contest
 * response fills, so it gives a useful result only after getContestList's callback has run.
 */
package com.pridavia.daegu.ui.event;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.model.BannerItem;
import com.pridavia.daegu.data.model.ContestItem;
import com.pridavia.daegu.data.model.GroupCount;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DateUtils;
import com.pridavia.daegu.utils.NetworkUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventViewModel extends BaseViewModel {


    //메인뷰에서 표시할 대회 리스트
    public MutableLiveData<List<ContestItem>> contestList = new MutableLiveData<>();

    //참여중 대회 여부
    public MutableLiveData<Boolean> isThereContest = new MutableLiveData<>();


    //배너 이미지 1
    public List<BannerItem> bannerItemList1 = new ArrayList<>();
    //배너 이미지 2
    public List<BannerItem> bannerItemList2 = new ArrayList<>();
    public MutableLiveData<List<BannerItem>> bannerItemLiveList1 = new MutableLiveData<>();
    public MutableLiveData<List<BannerItem>> bannerItemLiveList2 = new MutableLiveData<>();
    private ApiManager apiManager;
    private AppData mAppData;
    private ContestCourseHistoryRepository contestCourseHistoryRepository;


    /**
     * Contests running when the contest list arrived, keyed by fidx; after selectDb only those
     * with unsubmitted records remain, each with cnt set to its count.
     */
    public MutableLiveData<Map<Integer, ContestItem>> ingMapLiveData = new MutableLiveData<>();
    /**
     * fidx values of the running contests, passed to the repository query in selectDb.
     */
    private List<Integer> fingpayidxs = new ArrayList<>();
    private Context context;
    private Map<Integer, ContestItem> ingMap = new HashMap<>();

    /**
     * selectDb sets this back to false on both its success and its error path.
     */
    public Boolean isProcess = false;

    public EventViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
        apiManager = ApiManager.getInstance(application);
        mAppData = (AppData) application.getApplicationContext();
        contestCourseHistoryRepository = ContestCourseHistoryRepository.getInstance(application);
    }

    public Context getContext() {
        return mAppData.getApplicationContext();
    }

    //참여중 대회 목록 조회
    public void getContestList() {

        // Clearing first drops results from an earlier call, so a refresh with fewer running
        // contests leaves no stale entries for selectDb.
        fingpayidxs.clear();
        ingMap.clear();
        if (NetworkUtils.isNetworkConnected(context)) {

            String prefIdx = mAppData.pref.getString("PREF_KEY_USER_ID", "");

            addDisposable(apiManager.getCommonService().contestList(prefIdx)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // A false result or an empty list posts nothing and leaves isThereContest
                        // untouched; in the shown code only a request error or no network sets it.
                        if (response.isResult() && response.list.size() > 0) {
                            long now = (new Date()).getTime();
                            for (ContestItem item : response.list) {
                                // A contest is kept only when now falls between its ffmms and
                                // ftoms times, as judged by DateUtils.isBetween; e.g. a contest
                                // that ended yesterday goes to contestList but not to ingMap.
                                if (DateUtils.isBetween(now, item.ffmms(context), item.ftoms(context))) {
                                    fingpayidxs.add(item.fidx);
                                    ingMap.put(item.fidx, item);
                                }
                            }
                            // The whole list is posted, not only running contests; the time filter
                            // above only feeds ingMap and fingpayidxs.
                            contestList.postValue(response.list);
                        }
                    }, t -> {
                        isThereContest.setValue(false);
                    }));
        } else {
            isThereContest.setValue(false);
        }

    }

    /**
     * The repository query runs on an io thread and the result is handled on the main thread. A
     * row with count 0 removes its contest, any other count is written into that contest's cnt,
     * and contests with no row keep their entry unchanged.
     */
    public void selectDb() {
        Observable.fromCallable(() -> {
            return contestCourseHistoryRepository.unsubmittedRaceCnt(mAppData.pref.getString("PREF_KEY_USER_ID", ""), fingpayidxs);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            for (GroupCount e : list) {
                                if (e.count == 0) {
                                    ingMap.remove(e.idx);
                                } else {
                                    Integer idx = e.idx;
                                    ContestItem item = ingMap.get(e.idx);
                                    item.cnt = e.count;
                                    ingMap.remove(idx);
                                    ingMap.put(idx, item);
                                }
                            }
                            isProcess = false;
                            // The same map instance is posted each time, so observers hold a
                            // reference that later calls modify.
                            ingMapLiveData.postValue(ingMap);
                        },
                        t -> {
                            isProcess = false;
                            // On a query error the map is emptied, so observers see no running
                            // contests rather than counts that were never checked.
                            ingMap.clear();
                            ingMapLiveData.postValue(ingMap);
                        });
    }

    //배너 정보 서버로 부터 받기
    public void getUntactBanner(String url1, String url2) {

        // Seeding each list with one item from the given URL means observers get something to show
        // when offline, on request error, or when the server sends empty lists.
        bannerItemList1.clear();
        bannerItemList1.add(new BannerItem(url1));
        bannerItemList2.clear();
        bannerItemList2.add(new BannerItem(url2));

        if (NetworkUtils.isNetworkConnected(context)) { //네트워크 연결 상태.

            addDisposable(apiManager.getCommonService().untactBanner()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {

                                if (response.isResult()) {
                                    // Each server list replaces its default only when non-empty;
                                    // e.g. an empty slideTopBanner with a full sysUntactBannerList
                                    // keeps the url1 item in list 1 and uses the server items in
                                    // list 2.
                                    if (response.slideTopBanner.size() > 0) {
                                        bannerItemList1.clear();
                                        bannerItemList1.addAll(response.slideTopBanner);
                                    }
                                    if (response.sysUntactBannerList.size() > 0) {
                                        bannerItemList2.clear();
                                        bannerItemList2.addAll(response.sysUntactBannerList);
                                    }
                                }

                                // Both lists are posted whether or not the response result was
                                // true.
                                bannerItemLiveList1.postValue(bannerItemList1);
                                bannerItemLiveList2.postValue(bannerItemList2);

                            }, t -> {
                                bannerItemLiveList1.postValue(bannerItemList1);
                                bannerItemLiveList2.postValue(bannerItemList2);
                            })
            );

        } else { // 네트워크 연결 상태가 아닐때
            bannerItemLiveList1.postValue(bannerItemList1);
            bannerItemLiveList2.postValue(bannerItemList2);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
