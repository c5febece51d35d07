/*
 * Runs a full-screen poster-sharing screen: a WebFragment renders the poster page, and a bottom
 * navigation bar bound to a ViewPager switches among three editing panels built in onCreate. The
 * presenter drives it through view callbacks: onUrlLoad creates or reloads the web page,
 * onDataLoaded hands template and photo lists to the panel for a 1-based page type, and
 * onRaidoGroupTileLoad builds category radio buttons that select inner pages of a
 * SharePhotoFragment. Edits reach the page as JavaScript through loadJsUrl. Sharing goes through
 * the presenter's canShare check, a 500 ms wait after the panel hides, then a card capture, a
 * platform dialog or a direct poster request, ending in sharePoster.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.event.PromotoEvent;
import com.solvidor.datang.ui.module.common.OnShareLoadedListener;
import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.ui.module.common.adapter.SharePageAdapter;
import com.solvidor.datang.ui.module.common.fragment.ShareChangeTextFragment;
import com.solvidor.datang.ui.module.common.fragment.SharePhotoFragment;
import com.solvidor.datang.ui.module.common.model.ShareChangeTextModel;
import com.solvidor.datang.ui.module.common.model.SharePhotoModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;
import com.solvidor.datang.ui.module.common.model.ShareTitleModel;
import com.solvidor.datang.ui.module.common.presenter.PromotoWebContract;
import com.solvidor.datang.ui.module.common.presenter.PromotoWebPresenter;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.widget.ScrollWidget;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.BlurWithColorTransform;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.RxTimerUtil;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract and the photo panel's listener, so presenter results
 * and panel events both arrive here as method calls.
 */
public class PromotoWebActivity extends FrameActivity implements PromotoWebContract.View,SharePhotoFragment.OnFragmentInteractionListener {


    /**
     * Stays null until the first onUrlLoad creates it; later loads reuse the same instance through
     * loadUrl.
     */
    WebFragment mWebFragment;

    /**
     * Upgrade bar shown by onUrlLoad for a non-system template that has not been purchased, and
     * hidden by onResume or a PromotoEvent.
     */
    @BindView(R.id.ll_plus)
    View mLlPlus;

    @Presenter
    @Inject
    PromotoWebPresenter mPresenter;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @BindView(R.id.bottom_navigation)
    BottomNavigationViewEx mBottomNavigation;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.scroll_widget)
    ScrollWidget mScrollWidget;

    @BindView(R.id.iv_bg)
    ImageView mIvBg;

    @BindView(R.id.radio_check_list)
    RadioGroup mRadioCheckList;

    /**
     * Shown by onPageChange only on page 1 when INTENT_PARAMS_TYPE is 3; clicking it asks the
     * presenter to rebuild the template with an empty image list.
     */
    @BindView(R.id.tv_restore)
    TextView mTvRestore;

    /**
     * Shown only while page 2 is current; clicking it asks the page to reset its share text.
     */
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_goto_plus)
    TextView mTvGotoPlus;

    @BindView(R.id.linear_need_update)
    View mLinearNeedUpdate;

    /**
     * Read from the intent in onCreate and passed unchanged to WebFragment.newInstance.
     */
    private String mPracticalConfigId;

    private String mPracticalConfigType;

    /**
     * Navigation item ids in page order, so an item's index here is its ViewPager position, as
     * used by showCurrentItem.
     */
    private int[] menuIndex = {R.id.item_temp, R.id.item_photo, R.id.item_text};
    /**
     * Page classes by position; positions 0 and 1 are both SharePhotoFragment, told apart by the
     * page type position + 1 that getFragment passes in.
     */
    private Class[] fragmentTab = {SharePhotoFragment.class, SharePhotoFragment.class, ShareChangeTextFragment.class};
    /**
     * Built once in onCreate with one slot per fragmentTab entry; showChooseImage and
     * changeShareContent address slots 1 and 2 directly.
     */
    private Fragment[] mFragments;

    /**
     * Extra keys read back through getIntent(); the house id, case type and share source use the
     * literal keys written in the builders instead.
     */
    public static String INTENT_PARAMS_TYPE = "INTENT_PARAMS_TYPE";

    public static String INTENT_PARAMS_URL = "INTENT_PARAMS_URL";

    public static String INTENT_PARAMS_CLASSIFIY = "INTENT_PARAMS_CLASSIFIY";

    public static String INTENT_PARAMS_CITY_ID = "INTENT_PARAMS_CITY_ID";

    public static String INTENT_PARAMS_IS_EDIT = "INTENT_PARAMS_IS_EDIT";

    public static String INTENT_PARAMS_SHARE_TYPE = "INTENT_PARAMS_SHARE_TYPE";

    public static String INTENT_PARAMS_IS_TRUE_HOUSE = "INTENT_PARAMS_IS_TRUE_HOUSE";

    public static String INTENT_PARAMS_IS_SUN_PAN = "INTENT_PARAMS_IS_SUN_PAN";

    public static String INTENT_PARAMS_FROM_IM = "INTENT_PARAMS_FROM_IM";

    public static String INTENT_PARAMS_FROM_HOUSE_DETAIL = "INTENT_PARAMS_FROM_HOUSE_DETAIL";

    private ShareTemplateModel shareTemplateModel;

    private SharePageAdapter mSharePageAdapter;

    /**
     * Radio buttons in title order, so a button's index equals the inner page it selects;
     * onRaidoGroupTileLoad appends to it without clearing.
     */
    private List<RadioButton> mRadioButtonList = new ArrayList<>();

    /**
     * Basic launch with no share type, config, edit or source flags, so those read back as 0, null
     * or false.
     */
    public static Intent navigateToWebActivity(Context context, int houseId, int caseType, int shareFrom, int type, String url, Integer classifiy, int cityId) {
        Intent intent = new Intent(context, PromotoWebActivity.class);
        intent.putExtra("intent_param_house_id", houseId);
        intent.putExtra("intent_param_case_type", caseType);
        intent.putExtra("intent_param_share_from", shareFrom);
        intent.putExtra(INTENT_PARAMS_TYPE, type);
        intent.putExtra(INTENT_PARAMS_URL, url);
        intent.putExtra(INTENT_PARAMS_CLASSIFIY, classifiy);
        intent.putExtra(INTENT_PARAMS_CITY_ID, cityId);
        return intent;
    }

    /**
     * Full launch carrying the share type, the practical config pair and the true-house, sunpan,
     * IM and house-detail flags that later pick the default category and the share route.
     */
    public static Intent navigateToWebActivity(Context context, int houseId, int caseType, int shareFrom,
                                               int type, String url, Integer classifiy, int cityId,
                                               int shareType, String practicalConfigId,String practicalConfigType,
                                               boolean isTrueHouse, boolean isSunpan,boolean fromIm,boolean fromHouseDetail) {
        Intent intent = new Intent(context, PromotoWebActivity.class);
        intent.putExtra("intent_param_house_id", houseId);
        intent.putExtra("intent_param_case_type", caseType);
        intent.putExtra("intent_param_share_from", shareFrom);
        intent.putExtra(INTENT_PARAMS_TYPE, type);
        intent.putExtra(INTENT_PARAMS_URL, url);
        intent.putExtra(INTENT_PARAMS_CLASSIFIY, classifiy);
        intent.putExtra(INTENT_PARAMS_CITY_ID, cityId);
        intent.putExtra(INTENT_PARAMS_SHARE_TYPE, shareType);
        intent.putExtra("practicalConfigId", practicalConfigId);
        intent.putExtra("practicalConfigType", practicalConfigType);
        intent.putExtra(INTENT_PARAMS_IS_TRUE_HOUSE, isTrueHouse);
        intent.putExtra(INTENT_PARAMS_IS_SUN_PAN, isSunpan);
        intent.putExtra(INTENT_PARAMS_FROM_IM, fromIm);
        intent.putExtra(INTENT_PARAMS_FROM_HOUSE_DETAIL, fromHouseDetail);
        return intent;
    }

    /**
     * Edit-mode launch: INTENT_PARAMS_IS_EDIT relabels the share button and makes it capture the
     * card and finish with RESULT_OK instead of sharing.
     */
    public static Intent navigateToWebActivity(Context context, int houseId, int caseType, int shareFrom, int type, String url, Integer classifiy, int cityId,boolean isEdit) {
        Intent intent = new Intent(context, PromotoWebActivity.class);
        intent.putExtra("intent_param_house_id", houseId);
        intent.putExtra("intent_param_case_type", caseType);
        intent.putExtra("intent_param_share_from", shareFrom);
        intent.putExtra(INTENT_PARAMS_TYPE, type);
        intent.putExtra(INTENT_PARAMS_URL, url);
        intent.putExtra(INTENT_PARAMS_CLASSIFIY, classifiy);
        intent.putExtra(INTENT_PARAMS_CITY_ID, cityId);
        intent.putExtra(INTENT_PARAMS_IS_EDIT, isEdit);

        return intent;
    }

    /**
     * Creates a page by calling its static newInstance through reflection; any exception is
     * printed and null is returned, leaving that slot empty.
     */
    private Fragment getFragment(int position){
        Fragment fragment = null;
        try {
            Class fragmentCls = fragmentTab[position];
            // True when fragmentCls is SharePhotoFragment or one of its superclasses, so the photo
            // branch is tested first.
            if (fragmentCls.isAssignableFrom(SharePhotoFragment.class)){
                Method method = fragmentCls.getMethod("newInstance",int.class,String.class,int.class);
                // Arguments are the 1-based page type, the URL extra and a mode mapped from
                // INTENT_PARAMS_TYPE: 2 gives 0, 3 gives 1, anything else -1; for example position
                // 1 with type 3 calls newInstance(2, url, 1).
                fragment = (Fragment)method.invoke(null,position+1,getIntent().getStringExtra(INTENT_PARAMS_URL),getIntent().getIntExtra(INTENT_PARAMS_TYPE,0)==2?0:getIntent().getIntExtra(INTENT_PARAMS_TYPE,0)==3?1:-1);
            }else if (fragmentCls.isAssignableFrom(ShareChangeTextFragment.class)){

                // Reads from mPresenter, so the presenter must already be injected when onCreate
                // builds the pages.
                ArrayList<ShareChangeTextModel> textModels =  mPresenter.getShareChangeTextModels();

                // The lookup uses the runtime class of the list, so it matches a newInstance
                // declared with an ArrayList parameter; a null list throws here and ends in the
                // catch.
                Method method = fragmentCls.getMethod("newInstance",textModels.getClass());
                fragment = (Fragment)method.invoke(null,textModels);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before any page exists because onUrlLoad later hands these to the WebFragment.
        mPracticalConfigId=getIntent().getStringExtra("practicalConfigId");
        mPracticalConfigType=getIntent().getStringExtra("practicalConfigType");

        setContentView(R.layout.activity_promoto_web);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Hides the status bar spacer so the full-screen window has no gap at the top.
        getStatusBarPlaceView().setVisibility(View.GONE);

        // Binds the navigation bar to mViewPager before the adapter is set, so taps switch pages.
        configNavigation();


        // Every page is created up front, because callbacks index mFragments directly rather than
        // asking the adapter.
        mFragments = new Fragment[fragmentTab.length];
        for (int i=0;i<mFragments.length;i++) {
            mFragments[i] = getFragment(i);
        }


        mSharePageAdapter = new SharePageAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSharePageAdapter);
        // Visibility 0 is View.VISIBLE: isVisible becomes false and the web fragment is shown
        // again; any other value sets isVisible true.
        mScrollWidget.setOnScrollVisibleChanged(new ScrollWidget.OnScrollVisibleChanged() {
            @Override
            public void onChange(int visibility) {
                if (visibility == 0) {
                    isVisible = false;
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.show(mWebFragment).commit();
                } else {
                    isVisible = true;
                }
            }

            @Override
            public void onHeightChange(int heightPx) {

            }
        });
        // Tapping the already selected item opens or closes the panel instead of switching pages.
        mBottomNavigation.setOnNavigationItemReselectedListener(item -> {
            mScrollWidget.showOrHide();
        });

        // Only acts when the current page is a SharePhotoFragment; the checked button's index in
        // mRadioButtonList becomes that fragment's inner page.
        mRadioCheckList.setOnCheckedChangeListener((group, checkedId) -> {
            Fragment currentFragment = mFragments[mViewPager.getCurrentItem()];
            if (currentFragment instanceof SharePhotoFragment) {
                for (RadioButton radioButton : mRadioButtonList) {
                    if (checkedId == radioButton.getId()) {
                        ((SharePhotoFragment) currentFragment).setViewPagerCurrentItem(mRadioButtonList.indexOf(radioButton));
                        break;
                    }
                }
            }
        });

        mSharePageAdapter.flushData(Arrays.asList(mFragments));
        // Keeps every page alive, so the instances held in mFragments stay the ones the pager
        // shows.
        mViewPager.setOffscreenPageLimit(mFragments.length);

        // In edit mode the share button reads "确定" and leads to capture and finish.
        if (getIntent().getBooleanExtra(INTENT_PARAMS_IS_EDIT,false)) {
            mTvShare.setText("确定");
        }
    }



    @Override
    public void setMtvGotoPlusText(String text) {
        // Fills the string resource with the given text and the app's dou label, built from a "%s"
        // template.
        String tips = getResources().getString(R.string.poster_share_template_dou_tips, text,AppNameUtils.getNewDouText("%s"));
        mTvGotoPlus.setText(tips);
    }

    /**
     * Toggles the panel on every page change, then sets which controls belong to the new page.
     */
    @OnPageChange(R.id.view_pager)
    public void onPageChange(int position) {
        if (mScrollWidget != null)
            mScrollWidget.toggle();
        // The category radio group is visible only on page 0 and only once titles have produced
        // buttons.
        if (mRadioButtonList.size() > 0 && position == 0) {
            hideOrShowRaidoGroup(View.VISIBLE);
        } else {
            hideOrShowRaidoGroup(View.GONE);
        }
        if (position == 1 && getIntent().getIntExtra(INTENT_PARAMS_TYPE, 0) == 3) {
            mTvRestore.setVisibility(View.VISIBLE);
        } else {
            mTvRestore.setVisibility(View.GONE);
        }
        // Opening the text page asks the web page for its current share content.
        if (position == 2) {
            mTvReset.setVisibility(View.VISIBLE);
            getShareContent();
        } else {
            mTvReset.setVisibility(View.GONE);
        }
    }

    /**
     * type is a 1-based page number: type 2 updates mFragments[1]; data is forwarded only if that
     * fragment implements OnShareLoadedListener and is added.
     */
    @Override
    public void onDataLoaded(List<ArrayList<ShareTemplateModel>> shareTemplateModels, List<ArrayList<SharePhotoModel>> sharePhotoModels, List<ShareTitleModel> shareTitleModels, int type) {
        if (OnShareLoadedListener.class.isAssignableFrom(mFragments[type - 1].getClass())&&mFragments[type-1].isAdded()) {
            ((OnShareLoadedListener) mFragments[type - 1]).onShareLoded(shareTemplateModels, sharePhotoModels);
        }
        // A non-empty title list adds radio buttons and shows the group; a null or empty list
        // hides it.
        if (shareTitleModels != null && !shareTitleModels.isEmpty()) {
            onRaidoGroupTileLoad(shareTitleModels);
            hideOrShowRaidoGroup(View.VISIBLE);
        } else {
            hideOrShowRaidoGroup(View.GONE);
        }


    }

    /**
     * Called per template: enables scrolling, keeps the template for later share checks and loads
     * the poster background into mIvBg through BlurWithColorTransform.
     */
    @Override
    public void onUrlLoad(String h5Url, String posterBg,ShareTemplateModel shareTemplateModel) {
        allowScroll();
        this.shareTemplateModel = shareTemplateModel;
        Glide.with(this).load(posterBg).apply(new RequestOptions().transform(new BlurWithColorTransform(25, 1, ContextCompat.getColor(this,R.color.color_b3282828)))).into(mIvBg);
        // The first call creates and attaches the WebFragment; later calls toggle the panel and
        // reload the URL in the existing fragment.
        if (mWebFragment == null) {
            mWebFragment = WebFragment.newInstance(h5Url, getIntent().getIntExtra("intent_param_house_id", 0), getIntent().getIntExtra("intent_param_case_type", 0),mPracticalConfigId,mPracticalConfigType);
            getSupportFragmentManager().beginTransaction().replace(R.id.webview_container, mWebFragment).commit();
        } else {
            if (mScrollWidget != null)
                mScrollWidget.toggle();
            mWebFragment.loadUrl(h5Url);
        }
        // The upgrade bar shows only when getSystemTemplate() is not 1 and the template is not yet
        // purchased.
        if (this.shareTemplateModel.getSystemTemplate() != 1 && !this.shareTemplateModel.isAlreadyPurchased()) {
            mLlPlus.setVisibility(View.VISIBLE);
        } else {
            mLlPlus.setVisibility(View.GONE);
        }

    }

    /**
     * False when the scroll widget reports visibility 0, true otherwise; only setScreenShotBitmap
     * reads it.
     */
    private boolean isVisible;


    /**
     * A PromotoEvent, delivered on the main thread, hides the upgrade bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTeplete(PromotoEvent event) {
        if (mLlPlus != null) {
            mLlPlus.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the upgrade bar on return if the current template has since been marked purchased.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(mLlPlus.getVisibility() == View.VISIBLE && shareTemplateModel != null && shareTemplateModel.isAlreadyPurchased()) {
            mLlPlus.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the new template and asks the page for its selected images; it dereferences
     * mWebFragment, so it must only run after onUrlLoad.
     */
    public void onChangeTemplateUrl(ShareTemplateModel shareTemplateModel) {
        this.shareTemplateModel = shareTemplateModel;
        mWebFragment.loadJsUrl("javascript:JsGetSelectedImgs()");
    }


    /**
     * Hides the text tab and gives the adapter only the first two pages; mFragments keeps all
     * three entries.
     */
    @Override
    public void hideMenuText(){
       mBottomNavigation.findViewById(R.id.item_text).setVisibility(View.GONE);
       List<Fragment> fragments = new ArrayList<>();
       fragments.add(mFragments[0]);
       fragments.add(mFragments[1]);
       mSharePageAdapter.flushData(fragments);
    }

    private void configNavigation() {
        mBottomNavigation.setupWithViewPager(mViewPager);
        mBottomNavigation.enableAnimation(false);
        mBottomNavigation.enableShiftingMode(false);
        mBottomNavigation.enableItemShiftingMode(false);
        mBottomNavigation.setIconSize(22, 22);
        mBottomNavigation.setTextVisibility(false);
    }

    /**
     * Maps a navigation item id to its page index through menuIndex; an unknown id leaves the page
     * unchanged.
     */
    public void showCurrentItem(MenuItem item) {
        for (int i = 0; i < menuIndex.length; i++) {
            int currentIndex = menuIndex[i];
            if (item.getItemId() == currentIndex) {
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * These JS helpers are no-ops until onUrlLoad has created mWebFragment.
     */
    public void notifyPhotoChange(String photoStr) {

        if (mWebFragment != null)
            mWebFragment.loadJsUrl(String.format("javascript:changeImg(\"%s\")", photoStr));
    }

    public void getShareContent() {
        if (mWebFragment != null)
            mWebFragment.loadJsUrl(String.format("javascript:JsGetShareContent()"));
    }

    public void resetShareContent() {
        if (mWebFragment != null)
            mWebFragment.loadJsUrl(String.format("javascript:JsResetShareContent()"));
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
     * not doubled again; a'b becomes a\'b inside the single-quoted JS argument.
     */
    public void appChangeShareContent(String jsonString) {
        if (mWebFragment != null)
            mWebFragment.loadJsUrl(String.format("javascript:JsChangeShareContent('%s')", jsonString.replace("\\", "\\\\").replace("'", "\\'")));
    }

    /**
     * Clicks within 1000 ms of the previous one are ignored.
     */
    @OnClick({R.id.ll_plus, R.id.tv_share, R.id.tv_reset, R.id.img_back, R.id.tv_restore})
    public void onViewClicked(View view) {
        if (PhoneCompat.isFastDoubleClick(1000L))
            return;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_plus:
                // Calls canShare for its own effect; the result is not used here.
                mPresenter.canShare(shareTemplateModel);
                break;
            case R.id.tv_reset:
                resetShareContent();
                break;
            case R.id.tv_restore:
                mPresenter.onChangeTemplateUrl(shareTemplateModel, "");
                break;
            case R.id.tv_share:
                // Sharing needs both storage permissions granted, a live scroll widget and the
                // presenter's canShare check to pass.
                new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean && mScrollWidget != null && mPresenter.canShare(shareTemplateModel)) {
                                mScrollWidget.hide();
                                // Hides the panel, then waits 500 ms before capturing or sharing,
                                // rechecking the widget when the timer fires.
                                RxTimerUtil.timer(500, (number -> {
                                    if (mScrollWidget != null) {
                                        if (getIntent().getBooleanExtra(INTENT_PARAMS_IS_EDIT,false)) {
                                            mWebFragment.captureMyCard();
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        } else {
                                            int shareFrom=getIntent().getIntExtra("intent_param_share_from",0);
                                            boolean isFromHouseDetail = getIntent().getBooleanExtra(INTENT_PARAMS_FROM_HOUSE_DETAIL,false);
                                            // Share source 14 or a launch from house detail skips
                                            // the platform dialog and requests poster content for
                                            // WEIXIN_FAVORITE directly.
                                            if (shareFrom!=14&&!isFromHouseDetail) {
                                                SocialShareMediaEnum[] enums = SocialShareMediaEnum.getShareWithWiXin();
                                                showHouseSharePlatform(enums);
                                            }else {
                                                mPresenter.getSharePosterContent(SocialShareMediaEnum.WEIXIN_FAVORITE);
                                            }
                                        }
                                    }
                                }));
                            }
                        });
                break;
        }
    }

    /**
     * The selected platform goes to the presenter for poster content, and the dialog is dismissed.
     */
    public void showHouseSharePlatform(SocialShareMediaEnum[] socialShareMediaEnums) {
        SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        socialShareDialog.setPlatform(socialShareMediaEnums)
                .setOnPlatformSelectedListener(platform -> {
                    mPresenter.getSharePosterContent(platform);
                    socialShareDialog.dismiss();
                })
                .show();
    }

    @Override
    public void onFragmentInteraction(int count) {
        mPresenter.onFragmentLoaded(count);

    }

    /**
     * Positions past the radio group's last child are ignored, so pages without a matching button
     * change nothing.
     */
    @Override
    public void onFragmentPageChange(int position) {
        if (position <= mRadioCheckList.getChildCount() - 1) {
            mRadioCheckList.check(mRadioButtonList.get(position).getId());
        }
    }

    /**
     * Posted to the UI thread, so callers on other threads may use it; it switches to the photo
     * page, toggles the panel and hands the image URL over.
     */
    public void showChooseImage(String imageUrl) {
        runOnUiThread(() -> {
            if (mFragments[1] instanceof SharePhotoFragment) {
                mViewPager.setCurrentItem(1);
                mScrollWidget.toggle();
                ((SharePhotoFragment) mFragments[1]).jsNeedChangePhoto(imageUrl);
                hideOrShowRaidoGroup(View.GONE);
            }
        });

    }


    @Override
    public void hideOrShowRaidoGroup(int flag) {

        mRadioCheckList.setVisibility(flag);
    }

    /**
     * The default category index is 0; true-house or sunpan uses the last title, and an IM launch
     * forces 0. With 4 titles and true-house set the index is 3.
     */
    @Override
    public void onRaidoGroupTileLoad(List<ShareTitleModel> shareTitleModels) {
        int checkRaido = 0;
        if (mPresenter.isTrueHouse()||mPresenter.isSunpan()){
            checkRaido = Math.max(shareTitleModels.size() - 1, 0);
        }
        if (getIntent().getBooleanExtra(INTENT_PARAMS_FROM_IM,false)) {
            checkRaido = 0;
        }

        // Clamps to the last title; for an empty list this gives -1, so no button is checked.
        checkRaido = Math.min(shareTitleModels.size() - 1, checkRaido);

        for (ShareTitleModel shareTitleModel : shareTitleModels) {
            // The position comes from indexOf, which returns the first match when titles compare
            // equal.
            RadioButton radioButton = createRadioButton(shareTitleModel.getClassifiyCn(), shareTitleModels.indexOf(shareTitleModel));
            mRadioButtonList.add(radioButton);
            mRadioCheckList.addView(radioButton);
            if (shareTitleModels.indexOf(shareTitleModel) == checkRaido) {
                mRadioCheckList.check(radioButton.getId());
            }
        }
        // Syncs the photo panel to the chosen category once buttons exist.
        if (mRadioButtonList.size() > 0) {
            onFragmentPageChange(checkRaido);
        }
    }

    /**
     * Sets the share URL on the page, runs showIcon("0"), then shares once storage permissions are
     * granted; the subscription is tied to the activity lifecycle.
     */
    @Override
    public void sharePoster(String shareUrl, SocialShareMediaEnum socialShareMediaEnum) {
        mWebFragment.setPosterShareContent(shareUrl);
        if (mWebFragment != null)
            mWebFragment.loadJsUrl(String.format("javascript:showIcon(\"%s\")", "0"));
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // The second flag is true only when INTENT_PARAMS_TYPE is 2.
                        mWebFragment.share(true, getIntent().getIntExtra(INTENT_PARAMS_TYPE, 0) == 2, socialShareMediaEnum);
                    } else {
                        toast("分享失败");
                    }
                });
    }

    /**
     * The default radio indicator is removed, and the text color alone shows the checked state:
     * colorPrimary when checked, white_4 otherwise.
     */
    private RadioButton createRadioButton(String title, int position) {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setButtonDrawable(null);
        // A generated id lets the group's checked id be matched back to this button.
        radioButton.setId(View.generateViewId());
        radioButton.setPadding(DensityUtil.dip2px(15), 0, DensityUtil.dip2px(15), 0);
        radioButton.setText(title);
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                radioButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            } else {
                radioButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_4));
            }
        });
        radioButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_4));
        radioButton.setTextSize(10);
        // The tag holds the title's position in the list it was built from.
        radioButton.setTag(position);
        return radioButton;
    }

    /**
     * Runs on the UI thread, switches to the text page and forwards the JSON to
     * ShareChangeTextFragment.
     */
    public void changeShareContent(String strJsonParam) {
        runOnUiThread(() -> {
            if (mFragments[2] instanceof ShareChangeTextFragment) {
                mViewPager.setCurrentItem(2);
                ((ShareChangeTextFragment) mFragments[2]).changeShareContent(strJsonParam);
            }
        });
    }

    public void setScreenShotBitmap(Bitmap bitmap) {
        if (isVisible) {

        }
    }

    /**
     * Confirming asks the presenter to deduct dou for this template; cancel only closes the
     * dialog.
     */
    @Override
    public void showDeductDouDialog(ShareTemplateModel shareTemplateModel, String douCount) {
        CancelableConfirmDialog dialog = new CancelableConfirmDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setCancelText("取消", true);
        dialog.setConfirmText("确认使用");
        String tips="";
        // Template types 0 to 3 pick the poster label; any other type leaves it empty in the
        // message.
        if (shareTemplateModel.getType() == 0) {
            tips = "房源快销海报";
        } else if (shareTemplateModel.getType() == 1) {
            tips="新盘海报";
        }else if (shareTemplateModel.getType() == 2) {
            tips="个人海报";
        }else if (shareTemplateModel.getType() == 3) {
            tips="问候海报";
        }
        dialog.setMessage(getString(R.string.poster_get_template_deduct_dou_tips,tips, douCount,AppNameUtils.getNewDouText("%s")));
        dialog.getConfirmSubject().subscribe(aVoid->{
            mPresenter.goDeductDouForGetTemplate(shareTemplateModel);
        });
        dialog.show();
    }

    /**
     * Posted to the UI thread, this passes the image list and the current template to the
     * presenter.
     */
    public void onSelectedImgsCallback(final String imgUrls) {
        runOnUiThread(() -> {
            mPresenter.onChangeTemplateUrl(shareTemplateModel, imgUrls);
        });
    }

    public void allowScroll(){
        mScrollWidget.allowScroll();
    }
}
