/*
 * Wraps a CustomerFrameAnimation as a task. run starts it and mirrors its start and end into a
 * running flag and the CallBack. stop halts it and reports finish. setAnimation must be called
 * before run, because run uses the animation without a null check.
 */
package com.solvidor.datang.ui.module.live.anim;

public class AnimTask extends BasicTask {

    //动画对象
    private CustomerFrameAnimation animation;

    //动画使用时长
    private long time;

    //回调
    private CallBack callBack;

    //是否显示
    private boolean showIng;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void run() {
        // The listener is replaced on each run, so the flag and callbacks always follow the latest
        // run.
        animation.setOnFrameAnimationListener(new CustomerFrameAnimation.OnFrameAnimationListener() {
            @Override
            public void onStart() {
                showIng = true;
                if (callBack != null) {
                    callBack.startAnim();
                }
            }

            @Override
            public void onEnd() {
                showIng = false;
                if (callBack != null) {
                    callBack.finishAnim();
                }
            }
        });
        animation.start();
    }

    @Override
    public void stop() {
        showIng = false;
        if (animation != null) {
            animation.stop();
        }
        // finishAnim is reported here even if the animation never started or has already ended, so
        // a callback can receive it twice.
        if (callBack != null) {
            callBack.finishAnim();
        }
    }

    /**
     * 是否正在运行
     */
    @Override
    public boolean isRunning() {
        return showIng;
    }

    public void setAnimation(CustomerFrameAnimation animation) {
        this.animation = animation;
    }

    public CustomerFrameAnimation getAnimation() {
        return animation;
    }
}
