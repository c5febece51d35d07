/*
 * Shows a full-screen paged guide of images with a row of dots, where a highlighted dot slides
 * along the row as the pages scroll. The presenter supplies the image ids through setImagList,
 * which builds one inflated page and one dot per id, hands the pages to the injected adapter and
 * routes the adapter's clicks to the presenter's experience call. The dot spacing is measured once
 * after layout, and the page scroll listener reads it to place the highlight. When the presenter
 * calls navigateToLogin, the location, data Uri and upload flag that navigateToHomeGuidance packed
 * into the Intent are passed on to the login screen, and this screen closes.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.member.adapter.HomeGuidanceAdapter;
import com.solvidor.datang.ui.module.member.presenter.HomeGuidanceContract;
import com.solvidor.datang.ui.module.member.presenter.HomeGuidancePresenter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeGuidanceActivity extends FrameActivity implements HomeGuidanceContract.View {

    /**
     * Extra keys are shared by navigateToHomeGuidance, which writes them, and navigateToLogin,
     * which reads the longitude and latitude back.
     */
    public static final String INTENT_PARAMS_LOCATION_LNG = "intent_params_location_lng";
    public static final String INTENT_PARAMS_LOCATION_LAT = "intent_params_location_lat";
    public static final String INTENT_PARAMS_FRIST_LOGIN = "intent_params_frist_login";
    public static final String INTENT_PARAMS_UPLOAD = "intent_params_upload";

    @Inject
    HomeGuidanceAdapter homeGuidanceAdapter;

    @Inject
    @Presenter
    HomeGuidancePresenter guidancePresenter;

    @Inject
    PrefManager mPrefManager;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.linear_container)
    LinearLayout mLinearContainer;

    @BindView(R.id.image_choose_point)
    ImageView mImageChoosePoint;

    /**
     * Pixel distance between the left edges of the first two dots. It stays zero until the global
     * layout callback sets it, so any scroll before that leaves the highlight at margin 0.
     */
    private int mPointDistance;

    /**
     * jumpUrl is stored as the Intent data only when it is non-null; navigateToLogin forwards
     * getIntent().getData() either way.
     */
    public static Intent navigateToHomeGuidance(Context context, double lng, double lat, Uri jumpUrl, boolean isFristInto, boolean isUpload) {
        Intent intent = new Intent(context, HomeGuidanceActivity.class);
        intent.putExtra(INTENT_PARAMS_LOCATION_LNG, lng);
        intent.putExtra(INTENT_PARAMS_LOCATION_LAT, lat);
        intent.putExtra(INTENT_PARAMS_FRIST_LOGIN, isFristInto);
        intent.putExtra(INTENT_PARAMS_UPLOAD, isUpload);
        if (jumpUrl != null) {
            intent.setData(jumpUrl);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag, together with hiding the base class's status bar placeholder, lets
        // the guide images cover the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_guidance);
        ButterKnife.bind(this);
        getStatusBarPlaceView().setVisibility(View.GONE);
        mViewPager.setAdapter(homeGuidanceAdapter);
        // Keeps up to three pages on each side of the current one alive, so the inflated page
        // views are not rebuilt while swiping through a short guide.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void setImagList(int[] imgId) {
        ArrayList<View> imgViewList = new ArrayList<>();
        // Each id yields one page and one dot in the same order, so dot i matches page i.
        for (int i = 0; i < imgId.length; i++) {
            View imgView = LayoutInflater.from(this).inflate(R.layout.guidance_img, null);
            imgViewList.add(imgView);

            //设置小点
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.shape_point_e5e5e5);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                // Only the dots after the first get a 10dp left margin, so the spacing measured
                // later between dot 0 and dot 1 is that margin plus the dot width.
                params.leftMargin = ScreenUtil.dip2px(10);
            }
            point.setLayoutParams(params);
            mLinearContainer.addView(point);
        }
        homeGuidanceAdapter.setImgViewList(imgViewList, imgId);
        // Every click the adapter emits becomes a presenter experience call; a new subscription is
        // made each time setImagList runs.
        homeGuidanceAdapter.getOnClickSubject().subscribe(o -> guidancePresenter.experience());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println("当前位置:" + position + ";页面偏移百分比:" + positionOffset);
                // The highlight follows the finger: with mPointDistance 40, position 1 and offset
                // 0.5, the margin is 40*0.5 + 40*1 = 60 pixels.
                int leftMargin = (int) (mPointDistance * positionOffset + mPointDistance * position);
                //不new了，每次在上次基础上修改即可
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageChoosePoint.getLayoutParams();
                params.leftMargin = leftMargin;
                mImageChoosePoint.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //计算坐标点滑动的距离
        mImageChoosePoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This is measured in a layout callback because getLeft is only meaningful once
                // the views are laid out. It reads children 0 and 1, so the container must hold at
                // least two dots.
                mPointDistance = mLinearContainer.getChildAt(1).getLeft() - mLinearContainer.getChildAt(0).getLeft();
                System.out.println("mPointDistance:" + mPointDistance);
                //计算完之后移除监听
                mImageChoosePoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public void navigateToLogin(boolean upload) {
        // Zero is used when the extra is missing.
        double lng = getIntent().getDoubleExtra(INTENT_PARAMS_LOCATION_LNG, 0);
        double lat = getIntent().getDoubleExtra(INTENT_PARAMS_LOCATION_LAT, 0);
        // finish removes the guide from the back stack, so pressing Back on the login screen does
        // not return here.
        startActivity(LoginActivity.navigateToLogin(this,false, lng, lat,getIntent().getData(),upload));
        finish();
    }
}
