/*
 * Shows sale and rental share-house lists in a two-page pager with two tab strips, a top area
 * whose money and amount rows are filled in by the presenter, and an advertisement popup shown at
 * most once per day. onCreate reads the case type and share type from the intent. It may request
 * admin system parameters, load an image with Glide, show an AdvDialog and store a day tag, and
 * then it wires the fragments, pager and tabs. The presenter drives the top area through the
 * contract View methods. Click handlers open the account screen, show a bind dialog or hand off to
 * the presenter.
 */
package com.solvidor.datang.ui.module.wechat_promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AdvModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.member.activity.PersonalAccountActivity;
import com.solvidor.datang.ui.module.member.widget.BindFundAccountDialog;
import com.solvidor.datang.ui.module.wechat_promotion.fragment.ShareHouseListFragment;
import com.solvidor.datang.ui.module.wechat_promotion.presenter.ShareTrueHouseListActivityContract;
import com.solvidor.datang.ui.module.wechat_promotion.presenter.ShareTrueHouseListActivityPresenter;
import com.solvidor.datang.ui.widget.AdvDialog;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.NumberHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShareTrueHouseListActivity extends BaseTrueHouseListActivity implements ShareTrueHouseListActivityContract.View {

    /**
     * Intent extra key for the case type int: 2 opens the second page, and any other value
     * (default 1) leaves the first page selected.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "INTENT_PARAMS_CASE_TYPE";
    /**
     * Intent extra key for the share type string, which is passed to both list fragments and
     * checked by showTotalMoney.
     */
    public static final String SHARE_TRUE_HOUSE_TYPE = "share_true_house_type";
    @BindView(R.id.tab_layout_center)
    ExtensionTabLayout mTablayoutCenter;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_enchashment)
    TextView mTvEnchashment;
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.linear_money)
    LinearLayout mLinearMoney;
    @BindView(R.id.img_background)
    ImageView mImgBackground;
    @BindView(R.id.img_buy_plus)
    ImageView mImgBuyPlus;
    @BindView(R.id.tv_hfd)
    TextView mTvHfd;
    @BindView(R.id.tv_hfd_detail)
    TextView mTvHfdDetail;
    @BindView(R.id.linear_hfd)
    LinearLayout mLinearHfd;
    @BindView(R.id.tv_hfd_tips)
    TextView mTvHfdTips;

    /**
     * Index 0 is the list built with 1 and index 1 the list built with 2, matching the tab title
     * order; it is a fixed-size list from Arrays.asList.
     */
    private List<Fragment> fragmentList;

    private ShareHouseListFragment currentFragment;

    private int caseType;

    /**
     * Stays "1" unless the intent carries a non-null share type extra.
     */
    private String shareType = "1";

    @Inject
    @Presenter
    ShareTrueHouseListActivityPresenter mPresenter;

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Created on the first click that needs it and reused after that; onDestroy dismisses it if it
     * is still showing.
     */
    private BindFundAccountDialog bindFundAccountDialog;

    /**
     * The one-argument form always stores "1", the same value the field defaults to.
     */
    public static Intent navigateToShareTrueHouseListActivity(Context context, int caseType) {
        Intent intent = new Intent(context, ShareTrueHouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(SHARE_TRUE_HOUSE_TYPE, "1");
        return intent;
    }

    public static Intent navigateToShareTrueHouseListActivity(Context context, int caseType, String shareType) {
        Intent intent = new Intent(context, ShareTrueHouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(SHARE_TRUE_HOUSE_TYPE, shareType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_true_house);
        // A missing extra falls back to 1, so the first page stays selected.
        caseType = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1);
        String shareTypeExtra = getIntent().getStringExtra(SHARE_TRUE_HOUSE_TYPE);
        if (shareTypeExtra != null) {
            shareType = shareTypeExtra;
        }
        // Captured before the asynchronous request, so the tag stored later is the time the
        // activity was created, not the time the dialog appeared.
        long nowMillis = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        // Both days are formatted as yyyyMMdd and parsed to int, so a later day gives a larger
        // number and a positive difference means the stored tag is from an earlier day.
        int nowDate = Integer.valueOf(simpleDateFormat.format(DateTimeHelper.getSystemDate()));
        int tagDate = Integer.valueOf(simpleDateFormat.format(mPrefManager.getShareHouseEveryDayTag()));
        mTvHfdTips.setText(AppNameUtils.getNewDouText("已获%s"));
        // 每天只弹一次广告
        if (nowDate - tagDate > 0) {
            // bindToLifecycle disposes the subscription with the activity, so the callback does
            // not run after it is gone.
            mCommonRepository.getAdminSysParams()
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(final Map<String, SysParamInfoModel> map) {
                            super.onSuccess(map);
                            // Needs the photo parameter to be present with a non-empty value;
                            // otherwise nothing is shown and the tag is left unchanged.
                            if (map.get("SHARE_TRUE_HOUSE_PHOTO")!=null&&!TextUtils.isEmpty(map.get("SHARE_TRUE_HOUSE_PHOTO").getParamValue())) {
                                final AdvModel advModel = new AdvModel();
                                String imgUrl = map.get("SHARE_TRUE_HOUSE_PHOTO").getParamValue();
                                Glide.with(ShareTrueHouseListActivity.this)
                                        .asBitmap()
                                        .load(imgUrl)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                // The link parameter is optional; when it is absent
                                                // the model URL is set to null.
                                                advModel.setUrl(map.get("SHARE_TRUE_HOUSE_URL_AND") == null ? null : map.get("SHARE_TRUE_HOUSE_URL_AND").getParamValue());
                                                AdvDialog advDialog = new AdvDialog(ShareTrueHouseListActivity.this);
                                                advDialog.setPic(resource);
                                                advDialog.setData(advModel);
                                                advDialog.show();
                                                // Saving the creation-time millis makes later opens
                                                // on the same day skip the whole request.
                                                mPrefManager.setShareHouseEveryDayTag(nowMillis);
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
        List<String> tabTitles = Arrays.asList("出售", "出租");
        fragmentList = Arrays.asList(ShareHouseListFragment.newInstance(1, shareType)
                , ShareHouseListFragment.newInstance(2, shareType));
        TabLayoutAdapter tabLayoutadapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabLayoutadapter.setDataList(fragmentList, tabTitles);
        currentFragment = (ShareHouseListFragment) fragmentList.get(0);
        // 设置viewpager
        mViewPager.setAdapter(tabLayoutadapter);
        // The limit equals the tab count (2), so both fragments stay alive and switching tabs does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(tabTitles.size());
        //  设置tablayout
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Both tab strips attach to the same pager, so a tap on either moves the pager and both
        // show the selected page.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();

        mTablayoutCenter.setTabMode(TabLayout.MODE_FIXED);
        mTablayoutCenter.setupWithViewPager(mViewPager);
        mTablayoutCenter.setMaxAuto();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // This runs after the adapter is set so that page index 1 exists.
        if (caseType == 2) {
            mViewPager.setCurrentItem(1);
        }
        // Passes the base class offset flag to every fragment's setCanRefresh, so both lists
        // enable or disable refresh together.
        setOnOffsetChangedListener(new OnOffsetChangedListener() {
            @Override
            public void onChanged(boolean flag) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    ShareHouseListFragment shareHouseListFragment = (ShareHouseListFragment) fragmentList.get(i);
                    shareHouseListFragment.setCanRefresh(flag);
                }
            }
        });
    }

    @OnClick(R.id.tv_enchashment)
    public void enchashment() {
        startActivity(PersonalAccountActivity.navigateToPersonalAccount(this, "4"));
    }

    /**
     * Does nothing while the presenter has no archive model; a uaId of 0 shows the bind dialog,
     * and any other value opens the account screen with "2".
     */
    @OnClick(R.id.tv_hfd_detail)
    public void goToHfdDetail() {
        if(mPresenter.getArchiveModel()!=null){
            if (mPresenter.getArchiveModel().getUaId() != 0) {
                startActivity(PersonalAccountActivity.navigateToPersonalAccount(this, "2"));
            } else {
                if (bindFundAccountDialog == null) {
                    bindFundAccountDialog = new BindFundAccountDialog(this);
                }
                bindFundAccountDialog.show();
            }
        }
    }

    @Override
    public void showTotalMoney(String totalMoney) {
        // With share type "2" the method returns without touching the row, leaving whatever
        // visibility it already had.
        if (!"2".equals(shareType)) {
            mLinearMoney.setVisibility(View.VISIBLE);
            mTvMoney.setText(totalMoney);
        }
    }

    @Override
    public void navigateToWebFullTransparentActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }

    @Override
    public void showHfd(Double hfdSumAmount) {
        // INVISIBLE keeps the row's layout space; the text is updated only for a positive amount
        // and formatted with the pattern "##0", which has no fraction digits.
        mLinearHfd.setVisibility(hfdSumAmount > 0 ? View.VISIBLE: View.INVISIBLE);
        if (hfdSumAmount > 0) {
            mTvHfd.setText(NumberHelper.formatNumber(hfdSumAmount, "##0"));
        }
    }

    @Override
    public void showTopUi(String companyType) {
        // Company type "2" hides the money row and shows the amount row and the buy button; any
        // other value hides both of those. Because showTotalMoney can make the money row visible
        // again, whichever of the two runs last decides it.
        if ("2".equals(companyType)) {
            mImgBackground.setImageResource(R.drawable.icon_share_true_house_for_not_plus);
            mLinearMoney.setVisibility(View.GONE);
            mLinearHfd.setVisibility(View.VISIBLE);
            mImgBuyPlus.setVisibility(View.VISIBLE);
        } else {
            mImgBackground.setImageResource(R.drawable.icon_share_true_house);
            mLinearHfd.setVisibility(View.INVISIBLE);
            mImgBuyPlus.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // finishing activity.
        if (bindFundAccountDialog != null && bindFundAccountDialog.isShowing()) {
            bindFundAccountDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick(R.id.img_buy_plus)
    public void gotoOpenPlus() {
        mPresenter.onClickBuyPlus();
    }
}
