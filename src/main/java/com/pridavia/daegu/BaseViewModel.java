/*
 * Gives view models one CompositeDisposable that collects their Rx subscriptions and disposes all
 * of them in onCleared, before the base class clean-up runs.
 */
package com.pridavia.daegu;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds the view model's subscriptions; they are disposed together when the view model is cleared.
 */
public class BaseViewModel extends AndroidViewModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        // clear, not dispose, so the container stays usable if a subscription is added afterwards.
        compositeDisposable.clear();
        super.onCleared();
    }
}
