/*
 * Loads the praise-reward settings and the user's first-praise status, then decides how a praise
 * tap proceeds and animates the reward amount. intailZan zips two repository Singles: the zip
 * function sets praiseOpen and praiseMoney from the system parameters, and onSuccess sets isFrist.
 * doPraise reads these three fields, so intailZan must complete first; before that praiseOpen is
 * false and every tap takes the no-reward path. When the reward is on, a first praise shows a
 * confirmation dialog; later praises go straight to the fund-account check in haseUuid, which must
 * pass before the listener hears about a reward.
 */
package com.solvidor.datang.ui.module.work_circle.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.member.widget.BindFundAccountDialog;
import com.solvidor.datang.ui.module.work_circle.model.FristModel;
import com.solvidor.datang.ui.module.work_circle.widget.PraiseDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 点赞分享工具
 */
@Singleton
public class FristZanUtils {
    @Inject
    WorkCircleRepository mWorkCircleRepository;
    /**
     * Holds the amount text from the parameter map; it stays null until loaded, and also if only
     * the flag key is present.
     */
    private String praiseMoney;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Set from firstGiveUp's result and cleared once the dialog is confirmed, so this instance
     * shows the dialog at most once per load.
     */
    private boolean isFrist;
    /**
     * True only when the flag parameter equals "1".
     */
    private boolean praiseOpen;

    @Inject
    public FristZanUtils() {
    }


    /**
     * If either source fails, zip reports one error and all three fields keep their old values. If
     * the flag key is missing, praiseOpen and praiseMoney are not reset.
     */
    public void intailZan() {
        Single.zip(mWorkCircleRepository.firstGiveUp(), mCommonRepository.getAdminSysParams(), (fristModel, stringSysParamInfoModelMap) -> {
            boolean containsKey = stringSysParamInfoModelMap.containsKey("WORK_CRICLE_GIVE_UP_FLAG");
            if (containsKey) {
                praiseOpen = "1".equals(stringSysParamInfoModelMap.get("WORK_CRICLE_GIVE_UP_FLAG").getParamValue());

                // The amount is read only when the flag key exists.
                if (stringSysParamInfoModelMap.containsKey("WORK_CRICLE_GIVE_UP_AMOUNT")) {
                    praiseMoney = stringSysParamInfoModelMap.get("WORK_CRICLE_GIVE_UP_AMOUNT").getParamValue();
                }
            }
            return fristModel;
        }).subscribe(new DefaultDisposableSingleObserver<FristModel>() {
            @Override
            public void onSuccess(FristModel value) {
                super.onSuccess(value);
                isFrist = value.isFirst();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e, false);
            }
        });
    }


    public void doPraise(Context context, PraiseListner listner) {
        // Calls that PhoneCompat flags as a fast double click within 1000 are dropped with no
        // callback.
        if (PhoneCompat.isFastDoubleClick(1000)) {
            return;
        }
        // With rewards off, the listener gets (true, false, null) and no account check runs.
        if (!praiseOpen) {
            if (listner != null) {
                listner.canPraise(true, false, null);
            }
        } else {
            // After the first praise, the listener is called only if the account is bound.
            // Otherwise haseUuid shows the bind dialog and the listener gets nothing.
            if(!isFrist){
                if(listner != null){
                    if(haseUuid(context)){
                        listner.canPraise(true, true, praiseMoney);
                    }
                }
                return;
            }
            PraiseDialog praiseDialog = new PraiseDialog(context);
            String money = String.format(context.getString(R.string.praise_money), praiseMoney, AppNameUtils.APP_MONEY_NAME);
            SpannableString spannableString = new SpannableString(money);
            // Enlarges the amount to 20sp, assuming it starts at index 2 of the formatted string;
            // for "10" the span covers indexes 2 to 4.
            spannableString.setSpan(new AbsoluteSizeSpan(PhoneCompat.sp2px(context, 20)), 2, 2 + String.valueOf(praiseMoney).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            praiseDialog.setTitle(spannableString);
            praiseDialog.setConten(String.format("分享的同事超用心~，点赞就打赏他%s个%s，鼓励鼓励他", praiseMoney, AppNameUtils.APP_MONEY_NAME));
            praiseDialog.setPosotionBtn("我要点赞", v1 -> {
                praiseDialog.dismiss();
                // Cleared before the account check, so an unbound account still skips the dialog
                // on later taps.
                isFrist = false;
                if (haseUuid(context) && listner != null) {
                    listner.canPraise(true, true, praiseMoney);
                }
            });
            praiseDialog.show();
        }

    }

    /**
     * Returns false silently when no archive model exists. A uaId of 0 also returns false, after
     * showing the bind dialog.
     */
    private boolean haseUuid(Context context) {
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        if (archiveModel == null) {
            return false;
        }
        if (archiveModel.getUaId() == 0) {
            BindFundAccountDialog bindFundAccountDialog = new BindFundAccountDialog(context);
            bindFundAccountDialog.setConten("请先绑定资金账户");
            bindFundAccountDialog.show();
            return false;
        }
        return true;
    }

    /**
     * Adds a text view with the reward amount, offset 70px left of mLlZan's x. It rises from y-40
     * to y-200 while fading out over 1000 ms; fillAfter holds the last frame until the view is
     * removed.
     */
    @SuppressLint("StringFormatMatches")
    public void startAppearanceAnimation(FrameLayout rootView, View mLlZan) {
        int[] start = new int[2];
        mLlZan.getLocationInWindow(start);
        mLlZan.getLocationOnScreen(start);
        TextView textView = (TextView) LayoutInflater.from(mLlZan.getContext()).inflate(R.layout.animation_zan_view, rootView, false);
        textView.setText(String.format(mLlZan.getContext().getString(R.string.praise_money, praiseMoney, AppNameUtils.APP_MONEY_NAME)));
        textView.getWidth();
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) textView.getLayoutParams();
        // Only the left margin is set; the vertical position comes entirely from the translate
        // animation.
        layoutParams1.setMargins(start[0] - 70, 0, 0, 0);

        rootView.addView(textView);
        TranslateAnimation mTranslateAnimation;

        mTranslateAnimation = new TranslateAnimation(0, 0, start[1] - 40, start[1] - 200);

        AlphaAnimation mAlphaAnimation = new AlphaAnimation(1, 0);
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.setFillAfter(true);
        mAnimationSet.setDuration(1000);
        mAnimationSet.addAnimation(mTranslateAnimation);
        mAnimationSet.addAnimation(mAlphaAnimation);

        textView.startAnimation(mAnimationSet);
        // The removal delay matches the 1000 ms animation duration, so the view goes away when the
        // fade ends.
        rootView.postDelayed(() -> rootView.removeView(textView), 1000);
    }


    /**
     * Every call in doPraise passes true first. The second argument is true when a reward applies,
     * and the third carries praiseMoney, or null when rewards are off.
     */
    public interface PraiseListner {
        void canPraise(boolean isFrist, boolean noIsdialog, String conten);
    }
}
