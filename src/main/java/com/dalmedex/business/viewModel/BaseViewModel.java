/*
 * Base for view models that give the UI two LiveData channels, one for messages to the user and
 * one for progress dialog text, and that own RxJava subscriptions. Subclasses call the set
 * variants on the main thread and the post variants from other threads, as LiveData requires. The
 * int overloads first resolve the string resource through the App instance. Every disposable
 * registered with addDisposable is disposed when the view model is cleared.
 */
package com.dalmedex.business.viewModel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.StringRes;

import com.dalmedex.business.App;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel extends ViewModel {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final SingleLiveEvent<CharSequence> mMessage = new SingleLiveEvent<>();
    private final MutableLiveData<CharSequence> mDialogStatus = new MutableLiveData<>();

    protected String getString(@StringRes int resId) {
        return App.getInstance().getString(resId);
    }

    protected App getApp() {
        return App.getInstance();
    }

    public LiveData<CharSequence> getMessageToUser() {
        return mMessage;
    }

    protected void setMessageToUser(CharSequence message) {
        mMessage.setValue(message);
    }

    protected void postMessageToUser(CharSequence message) {
        mMessage.postValue(message);
    }

    protected void setMessageToUser(@StringRes int resId) {
        mMessage.setValue(getString(resId));
    }

    protected void postMessageToUser(@StringRes int resId) {
        mMessage.postValue(getString(resId));
    }

    public LiveData<CharSequence> getProgressDialogStatus() {
        return mDialogStatus;
    }

    protected void setProgressDialogShow(CharSequence message) {
        mDialogStatus.setValue(message);
    }

    protected void postProgressDialogShow(CharSequence message) {
        mDialogStatus.postValue(message);
    }

    protected void setProgressDialogShow(@StringRes int resId) {
        mDialogStatus.setValue(getString(resId));
    }

    protected void postProgressDialogShow(@StringRes int resId) {
        mDialogStatus.postValue(getString(resId));
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Once the composite is disposed, any disposable added to it afterwards is disposed at
        // once, so subscriptions registered after clearing do not stay alive.
        mCompositeDisposable.dispose();
    }
}
