package com.solvidor.datang.frame;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * description 所有Presenter的基类，持有View以及其所在的Android组件对象（Activity、Intent、Arguments、Context），
 * 这些对象由PresenterCompat在宿主注入后设置。作为LifecycleObserver注册到宿主的生命周期，
 * 子类可以用@OnLifecycleEvent接收生命周期事件。
 */
public class BasePresenter<V extends BaseView> implements IPresenter<V>, LifecycleObserver {
    private V mView;
    private FragmentActivity mActivity;
    private Bundle mArguments;
    private Intent mIntent;
    private Context mApplicationContext;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public V getView() {
        return mView;
    }

    @Override
    public FragmentActivity getActivity() {
        return mActivity;
    }

    @Override
    public void setActivity(FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Bundle getArguments() {
        return mArguments;
    }

    @Override
    public void setArguments(Bundle arguments) {
        this.mArguments = arguments;
    }

    @Override
    public Intent getIntent() {
        return mIntent;
    }

    @Override
    public void setIntent(Intent intent) {
        this.mIntent = intent;
    }

    @Override
    public Context getApplicationContext() {
        return mApplicationContext;
    }

    @Override
    public void setApplicationContext(Context applicationContext) {
        this.mApplicationContext = applicationContext;
    }

    /**
     * 网络异常的message获取，非网络异常返回null
     */
    @Override
    public String netExceptionMessage(Throwable throwable) {
        String message = null;
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException || throwable instanceof NoRouteToHostException) {//网络异常
            message = "网络异常\n请点击屏幕重试";
        }
        return message;
    }
}
