/*
 * Shows chat-room gift messages one at a time in a single banner view. Messages wait in a FIFO
 * queue. Each message is bound to the banner, which slides in, stays, then fades, and the end
 * listener pulls the next message, so banners never overlap. The gift count is drawn as one frame
 * animation per decimal digit, built from the numberImg drawables.
 */
package com.solvidor.datang.ui.module.live.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.ChatRoomGiftAttachment;
import com.solvidor.datang.ui.module.im.session.IMCache;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomViewHolderHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 控制礼物动画的类
 */

public class GiftAnimation {

    /**
     * Slide-in and fade-out each take 500 ms, and the fade begins 1000 ms after the slide ends, so
     * one banner lasts 2000 ms.
     */
    private final int SHOW_HIDE_ANIMATOR_DURATION = 500;
    private final int ANIMATION_STAY_DURATION = 1000;
    /**
     * Pending messages, oldest first: showGiftAnimation adds to it and startAnimation drains it.
     */
    private Queue<ChatRoomMessage> cache;
    /**
     * 礼物显示区
     */
    private ViewGroup downView;
    /**
     * One set is reused for every message, and its isStarted state decides whether a new message
     * plays at once or only waits.
     */
    private AnimatorSet downAnimatorSet;
    /**
     * 数字图片数组
     */
    private int[] numberImg;

    public GiftAnimation(ViewGroup downView) {
        cache = new LinkedList<>();
        // createAnimationDrawable indexes this array with values 0 to 9, so it needs all ten
        // entries.
        numberImg = new int[]{R.drawable.w0, R.drawable.w1, R.drawable.w2, R.drawable.w3, R.drawable.w4,
                R.drawable.w5, R.drawable.w6, R.drawable.w7, R.drawable.w8, R.drawable.w9};
        this.downView = downView;
        downAnimatorSet = buildAnimationSet(downView);
    }

    /**
     * The message is queued and, unless an animation is already playing, the queue head is shown
     * at once. onAnimationEnd then plays the remaining messages one by one.
     */
    public void showGiftAnimation(ChatRoomMessage cacheMessage) {
        cache.add(cacheMessage);
        if (!downAnimatorSet.isStarted()) {
            startAnimation(downView, downAnimatorSet);
        }
    }

    private void startAnimation(final ViewGroup freeGiftView, final AnimatorSet animatorSet) {
        // poll returns null on an empty queue, which ends the chain, and the view stays as the
        // last fade left it until showGiftAnimation is called again.
        ChatRoomMessage message = cache.poll();
        if (message != null) {
            updateView(message, freeGiftView);
            // Alpha is reset because the previous fade-out left the view at 0.
            freeGiftView.setAlpha(1);
            freeGiftView.setVisibility(View.VISIBLE);
            animatorSet.start();
        }
    }

    private AnimatorSet buildAnimationSet(final ViewGroup freeGiftView) {
        ObjectAnimator in = buildShowAnimator(freeGiftView, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator out = buildHideAnimator(freeGiftView, SHOW_HIDE_ANIMATOR_DURATION);
        // The delay belongs to the fade, so in sequence it becomes the on-screen pause after the
        // slide-in.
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
                // Each finished banner pulls the next queued message; with an empty queue nothing
                // starts, and the next showGiftAnimation starts the chain again.
                startAnimation(downView, downAnimatorSet);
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
        // Slides in from 300 px left of the layout position, and the overshoot interpolator
        // carries it briefly past 0 before it settles.
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(view, "translationX", -300, 0);
        showAnim.setDuration(duration);
        showAnim.setInterpolator(new OvershootInterpolator());

        return showAnim;
    }

    private ObjectAnimator buildHideAnimator(View view, long duration) {
        // Fades alpha from 1 to 0 but leaves visibility VISIBLE, so the hidden banner keeps its
        // place in the layout.
        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 1, 0);
        hideAnim.setDuration(duration);

        return hideAnim;
    }

    private void updateView(ChatRoomMessage cacheMessage, ViewGroup rootView) {
        TextView view = rootView.findViewById(R.id.tv_send_user_name);
        view.setText(ChatRoomViewHolderHelper.getNameText(cacheMessage));
        ImageView headImage = rootView.findViewById(R.id.img_head);

        view = rootView.findViewById(R.id.tv_receive_user_name);
        // The receiver name comes from the IMCache user info, or from the IMCache account when
        // that info is null.
        view.setText(String.format("送给%s",
                IMCache.getUserInfo() == null ? IMCache.getAccount() : IMCache.getUserInfo().getName()));
        // Every message passed in must carry a ChatRoomGiftAttachment; any other attachment makes
        // this cast throw ClassCastException.
        ChatRoomGiftAttachment giftAttachment = (ChatRoomGiftAttachment) cacheMessage.getAttachment();

        ImageView giftImg = rootView.findViewById(R.id.img_gift);
        giftImg.setImageResource(giftAttachment.getGiftType().getImgId());
        Glide.with(App.getInstance()).load(giftAttachment.getGiftSendUserHeadUrl())
                .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_avatar)
                        .placeholder(R.drawable.icon_default_avatar)).into(headImage);

        LinearLayout linView = rootView.findViewById(R.id.lin_gift_num);
        // Digit views from the previous message are removed before the new ones are added.
        linView.removeAllViews();
        linView.setGravity(Gravity.CENTER_VERTICAL);
        // Example: a count of 305 gives three animations, added left to right as three image views
        // 20 dp high.
        CustomerFrameAnimation[] drawables = createAnimationDrawable(giftAttachment.getCount());
        if (drawables.length > 0) {
            for (CustomerFrameAnimation animation : drawables) {
                ImageView imageView = new ImageView(downView.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                linView.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        PhoneCompat.dp2px(App.getInstance(), 20)));
                imageView.setImageDrawable(animation);
                // Each digit animation starts as soon as its view is added, so it plays alongside
                // the banner's slide-in.
                animation.start();
            }
        }
    }

    /**
     * Splits the decimal string of total into digits. Example: 305 gives three one-shot
     * animations: '3' gets numberImg[1..3], '0' gets only numberImg[0], and '5' gets
     * numberImg[1..5], with 200 ms per frame.
     */
    private CustomerFrameAnimation[] createAnimationDrawable(int total) {
        String totalNum = String.valueOf(total);
        int length = totalNum.length();
        CustomerFrameAnimation[] animations = new CustomerFrameAnimation[length];
        CustomerFrameAnimation drawable;
        for (int i = 0; i < length; i++) {
            drawable = new CustomerFrameAnimation();
            drawable.setOneShot(true);
            String num = totalNum.substring(i, i + 1);
            Integer number = Integer.valueOf(num);
            // Zero needs its own branch because the loop below would add no frames for it.
            if (number == 0) {
                drawable.addFrame(getCustDrawable(numberImg[0]), 200);
            } else {
                for (int i1 = 0; i1 < number; i1++) {
                    // Frames run from index 1 up to the digit itself, so digit 5 shows five
                    // frames, 1000 ms in all.
                    drawable.addFrame(getCustDrawable(numberImg[i1 + 1]), 200);
                }
            }
            animations[i] = drawable;
        }
        return animations;
    }

    private Drawable getCustDrawable(int resId) {
        // Drawables are loaded through the application context, not through the banner's context.
        return ContextCompat.getDrawable(App.getInstance(), resId);
    }
}
