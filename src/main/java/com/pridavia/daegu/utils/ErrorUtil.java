/*
 * Reports an error to the server through the user API service, tagged "android", when the device
 * is online. Otherwise it shows a network error toast instead. The request's subscription is
 * passed to BaseViewModel's addDisposable.
 */
package com.pridavia.daegu.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.ApiManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ErrorUtil extends BaseViewModel {

    private Context context;
    private ApiManager apiManager;
    private AppData mAppData;

    public ErrorUtil(Application application) {
        super(application);
        this.context = application.getApplicationContext();
        apiManager = ApiManager.getInstance(application);
        // The cast requires the application object to be an AppData; otherwise construction throws
        // ClassCastException.
        mAppData = (AppData) application.getApplicationContext();
    }

    public void sendError(String errorCode, String errorMessage, String errorPacket) {
        if (NetworkUtils.isNetworkConnected(context)) {
            Log.d("SendErrorr값잘넘어왔는지",errorCode + "|" + errorMessage + "|" + errorPacket);
            addDisposable(apiManager.getUserService().sendError(errorCode, errorMessage, errorPacket, "android")
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(response -> {
                        Log.d("SendError통신결과",response.toString()+response.message()+response);
                    }, e -> {
                        Log.d("SendError에러실패",e.getLocalizedMessage() +e.getMessage()+e.toString());
                    }));
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.network_error_message), Toast.LENGTH_LONG).show();
        }
    }
}
