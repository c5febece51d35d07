package com.solvidor.datang.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.frame.Presenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * description 为标记了@Presenter的字段注入Android组件对象（View、Activity、Intent、Arguments、Context）
 */
public class PresenterCompat {

    private PresenterCompat() {
    }

    /**
     * 为宿主（FragmentActivity或Fragment）中标记了@Presenter的Presenter设置View及Android组件对象。
     * 宿主本身作为View交给Presenter，Fragment的Intent取其所在Activity的Intent。
     */
    @SuppressWarnings("unchecked")
    public static void inject(Object host) {
        FragmentActivity activity = null;
        android.os.Bundle arguments = null;
        if (host instanceof FragmentActivity) {
            activity = (FragmentActivity) host;
        } else if (host instanceof Fragment) {
            activity = ((Fragment) host).getActivity();
            arguments = ((Fragment) host).getArguments();
        }
        for (Object value : getPresenterFields(host)) {
            if (!(value instanceof IPresenter)) {
                continue;
            }
            IPresenter presenter = (IPresenter) value;
            if (host instanceof BaseView) {
                presenter.attachView((BaseView) host);
            }
            presenter.setActivity(activity);
            presenter.setArguments(arguments);
            if (activity != null) {
                presenter.setIntent(activity.getIntent());
                presenter.setApplicationContext(activity.getApplicationContext());
            }
        }
    }

    /**
     * 获取宿主中标记了@Presenter的BasePresenter，用于注册到宿主的生命周期
     */
    public static List<BasePresenter> getPresenters(Object host) {
        List<BasePresenter> presenters = new ArrayList<>();
        for (Object value : getPresenterFields(host)) {
            if (value instanceof BasePresenter) {
                presenters.add((BasePresenter) value);
            }
        }
        return presenters;
    }

    private static List<Object> getPresenterFields(Object host) {
        List<Object> values = new ArrayList<>();
        Class<?> clazz = host.getClass();
        while (clazz != null && clazz != Object.class) {
            for (Field field : clazz.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Presenter.class)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(host);
                    if (value != null) {
                        values.add(value);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            clazz = clazz.getSuperclass();
        }
        return values;
    }
}
