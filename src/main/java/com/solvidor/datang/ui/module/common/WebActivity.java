/*
 * Hosts a WebFragment that shows a web page, together with the toolbar and share menu around it.
 * The static navigate methods pack the url plus optional share, house, entrust and client extras
 * into an Intent. onCreate reads those extras into fields, then showFragment picks one
 * WebFragment.newInstance overload from them unless a fragment was restored from saved state. The
 * fragment reports through setOnShowShareBtn whether a share action is wanted, which rebuilds the
 * options menu, and the menu's share item calls back into one of the fragment's share methods. The
 * public toolbar methods hide or show the bars by posting their work through the back image view.
 */
package com.solvidor.datang.ui.module.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.CreatEntrustBookModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

/**
 * function:html5页面载体
 */
public class WebActivity extends FrameActivity {


    /**
     * Intent extra key for the page url; showFragment closes the activity when this extra is
     * absent.
     */
    private static String WEB_URL = "url";
    /**
     * The single hosted page fragment, either restored in reGetFragment or created in
     * showFragment. onBackPressed, the share menu item and onWeiXinPaySuccess all forward to it.
     */
    private WebFragment mWebFragment;
    private static final String INTENT_PARAM_WEB_PHOTOS = "intent_param_web_photos";
    public static final String INTENT_PARAM_SHARE_FROM = "intent_param_share_from";
    public static final String INTENT_PARAM_SHARE_CONTENT = "intent_param_share_content";
    public static final String INTENT_PARAM_HOUSE_ID = "intent_param_house_id";
    public static final String INTENT_PARAM_WEICHAT = "intent_param_weichat";
    public static final String INTENT_PARAM_CASE_TYPE = "intent_param_case_type";

    public static final String INTENT_PARAM_ENTRUST_MODE = "intent_param_entrust_mode";
    public static final String INTENT_PARAM_HOUSE_MODE = "intent_param_house_mode";
    public static final String INTENT_PARAM_CLIENT_NAME = "intent_param_client_name";
    public static final String INTENT_PARAM_CLIENT_IDCARD = "intent_param_client_idcard";
    public static final String INTENT_PARAM_VALIDATION_PHONE = "intent_param_validation_phone";

    public static final String INTENT_PARAM_FROM_CUSTOMER_SERVICE = "intent_param_from_customer_service";

    /**
     * Read from extras in onCreate and defaults to 0; the values 2, 4 and 10 choose fragment
     * factories or share actions below.
     */
    private int shareFrom;
    private int houseId;
    private int caseType;
    private boolean shareWeichat;
    /**
     * Set only by the fragment's show-share callback. It decides whether onCreateOptionsMenu
     * inflates the share menu and which share path the menu item takes.
     */
    private boolean needShareBtn;
    private HouseDetailModel houseDetailModel;
    private CreatEntrustBookModel entrustBookModel;
    private String clientName;
    private String clientIdCard;
    private String validationPhone;
    private boolean fromCustomer;
    private String imageId;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.toolar_normal)
    View mToolbarNormal;
    @BindView(R.id.tv_close)
    TextView mTvClose;

    /**
     * Found by id in onCreate rather than bound. Its post queue is used by the toolbar methods, so
     * they must not be called before onCreate.
     */
    private ImageView mIvback;

    public static Intent navigateToWebActivity(Context context, String urlString) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_URL, urlString);
        return intent;
    }

    public static Intent navigateToWebActivity(Context context, boolean fromCustomerService, String urlString) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_URL, urlString);
        intent.putExtra(INTENT_PARAM_FROM_CUSTOMER_SERVICE, fromCustomerService);
        return intent;
    }

    /**
     * With SINGLE_TOP plus CLEAR_TOP, an existing WebActivity in the task has the activities above
     * it cleared and is reused instead of a new instance stacking on top.
     */
    public static Intent navigateToStudyWebActivity(Context context, String urlString) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(WEB_URL, urlString);
        return intent;
    }

    public static Intent navigateToWebActivity(Context context, String urlString, boolean showWeichat) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_URL, urlString);
        intent.putExtra(INTENT_PARAM_WEICHAT, showWeichat);
        return intent;
    }

    /**
     * Extras for the photo share page. showFragment uses the photo-aware fragment only when
     * shareFrom is 4 and the list is non-empty.
     */
    public static Intent navigateToWebActivity(Context context, String urlString, int shareFrom, int houseId, int caseType, ArrayList<PhotoInfoModel> photoList, String content) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_URL, urlString);
        intent.putExtra(INTENT_PARAM_SHARE_FROM, shareFrom);
        intent.putExtra(INTENT_PARAM_WEB_PHOTOS, photoList);
        intent.putExtra(INTENT_PARAM_SHARE_CONTENT, content);
        intent.putExtra(INTENT_PARAM_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAM_CASE_TYPE, caseType);
        return intent;
    }

    public static Intent navigateToWebActivity(Context context, String urlString, int shareFrom) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_URL, urlString);
        intent.putExtra(INTENT_PARAM_SHARE_FROM, shareFrom);
        return intent;
    }

    /**
     * Extras for the entrust-book page. A non-null house detail model selects that fragment
     * overload, and together with a non-null entrust model it makes the share item call shareMini.
     */
    public static Intent navigateToWebActivity(Context context, String urlString, HouseDetailModel houseDetailModel,CreatEntrustBookModel entrustBookModel, String clientName, String clientIdCard , String validationPhone) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_URL, urlString);
        intent.putExtra(INTENT_PARAM_HOUSE_MODE, houseDetailModel);
        intent.putExtra(INTENT_PARAM_ENTRUST_MODE, entrustBookModel);
        intent.putExtra(INTENT_PARAM_CLIENT_NAME, clientName);
        intent.putExtra(INTENT_PARAM_CLIENT_IDCARD, clientIdCard);
        intent.putExtra(INTENT_PARAM_VALIDATION_PHONE, validationPhone);
        return intent;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the flag is already set while FrameActivity's onCreate
        // runs.
        setIsWebActivity();
        super.onCreate(savedInstanceState);
        hideBackIcon = true;
        setContentView(R.layout.activity_web);
        mIvback = findViewById(R.id.iv_back);
        setImmersiveStatusBar(true, ContextCompat.getColor(this, R.color.whiteColorPrimary));
        // The photos are read here only to decide on whole-document drawing. That mode must be
        // switched on before any WebView exists, so it comes before showFragment creates the
        // fragment, and the API is only available from Lollipop on.
        ArrayList<PhotoInfoModel> photos = getIntent().getParcelableArrayListExtra(INTENT_PARAM_WEB_PHOTOS);
        shareFrom = getIntent().getIntExtra(INTENT_PARAM_SHARE_FROM, 0);
        houseId = getIntent().getIntExtra(INTENT_PARAM_HOUSE_ID, 0);
        // caseType defaults to 1, not 0, when the extra is missing.
        caseType = getIntent().getIntExtra(INTENT_PARAM_CASE_TYPE, 1);
        shareWeichat = getIntent().getBooleanExtra(INTENT_PARAM_WEICHAT, false);
        houseDetailModel = getIntent().getParcelableExtra(INTENT_PARAM_HOUSE_MODE);
        entrustBookModel = getIntent().getParcelableExtra(INTENT_PARAM_ENTRUST_MODE);
        clientName = getIntent().getStringExtra(INTENT_PARAM_CLIENT_NAME);
        clientIdCard = getIntent().getStringExtra(INTENT_PARAM_CLIENT_IDCARD);
        validationPhone = getIntent().getStringExtra(INTENT_PARAM_VALIDATION_PHONE);
        fromCustomer = getIntent().getBooleanExtra(INTENT_PARAM_FROM_CUSTOMER_SERVICE, false);
        // 有图片时需要绘制整个页面
        if (null != photos && photos.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            WebView.enableSlowWholeDocumentDraw();
        // After recreation the fragment manager already holds the fragment. It is fetched back
        // here, and showFragment then skips creating a second one.
        if (null != savedInstanceState) {
            reGetFragment(savedInstanceState);
        }
        showFragment();
    }

    private void reGetFragment(Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        // The key must match the one used in onSaveInstanceState; a null result leaves
        // mWebFragment null, so showFragment builds a fresh fragment.
        mWebFragment = (WebFragment) manager.getFragment(savedInstanceState, WebFragment.class.getName());
        if (null != mWebFragment) {
            // The callback does not survive recreation, so it is attached again to the restored
            // instance.
            mWebFragment.setOnShowShareBtn(needShareBtn -> {
                this.needShareBtn = needShareBtn;
                supportInvalidateOptionsMenu();
            });
        }
    }

    private void showFragment() {
        if (null == mWebFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            String url = getIntent().getStringExtra(WEB_URL);
            // Without a url no fragment is added and the activity closes; the begun transaction is
            // left uncommitted.
            if (null == url) {
                finish();
            } else {
                ArrayList<PhotoInfoModel> photos = getIntent().getParcelableArrayListExtra(INTENT_PARAM_WEB_PHOTOS);
                String content = getIntent().getStringExtra(INTENT_PARAM_SHARE_CONTENT);
                // Branch order sets precedence. For example, shareFrom 4 with an empty photo list
                // falls through, and shareWeichat true wins over shareFrom 2 or a house detail
                // model. shareFrom 2 uses the same url-only factory as the final else, so it also
                // bypasses the house-detail and customer-service cases.
                if (4 == shareFrom && null != photos && photos.size() > 0){
                    mWebFragment = WebFragment.newInstance(url, photos, content, houseId, caseType);
                }
                else if(shareWeichat) {
                    mWebFragment = WebFragment.newInstance(url, shareWeichat);
                } else if (2 == shareFrom) {
                    mWebFragment = WebFragment.newInstance(url);
                }
                else if(null != houseDetailModel){
                    mWebFragment = WebFragment.newInstance(url, houseDetailModel,entrustBookModel,clientName,clientIdCard,validationPhone);
                }else if (fromCustomer) {
                        mWebFragment = WebFragment.newInstance(fromCustomer, url);
                } else
                    mWebFragment = WebFragment.newInstance(url);
                // When the page reports whether sharing is available, the flag is stored and the
                // menu is rebuilt, which runs onCreateOptionsMenu again.
                mWebFragment.setOnShowShareBtn(needShareBtn -> {
                    this.needShareBtn = needShareBtn;
                    supportInvalidateOptionsMenu();
                });
                ft.add(R.id.layout_container, mWebFragment);
                ft.commit();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the added fragment under its class name so that reGetFragment can find it after
        // recreation.
        if (null != mWebFragment) {
            FragmentManager manager = getSupportFragmentManager();
            manager.putFragment(outState, WebFragment.class.getName(), mWebFragment);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to handle back. The activity closes only when there
        // is no fragment or the fragment returns false.
        if (null == mWebFragment || !mWebFragment.onBackPressed())
            super.onBackPressed();
    }

    @OnClick({R.id.iv_back})
    void onBackClick() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item appears only after the fragment callback has set needShareBtn to true.
        if (needShareBtn) {
            getMenuInflater().inflate(R.menu.menu_poster_share, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_poster_share:
                if (null != mWebFragment) {
                    // Checks run in this order: an entrust page with both models shares via
                    // shareMini, and shareFrom 10 shares the house book. A page that asked for the
                    // button loads the common share data. Otherwise, storage read and write
                    // permissions are requested before sharing to WEIXIN_FAVORITE.
                    if (null != houseDetailModel && null != entrustBookModel) {
                        mWebFragment.shareMini();
                    } else if (10 == shareFrom) {
                        mWebFragment.shareHouseBook(true);
                    }else if (needShareBtn){
                        mWebFragment.getCommonShareData();
                    } else {
                        new RxPermissions(this)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .compose(getLifecycleProvider().bindToLifecycle())
                                .subscribe(granted -> {
                                    if (granted) {
                                        mWebFragment.share(true, false, SocialShareMediaEnum.WEIXIN_FAVORITE);
                                    } else {
                                        toast("分享失败");
                                    }
                                });
                    }
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returning true marks the share item as handled.
        return true;
    }


    public void hideToolbar() {
        // Posted to the view's queue so the changes run on the UI thread. The normal toolbar view
        // may be unbound, hence its null check.
        mIvback.post(() -> {
            setImmersiveStatusBar(false, 0);
            getStatusBarPlaceView().setVisibility(View.GONE);
            getActionBarToolbar().setVisibility(View.GONE);
            // Asks the toolbar's parent to lay out again so the space of the hidden bar is given
            // back.
            getActionBarToolbar().getParent().requestLayout();
            if (null != mToolbarNormal) {
                mToolbarNormal.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides only the action bar toolbar and leaves the status bar and its placeholder view as they
     * are.
     */
    public void hideToolbarNoStatusBar() {
        mIvback.post(() -> {
            getActionBarToolbar().setVisibility(View.GONE);
            getActionBarToolbar().getParent().requestLayout();
        });
    }

    /**
     * 显示导航栏
     */
    public void showToolBar() {
        // Restores what hideToolbar hid, except the normal toolbar view, which stays gone.
        mIvback.post(() -> {
            setImmersiveStatusBar(true, 0);
            getStatusBarPlaceView().setVisibility(View.VISIBLE);
            getActionBarToolbar().setVisibility(View.VISIBLE);
            getActionBarToolbar().getParent().requestLayout();
        });
    }

    public void showBackView() {
        // isShown is true only when the view and all its ancestors are visible, so nothing is
        // posted when the close text is already on screen.
        if(!mTvClose.isShown()) {
            mIvback.post(() -> {
                mTvClose.setVisibility(View.VISIBLE);
                setActionBarToolbarIcon(R.drawable.ic_up);
            });
        }
    }

    /**
     * Exposes the back image view found in onCreate; it is null before onCreate has run.
     */
    public ImageView getmIvback() {
        return mIvback;
    }

    @Override
    public void onWeiXinPaySuccess() {
        // Forwards payment success to the hosted page fragment.
        mWebFragment.onWeiXinPaySuccess();
    }

    /**
     * The close text ends the activity just as the back icon does.
     */
    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        finish();
    }
}
