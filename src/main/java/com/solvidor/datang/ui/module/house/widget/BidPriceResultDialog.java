/*
 * Shows the outcome of a bid. Callers choose the variant with selectBidPriceDialogType, which
 * swaps the icon, title, prompt and entry-period text and decides which button area is visible. A
 * success shows one close button. A failure shows a row with give-up and retry-offer actions, and
 * retry also notifies the listener set through setOnRepetitionOfferListener. The layout, bindings
 * and a full-screen transparent window are set up in the constructor, so the dialog can be
 * configured before show().
 */
package com.solvidor.datang.ui.module.house.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 出价结果提示类
 */

public class BidPriceResultDialog extends Dialog {
    @BindView(R.id.iv_bid_price_result_pic)
    ImageView bidPriceResultPic;
    @BindView(R.id.tv_bid_price_result_title)
    TextView bidPriceResultTitle;
    @BindView(R.id.tv_bid_price_result_prompt)
    TextView bidPriceResultPrompt;
    @BindView(R.id.tv_bid_price_sucess_button)
    TextView bidPriceSucceedButton;
    @BindView(R.id.ll_bid_price_failure)
    LinearLayout bidPriceFilure;
    @BindView(R.id.tv_show_bidprice_time)
    TextView mTvShowBidpriceTime;

    //入驻状态 1
    public static final int ENTER_PERIOD = 1;


    /**
     * repetitionOffer calls this listener directly, so it must be set before the retry view can be
     * tapped.
     */
    private RepetitionOfferListener repetitionOfferListener;

    /**
     * 出价
     */
    public static final int BID_PRICE_SUCCESS = 1;
    /**
     * 失败
     */
    public static final int BID_PRICE_FAILURE = 2;

    /**
     * 预约下一期
     */
    public static final int MAKE_APPOINTMENT_NEXT = 2;

    public BidPriceResultDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BidPriceResultDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    protected BidPriceResultDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        // Stretches the window to fill the screen in both directions, so the layout alone decides
        // where its content sits.
        if (null != getWindow())
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_bid_price_result_layout);
        // Binding must come after setContentView because the fields come from the inflated layout.
        ButterKnife.bind(this);
        Window window = getWindow();
        // A ColorDrawable of 0 is fully transparent, so the default window background is removed
        // and only the layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }


    /**
     * @param pageType       页面类型 19 =小区专家
     * @param bidType        竞价结果 出价 =1 失败 =2
     * @param enterType      入驻状态 正常入驻=1 预约=2
     * @param bidExpertsRank 小区专家名次
     */
    @SuppressLint("SetTextI18n")
    public void selectBidPriceDialogType(int pageType, int bidType, int enterType, int bidExpertsRank) {
        // A bidType other than 1 or 2 falls to default and leaves every view as it was.
        switch (bidType) {
            case BID_PRICE_SUCCESS:  //竞价
                bidPriceResultPic.setBackground(getContext().getResources().getDrawable(R.drawable.icon_bid_price_success_bg));
                // Page type 19 selects the community-expert wording; any other page type uses the
                // new-property adviser wording, which includes the rank.
                if (pageType == 19) {
                    // enterType is compared with ENTER_PERIOD (1) and MAKE_APPOINTMENT_NEXT (2).
                    // For any other value the texts are left unchanged, but the icon and buttons
                    // still switch to the success form.
                    if (enterType == ENTER_PERIOD) {
                        bidPriceResultTitle.setText("入驻成功");
                        bidPriceResultPrompt.setText("恭喜您成为本期的小区专家");
                        // The entry period runs from now to the same clock time 30 days later, and
                        // both ends use the MM/dd HH:mm form.
                        mTvShowBidpriceTime.setText(String.format(Locale.getDefault(), "入驻时间为：%s至%s", getStartTime(), getEndTiem(30)));
                    } else if (enterType == MAKE_APPOINTMENT_NEXT) {
                        bidPriceResultTitle.setText("预约成功!");
                        bidPriceResultPrompt.setText("恭喜您,成功预约下一期小区专家");
                        mTvShowBidpriceTime.setText("");
                    }
                } else {
                    if (enterType == ENTER_PERIOD) {
                        bidPriceResultTitle.setText("入驻成功");
                        // The rank is inserted as given, so 3 reads as 第3名.
                        bidPriceResultPrompt.setText("恭喜您,成功入驻本期新盘顾问第" + bidExpertsRank + "名");
                        mTvShowBidpriceTime.setText(String.format(Locale.getDefault(), "入驻时间为：%s至%s", getStartTime(), getEndTiem(30)));
                    } else if (enterType == MAKE_APPOINTMENT_NEXT) {
                        bidPriceResultTitle.setText("预约成功!");
                        mTvShowBidpriceTime.setText("");
                        bidPriceResultPrompt.setText("您的下期新盘顾问预约排名为第" + bidExpertsRank + "名");
                    }
                }
                // A success always shows the close button and hides the give-up/retry row,
                // whatever the page or enter type.
                bidPriceSucceedButton.setVisibility(View.VISIBLE);
                bidPriceFilure.setVisibility(View.GONE);
                break;
            case BID_PRICE_FAILURE:
                // Clears any period text left over from an earlier success call on the same
                // dialog.
                mTvShowBidpriceTime.setText("");
                bidPriceResultPic.setBackground(getContext().getResources().getDrawable(R.drawable.icon_bid_price_failure_bg));
                bidPriceResultTitle.setText("出价失败！");
                bidPriceResultPrompt.setText("您的出价低于其他预约人，请重新出价");
                bidPriceSucceedButton.setVisibility(View.GONE);
                bidPriceFilure.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_bid_price_sucess_button)
    void bidPriceSuccessButton() {
        // Both close paths cancel, so any cancel listener passed to the constructor fires.
        cancel();
    }

    @OnClick(R.id.tv_give_up_offer)
    void giveUpOffer() {
        cancel();
    }

    @OnClick(R.id.tv_repetition_offer)
    void repetitionOffer() {
        cancel();
        // The dialog is cancelled before the listener runs, so it is already closing when the
        // caller starts a new bid.
        repetitionOfferListener.OnRepetitionOfferListener();
    }

    public interface RepetitionOfferListener {
        void OnRepetitionOfferListener();
    }

    /**
     * Holds one listener at a time, and a later call replaces the earlier one.
     */
    public void setOnRepetitionOfferListener(RepetitionOfferListener repetitionOfferListener) {
        this.repetitionOfferListener = repetitionOfferListener;
    }

    private String getStartTime() {
        // The format uses the default locale and no year, so start and end are shown only as
        // month, day and time.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");// 设置时间格式
        String preMonday = sdf.format(System.currentTimeMillis());
        return preMonday;
    }

    /**
     * @param SpaceTime 天数
     * @return 获取 SpaceTime 天后的时间 MM/dd HH:mm
     */
    private String getEndTiem(int SpaceTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls the month and year over as needed, so the result keeps the current
        // hour and minute on the day SpaceTime days ahead; a negative value would go back instead.
        c.add(Calendar.DATE, SpaceTime);
        @SuppressLint("SimpleDateFormat") Date monday = c.getTime();
        String preMonday = sdf.format(monday);
        return preMonday;
    }
}
