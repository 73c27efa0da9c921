/*
 * Loads home-screen data for HomeFragment: banner lists and the user's contest list come from the
 * common API service, and results are published through LiveData fields that the fragment
 * observes. Each request first checks connectivity and, without a network, still publishes a
 * result: the banners keep their placeholder items and contests report false on isThereContest.
 * Subscriptions go to addDisposable and are observed on the Android main thread. The user id and
 * points are read from the preferences held by the application object.
 */
package com.pridavia.daegu.ui.home;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.model.BannerItem;
import com.pridavia.daegu.data.model.ContestItem;
import com.pridavia.daegu.data.repository.ContestCourseHistoryRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.NetworkUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel {
    public String userId = "";
    public List<BannerItem> bannerItemList1 = new ArrayList<>();
    public List<BannerItem> bannerItemList2 = new ArrayList<>();
    public MutableLiveData<List<BannerItem>> bannerItemLiveList1 = new MutableLiveData<>();
    public MutableLiveData<List<BannerItem>> bannerItemLiveList2 = new MutableLiveData<>();
    public MutableLiveData<List<ContestItem>> contestList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isThereContest = new MutableLiveData<>();
    public List<ContestItem> list = new ArrayList<>();
    public MutableLiveData<Throwable> error = new MutableLiveData<>();

    private Context context;
    private ApiManager apiManager;
    private AppData mAppData;

    private ContestCourseHistoryRepository contestCourseHistoryRepository;

    /**
     * The application context is cast to AppData for its preferences; userId is read once here,
     * defaulting to an empty string.
     */
    public HomeViewModel(Application application) {
        super(application);

        this.context = application.getApplicationContext();
        this.apiManager = ApiManager.getInstance(application);
        this.mAppData = (AppData) application.getApplicationContext();
        this.contestCourseHistoryRepository = ContestCourseHistoryRepository.getInstance(application);
        this.userId = mAppData.pref.getString("PREF_KEY_USER_ID", "");
    }

    public Context getContext() {
        return mAppData.getApplicationContext();
    }

    public int getUnitsValue() {
        return mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_UNITS", 0);
    }
    /**
     * Returns the stored points as a string, "0" when unset; HomeFragment parses it as a float.
     */
    public String getUserPoints(){ return mAppData.pref.getString("PREF_KEY_USER_POINT", "0");}

    // 메인 상단/중단 배너 api
    public void getMainBanner(String image1, String image2) {
        // clear
        bannerItemList1.clear();
        // Each list starts with a single placeholder built from the given image name, so an
        // offline or failed call still posts one banner per pager.
        bannerItemList1.add(new BannerItem(image1));

        bannerItemList2.clear();
        bannerItemList2.add(new BannerItem(image2));
        if (NetworkUtils.isNetworkConnected(context)) {
            addDisposable(apiManager.getCommonService().mainBanner().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bannerResponse -> {
                        // Server lists replace a placeholder only when the result flag is set and
                        // that list is non-empty: an empty top list with three middle banners
                        // posts the placeholder on top and the three banners in the middle.
                        if (bannerResponse.isResult()) {
                            if (bannerResponse.mainTopBanner.size() > 0) {
                                bannerItemList1.clear();
                                bannerItemList1.addAll(bannerResponse.mainTopBanner);
                            }
                            if (bannerResponse.mainMiddleBanner.size() > 0) {
                                bannerItemList2.clear();
                                bannerItemList2.addAll(bannerResponse.mainMiddleBanner);
                            }
                        }
                        // The same list objects are posted every time; HomeFragment copies them
                        // before use.
                        bannerItemLiveList1.postValue(bannerItemList1);
                        bannerItemLiveList2.postValue(bannerItemList2);
                    }, throwable -> {
                        bannerItemLiveList1.postValue(bannerItemList1);
                        bannerItemLiveList2.postValue(bannerItemList2);
                    }));
        } else {
            bannerItemLiveList1.postValue(bannerItemList1);
            bannerItemLiveList2.postValue(bannerItemList2);
        }
    }

    /**
     * Posts the contest list when the call succeeds with at least one item, after pointing list at
     * it. An empty list, a failed call or no network sets isThereContest to false. A response
     * whose result flag is false posts nothing.
     */
    public void getContest() {
        if (NetworkUtils.isNetworkConnected(context)) {
            addDisposable(apiManager.getCommonService().contestList(userId).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(contestListResponse -> {
                        if (contestListResponse.isResult()) {
                            if (contestListResponse.list.size() > 0) {

                                list = contestListResponse.list;
                                contestList.postValue(contestListResponse.list);

                            } else { // 신청한 리스트가 없을 때
                                // setValue delivers at once on the calling main thread, whereas
                                // contestList is updated with postValue.
                                isThereContest.setValue(false);
                            }
                        }
                    }, (Throwable throwable) -> isThereContest.setValue(false)));
        } else {

            isThereContest.setValue(false);
        }
    }
}
