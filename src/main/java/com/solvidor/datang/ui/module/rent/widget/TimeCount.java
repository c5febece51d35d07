/*
 * Counts down on a verification-code button, turning it gray and unclickable and showing the
 * seconds left on each tick. When time runs out it restores the blue, clickable "获取验证码" state.
 * Counting begins only when the caller invokes start().
 */
package com.solvidor.datang.ui.module.rent.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.solvidor.datang.R;

public class TimeCount extends CountDownTimer {

    TextView btn;
    Context mContext;

    public TimeCount(Context context, long millisInFuture, long countDownInterval, TextView btn) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.mContext = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setClickable(false);
        btn.setTextColor(mContext.getResources().getColor(R.color.light_gray_4));
        btn.setBackgroundResource(R.drawable.bg_code_gray);
        // Integer division truncates, so 59,600 ms left shows "59 s".
        btn.setText(millisUntilFinished / 1000 + " s");
    }

    @Override
    public void onFinish() {
        btn.setText("获取验证码");
        btn.setTextColor(mContext.getResources().getColor(R.color.bg_title_blue_4));
        btn.setBackgroundResource(R.drawable.bg_code_blue);
        btn.setClickable(true);
    }
}
