/*
 * Shows chat-room join and leave messages one at a time in a single banner. Messages queue in
 * arrival order. Each fills the banner text, slides in, stays, then fades, and the set's end
 * listener starts the next message, so banners never overlap.
 */
package com.solvidor.datang.ui.module.live.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.ChatRoomUserJoinAttachment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomUserLeaveAttachment;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomViewHolderHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

/**
 * 控制进出直播间动画的类
 */

public class UserJoinAndLeaveAnimation {
    /**
     * The slide takes 500 ms, the pause 1000 ms and the fade 500 ms, so each banner takes 2000 ms.
     */
    private final int SHOW_HIDE_ANIMATOR_DURATION = 500;
    private final int ANIMATION_STAY_DURATION = 1000;
    /**
     * Messages waiting for the banner, oldest first.
     */
    private Queue<ChatRoomMessage> cache;
    /**
     * 提示区
     */
    private ViewGroup view;
    /**
     * Reused for every message; isStarted decides whether showAnimation starts playback or only
     * queues the message.
     */
    private AnimatorSet viewAnimatorSet;

    public UserJoinAndLeaveAnimation(ViewGroup view) {
        cache = new LinkedList<>();
        this.view = view;
        viewAnimatorSet = buildAnimationSet(view);
    }

    /**
     * The message is queued and, unless a banner is already playing, the queue head is shown at
     * once. onAnimationEnd plays the rest in order.
     */
    public void showAnimation(ChatRoomMessage cacheMessage) {
        cache.add(cacheMessage);
        if (!viewAnimatorSet.isStarted()) {
            startAnimation(view, viewAnimatorSet);
        }
    }

    private void startAnimation(final ViewGroup freeGiftView, final AnimatorSet animatorSet) {
        // An empty queue yields null, and the chain stops until showAnimation is called again.
        ChatRoomMessage message = cache.poll();
        if (message != null) {
            updateView(message, freeGiftView);
            // Resets the alpha that the previous fade left at 0.
            freeGiftView.setAlpha(1);
            freeGiftView.setVisibility(View.VISIBLE);
            animatorSet.start();
        }
    }

    private AnimatorSet buildAnimationSet(final ViewGroup freeGiftView) {
        ObjectAnimator in = buildShowAnimator(freeGiftView, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator out = buildHideAnimator(freeGiftView, SHOW_HIDE_ANIMATOR_DURATION);
        // With this delay, the fade starts 1000 ms after the slide-in ends.
        out.setStartDelay(ANIMATION_STAY_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setTarget(freeGiftView);
        animatorSet.playSequentially(in, out);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each finished banner starts the next queued message, if there is one.
                startAnimation(view, viewAnimatorSet);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animatorSet;
    }

    private ObjectAnimator buildShowAnimator(View view, long duration) {
        // Slides from 300 px left of the layout position, overshooting briefly before it settles.
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(view, "translationX", -300, 0);
        showAnim.setDuration(duration);
        showAnim.setInterpolator(new OvershootInterpolator());

        return showAnim;
    }

    private ObjectAnimator buildHideAnimator(View view, long duration) {
        // Only alpha changes, so the faded banner stays VISIBLE and keeps its layout space.
        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 1, 0);
        hideAnim.setDuration(duration);

        return hideAnim;
    }

    private void updateView(ChatRoomMessage cacheMessage, ViewGroup rootView) {
        TextView tvUser = rootView.findViewById(R.id.tv_user);
        // Only join and leave attachments set the text; any other message still plays, showing
        // whatever tv_user already held.
        if (cacheMessage.getAttachment() instanceof ChatRoomUserJoinAttachment) {
            tvUser.setText(String.format(Locale.getDefault(), "%s 进入直播间", ChatRoomViewHolderHelper.getNameText(cacheMessage)));
        } else if (cacheMessage.getAttachment() instanceof ChatRoomUserLeaveAttachment) {
            tvUser.setText(String.format(Locale.getDefault(), "%s 离开直播间", ChatRoomViewHolderHelper.getNameText(cacheMessage)));
        }

    }
}
