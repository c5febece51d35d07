/*
 * Composes a work-circle post. A post can hold text, photos or one video, a preview of a web link
 * found in the text, a house or ZhiYe card, a location and a visibility scope. Everything is
 * handed to WorkCirclePublishPresenter for publishing. Typed text goes through textChange, which
 * either keeps the photo grid or asks the presenter to fetch the link. The presenter reports back
 * through the WorkPublishContract.View callbacks, which switch the checking, success and fail
 * panels. Camera, album, video, location and member-picker results arrive in onActivityResult and
 * are routed to CameraPresenter or WorkCirclePublishPresenter. The publish button's enabled state
 * is recomputed wherever the attached content changes.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.attendance.widget.RecyclerViewDivider;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.home.activity.ZalentWebActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.activity.LocationOriginActivity;
import com.solvidor.datang.ui.module.work_circle.adapter.WorkCirclePublishAdapter;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.presenter.WorkCirclePublishPresenter;
import com.solvidor.datang.ui.module.work_circle.presenter.WorkPublishContract;
import com.solvidor.datang.ui.module.work_circle.viewholder.HouseViewHolderForPublish;
import com.solvidor.datang.ui.module.work_circle.viewholder.ZhiYeViewHolderForPublish;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.x5.X5WebView;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.JsoupUtils;
import com.solvidor.datang.utils.KeyBoardUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.SoftKeyBoardListener;
import com.netease.nim.uikit.business.session.activity.CaptureVideoActivity;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.helper.VideoMessageHelper;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * 工作圈发布
 *
 */
public class WorkCirclePublishActivity extends FrameActivity implements View.OnTouchListener, CameraContract.View, WorkPublishContract.View, IEmoticonSelectedListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    @BindView(R.id.lin_house)
    LinearLayout mLinHouse;
    @BindView(R.id.lin_zhiye)
    LinearLayout mLinZhiYe;
    @BindView(R.id.lin_check_success_share)
    LinearLayout mLinCheckSuccessShare;
    @BindView(R.id.csb_btn)
    Button mCsbBtn;
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.img_emoj)
    ImageView mImgEmoj;
    @BindView(R.id.recycler_pic)
    RecyclerView mRecyclerPic;
    @BindView(R.id.lin_net_top)
    LinearLayout mLinNetTop;
    @BindView(R.id.view_split)
    View mViewSplit;
    @BindView(R.id.view_recommend_read_split)
    View mViewRecommendReadSplit;
    @BindView(R.id.lin_recommend_read)
    LinearLayout mLinRecommendRead;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView mEmoticonPickerView;
    @BindView(R.id.img_check)
    ImageView mImgCheck;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_check_net_first_pic)
    ImageView mImgCheckNetFirstPic;
    @BindView(R.id.tv_check_net)
    TextView mTvCheckNet;
    /**
     * The link-detection panels: lin_check_success, lin_check_fail and lin_net_checking below,
     * plus lin_check_success_share above. setNetCheckResult and hideNetCheck switch them together
     * so that at most one result state shows.
     */
    @BindView(R.id.lin_check_success)
    LinearLayout mLinCheckSuccess;
    @BindView(R.id.lin_check_fail)
    LinearLayout mLinCheckFail;
    @BindView(R.id.lin_net_checking)
    LinearLayout mLinNetChecking;
    @BindView(R.id.img_scope)
    ImageView mImgScope;
    @BindView(R.id.tv_look_people)
    TextView mTvLookPeople;
    @BindView(R.id.lin_scope)
    LinearLayout mLinScope;
    @BindView(R.id.linear_edite)
    LinearLayout mLinearEdite;
    @BindView(R.id.tv_recommend_title)
    TextView mTvRecommendTitle;
    @BindView(R.id.switch_recommend)
    CheckBox mSwitchRecommend;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    private boolean isError = false;
    /**
     * Holds the chosen images or video and their photo-info map; both are read again when the post
     * is published.
     */
    @Inject
    WorkCirclePublishAdapter adapter;
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;//相机
    @Presenter
    @Inject
    WorkCirclePublishPresenter workCirclePublishPresenter;
    /**
     * The pending delayed link fetch. It is disposed before a new one is scheduled and in
     * onDestroy, so only the latest edit can trigger a fetch.
     */
    private Disposable subscribe;
    /**
     * The first URL-like text is fetched at once; every later one waits for the two-second delay
     * in textChange.
     */
    private boolean isFirstLoadUrl = true;
    /*** 相机  相册****/
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    /**
     * Created lazily by videoHelper(); stays null until the first camera capture or capture result
     * needs it.
     */
    private VideoMessageHelper videoMessageHelper;
    private static final int REQUEST_CODE_VIDEO = 3;
    /* 上为视频需要变量 */

    private long delayTime = 3000;
    /**
     * 网页源码是否已处理
     */
    private boolean isShowSource;
    /**
     * 选择人参数
     */
    public static final int INTENT_PARES_SELECT_MEMBER = 17;
    private X5WebView mWebView;
    /**
     * Measured the first time the text has exactly one line, and zero until then. textChange
     * multiplies it by the line count once there are more than three lines.
     */
    private int oneLineHeight = 0;

    /**
     * Extra keys read by the screen's callers; each navigateTo overload below fills in only the
     * keys for one kind of post.
     */
    public static final String INTENT_PARAMS_IMAGE_URL = "intent_params_image_url";
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_MESSAGE_TYPE = "intent_params_message_type";
    public static final String INTENT_PARAMS_ZHI_YE_NET_URL = "intent_params_zhi_ye_net_url";
    public static final String INTENT_PARAMS_ZHI_YE_IMG_URL = "intent_params_zhi_ye_img_url";
    public static final String INTENT_PARAMS_ZHI_YE_TITLE = "intent_params_zhi_ye_title";

    /**
     * Plain entry with no extras, for a post started from scratch.
     */
    public static Intent navigateToWorkCirclePublishActivity(Context from) {
        Intent intent = new Intent(from, WorkCirclePublishActivity.class);
        return intent;
    }

    /**
     * Entry that carries one image URL under INTENT_PARAMS_IMAGE_URL.
     */
    public static Intent navigateToWorkCirclePublishActivity(Context from, String imageUrl) {
        Intent intent = new Intent(from, WorkCirclePublishActivity.class);
        intent.putExtra(INTENT_PARAMS_IMAGE_URL, imageUrl);
        return intent;
    }

    /**
     * Entry for sharing a house: case type, house id and message type go in as extras.
     */
    public static Intent navigateToWorkCirclePublishActivity(Context from, int caseType, int houseId, String msgType) {
        Intent intent = new Intent(from, WorkCirclePublishActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_MESSAGE_TYPE, msgType);
        return intent;
    }

    /**
     * Entry for sharing a ZhiYe page: page URL, image URL, title and message type.
     */
    public static Intent navigateToWorkCirclePublishActivity(Context from, String zhiYeUrl, String imgUrl, String zhiYeTitle, String msgType) {
        Intent intent = new Intent(from, WorkCirclePublishActivity.class);
        intent.putExtra(INTENT_PARAMS_ZHI_YE_NET_URL, zhiYeUrl);
        intent.putExtra(INTENT_PARAMS_ZHI_YE_IMG_URL, imgUrl);
        intent.putExtra(INTENT_PARAMS_ZHI_YE_TITLE, zhiYeTitle);
        intent.putExtra(INTENT_PARAMS_MESSAGE_TYPE, msgType);
        return intent;
    }

    /**
     * Listeners go onto the EditText only after setContentView has inflated it. The grid is then
     * wired to the adapter, and storage permission is requested last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_circle_publish);
        mEditText.setOnTouchListener(this);
        mEditText.addTextChangedListener(new EditeWatch());
        // Drives keyBoardShow and keyBoardHide below; keyBoardShow keeps the keyboard and the
        // emoji panel from showing together.
        SoftKeyBoardListener.setListener(this, this);
        initRecycleView();
        showStoragePermissionDialog();
    }

    /**
     * Asks for storage read and write permission as soon as the screen opens.
     */
    private void showStoragePermissionDialog() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {

                    }
                });
    }

    /**
     * Resizes the input box for its line count, then decides between the photo grid and link
     * detection. It is skipped entirely while other content is attached.
     */
    @OnTextChanged(R.id.edit_text)
    void textChange(CharSequence charSequence) {
        // Line count and line height are only correct after layout, so they are measured on the
        // view's next frame rather than in this call.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = mEditText.getLineCount();
                if (lineCount == 1) {
                    oneLineHeight = mEditText.getLineHeight();
                }
                // For example, with oneLineHeight 40 px, 5 lines give a max height of 200 and 5
                // lines shown. With 9 lines the max height is 360 but only 7 lines show, so the
                // rest scrolls.
                if (lineCount > 3) {
                    mEditText.setMaxHeight(oneLineHeight * lineCount);
                    mEditText.setLines(lineCount >= 7 ? 7 : lineCount);
                } else {
                    // Up to three lines the box keeps a fixed three-line height, capped at 150 dp.
                    mEditText.setMaxHeight(PhoneCompat.dp2px(WorkCirclePublishActivity.this, 150));
                    mEditText.setLines(3);
                }
            }
        });


        // Once a link preview, photos, a video, a house card or a ZhiYe card is attached, typing
        // changes neither the button nor the grid, and starts no link detection.
        if (workCirclePublishPresenter.hasCheckNetUrl() || workCirclePublishPresenter.getChooseUris().size() > 0 || workCirclePublishPresenter.isHasVideo() || workCirclePublishPresenter.hasHouseDetailData() || workCirclePublishPresenter.hasZhiYeData()) {
            //已有附带内容时不再处理输入
            return;
        }
        // With nothing else attached, the text alone decides whether the post can be published.
        mCsbBtn.setEnabled(!TextUtils.isEmpty(charSequence));//只有text不为空才可以点击发布按钮

        // Clearing the text brings the grid back and drops any link panels.
        if (TextUtils.isEmpty(charSequence)) {
            mRecyclerPic.setVisibility(View.VISIBLE);//显示recyclerView
            hideNetCheck();
        } else {
            //1.隐藏相关布局;2.把输入信息交给presenter处理;但限定了.com .cn才能显示
            if (charSequence.toString().contains(".com") || charSequence.toString().contains(".cn")) {
                //包含
                if (isFirstLoadUrl) {
                    // The first time ".com" or ".cn" appears, the grid is hidden and the presenter
                    // fetches the trimmed text at once.
                    isFirstLoadUrl = false;
                    mRecyclerPic.setVisibility(View.GONE);
                    workCirclePublishPresenter.fetchContent(mEditText.getText().toString().trim());
                } else {
                    // Later edits are dropped when PhoneCompat.isFastDoubleClick(1000) reports one
                    // within a second of the last.
                    if (PhoneCompat.isFastDoubleClick(1000)) {
                        return;
                    }
                    // Cancels the still-pending fetch so a burst of edits yields a single request.
                    if (null != subscribe && !subscribe.isDisposed()) {
                        subscribe.dispose();
                    }
                    // Fires once after two seconds, on the main thread and bound to the lifecycle.
                    // It re-reads the current text, because by then the domain may have been
                    // deleted.
                    subscribe = Single.just(1)
                            .compose(getLifecycleProvider().bindToLifecycle())
                            .delay(2, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                // Views are null-checked because the delayed callback can run
                                // after the screen has started closing.
                                if (null != mRecyclerPic) {
                                    mRecyclerPic.setVisibility(View.GONE);//隐藏RecyclerPic
                                }
                                if (mEditText != null && (mEditText.getText().toString().contains(".com") || mEditText.getText().toString().contains(".cn"))) {
                                    hideNetCheck();
                                    workCirclePublishPresenter.fetchContent(mEditText.getText().toString().trim());
                                }
                            });
                }

            } else {
                // Text with neither domain is ordinary text: hide the link panels and show the
                // grid.
                hideNetCheck();
                if (null != mRecyclerPic) {
                    mRecyclerPic.setVisibility(View.VISIBLE);
                }
            }


        }
    }

    /**
     * 是否分享到公众圈
     */
    @OnCheckedChanged(R.id.switch_recommend)
    void onSwitchFlag(CompoundButton buttonView, boolean isChecked) {
        // The title's color and icon follow the switch first, whatever the permission branch below
        // decides.
        mTvRecommendTitle.setTextColor(isChecked ? ContextCompat.getColor(this, R.color.colorPrimary) : ContextCompat.getColor(this, R.color.title_black));
        mTvRecommendTitle.setCompoundDrawablesWithIntrinsicBounds(isChecked ? ContextCompat.getDrawable(this, R.drawable.icon_work_circle_tuijian_selected) : ContextCompat.getDrawable(this, R.drawable.icon_work_circle_tuijian), null, null, null);
        //首先，判断本身的企业是否有分享到公众圈看的权限
        boolean permiss = workCirclePublishPresenter.judgeHasTerracePermiss();
        // There are three paths. With platform permission and the switch on, the scope depends on
        // onlyPlatfrom. With permission and the switch off, and with no permission at all, the
        // same UI update runs and setScopeIds gets the switch state.
        if (permiss) {
            //有权限,是否只有平台看
            if (isChecked) {
                //在平台推荐的情况下,时候有分享给指定的人
                boolean onlyPlatfrom = workCirclePublishPresenter.onlyPlatfrom();
                // Platform-only posting locks the scope row, since isChecked is true here, and
                // labels it with the whole-platform text.
                if (onlyPlatfrom) {
                    //显示全平台
                    mImgScope.setVisibility(View.INVISIBLE);
                    mTvLookPeople.setTextColor(ContextCompat.getColor(this, R.color.auxiliaryTextColor));
                    mLinScope.setEnabled(!isChecked);
                    mLinScope.setClickable(isChecked?false:true);
                    showSelectNames("全平台");
                    workCirclePublishPresenter.setOnlyPlatfrom();
                } else {
                    //在平台推荐的情况下,并且有分享给指定的人
                    String text = workCirclePublishPresenter.getManagerScopNmae();
                    // Otherwise the manager's scope name is shown, and the presenter merges the
                    // platform into the scope ids.
                    showSelectNames(text);
                    workCirclePublishPresenter.setTerraceScopeIds(isChecked);
                }
            } else {
                // This branch only runs when unchecked. The scope arrow stays visible, the row
                // stays tappable and the label comes from getUncheckNmae.
                mImgScope.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
                mTvLookPeople.setTextColor(isChecked ? ContextCompat.getColor(this, R.color.auxiliaryTextColor) : ContextCompat.getColor(this, R.color.colorPrimary));
                mLinScope.setEnabled(!isChecked);
                mLinScope.setClickable(isChecked?false:true);
                String selfManageName = workCirclePublishPresenter.getSelfManageName();
                String unCheckedShowText = workCirclePublishPresenter.getUncheckNmae();
                showSelectNames(isChecked ? selfManageName : unCheckedShowText);
                //不分享给平台
                workCirclePublishPresenter.setScopeIds(isChecked);

            }

        } else {
            // Without platform permission, checking the switch locks the scope row to the user's
            // own managed name. Unchecking unlocks it again.
            mImgScope.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
            mTvLookPeople.setTextColor(isChecked ? ContextCompat.getColor(this, R.color.auxiliaryTextColor) : ContextCompat.getColor(this, R.color.colorPrimary));
            mLinScope.setEnabled(!isChecked);
            mLinScope.setClickable(isChecked?false:true);
            String selfManageName = workCirclePublishPresenter.getSelfManageName();
            String unCheckedShowText = workCirclePublishPresenter.getUncheckNmae();
            showSelectNames(isChecked ? selfManageName : unCheckedShowText);
            workCirclePublishPresenter.setScopeIds(isChecked);

        }

    }

    @OnClick({R.id.lin_location, R.id.lin_scope, R.id.tv_cancel, R.id.img_close, R.id.img_close2, R.id.img_close3, R.id.tv_use_net, R.id.csb_btn, R.id.lin_check_success, R.id.lin_check_success_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csb_btn:
                // Repeat taps within a second are ignored, so one tap sends one publish request.
                if (PhoneCompat.isFastDoubleClick(1000)) {
                    return;
                }
                // Sends the trimmed text, the recommend switch, and the adapter's images and info
                // map; the presenter decides how media is uploaded.
                workCirclePublishPresenter.releaseDynamic(mEditText.getText().toString().trim(), mSwitchRecommend.isChecked(), adapter.getImages(), adapter.getPhotoInfoMap());//用图片和视频处理
                break;
            case R.id.tv_cancel://取消填写，回到上一页
                finish();
                break;
            // Each close button dismisses its own panel (checking, fail, success) and brings the
            // photo grid back.
            case R.id.img_close:
                mLinNetChecking.setVisibility(View.GONE);
                mRecyclerPic.setVisibility(View.VISIBLE);//显示recyclerView
                break;
            case R.id.img_close2:
                mLinCheckFail.setVisibility(View.GONE);
                mRecyclerPic.setVisibility(View.VISIBLE);//显示recyclerView
                break;
            case R.id.img_close3:
                mLinCheckSuccess.setVisibility(View.GONE);
                mRecyclerPic.setVisibility(View.VISIBLE);//显示recyclerView
                break;
            // Accepting the detected link swaps the full preview for the compact share card,
            // copying its image and title. The title is stored through setCheckNetUrl and the text
            // is cleared. That clearing fires textChange, which returns early if hasCheckNetUrl
            // now reports true.
            case R.id.tv_use_net:
            case R.id.lin_check_success:
                //使用该网址
                mLinCheckSuccess.setVisibility(View.GONE);
                mLinNetTop.setVisibility(View.GONE);
                mViewSplit.setVisibility(View.GONE);
                mLinCheckSuccessShare.setVisibility(View.VISIBLE);
                mImgCheckNetFirstPic.setImageDrawable(mImgCheck.getDrawable());
                mTvCheckNet.setText(mTvTitle.getText());
                workCirclePublishPresenter.setCheckNetUrl(mTvTitle.getText().toString());
                mEditText.setText(null);
                break;
            case R.id.lin_check_success_share:
                //查看详情
                if (workCirclePublishPresenter.hasCheckNetUrl()) {
                    startActivity(WebActivity.navigateToWebActivity(this, workCirclePublishPresenter.getWebViewUrl()));
                }
                break;
            case R.id.lin_location:
                //选择位置跳转
                Intent intent = new Intent(this, LocationOriginActivity.class);
                // Passes the previous choice so the picker reopens at it. Before the first pick
                // the coordinates are 0.0 and the names are null.
                intent.putExtra("location_type", 3);
                intent.putExtra("choose_lantitude", lantitude);
                intent.putExtra("choose_longtitude", longtitude);
                intent.putExtra("choose_address_info", address);
                intent.putExtra("CHOOSE_BUILD_NAME", buildName);
                // The answer comes back in onActivityResult under REQUEST_STATION.
                startActivityForResult(intent, REQUEST_STATION);
                break;
            case R.id.lin_scope:
                // The presenter decides who can be picked and calls navigateToContact when a
                // picker should open.
                workCirclePublishPresenter.onClickScope();
                break;
        }
    }

    @OnClick(R.id.img_emoj)
    void clickEmoj() {
        showemoj();
    }

    /**
     * 表情
     */
    private void showemoj() {
        // Acts as a toggle. A hidden or missing panel is shown; a visible one is hidden, the
        // keyboard reopens and mLinearEdite is hidden.
        if (mEmoticonPickerView == null || mEmoticonPickerView.getVisibility() == View.GONE) {
            showEmojiLayout();
        } else {
            hideEmojiLayout();
            KeyBoardUtils.openKeyBoard(mEditText, this);
            mLinearEdite.setVisibility(View.GONE);


        }
    }

    private void hideEmojiLayout() {
        if (null != mEmoticonPickerView) {
            mEmoticonPickerView.setVisibility(View.GONE);
        }
    }

    private void showEmojiLayout() {
        // The keyboard is hidden before the panel shows, so they never cover the screen together.
        // Focus is requested so picked emoji land at this field's cursor.
        PhoneCompat.hideKeyboard(mEditText);
        mEditText.requestFocus(); //定位到 此 EditText
        mEmoticonPickerView.setVisibility(View.VISIBLE);
        mEmoticonPickerView.show(this);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.edit_text:
                // While the text can scroll, the parent is told not to steal the drag; that block
                // is lifted on ACTION_UP.
                if (canVerticalScroll(mEditText)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        // Returning false leaves the event to the EditText's normal handling, so typing and cursor
        // placement still work.
        return false;
    }

    private void initRecycleView() {
        // Three-column grid with white dividers between cells.
        mRecyclerPic.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerPic.addItemDecoration(new RecyclerViewDivider(this, 1, 20, Color.parseColor("#ffffff")));
        mRecyclerPic.setAdapter(adapter);

        // 点击图片查看大图
        adapter.getOnPhotoClickPublishSubject()
                .subscribe(listIntegerPair -> {
                    // The URLs are copied into a new list before they go into the intent for the
                    // big-picture viewer.
                    List<String> urls = new ArrayList<>();
                    urls.addAll(listIntegerPair.first);
                    startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, false, urls,
                            listIntegerPair.second, "图片", true, true));
                });

        // A video tap needs both the presenter's local video path and a non-empty key list. Width
        // and height for the player come from the info map entry of the first key.
        adapter.getOnVideoClickPublishSubject()
                .subscribe(strings -> {
                    //本地视频是否存在 和 是否有videoInfo
                    String videoPath = workCirclePublishPresenter.getVideoPath();
                    if (TextUtils.isEmpty(videoPath) || strings.size() == 0)
                        return;

                    WorkCirclePhotoInfo workCirclePhotoInfo = adapter.getPhotoInfoMap().get(strings.get(0));
                    if (null != workCirclePhotoInfo) {
                        startActivity(WorkCircleVideoPreviewActivity.navigateToVideoPlayActivity(this, videoPath
                                , workCirclePhotoInfo.getW(), workCirclePhotoInfo.getH(), true));
                    }
                });

        // The empty placeholder cell opens a two-item menu: camera or album.
        adapter.getOnPlaceholderClickPublishSubject()
                .subscribe(placeholderViewHolder -> {
                    List<String> texts = Arrays.asList("拍照", "从相册选择");
                    new BottomMenuFragment.Builder(getSupportFragmentManager())
                            .setEnabledCancel(true)
                            .setMenuItem(texts)
                            .setSelectedItem(null)
                            .setSelectItemListener((selectItem) -> {
                                // The position in texts picks the action; any item not in that
                                // list gives -1 and matches no case.
                                int index = texts.indexOf(selectItem);
                                switch (index) {
                                    case 0:
                                        // Capturing needs camera, storage and audio permission.
                                        // The grant result goes to cameraPresenter whether or not
                                        // it was granted.
                                        new RxPermissions(this)
                                                .request(Manifest.permission.CAMERA,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.RECORD_AUDIO)
                                                .subscribe(granted -> {
                                                    cameraPresenter.onRequestCameraPermission(granted);
                                                });
                                        break;
                                    case 1:
                                        // The album opens only when storage permission is granted.
                                        new RxPermissions(this)
                                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(granted -> {
                                                    if (granted) {
                                                        workCirclePublishPresenter.onWorkCirclePhotoFromAlbum();
                                                    }
                                                });
                                        break;
                                }
                            }).show();
                });
    }


    @Override
    public void setNetCheckResult(boolean isCheckIng, boolean isError) {
        if (isCheckIng) {
            if (mLinNetChecking != null) {
                mLinNetChecking.setVisibility(View.VISIBLE);
            }

            if (mLinCheckFail != null) {
                mLinCheckFail.setVisibility(View.GONE);
            }
            if (mLinCheckSuccess != null) {
                mLinCheckSuccess.setVisibility(View.GONE);
            }
        } else {
            hideNetCheck();
            if (mLinCheckFail != null) {
                mLinCheckFail.setVisibility(isError ? View.VISIBLE : View.GONE);
            }
            if (mLinCheckSuccess != null) {
                mLinCheckSuccess.setVisibility(!isError ? View.VISIBLE : View.GONE);
            }
            this.isError = false;
        }
    }


    @Override
    public void showCheckNetImage(Drawable drawable) {
        mImgCheck.setImageDrawable(drawable);
    }

    @Override
    public void showCheckNetTitle(String titleText) {
        mTvTitle.setText(titleText);
    }

    /**
     * Hides all four link panels, the compact share card included.
     */
    private void hideNetCheck() {
        if (mLinNetChecking != null) {
            mLinNetChecking.setVisibility(View.GONE);
        }
        if (mLinCheckFail != null) {
            mLinCheckFail.setVisibility(View.GONE);
        }
        if (mLinCheckSuccess != null) {
            mLinCheckSuccess.setVisibility(View.GONE);
        }
        if (mLinCheckSuccessShare != null) {
            mLinCheckSuccessShare.setVisibility(View.GONE);
        }
    }

    /**
     * Tells whether the text is taller than the visible area. Layout height minus the visible
     * height, without compound padding, gives the scroll room.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // No scroll room means nothing to scroll, so the parent may keep the drag.
        if (scrollDifference == 0) {
            return false;
        }

        // Any offset above zero counts as scrollable. For example, with 300 px of room and scrollY
        // 0 the test is 0 < 299, which is true. When the text is 50 px shorter than the view, the
        // room is -50 and 0 < -51 is false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    /**
     * **************************** 视频 相册 相机 ************************************
     * ********************************************************************************
     * ********************************************************************************
     * ********************************************************************************
     * ********************************************************************************
     * ********************************************************************************
     **/

    @Override
    public void showVideoPhoto(String url) {

    }

    /**
     * Adds the picked media to the adapter. The button is enabled when the adapter holds more than
     * one item, or when the addition was a video.
     */
    @Override
    public void showImagePhoto(List<String> imagePaths, int mMaxSize, boolean isVideo) {
        adapter.addImages(imagePaths, mMaxSize, isVideo);
        mCsbBtn.setEnabled(adapter.getItemCount() > 1 || isVideo);
    }


    @Override
    public void navigateToSystemCamera(Uri uri) {
        // Starts capture only when there is enough storage space for a video.
        if (StorageUtil.hasEnoughSpaceForWrite(this, StorageType.TYPE_VIDEO, true)) {
            // A fresh random file name is used for each capture, so a new recording does not
            // overwrite the last one.
            String videoFilePath = StorageUtil.getWritePath(this, StringUtil.get36UUID() + ".mp4", StorageType.TYPE_TEMP);
            videoHelper().setVideoFile(videoFilePath);
            // 设置视频和封面输出目录
            videoHelper().setVideoFilePath(videoFilePath);
            // The flag says whether pictures are already chosen, telling the capture screen that a
            // photo set exists.
            CaptureVideoActivity.start(this, videoFilePath, REQUEST_CODE_VIDEO, workCirclePublishPresenter.getChooseUris().size() > 0, true, 30);
        }
    }

    @Override
    public void showPermissionDialog() {
        // Shown when the presenter finds a required permission missing.
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }


    /**
     * The last location the user chose; it is sent back into the picker and on to the presenter.
     */
    private String address;
    private String buildName;
    private double lantitude, longtitude;
    /**
     * Request code for the location picker; it must differ from the codes 1, 2, 3 and 17 used
     * elsewhere.
     */
    public static final int REQUEST_STATION = 4;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; cancelled pickers leave the state as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
                cameraPresenter.onTakeAPictureResult(resultCode);
            } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO) {
                workCirclePublishPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
            } else if (requestCode == REQUEST_CODE_VIDEO) {
                // A "1" marks media taken from the album inside the capture screen. Anything else
                // is a fresh recording, handled by the video helper.
                String fileType = data.getStringExtra("fileType");
                if ("1".equals(fileType)) { // 相册
                    workCirclePublishPresenter.onShootPhotoFromAlbum(data);
                } else { // 拍摄
                    videoHelper().onCaptureVideoResult(data);
                }
            } else if (requestCode == REQUEST_STATION) {
                // Missing coordinates default to 0.0, and missing names to null.
                lantitude = data.getDoubleExtra("choose_lantitude", 0.0);
                longtitude = data.getDoubleExtra("choose_longtitude", 0.0);
                address = data.getStringExtra("choose_address_info");
                buildName = data.getStringExtra("CHOOSE_BUILD_NAME");
                // An empty building name sets the label back to the unselected placeholder look.
                if (!TextUtils.isEmpty(buildName)) {
                    mTvLocation.setText(buildName);
                    mTvLocation.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    mTvLocation.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icon_work_circle_location_select), null, null, null);
                } else {
                    mTvLocation.setText("所在位置");
                    mTvLocation.setTextColor(ContextCompat.getColor(this, R.color.title_black));
                    mTvLocation.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.icon_work_circle_location), null, null, null);
                }
                // The presenter gets all four values even when they are empty, so clearing the
                // location also clears it for publishing.
                workCirclePublishPresenter.setLocation(lantitude, longtitude, address, buildName);
            } else if (INTENT_PARES_SELECT_MEMBER == requestCode) {//接收选中人名
                // Users, department ids and address-book entries come back from the scope picker.
                // Missing boolean flags default to false.
                List<UsersListModel> usersListModels = data.getParcelableArrayListExtra(
                        "intent_result_params_selected_user_id_list");
                List<Integer> deptIds = data.getIntegerArrayListExtra(
                        "intent_result_params_selected_store_id_list");
                List<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST");
                boolean isOrganization = data.getBooleanExtra("intent_params_is_organization", false);
                boolean isJoinCircle = data.getBooleanExtra("intent_params_is_join_circle",false);
                workCirclePublishPresenter.onSelectUserBack(usersListModels, deptIds, listModels, isOrganization,isJoinCircle);
            }
        }
    }


    /**
     * Creates the video helper on first use, so the camera path and the result path share one
     * instance.
     */
    private VideoMessageHelper videoHelper() {
        if (videoMessageHelper == null) {
            initVideoMessageHelper();
        }
        return videoMessageHelper;
    }

    private void initVideoMessageHelper() {
        // A finished recording goes straight to the presenter; the md5 value is not used.
        videoMessageHelper = new VideoMessageHelper(this, (file, md5) -> {
            workCirclePublishPresenter.onVideoMedia(file);
        });
    }

    @Override
    public void navigateToSystemAlbum(int maxCount, boolean hasChoosePic) {//选择mime
        // Once pictures are chosen, only JPEG and PNG can be added; otherwise every type is
        // offered.
        Matisse.from(this)
                .choose(hasChoosePic ? MimeType.of(MimeType.JPEG, MimeType.PNG) : MimeType.ofAll())
                .countable(true)// true:显示已经选的数字 //false:显示已选择的蓝色勾
                .maxSelectable(maxCount) // 最大/或 可选择的总数,这里是指总选择数
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .maxSelectablePerMediaType(maxCount, 1)  // 分别图片/视频选择的时候最大的数
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void removePicByIndex(int position) {
        adapter.removeImageByIndex(position);
        mCsbBtn.setEnabled(adapter.getItemCount() > 1 || workCirclePublishPresenter.isHasVideo());
    }

    @Override
    public void removeVideoByIndex(int position) {
        // Removes the video tile; the button then depends on the remaining item count alone.
        adapter.removeVideoByIndex(position, false);
        mCsbBtn.setEnabled(adapter.getItemCount() > 1);
    }

    /**
     * *************************** 生命周期 **************************************
     * ********************************************************************************
     * ********************************************************************************
     * ********************************************************************************
     * ********************************************************************************
     * ********************************************************************************
     **/
    @Override
    public void finishActivity(boolean isCheckedRecommend) {
        // A recommended post moves on to the recommended-read screen without setting a result.
        // Otherwise the caller gets RESULT_OK.
        if (isCheckedRecommend) {
            //跳转一键推荐到推荐阅读
            RecommendedReadActivity.navigateToRecommendedReadActivity(this);
            this.finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setHouseDetailData(HouseDetailModel houseDetailModel, ArchiveModel mArchiveModel) {
        mCsbBtn.setEnabled(true);
        mRecyclerPic.setVisibility(View.GONE);//隐藏RecyclerPic
        mLinHouse.setVisibility(View.VISIBLE);
        // The card is filled, and made clickable, only when the house info model is present.
        if (null != houseDetailModel && houseDetailModel.getHouseInfoModel() != null) {
            //把数据显示到视图上
            HouseViewHolderForPublish holder = new HouseViewHolderForPublish(mLinHouse);
            holder.setHolderData(houseDetailModel, mArchiveModel);
            mLinHouse.setOnClickListener(v -> {
                startActivity(HouseDetailActivity.navigateToHouseDetail(this, houseDetailModel.getHouseInfoModel().getCaseType(), houseDetailModel.getHouseInfoModel().getHouseId()));
            });
        }

    }

    @Override
    public void setZhiYeData(String zhiYeImageUrl, String zhiYeTitle, String zhiYeUrl) {
        mCsbBtn.setEnabled(true);
        mRecyclerPic.setVisibility(View.GONE);//隐藏RecyclerPic
        mLinZhiYe.setVisibility(View.VISIBLE);
        ZhiYeViewHolderForPublish zhiYeViewHolder = new ZhiYeViewHolderForPublish(mLinZhiYe);
        // The error icon stands in while the image loads and if it fails.
        Glide.with(this).load(zhiYeImageUrl).apply(new RequestOptions().placeholder(R.drawable.icon_net_check_error)
                .error(R.drawable.icon_net_check_error).centerCrop()).into(zhiYeViewHolder.mImgVideoFirstPic);
        zhiYeViewHolder.mTvContent.setText(zhiYeTitle);
        zhiYeViewHolder.mLinZhiYe.setOnClickListener(v -> {
            startActivity(ZalentWebActivity.navigateToZalentWeb(this, zhiYeUrl));
        });
    }

    @Override
    public void showRecommendedReadView(boolean isShow) {
        mLinRecommendRead.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mViewRecommendReadSplit.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToContact(List<Integer> deptIds, List<AddressBookListModel> listModels, List<UsersListModel> usersListModels, boolean isCheckedRecommend, boolean managerCompany, String rangName) {
        startActivityForResult(
                LookScopeActivity.navigateToLookScopeActivity(
                        this, deptIds, (ArrayList<AddressBookListModel>) listModels,
                        usersListModels, workCirclePublishPresenter.isSelectOrganization(),workCirclePublishPresenter.isSelectJoinCircle(), isCheckedRecommend, managerCompany, rangName)
                , INTENT_PARES_SELECT_MEMBER);
    }


    @Override
    public void showSelectNames(String names) {
        mTvLookPeople.setText(names);
    }

    @Override
    protected void onDestroy() {
        if (null != subscribe && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        KeyBoardUtils.closeKeyBoard(mEditText, this);
        super.onDestroy();
    }

    /**
     * 表情 和 软键盘
     *
     * @param emojiName 表情
     */
    @Override
    public void onEmojiSelected(String emojiName) {
        // Inserts an emoji at the cursor, or deletes like the keyboard.
        Editable mEditable = mEditText.getText();
        // "/DEL" sends a delete key event, so it deletes exactly like the keyboard's backspace.
        if (emojiName.equals("/DEL")) {
            mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = mEditText.getSelectionStart();
            int end = mEditText.getSelectionEnd();
            // A selection of -1, which means no cursor, is clamped to 0 so the emoji goes at the
            // start. With a selection of 3 to 5, those two characters are replaced.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, emojiName);
        }
    }

    @Override
    public void onStickerSelected(String s, String s1) {

    }

    @Override
    public void keyBoardShow(int height) {
        mLinearEdite.setVisibility(View.VISIBLE);
        hideEmojiLayout();
    }

    @Override
    public void keyBoardHide(int height) {

    }

    /**
     * Turns newly inserted emoticon text into images, then trims the text to the configured
     * maximum input length.
     */
    private class EditeWatch implements TextWatcher {

        int start;
        int count;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The start and length of the latest change are kept so that afterTextChanged only
            // converts the inserted range.
            this.start = start;
            this.count = count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            MoonUtil.replaceEmoticons(WorkCirclePublishActivity.this, s, start, count);

            // The watcher removes itself first so its own deletions do not trigger it again, then
            // re-adds itself.
            int editEnd = mEditText.getSelectionEnd();
            mEditText.removeTextChangedListener(this);
            // Deletes one character before the cursor at a time until StringUtil.counterChars is
            // within the limit or the cursor reaches 0. For example, if each character counts
            // once, with a limit of 10 and 12 characters, cursor at 12, it deletes twice and
            // leaves the cursor at 10.
            while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                s.delete(editEnd - 1, editEnd);
                editEnd--;
            }
            mEditText.setSelection(editEnd);
            mEditText.addTextChangedListener(this);
        }
    }


    /**
     * Exposed to the web page so its script can pass back the page HTML.
     */
    public class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(final String html) {
            // Only the first HTML delivery is handled.
            if (!isShowSource) {
                isShowSource = true;
                // JavaScript interface calls do not arrive on the UI thread, so the work is posted
                // onto the main thread through a view.
                mImgCheck.post(() -> {
                    System.out.println("====>html=" + html);
                    Document doc = Jsoup.parse(html);
                    List<String> imgs = JsoupUtils.getImgs(doc);
                    // The page title is used, falling back to the given default text.
                    mTvTitle.setText(JsoupUtils.getTitleText(doc, "内容分享"));
                    // The first image found becomes the preview. Once it loads, its URL and the
                    // page title are stored and the success panel shows.
                    if (imgs.size() > 0) {
                        String imgNetUrl = imgs.get(0);
                        Glide.with(WorkCirclePublishActivity.this).load(imgNetUrl).apply(new RequestOptions().placeholder(R.drawable.icon_work_circle_check_fail)
                                .error(R.drawable.icon_work_circle_check_fail).centerCrop()).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                mImgCheck.setImageDrawable(resource);
                                workCirclePublishPresenter.setImgNetUrl(imgNetUrl);
                                setNetCheckResult(false, false);
                                workCirclePublishPresenter.setCheckNetImageUrlAndOtherDesc(JsoupUtils.getTitleText(doc, "内容分享"));
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed image load still shows the success panel, but with no
                                // image URL stored.
                                workCirclePublishPresenter.setImgNetUrl(null);
                                setNetCheckResult(false, false);
                            }
                        });
                    } else {
                        // With no images, the fail icon becomes the preview, but the link still
                        // counts as checked successfully.
                        workCirclePublishPresenter.setImgNetUrl(null);
                        mImgCheck.setImageDrawable(ContextCompat.getDrawable(WorkCirclePublishActivity.this, R.drawable.icon_work_circle_check_fail));
                        setNetCheckResult(false, false);
                    }

                });

            }
        }
    }
}
