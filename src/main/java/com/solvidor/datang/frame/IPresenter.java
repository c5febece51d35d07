/*
 * Contract for presenters bound to a BaseView: a view is attached, and the host activity,
 * arguments, intent and application context are each supplied through a setter and read back
 * through a getter; netExceptionMessage maps a Throwable to a message string.
 */
package com.solvidor.datang.frame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * description MVP模式中，所有接口中的Presenter都实现该接口
 */
public interface IPresenter<V extends BaseView> {

    void attachView(V view);

    V getView();

    FragmentActivity getActivity();

    void setActivity(FragmentActivity activity);

    Bundle getArguments();

    void setArguments(Bundle arguments);

    Intent getIntent();

    void setIntent(Intent intent);

    Context getApplicationContext();

    void setApplicationContext(Context applicationContext);

    String netExceptionMessage(Throwable throwable);
}
