/*
 * Hosts the follow-up record screen for a customer or a house: static builders pack the target
 * model, track type and source into an Intent, and the injected presenter drives the screen
 * through the WriteTrackContract.View callbacks. A collapsible track-type panel
 * (mFragmentContainer) sits above a scroll view. Its full height is captured once after first
 * layout in trackTypeHight, and both startAnimal and the drag handling in dispatchTouchEvent
 * resize it, with showTrackType recording which state the panel is heading to. The submit action
 * lives either in the toolbar menu or in a bottom bar, switched by setSubmit. The fixed-content
 * flag INTENT_TRACK_FORBID_CHANGE turns off type changing and panel dragging.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TrackCommonLanguageModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.event.FollowUpDeleteEvent;
import com.solvidor.datang.ui.module.common.presenter.WriteTrackContract;
import com.solvidor.datang.ui.module.common.presenter.WriteTrackPresenter;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.adapter.TrackHelloWordAdapter;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.widget.QuickInputEditText;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.KeyBoardUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.SoftKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 跟进记录界面
 * 客源、房源跟进
 */
public class WriteTrackActivity extends FrameActivity implements WriteTrackContract.View {


    /**
     * Extra keys shared by the builder methods below; INTENT_TRACK_FORBID_CHANGE is read in
     * changeType, showChoiceType and dispatchTouchEvent, and counts as false when absent.
     */
    public static final String INTENT_PARAMS_HOUSE_DETAIL_INFO = "intent_params_house_detail_info";
    public static final String INTENT_PARAMS_CUST_INFO = "intent_params_cust_info";
    public static final String INTENT_PARAMS_TRACK_TYPE = "intent_params_track_type";//跟进类型
    public static final String INTENT_PARAMS_REMIND_TRACK = "intent_params_remind_track";
    public static final String INTENT_TRACK_FORBID_CHANGE ="intent_track_forbid_change";//判断是否固定跟进事项
    public static final String INTENT_TRACK_ANSWER_TEXT="intent_track_answer_text";//固定内容
    /**
     * The customer builders store 0 for a plain follow-up, 1 when coming from a take-look booking
     * and 2 from a video; the house builders put no value under this key.
     */
    public static final String INTENT_TRACK_FROM = "intent_track_from";//来源的类型 普通跟进 带看 带视频

    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;

    @BindView(R.id.layout_cust_or_house_info)
    RelativeLayout mLayoutCustOrHouseInfo;

    @BindView(R.id.tv_cust_or_house_info)
    TextView mTvCustOrHouseInfo;
    @BindView(R.id.layout_take_look_submit)
    LinearLayout mLayoutTakeLookSubmit;

    @Inject
    TrackHelloWordAdapter mTrackHelloWordAdapter;


    /**
     * Injected presenter; submit, navigation to the customer or house, and the chosen track type
     * all go through it.
     */
    @Inject
    @Presenter
    public WriteTrackPresenter mWriteTrackPresenter;

    /**
     * Set only by onFragmentCreated and null until the input fragment reports its field; every
     * path here that uses it first checks for null.
     */
    private QuickInputEditText editText;

    private boolean isKeyboardShowed = true;

    /**
     * Kept from onCreateOptionsMenu so setSubmit and startAnimal can toggle the submit item later;
     * null until the menu is created.
     */
    private Menu mMenu;

    public static Intent navigateToHouseTrack(Context context, HouseDetailModel houseDetailModel, TrackTypeEnum trackType) {
        Intent intent = new Intent(context, WriteTrackActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_INFO, houseDetailModel);
        intent.putExtra(INTENT_PARAMS_TRACK_TYPE, trackType);
        return intent;
    }

    public static Intent navigateToCustTrack(Context context, CustomerInfoModel customerInfoModel, TrackTypeEnum trackType) {
        Intent intent = new Intent(context, WriteTrackActivity.class);
        intent.putExtra(INTENT_TRACK_FROM, 0);
        intent.putExtra(INTENT_PARAMS_CUST_INFO, customerInfoModel);
        intent.putExtra(INTENT_PARAMS_TRACK_TYPE, trackType);

        return intent;
    }

    /**
     * Fixed-content variant: the given text goes under INTENT_TRACK_ANSWER_TEXT and the forbid
     * flag is set, so the track type cannot be changed or dragged open on this screen.
     */
    public static Intent navigateToHouseTrack(Context context, HouseDetailModel houseDetailModel, TrackTypeEnum trackType,String trackContent) {
        Intent intent = new Intent(context, WriteTrackActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_INFO, houseDetailModel);
        intent.putExtra(INTENT_PARAMS_TRACK_TYPE, trackType);
        intent.putExtra(INTENT_TRACK_ANSWER_TEXT,trackContent);
        intent.putExtra(INTENT_TRACK_FORBID_CHANGE,true);
        return intent;
    }

    public static Intent navigateToCustTrack(Context context, CustomerInfoModel customerInfoModel, TrackTypeEnum trackType,String trackContent) {
        Intent intent = new Intent(context, WriteTrackActivity.class);
        intent.putExtra(INTENT_TRACK_FROM, 0);
        intent.putExtra(INTENT_PARAMS_CUST_INFO, customerInfoModel);
        intent.putExtra(INTENT_PARAMS_TRACK_TYPE, trackType);
        intent.putExtra(INTENT_TRACK_ANSWER_TEXT,trackContent);
        intent.putExtra(INTENT_TRACK_FORBID_CHANGE,true);
        return intent;
    }

    /**
     * Same as the plain customer builder, but also passes a TrackListModel under the remind key.
     */
    public static Intent navigateToCustTrack(Context context, TrackListModel trackListModel, CustomerInfoModel customerInfoModel, TrackTypeEnum trackType) {
        Intent intent = new Intent(context, WriteTrackActivity.class);
        intent.putExtra(INTENT_TRACK_FROM, 0);
        intent.putExtra(INTENT_PARAMS_CUST_INFO, customerInfoModel);
        intent.putExtra(INTENT_PARAMS_TRACK_TYPE, trackType);
        intent.putExtra(INTENT_PARAMS_REMIND_TRACK, trackListModel);
        return intent;
    }

    public static Intent navigateToCustTrackFromLookBook(Context context, CustomerInfoModel customerInfo, TrackTypeEnum trackType, List<HouseInfoModel> houseInfoModelList, TakeLookBookModel takeLookBook) {
        Intent intent = new Intent(context, WriteTrackActivity.class);
        intent.putExtra(INTENT_TRACK_FROM, 1);
        intent.putExtra(INTENT_PARAMS_CUST_INFO, customerInfo);
        intent.putExtra(INTENT_PARAMS_TRACK_TYPE, trackType);
        // The list is copied because putParcelableArrayListExtra takes an ArrayList; a null list
        // throws a NullPointerException at this copy.
        intent.putParcelableArrayListExtra("intent_result_params_house_selected_list", new ArrayList<HouseInfoModel>(houseInfoModelList));
        intent.putExtra("select_take_comfirm_book", takeLookBook);
        return intent;
    }

    public static Intent navigateToCustTrackFromVideo(Context context, CustomerInfoModel customerInfo, TrackTypeEnum trackType, LookVideoModel video) {
        Intent intent = new Intent(context, WriteTrackActivity.class);
        intent.putExtra(INTENT_TRACK_FROM, 2);
        intent.putExtra(INTENT_PARAMS_CUST_INFO, customerInfo);
        intent.putExtra(INTENT_PARAMS_TRACK_TYPE, trackType);
        intent.putExtra("intent_params_video", video);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBackIcon = true;
        setContentView(R.layout.activity_write_track);
        // The height is read in a post so it is taken after layout. startAnimal also posts, so its
        // runnables queue behind this one and see the measured value.
        mFragmentContainer.post(() -> trackTypeHight = mFragmentContainer.getMeasuredHeight());
        // The bottom submit bar hides while the keyboard is up. It comes back on hide only in
        // take-look mode, so it stays gone after setSubmit(false).
        SoftKeyBoardUtil.addOnSoftKeyBoardListener(this, new SoftKeyBoardUtil.OnSoftKeyBoardListener() {
            @Override
            public void keyBoardShow() {
                mLayoutTakeLookSubmit.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide() {
                if (isTakeLookNoRemind) {
                    mLayoutTakeLookSubmit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Delivered on the main thread; any FollowUpDeleteEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUpDelete(FollowUpDeleteEvent e) {
        finish();
    }


    @Override
    public void finish() {
        super.finish();
        // Applied on every close, including the event-driven one and the close icon, so the screen
        // always slides out toward the bottom.
        overridePendingTransition(R.anim.activity_bottom_silent, R.anim.activity_out_bottom);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tv_chioce_type)
    public void changeType() {
        // Opens the panel from fully collapsed (startH 0), but only when it is not already shown
        // and the screen is not in fixed-content mode.
        if (!showTrackType && !getIntent().getBooleanExtra(INTENT_TRACK_FORBID_CHANGE, false)) {
            startAnimal(true, 0);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        mMenu = menu;
        // setSubmit may have run before the menu existed, so the item's visibility is derived here
        // from the stored flag.
        mMenu.findItem(R.id.action_submit).setVisible(!isTakeLookNoRemind);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showTrackTypeList(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    /**
     * true shows the bottom take-look submit bar and hides the menu submit item; false does the
     * reverse. The flag is also read by the keyboard listener and onCreateOptionsMenu.
     */
    public void setSubmit(boolean show) {
        isTakeLookNoRemind = show;
        mLayoutTakeLookSubmit.setVisibility(show ? View.VISIBLE : View.GONE);

        if (mMenu != null) {
            mMenu.findItem(R.id.action_submit).setVisible(!show);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        if (id == R.id.action_submit) {
            // Taps within 1000 ms of the previous one are dropped, but the item is still reported
            // as handled.
            if (!PhoneCompat.isFastDoubleClick(1000)) {
                mWriteTrackPresenter.onSubmitClick();
            }
            result = true;
        } else
            result = super.onOptionsItemSelected(item);

        return result;
    }


    @Override
    public void showTrackTypeFragment(Fragment fragmentTrackType) {
        // Replaces any earlier type fragment and collapses the panel from its full height (startH
        // 0).
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_track_type_container, fragmentTrackType).commit();
        startAnimal(false, 0);
    }

    @Override
    public void showCommonLanguage(boolean visiblity, List<TrackCommonLanguageModel> trackCommonLanguageModels) {
        // Does nothing until onFragmentCreated has supplied the quick-input field.
        if (editText != null) {
            editText.attachActivity(this);
            editText.setShortcutList(trackCommonLanguageModels);
            initQuickInputEditText();
        }
    }

    private void initQuickInputEditText() {
        initQuickInputPopHeight(0);
    }

    private void initQuickInputPopHeight(int keyboardHeight) {
        // 未知键盘高度时使用默认列表高度
        int listHeight = keyboardHeight <= 0 ? DensityUtil.dip2px(this, 250.0F) : keyboardHeight;
        editText.setPopupHeight(DensityUtil.dip2px(this, 45.0F), listHeight);
    }


    /**
     * Returns true only when v is a focused EditText and the touch falls outside its bounds in the
     * window. The checks are strict, so a touch exactly on an edge counts as outside. Example: a
     * 300x100 field at (20,400) keeps focus for a touch at (100,450) but not at (100,520).
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v.isFocused() && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    @Override
    public void showCustOrHouseInfo(String text) {
        mLayoutCustOrHouseInfo.setVisibility(View.VISIBLE);
        mTvCustOrHouseInfo.setText(text);
    }

    @Override
    public void navigateToCustomer(CustomerInfoModel mCustomerInfoModel) {
        startActivity(CustomerDetailActivity.navigateToCustomerDetail(this, mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerId()));
    }

    @Override
    public void navigateToHouseDetail(HouseDetailModel mHouseDetailModel) {
        // Uses the id of the nested HouseInfoModel, so the detail model must carry one.
        startActivity(HouseDetailActivity.navigateToHouseDetail(this, mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId()));
    }

    /**
     * Only a QuickInputEditText is kept; any other EditText is ignored and no common phrases are
     * requested. The show flag decides whether the field takes focus at once.
     */
    public void onFragmentCreated(EditText newTrackEdit, boolean show) {
        if (newTrackEdit instanceof QuickInputEditText) {
            editText = (QuickInputEditText) newTrackEdit;

            if (show) {

                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
            // Runs after editText is assigned; showCommonLanguage ignores calls while it is still
            // null.
            mWriteTrackPresenter.setCommonLanguage();
        }

    }

    @BindView(R.id.fragment_container)
    LinearLayout mFragmentContainer;
    @BindView(R.id.tv_chioce_type)
    TextView mTvChoiceType;
    @BindView(R.id.img_pic)
    ImageView mImgPic;
    @BindView(R.id.img_house)
    ImageView mImgHouse;

    /**
     * Both the button and its surrounding layout submit through the presenter.
     */
    @OnClick({R.id.btn_take_look_submit, R.id.layout_take_look_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_take_look_submit:
            case R.id.btn_take_look_submit:
                mWriteTrackPresenter.onSubmitClick();
                break;
        }
    }

    @OnClick(R.id.layout_cust_or_house_info)
    public void onCustOrHouseClicked() {
        mWriteTrackPresenter.onCustOrHouseClicked();
    }

    /**
     * Full panel height in pixels, captured after first layout in onCreate; it is 0 before that.
     */
    private int trackTypeHight;
    /**
     * Starts true because the panel begins open; startAnimal sets it to the target state before
     * animating.
     */
    private boolean showTrackType = true;

    /**
     * Animates the panel between startH and its full or empty height. For isUp the height grows
     * from startH to trackTypeHight; otherwise it shrinks from trackTypeHight - startH to 0, so
     * startH is the part already hidden. Example with trackTypeHight 600 and startH 150: up runs
     * 150 to 600, down runs 450 to 0.
     */
    public void startAnimal(boolean isUp, int startH) {
        mFragmentContainer.post(() -> {

            showTrackType = isUp;
            // showTrackType is already updated when this returns, so an out-of-range start still
            // flips the panel state without animating.
            if (startH > trackTypeHight) {
                return;
            }
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(trackTypeHight - startH).setDuration(500);
            valueAnimator.addUpdateListener(animation -> {
                if (isUp) {
                    mFragmentContainer.getLayoutParams().height = (int) animation.getAnimatedValue() + startH;
                } else {
                    mFragmentContainer.getLayoutParams().height = trackTypeHight - startH - (int) animation.getAnimatedValue();
                }
                mFragmentContainer.requestLayout();
                // On the final frame, after 100 ms, touch handling goes back to the scroll view,
                // which changeHight had taken, and the content scrolls to the top. The submit item
                // then shows only while the panel is collapsed, except for HELP_SEE_TRACK.
                if (trackTypeHight - startH == (int) animation.getAnimatedValue()){
                    mScrollView.postDelayed(() -> {
                        mScrollView.setNestedScrollingEnabled(true);
                        mScrollView.requestDisallowInterceptTouchEvent(false);
                        mScrollView.smoothScrollTo(0, 0);
                        if (mMenu != null && mWriteTrackPresenter.getTrackTypeEnum() != TrackTypeEnum.HELP_SEE_TRACK) {
                            mMenu.findItem(R.id.action_submit).setVisible(!showTrackType);
                        }
                    }, 100);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    if (isUp) {
                        // MATCH_PARENT keeps the expanded list filling its space if the layout
                        // changes later; the collapsed list stays at 0.
                        mFragmentContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        mFragmentContainer.getLayoutParams().height = 0;
                    }

                }
            });
            valueAnimator.start();
        });
    }

    @Override
    public void showChoiceType(TrackTypeEnum trackTypeEnum) {
        mTvChoiceType.setText(trackTypeEnum.getName());
        mImgPic.setImageResource(trackTypeEnum.getIcon());
        // In fixed-content mode mImgHouse is hidden but keeps its space (INVISIBLE), so the layout
        // does not shift.
        if (getIntent().getBooleanExtra(INTENT_TRACK_FORBID_CHANGE, false)) {
            mImgHouse.setVisibility(View.INVISIBLE);
        } else {
            mImgHouse.setVisibility(View.VISIBLE);
        }

    }

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    /**
     * Clamps move into 0..trackTypeHight and applies it as the panel height during a drag. It also
     * blocks the scroll view from taking the touch until startAnimal's final frame hands it back.
     * Example with a full height of 600: -30 becomes 0 and 720 becomes 600.
     */
    private void changeHight(int move) {
        if (move < 0) {
            move = 0;
        } else if (move > trackTypeHight) {
            move = trackTypeHight;
        }
        mScrollView.setNestedScrollingEnabled(false);
        mScrollView.requestDisallowInterceptTouchEvent(true);
        mFragmentContainer.getLayoutParams().height = move;
        mFragmentContainer.requestLayout();
        Log.e("dispatchTouchEvent: ", move + "");
    }

    /**
     * Drag state for dispatchTouchEvent. scrollTop and showButton latch once a drag may start, so
     * startY is recorded only on the first qualifying event; slideDistance is a 100 px dead zone
     * before the panel follows the finger.
     */
    private boolean scrollTop;
    private int slideDistance = 100;
    private float startY;
    private float excursionY;
    private boolean showButton;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down touch outside the focused input closes the keyboard and drops focus; the event
        // still reaches super below.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && editText != null && isShouldHideInput(editText, ev)) {
            KeyBoardUtils.closeKeyBoard(editText, this);
            editText.clearFocus();
        }
        // All panel dragging is skipped in fixed-content mode.
        if (!getIntent().getBooleanExtra(INTENT_TRACK_FORBID_CHANGE, false)) {
            if (showTrackType) {//处于选择跟进类型的控制
                if (mWriteTrackPresenter.getFragment() != null) {
                    if (mWriteTrackPresenter.getFragment().isSlideToBottom()) {//只有滑到底部的时候才允许做一些处理
                        if (!showButton) {//如果是没有展示隐藏部分，那么需要重新记录滑动y轴
                            startY = ev.getY();
                        }
                        showButton = true;
                    }
                    // Dragging needs a chosen track type. Example: with trackTypeHight 600, a
                    // finger moved up 250 px gives excursionY -250 and a height of -250 + 100 +
                    // 600 = 450.
                    if (mWriteTrackPresenter.getTrackTypeEnum() != null && showButton) {
                        excursionY = ev.getY() - startY;//y轴的移动距离
                        if (excursionY < -slideDistance) {//上滑超过限定的范围
                            changeHight((int) excursionY + slideDistance + trackTypeHight);//获取高度
                        }
                        Log.e("dispatchTouchEvent: ", ev.getY() + "-" + startY + "=" + excursionY);
                    }
                }
            } else {//隐藏部分的控制
                // In the hidden state a drag starts only while the scroll view is at its top.
                // Example: pulling down 250 px gives a height of 250 - 100 = 150.
                if (mScrollView.getScrollY() == 0) {//当前处于顶部时开始记录下滑距离
                    if (!scrollTop) {//第一次滑的时候需要重新记录滑动y轴
                        startY = ev.getY();
                    }
                    scrollTop = true;
                }
                if (scrollTop) {
                    excursionY = ev.getY() - startY;
                    if (excursionY > slideDistance) {//下滑超过限定值
                        changeHight((int) excursionY - slideDistance);//设置部件高度
                    }
                    Log.e("dispatchTouchEvent: ", ev.getY() + "-" + startY + "=" + excursionY);
                }
            }
            // On release the panel settles. In the open state higth is minus the amount hidden
            // past the dead zone: hiding more than a third collapses it, less springs it back open
            // from where the drag left it. Example with 600: up 350 gives -250 and 200 - 250 < 0,
            // so it collapses from 350; up 200 gives -100, so it reopens from 500.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                if (excursionY != 0) {//只有在发生了滑动的情况下才执行动画
                    if (showTrackType) {
                        int higth = (int) excursionY + slideDistance;
                        if ((higth < 0 && (trackTypeHight / 3 + higth) < 0)) {
                            startAnimal(false, -higth);//收起跟进类型
                        } else if (higth < 0) {
                            startAnimal(true, trackTypeHight + higth);//回弹展开
                        }
                    } else {
                        // Hidden state: pulling past the dead zone by at least a third opens the
                        // panel from the dragged height, less closes it from there. Example with
                        // 600: down 350 gives 250 >= 200, so it opens from 250; down 200 gives
                        // 100, so it closes from 100 via startH 500.
                        int higth = (int) excursionY - slideDistance;

                        if (higth > 0 && higth >= trackTypeHight / 3) {
                            startAnimal(true, higth);//展开跟进类型
                        } else if (higth > 0) {
                            startAnimal(false, trackTypeHight - higth);//回弹收起
                        }
                    }
                }
                // Reset after every ACTION_UP so the next gesture records a fresh startY.
                excursionY = 0;
                scrollTop = false;
                showButton = false;
                startY = 0;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * true when the take-look bottom submit bar replaces the menu submit item; set only by
     * setSubmit.
     */
    private boolean isTakeLookNoRemind;
}
