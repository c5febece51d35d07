/*
 * Base fragment that wires injection, view binding, presenter lifecycle, analytics tagging and
 * visible-time tracking, and forwards dialog, status-bar and real-name prompts to its host.
 * onAttach tries Dagger injection, then PresenterCompat.inject; onViewCreated tags the view tree,
 * binds views and registers each presenter as a lifecycle observer. Visible time is started and
 * stopped under the class name from several callbacks, and stopped with the destroy flag in
 * onDestroyView. The UI helpers act only when the host is a FrameActivity.
 */
package com.solvidor.datang.frame;

import android.app.Fragment;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;
import com.solvidor.datang.utils.PresenterCompat;
import com.solvidor.datang.utils.SafetyHandler;
import com.solvidor.datang.utils.ToastUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * description 框架Fragment
 */
public abstract class FrameFragment extends RxFragment implements HasFragmentInjector, SafetyHandler.Delegate, BaseView {
    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;
    private final SafetyHandler mSafetyHandler = SafetyHandler.create(this);
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        try {
            // Runs before PresenterCompat.inject, so Dagger fields are in place when it runs; a
            // swallowed failure leaves childFragmentInjector null, and fragmentInjector then
            // returns null.
            AndroidSupportInjection.inject(this);
        } catch (Exception e) {
            //宿主对应的activity没有继承dagger的AndroidInjector，无法进行注入，不会造成错误
        }
        super.onAttach(context);
        PresenterCompat.inject(this);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener repeats the tagging on every global layout pass, so views added later also
        // get tagged; the direct call tags the tree at once without waiting for a pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> setViewTag(view));
        setViewTag(view);
        unbinder = ButterKnife.bind(this, view);
        //注册Presenter到生命周期
        List<BasePresenter> presenters = PresenterCompat.getPresenters(this);
        //noinspection ConstantConditions
        for (BasePresenter presenter : presenters) {
            // Presenters are added each time onViewCreated runs, and from then on they are
            // notified of this fragment's lifecycle changes.
            getLifecycle().addObserver(presenter);
        }
    }

    /**
     * Walks the whole view tree recursively under one tag key. Only this fragment's own root view
     * has its tag always overwritten with this class name.
     */
    private void setViewTag(View view) {
        //设置View的Tag为该界面名称，供埋点使用
        if (view == getView() || view.getTag(-16777215) == null) {
            // Because other views keep any existing tag, views that a nested fragment has already
            // tagged with its own class name are not overwritten.
            view.setTag(-16777215, getClass().getName());
        }
        if (view instanceof ViewGroup) {
            int length = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < length; i++) {
                if (view instanceof ViewGroup) {
                    View childAt = ((ViewGroup) view).getChildAt(i);
                    // A child is tagged before the recursion only if it is untagged. For example,
                    // with root, then group, then text already tagged: root and group get this
                    // class name, and text keeps its tag.
                    if (childAt.getTag(-16777215) == null){
                        childAt.setTag(-16777215, getClass().getName());
                    }
                    setViewTag(childAt);
                } else {
                    if (view.getTag(-16777215) == null){
                        view.setTag(-16777215, getClass().getName());
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Time is stopped with the destroy flag before views are unbound and before super lets
        // RxFragment emit ON_DESTROY.
        stopTimer(true);
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the field keeps a second onDestroyView from unbinding twice.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return childFragmentInjector;
    }

    @Override
    public LifecycleProvider<Lifecycle.Event> getLifecycleProvider() {
        return this;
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
        // Does nothing unless the host is a FrameActivity; a detached fragment is covered too,
        // since getActivity() is then null and instanceof is false.
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).showProgressBar(message, cancelable);
        }
    }

    @Nullable
    protected View getStatusBarPlaceView() {
        return getActivity() instanceof FrameActivity ? ((FrameActivity) getActivity()).getStatusBarPlaceView() : null;
    }

    protected void setImmersiveStatusBar(boolean fontIconDark, int statusBarPlaceColor) {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).setImmersiveStatusBar(fontIconDark, statusBarPlaceColor);
        }
    }

    @Override
    public void dismissProgressBar() {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).dismissProgressBar();
        }
    }

    public SafetyHandler getSafetyHandler() {
        return mSafetyHandler;
    }

    @Override
    public void onReceivedHandlerMessage(Message msg) {
        //空实现，子类选择性实现
    }

    @Override
    public void toast(CharSequence message) {
        // A null message is ignored; any other message is shown through the host activity as a
        // string.
        if (message != null) {
            ToastUtils.showToast(getActivity(), message.toString());
        }
    }

    /**
     * 按返回键调用
     * @return 如果拦截事件，返回true；如果不拦截事件，返回false
     */
    public boolean onBackPressed() {
        return false;
    }

    protected void showRealNameAuth(String title, String tips) {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).showRealNameAuth(title, tips);
        }
    }

    protected void showRealNameAuth() {
        if (getActivity() instanceof FrameActivity) {
            ((FrameActivity) getActivity()).showRealNameAuth("请完成实名认证", "实名认证通过即可查看房源、参与抢单等业务，享受平台资源，快速开单赚钱");
        }
    }

    /**
     * 当前网络请求对话框是否正在显示
     */
    @Override
    public boolean isShowing() {
        return getActivity() instanceof FrameActivity ? ((FrameActivity) getActivity()).isShowing() : false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint, onResume/onPause and onHiddenChanged each drive the same timer independently;
        // for example, onResume starts it even if the hint was set to false earlier.
        if (isVisibleToUser) {
            startTimer();
        } else {
            stopTimer(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer(false);
    }

    /**
     * 执行onHiddenChanged(true)代表fragment被隐藏，停止计时；
     * 执行onHiddenChanged(false)代表fragment重新显示，开始计时。
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopTimer(false);
        } else {
            startTimer();
        }
    }

    private void startTimer() {
        // Keyed by the runtime class name, so each subclass is timed under its own name, and
        // instances of one class share a key.
        BuriedPointManager.startKeepTime(getClass().getName());
    }

    private void stopTimer(boolean isDestory) {
        // isDestory is true only from onDestroyView; pause, hide and invisibility pass false.
        BuriedPointManager.stopKeepTime(getClass().getName(), isDestory);
    }

}
