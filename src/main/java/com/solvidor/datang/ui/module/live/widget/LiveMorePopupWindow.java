/*
 * Shows a small action popup beside an anchor view, with rows that depend on a live item's status,
 * and flips it above the anchor when the screen has no room below. The constructor inflates and
 * binds the layout and sets fixed window options. showPopupWindow then sets row visibility,
 * measures the content, and computes offsets from the anchor's size and on-screen position. It
 * shows the window and sends all four row clicks to one listener from the caller. Three
 * PublishSubjects live as long as the window and are handed out through getters.
 */
package com.solvidor.datang.ui.module.live.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.live.model.LiveInfoModel;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

public class LiveMorePopupWindow extends PopupWindow {
    @BindView(R.id.tv_invitation)
    TextView mTvInvitation;
    @BindView(R.id.linear_invitation)
    LinearLayout mLinearInvitation;
    @BindView(R.id.view_modification)
    View mViewModification;
    @BindView(R.id.tv_modification)
    TextView mTvModification;
    @BindView(R.id.linaer_modification)
    LinearLayout mLinaerModification;
    @BindView(R.id.view_cancel)
    View mViewCancel;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.linaer_cancel)
    LinearLayout mLinaerCancel;
    @BindView(R.id.view_delete)
    View mViewDelete;
    @BindView(R.id.delete)
    TextView mDelete;
    @BindView(R.id.linear_delete)
    LinearLayout mLinearDelete;
    @BindView(R.id.img_top_tag)
    ImageView mImgTopTag;
    @BindView(R.id.img_down_tag)
    ImageView mImgDownTag;
    /**
     * Each getter returns this same instance on every call, so all subscribers share one stream
     * per window.
     */
    private PublishSubject<Boolean> recommendSubject = PublishSubject.create();
    private PublishSubject<View> zanSubject = PublishSubject.create();
    private PublishSubject<Object> commentSubject = PublishSubject.create();

    public LiveMorePopupWindow(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.live_more_popupwindow, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        this.setHeight(PhoneCompat.dp2px(context, 50));
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.update();
        this.setAnimationStyle(R.style.social_pop_anim_work_circle);
    }

    public PublishSubject<Boolean> getRecommendSubject() {
        return recommendSubject;
    }

    public PublishSubject<View> getZanSubject() {
        return zanSubject;
    }

    public PublishSubject<Object> getCommentSubject() {
        return commentSubject;
    }

    public void showPopupWindow(Activity activity, View parent1, LiveInfoModel liveInfoModel, View.OnClickListener listener) {
        // A null or empty status becomes "", which matches no case. Row visibility then stays as
        // the last call left it, and the same holds for any status other than "3" or "4".
        String liveStatu = TextUtils.isEmpty(liveInfoModel.getLiveStatus()) ? "" : liveInfoModel.getLiveStatus();
        switch (liveStatu) {
            case "3":
                mTvInvitation.setText("1".equals(liveInfoModel.getProtectedOrPublic()) ? "加密" : "公开");
                mLinearInvitation.setVisibility(View.VISIBLE);
                mLinaerModification.setVisibility(View.VISIBLE);
                mViewModification.setVisibility(View.VISIBLE);
                mLinaerCancel.setVisibility(View.VISIBLE);
                mViewDelete.setVisibility(View.GONE);
                mLinearDelete.setVisibility(View.GONE);
                break;
            case "4":
                mTvInvitation.setText("1".equals(liveInfoModel.getProtectedOrPublic()) ? "加密" : "公开");
                mLinearInvitation.setVisibility(View.VISIBLE);
                mLinaerModification.setVisibility(View.GONE);
                mViewModification.setVisibility(View.GONE);
                mLinaerCancel.setVisibility(View.GONE);
                mLinearDelete.setVisibility(View.VISIBLE);
                mViewDelete.setVisibility(View.GONE);
                break;
        }
        // Measured after the visibility changes so that gone rows are not counted; UNSPECIFIED
        // lets the content report its natural size.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        DisplayMetrics dm = null;
        int x_off = 0;
        int y_off = 0;
        int parentWidth = parent1.getWidth();
        int parentHeight = parent1.getHeight();
        int selfWidth = getContentView().getMeasuredWidth();
        final int selfHeight = getContentView().getMeasuredHeight();
        // Right-aligns the popup with the anchor: a 300 px anchor and a 120 px popup give x_off
        // 180.
        x_off = parentWidth - selfWidth;
        // Without an activity no screen metrics are read, so y_off stays 0 and the popup always
        // opens below the anchor.
        if (activity != null) {
            dm = new DisplayMetrics();
            Window window = activity.getWindow();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int[] location = new int[2];
            parent1.getLocationOnScreen(location);
            int px = location[0];
            int py = location[1];
            // Not enough room below the anchor: show the popup above it
            if (dm.heightPixels - (py + parentHeight) < selfHeight) {
                // Lifts the popup by its own height plus the anchor's height, so its bottom meets
                // the anchor's top: selfHeight 100 and parentHeight 40 give y_off -140.
                y_off = -(selfHeight + parentHeight);
            }
        }
        // The top tag shows when the popup sits below the anchor and the down tag shows when it
        // sits above, so exactly one of them is visible.
        mImgTopTag.setVisibility(y_off != 0 ? View.GONE : View.VISIBLE);
        mImgDownTag.setVisibility(y_off != 0 ? View.VISIBLE : View.GONE);
        showAsDropDown(parent1, x_off, y_off);
        // One listener serves all four rows, so the caller must tell them apart by the clicked
        // view; each call replaces the listeners set by the one before.
        mLinearDelete.setOnClickListener(listener);
        mLinearInvitation.setOnClickListener(listener);
        mLinaerCancel.setOnClickListener(listener);
        mLinaerModification.setOnClickListener(listener);
    }
}
