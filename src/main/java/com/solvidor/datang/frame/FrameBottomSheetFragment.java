package com.solvidor.datang.frame;

import android.app.Fragment;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.PresenterCompat;
import com.solvidor.datang.utils.ToastUtils;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * description 框架底部弹出的BottomSheetDialogFragment，mBehavior在onStart后可用
 */
public abstract class FrameBottomSheetFragment extends BottomSheetDialogFragment implements HasFragmentInjector, BaseView {
    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;
    private final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);
    private Unbinder unbinder;
    protected BottomSheetBehavior mBehavior;

    @Override
    public void onAttach(Context context) {
        try {
            AndroidSupportInjection.inject(this);
        } catch (Exception e) {
            //宿主对应的activity没有继承dagger的AndroidInjector，无法进行注入，不会造成错误
        }
        super.onAttach(context);
        PresenterCompat.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        //注册Presenter到生命周期
        List<BasePresenter> presenters = PresenterCompat.getPresenters(this);
        for (BasePresenter presenter : presenters) {
            getLifecycle().addObserver(presenter);
        }
    }

    /**
     * 弹框在onStart时显示，此时可以取得底部弹框的BottomSheetBehavior
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                mBehavior = BottomSheetBehavior.from(bottomSheet);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return childFragmentInjector;
    }

    @Override
    public LifecycleProvider<Lifecycle.Event> getLifecycleProvider() {
        return provider;
    }

    @Override
    public void showProgressBar() {
        showProgressBar("请稍后...");
    }

    @Override
    public void showProgressBar(CharSequence message) {
        showProgressBar(message, true);
    }

    @Override
    public void showProgressBar(CharSequence message, boolean cancelable) {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).showProgressBar(message, cancelable);
        }
    }

    @Override
    public void dismissProgressBar() {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).dismissProgressBar();
        }
    }

    @Override
    public boolean isShowing() {
        return getActivity() instanceof FrameActivity && ((FrameActivity) getActivity()).isShowing();
    }

    @Override
    public void toast(CharSequence message) {
        if (message != null) {
            ToastUtils.showToast(getActivity(), message.toString());
        }
    }
}
