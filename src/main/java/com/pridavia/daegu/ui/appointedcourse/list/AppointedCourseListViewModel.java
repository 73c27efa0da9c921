/*
 * Runs the course-list screen's background work with RxJava and reports each result through a
 * public LiveData that the UI observes. getRouteList and getRouteData fetch from the API service,
 * checkAppointData and insertAppointedCourse query and write the local repository on the io
 * scheduler, and getRouteFile downloads a route file into the external cache's route folder. Every
 * subscription is handed to addDisposable. getRouteList, getRouteData, getRouteFile and
 * insertAppointedCourse send failures to the shared error LiveData.
 */
package com.pridavia.daegu.ui.appointedcourse.list;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.local.room.entity.DgmAppointedCourse;
import com.pridavia.daegu.data.model.Route;
import com.pridavia.daegu.data.model.RouteList;
import com.pridavia.daegu.data.repository.AppointedCourseRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.FileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class AppointedCourseListViewModel extends BaseViewModel {

    private ApiManager apiManager;
    private AppointedCourseRepository apCourseRepository;

    private AppData mAppData;
    private Context context;
    private Application mApplication;
    public MutableLiveData<RouteList> routesbundle = new MutableLiveData<>();
    public MutableLiveData<Route> route = new MutableLiveData<>();
    /**
     * Holds true when the downloaded route file was written and false when the writer returned an
     * empty path.
     */
    public MutableLiveData<Boolean> compleDown = new MutableLiveData<>();
    public MutableLiveData<Throwable> error = new MutableLiveData<>();
    public MutableLiveData<Boolean> existData = new MutableLiveData<>();
    public MutableLiveData<Boolean> insertYN = new MutableLiveData<>();

    public AppointedCourseListViewModel(Application application) {
        super(application);
        apiManager = ApiManager.getInstance(application);
        context = application.getApplicationContext();
        mApplication = application;
        // Casting the application context requires the app's Application class to be AppData; any
        // other class throws ClassCastException here.
        mAppData = (AppData) application.getApplicationContext();
        apCourseRepository = AppointedCourseRepository.getInstance(application);

    }
    /**
     * A null response is dropped, so routesbundle keeps its previous value and observers are not
     * notified.
     */
    public void getRouteList(String lcCode, String dtcode, String orderby, String keyword, ArrayList<Integer> fmVtsbls) {
        Disposable observable = apiManager.getAppointedService().getRouteList(lcCode,dtcode, orderby, keyword, fmVtsbls)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data ->{
                            if(data != null) {
                                routesbundle.postValue(data);
                            }
                        },
                        error::postValue);
        addDisposable(observable);
    }

    public void getRouteData(String fidx) {
        HashMap<String, String> data = new HashMap<>();
        // The route id is sent under the key "route.fidx" in a string map.
        data.put("route.fidx", fidx);
        Disposable observable = apiManager.getAppointedService().getRouteData(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data2 ->{
                            if(data2 != null) {
                                route.postValue(data2);
                            }
                        },
                        error::postValue);
        addDisposable(observable);
    }

    /**
     * The lookup runs on the io scheduler and its result is delivered on the main thread, which is
     * why setValue can be used instead of postValue.
     */
    public void checkAppointData(int fidx) {
        addDisposable(Observable.fromCallable(() ->
                apCourseRepository.isExist(fidx))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    existData.setValue(aBoolean);
                })
        );
    }

    /**
     * The route folder is created before the download so that the writer has a folder to write
     * into.
     */
    public void getRouteFile(String imgPath, String routeImg) {
        FileUtil file=new FileUtil();
        file.createPath(context.getExternalCacheDir()+"/route/");

        // The two parts are joined with no separator, so imgPath must already end with one.
        String url = imgPath+routeImg;

        // Results are observed on the io scheduler, so the body is written to disk off the main
        // thread, and postValue is needed to update compleDown from there.
        Disposable observable = apiManager.getAppointedService().getRouteFile(url)
                .observeOn(Schedulers.io())
                .map(body -> (new FileUtil()).writeResponseBodyToDisk(body, routeImg, "/route/", context))
                .subscribe(path -> {
                            // An empty path means the file was not written
                            if(!"".equals(path)) {
                                compleDown.postValue(true);
                            }else {
                                compleDown.postValue(false);
                            }
                        },
                        error::postValue);

        addDisposable(observable);
    }

    /**
     * fidx and flocationcd are always copied; each other field is copied only when it is non-null,
     * so the entity keeps its own default for null fields.
     */
    public void insertAppointedCourse(Route route) {
        DgmAppointedCourse entity = new DgmAppointedCourse();
        entity.fidx = route.fidx;
        entity.flocationcd = route.flocationcd;
        if(route.froutenm != null) entity.froutenm = route.froutenm;
        if(route.frouteimgpath != null) entity.frouteimgpath = route.frouteimgpath;
        if(route.frouteimg != null) entity.frouteimg = route.frouteimg;
        if(route.faddress != null) entity.faddress = route.faddress;
        if(route.flocationnm != null) entity.flocationnm = route.flocationnm;
        if(route.fsidonm != null) entity.fsidonm = route.fsidonm;

        Disposable disposable = Observable.fromCallable(() -> apCourseRepository.insert(entity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // insertYN is only ever set to true, so observers see nothing on a null
                    // result.
                    if(aLong != null) {
                        insertYN.setValue(true);
                    }
                }, error::postValue);

        addDisposable(disposable);
    }
}
