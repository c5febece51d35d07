/*
 * Hosts a web page in a full-screen activity whose toolbar, back arrow and close text are shown or
 * hidden by intent extras and URL content. Static factories pack the URL and options into an
 * Intent, and onCreate reads them back, sets up the status bar and toolbar, then adds a
 * WebFragment to R.id.frame_container. The fragment and the activity share the share menu item:
 * the fragment toggles its visibility through a callback, and the activity forwards taps on it
 * back to the fragment, choosing the call by dealId. Back presses go to the fragment first.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.utils.AndroidBug5497Workaround;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 弹窗式浮层Web容器
 */

public class WebFullTransparentActivity extends FrameActivity {

    /**
     * Extra key for the page URL; all factories write it, and onCreate closes the activity when it
     * is missing or empty.
     */
    private static String WEB_URL = "url";

    /**
     * When true, the back arrow and toolbar are hidden regardless of the URL or houseId.
     */
    public static final String INTENT_PARAM_NEED_HIDE = "INTENT_PARAM_NEED_HIDE";
    public static final String INTENT_PARAM_PREF_TITLE = "INTENT_PARAM_PREF_TITLE";

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.toolar_normal)
    View mToolBarNormal;
    @BindView(R.id.tv_close)
    TextView mTvClose;

    public static final String INTENT_PARAM_SHARE_FROM = "intent_param_share_from";
    /**
     * Private because only the two navigateToWebActivity overloads write this photo list; onCreate
     * reads it and passes it to the fragment only for the share sources handled in its switch.
     */
    private static final String INTENT_PARAM_WEB_PHOTOS = "intent_param_web_photos";
    public static final String INTENT_PARAM_SHARE_CONTENT = "intent_param_share_content";
    public static final String INTENT_PARAM_HOUSE_ID = "intent_param_house_id";
    public static final String INTENT_PARAM_CASE_TYPE = "intent_param_case_type";
    public static final String INTENT_PARAM_COMPAT_DEAL_ID = "intent_param_compat_deal_id";

    private WebFragment mWebFragment;
    /**
     * Stays null until onCreateOptionsMenu runs, so the fragment's show-share callback checks it
     * before use.
     */
    private MenuItem mShareMenuItem;
    private int shareFrom;
    private int houseId;
    private int caseType;
    private String shareContent;
    private String webUrl;
    private String dealId;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    PrefManager mPrefManager;

    /**
     * Builds the Intent for a shareable page: shareFrom selects in onCreate whether the photos,
     * share text, houseId and caseType reach the fragment, and a positive houseId keeps the
     * default toolbar state.
     */
    public static Intent navigateToWebActivity(Context context, String url, int shareFrom, int houseId, int caseType, ArrayList<PhotoInfoModel> urls, String shareContent) {
        Intent intent = new Intent(context, WebFullTransparentActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(INTENT_PARAM_SHARE_FROM, shareFrom);
        intent.putExtra(INTENT_PARAM_WEB_PHOTOS, urls);
        intent.putExtra(INTENT_PARAM_SHARE_CONTENT, shareContent);
        intent.putExtra(INTENT_PARAM_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAM_CASE_TYPE, caseType);
        return intent;
    }

    /**
     * Same as the overload above, and also adds the two practicalConfig strings; onCreate forwards
     * them to the fragment only in its shareFrom branch.
     */
    public static Intent navigateToWebActivity(Context context, String url, int shareFrom, int houseId,
                                               int caseType, ArrayList<PhotoInfoModel> urls, String shareContent,
                                               String practicalConfigId, String practicalConfigType) {
        Intent intent = new Intent(context, WebFullTransparentActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(INTENT_PARAM_SHARE_FROM, shareFrom);
        intent.putExtra(INTENT_PARAM_WEB_PHOTOS, urls);
        intent.putExtra(INTENT_PARAM_SHARE_CONTENT, shareContent);
        intent.putExtra(INTENT_PARAM_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAM_CASE_TYPE, caseType);
        intent.putExtra("practicalConfigId", practicalConfigId);
        intent.putExtra("practicalConfigType", practicalConfigType);
        return intent;
    }

    /**
     * Sets no houseId extra, so onCreate reads 0: with isTransparent false the back arrow is
     * hidden and showToolBar runs, and with true the toolbar is hidden.
     */
    public static Intent navigateToWebFullTransparentActivity(Context context, String url, boolean isTransparent) {
        Intent intent = new Intent(context, WebFullTransparentActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(INTENT_PARAM_NEED_HIDE, isTransparent);
        return intent;
    }

    public static Intent navigateToWebFullTransparentActivity(Context context,
                                                              String url,
                                                              boolean isTransparent,
                                                              String dealId) {
        Intent intent = new Intent(context, WebFullTransparentActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(INTENT_PARAM_NEED_HIDE, isTransparent);
        intent.putExtra(INTENT_PARAM_COMPAT_DEAL_ID, dealId);
        return intent;
    }

    /**
     * Like the plain transparent factory, and also sets a title that onCreate passes to setTitle.
     */
    public static Intent navigateToWebFullTransparentTitleActivity(Context context,
                                                              String url,
                                                              boolean isTransparent,
                                                              String prefTitle){
        Intent intent = new Intent(context, WebFullTransparentActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(INTENT_PARAM_NEED_HIDE, isTransparent);
        intent.putExtra(INTENT_PARAM_PREF_TITLE,prefTitle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_full_transparent);
        webUrl = getIntent().getStringExtra(WEB_URL);
        // A null or empty title extra becomes "", so setTitle is never passed null.
        setTitle(TextUtils.isEmpty(getIntent().getStringExtra(INTENT_PARAM_PREF_TITLE))?"":getIntent().getStringExtra(INTENT_PARAM_PREF_TITLE));
        // finish only schedules closing, and the rest of this method still runs, which is why the
        // URL checks below test webUrl for emptiness again.
        if (TextUtils.isEmpty(webUrl)) {
            finish();
        }

        //隐藏状态栏占位
        getStatusBarPlaceView().setVisibility(View.GONE);
        // Runs after the placeholder is hidden, so the status bar style is set for the full-screen
        // layout.
        setStatusColor();

        shareFrom = getIntent().getIntExtra(INTENT_PARAM_SHARE_FROM, 0);
        houseId = getIntent().getIntExtra(INTENT_PARAM_HOUSE_ID, 0);
        // caseType defaults to 1 and shareFrom and houseId default to 0 when the caller did not
        // supply them.
        caseType = getIntent().getIntExtra(INTENT_PARAM_CASE_TYPE, 1);
        shareContent = getIntent().getStringExtra(INTENT_PARAM_SHARE_CONTENT);
        dealId = getIntent().getStringExtra(INTENT_PARAM_COMPAT_DEAL_ID);
        // Branches are checked in order: the hide flag, then a "needfullscreen=1" marker in the
        // URL, then houseId. When houseId is positive and neither hide case holds, no branch runs
        // and the toolbar views stay as the layout defines them.
        if (getIntent().getBooleanExtra(INTENT_PARAM_NEED_HIDE, false)) {//需要隐藏工具栏
            mImgBack.setVisibility(View.GONE);
            hideToolBar();
        } else if (!TextUtils.isEmpty(webUrl) && webUrl.contains("needfullscreen=1")) {//需要隐藏工具栏
            hideToolBar();
            mImgBack.setVisibility(View.GONE);
        } else if (houseId <= 0) {
            mImgBack.setVisibility(View.GONE);
            showToolBar();
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ArrayList<PhotoInfoModel> photoInfoModels = getIntent().getParcelableArrayListExtra(INTENT_PARAM_WEB_PHOTOS);
        // Only share sources 5 and 10 to 13 give the fragment the photos, share text, ids and
        // config strings; every other value, including the default 0, creates it from the URL
        // alone.
        switch (shareFrom) {
            case 5:
            case 10:
            case 11:
            case 12:
            case 13:
                mWebFragment = WebFragment.newInstance(webUrl, photoInfoModels, shareContent, houseId, caseType, shareFrom, getIntent().getStringExtra("practicalConfigId"), getIntent().getStringExtra("practicalConfigType"));
                break;
            default:
                mWebFragment = WebFragment.newInstance(webUrl);
        }
        ft.add(R.id.frame_container, mWebFragment);
        ft.commit();

        // The fragment decides when sharing is available; until the menu exists its requests are
        // dropped.
        mWebFragment.setOnShowShareBtn(showBtn ->{
            if(mShareMenuItem!=null){
                mShareMenuItem.setVisible(showBtn);
            }
        });
        AndroidBug5497Workaround.assistActivity(this);

        // When the URL contains the address built for "workSchedule" and an archive model is
        // available, the current time is stored with that archive's id.
        if (!TextUtils.isEmpty(webUrl) && webUrl.contains(StringUtil.contactWebUrl(mPrefManager, "workSchedule", new HashMap<>()))
                && mCompanyParameterUtils!=null&& mCompanyParameterUtils.getArchiveModel()!=null){
            mPrefManager.setHaveLookWork(System.currentTimeMillis(),mCompanyParameterUtils.getArchiveModel().getArchiveId());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_poster_share, menu);
        // The item starts hidden and only the fragment's callback can make it visible.
        mShareMenuItem = menu.findItem(R.id.action_poster_share);
        mShareMenuItem.setVisible(false); //默认不显示
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_poster_share:
                // A non-empty dealId selects getCompatShareInfo with that id; otherwise
                // getCommonShareData is used. The menu event is reported as handled either way.
                if (mWebFragment != null) {
                    if(!TextUtils.isEmpty(dealId)) {
                        mWebFragment.getCompatShareInfo(dealId);
                    } else {
                        mWebFragment.getCommonShareData();
                    }
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @OnClick(R.id.img_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_close)
    void onCloseClick(){
        finish();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance: if its onBackPressed returns true the press is
        // consumed; otherwise, or with no fragment, the activity closes normally.
        if (mWebFragment == null || !mWebFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public void showToolBar() {
        // Acts only while the back arrow is not visible, so a visible back arrow leaves the
        // toolbar, close text and placeholder unchanged.
        if (mImgBack.getVisibility() != View.VISIBLE) {
            getStatusBarPlaceView().setVisibility(View.VISIBLE);
            setStatusColor();
            getStatusBarPlaceView().requestLayout();
            mToolBarNormal.setVisibility(View.VISIBLE);
            mTvClose.setVisibility(View.VISIBLE);

        }
    }

    public void hideToolBar() {
        mToolBarNormal.setVisibility(View.GONE);
        //隐藏状态栏占位
        getStatusBarPlaceView().setVisibility(View.GONE);
        setStatusColor();
    }

    /**
     * The status bar color is always whiteColorPrimary; only the boolean differs, false when
     * webUrl equals the company's getmPlusUrl value and true otherwise.
     */
    private void setStatusColor() {

        if(TextUtils.equals(mCompanyParameterUtils.getmPlusUrl(),webUrl)){
            setImmersiveStatusBar(false,ContextCompat.getColor(getApplicationContext(),R.color.whiteColorPrimary));
        }else{
            setImmersiveStatusBar(true,ContextCompat.getColor(getApplicationContext(),R.color.whiteColorPrimary));
        }

    }

    /**
     * Returns "" instead of null when no deal id extra was passed.
     */
    public String getDealId() {
        return dealId == null ? "" : dealId;
    }
}
