/*
 * Shows a two-tab list of houses to share, one tab for sale and one for rent, under a header whose
 * look depends on a share type of "1" or "2" taken from the launching intent. onCreate reads the
 * intent and may fetch system parameters to pop up an image dialog, at most once per calendar day
 * once it has been shown. It then builds one list fragment per case type and binds both tab strips
 * to a single ViewPager. A presenter drives the view methods below, which set the money, the count
 * in the second block, the header style and web navigation, and click handlers route to account
 * pages, a bind dialog or the presenter. The shareType field is read by showTotalMoney, while
 * showTopUi uses the value it is given.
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
import com.solvidor.datang.ui.module.wechat_promotion.presenter.ShareTrueHouseListForNotPlusActivityPresenter;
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

/**
 * Desc  没有开通房多多的看真房
 */
public class ShareTrueHouseListForHFDActivity extends BaseTrueHouseListActivity implements ShareTrueHouseListActivityContract.View {

    /**
     * 真房分享入口参数
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "INTENT_PARAMS_CASE_TYPE";

    /*真房分享类型 1 开通房多多用户 2 没开通房多多用户*/
    public static final String SHARE_TRUE_HOUSE_TYPE = "share_true_house_type";
    @BindView(R.id.tab_layout_center)
    ExtensionTabLayout mTablayoutCenter;

    @Inject
    @Presenter
    ShareTrueHouseListForNotPlusActivityPresenter mPresenter;
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    PrefManager mPrefManager;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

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

    private String shareType = "2";//1 是开通房多多  2是未开通房多多两个页面复用
    private List<Fragment> fragmentList;

    /**
     * Set to the sale fragment in onCreate; the page listener leaves it unchanged.
     */
    private ShareHouseListFragment currentFragment;

    /**
     * Builds a launch intent with share type "2"; a caseType of 2 opens on the second tab, and any
     * other value opens on the first.
     */
    public static Intent navigateToShareTrueHouseListForNotPlusActivity(Context context, int caseType) {
        Intent intent = new Intent(context, ShareTrueHouseListForHFDActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(SHARE_TRUE_HOUSE_TYPE, "2");
        return intent;
    }


    /**
     * Same as the two-argument form but passes the given share type through; a null shareType
     * leaves the activity's default of "2" in place, because onCreate ignores a null extra.
     */
    public static Intent navigateToShareTrueHouseListForNotPlusActivity(Context context, int caseType, String shareType) {
        Intent intent = new Intent(context, ShareTrueHouseListForHFDActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(SHARE_TRUE_HOUSE_TYPE, shareType);
        return intent;
    }

    private int caseType;//1 出售  2 出租

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the field already holds the intent's value for anything
        // the base class runs during its own creation.
        String intentShareType = getIntent().getStringExtra(SHARE_TRUE_HOUSE_TYPE);
        if (intentShareType != null) {
            shareType = intentShareType;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_true_house);
        // A missing extra falls back to 1, so the sale tab stays selected.
        caseType = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1);
        // Captured now but saved to preferences only after the popup actually shows, so a missing
        // parameter or a failed image load leaves the stored day unchanged and the check runs
        // again on the next launch.
        final long l = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        // Both days become integers of the form yyyyMMdd, where year digits outrank month digits
        // and month digits outrank day digits; any later calendar day therefore gives a larger
        // number, and the same day gives a difference of zero, which skips the popup.
        int currentTime = Integer.valueOf(simpleDateFormat.format(DateTimeHelper.getSystemDate()));
        int storageTime = Integer.valueOf(simpleDateFormat.format(mPrefManager.getShareHouseEveryDayTag()));

        mTvHfdTips.setText(AppNameUtils.getNewDouText("已获%s"));
        //活动直接弹框
        if (currentTime - storageTime > 0) {
            mCommonRepository.getAdminSysParams().compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(final Map<String, SysParamInfoModel> map) {
                            super.onSuccess(map);
                            // The dialog needs a non-empty image address; without one nothing is
                            // shown and the day is not recorded.
                            if (map.get("SHARE_TRUE_HOUSE_PHOTO") != null
                                    && !TextUtils.isEmpty(map.get("SHARE_TRUE_HOUSE_PHOTO").getParamValue())) {
                                final AdvModel advModel = new AdvModel();
                                String url = map.get("SHARE_TRUE_HOUSE_PHOTO").getParamValue();

                                // The image is loaded as a bitmap first, so the dialog opens only
                                // once the picture is ready.
                                Glide.with(ShareTrueHouseListForHFDActivity.this)
                                        .asBitmap()
                                        .load(url)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                // The link is optional; an absent parameter leaves
                                                // the model's url null.
                                                advModel.setUrl(map.get("SHARE_TRUE_HOUSE_URL_AND") == null
                                                        ? null : map.get("SHARE_TRUE_HOUSE_URL_AND").getParamValue());
                                                AdvDialog advDialog = new AdvDialog(ShareTrueHouseListForHFDActivity.this);
                                                advDialog.setPic(resource);
                                                advDialog.setData(advModel);
                                                advDialog.show();
                                                mPrefManager.setShareHouseEveryDayTag(l);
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
        // Titles are matched to fragments by position, so index 0 is case type 1 and index 1 is
        // case type 2, the same numbers caseType uses.
        List<String> tabItemName = Arrays.asList("出售", "出租");
        fragmentList = Arrays.asList(ShareHouseListFragment.newInstance(1, shareType),
                ShareHouseListFragment.newInstance(2, shareType));

        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        tabLayoutAdapter.setDataList(fragmentList, tabItemName);
        currentFragment = (ShareHouseListFragment) fragmentList.get(0);
        mViewPager.setAdapter(tabLayoutAdapter);
        // A limit equal to the tab count keeps both fragments attached while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(tabItemName.size());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Both tab strips are bound to the same pager, so choosing a tab in either one moves the
        // pager and the other strip follows.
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
        // This runs after the adapter is set, because ViewPager cannot select a page before it has
        // an adapter.
        if (caseType == 2) {
            mViewPager.setCurrentItem(1);
        }

        // The flag goes to every fragment, not only the visible one, so the sale and rent lists
        // always share the latest value.
        setOnOffsetChangedListener(new OnOffsetChangedListener() {
            @Override
            public void onChanged(boolean canRefrsh) {
                //设置出租和出售 是否可以刷新
                for (int i = 0; i < fragmentList.size(); i++) {
                    ((ShareHouseListFragment) fragmentList.get(i)).setCanRefresh(canRefrsh);
                }
            }
        });

    }

    @OnClick({R.id.tv_enchashment})
    public void enchashment() {
        // Opens the personal account page with the argument "4".
        startActivity(PersonalAccountActivity.navigateToPersonalAccount(this, "4"));

    }

    @OnClick({R.id.tv_hfd_detail})
    public void goToHfdDetail() {
        // Does nothing until the presenter has an archive model; a non-zero account id opens the
        // account page with "2", and zero shows the bind dialog instead.
        if (mPresenter.getArchiveModel() != null) {
            if (mPresenter.getArchiveModel().getUaId() != 0) {
                startActivity(PersonalAccountActivity.navigateToPersonalAccount(this, "2"));
            } else {
                // Created on first need and reused on later clicks.
                if (bindFundAccountDialog == null) {
                    bindFundAccountDialog = new BindFundAccountDialog(this);
                }
                bindFundAccountDialog.show();
            }
        }
    }


    @OnClick({R.id.img_buy_plus})
    public void gotoOpenPlus() {
        mPresenter.onClickBuyPlus();
    }

    /**
     * Stays null unless goToHfdDetail needs it; onDestroy dismisses it if it is still showing.
     */
    private BindFundAccountDialog bindFundAccountDialog;

    /**
     * 未开启房多多的不显示 金额
     *
     * @param shareMoney 金额
     */
    @Override
    public void showTotalMoney(String shareMoney) {
        // Money is shown only for a share type other than "2". The shareType field starts at "2"
        // and is replaced by the intent extra in onCreate when one is passed.
        if (!"2".equals(shareType)) {
            mLinearMoney.setVisibility(View.VISIBLE);
            mTvMoney.setText(shareMoney);
        }

    }

    @Override
    public void navigateToWebFullTransparentActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }

    @Override
    public void showHfd(Double hfdNum) {
        // A count of zero or less hides the block with INVISIBLE, which keeps its space in the
        // layout; text is set only for positive counts.
        mLinearHfd.setVisibility(hfdNum > 0 ? View.VISIBLE : View.INVISIBLE);
        if (hfdNum > 0) {
            // The "##0" pattern prints no fraction digits.
            mTvHfd.setText(NumberHelper.formatNumber(hfdNum, "##0"));
        }

    }

    @Override
    public void showTopUi(String shareType) {
        //设置顶部样式     2的为HFD样式
        if ("2".equals(shareType)) {
            mImgBackground.setImageResource(R.drawable.icon_share_true_house_for_not_plus);
            // Only the "2" branch hides the money row; the other branch leaves it to
            // showTotalMoney.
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
        // Dismissed before super.onDestroy, so the dialog's window is not left attached to a
        // finishing activity.
        if (bindFundAccountDialog != null && bindFundAccountDialog.isShowing()) {
            bindFundAccountDialog.dismiss();
        }
        super.onDestroy();
    }
}
