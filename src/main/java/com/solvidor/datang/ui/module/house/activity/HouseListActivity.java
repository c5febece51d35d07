/*
 * Shows a tabbed list of houses and lets another screen pick houses from it, returning the picks
 * as an activity result. The static factory methods each build an Intent that only sets extras
 * under the key constants declared here, so callers choose a mode such as signing, house key,
 * share sale or data transe. The injected presenter calls back through the contract's View
 * methods: showHouseList builds the pager and sets currentFragment, and changeMenu and showTip
 * adjust the controls. Confirming reads the selection from currentFragment's adapter or from the
 * presenter's choose list, so showHouseList must run before any confirm path is used. Refreshes
 * come from a broadcast receiver that is registered in onCreate and unregistered in onDestroy, and
 * from a successful registration result; both fan out to every attached fragment that implements
 * OnHouseListRefreshListener.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.event.UpdateChooseSizeEvent;
import com.solvidor.datang.ui.module.house.adapter.HouseListIntroAdapter;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.fragment.HouseListFragment;
import com.solvidor.datang.ui.module.house.presenter.HouseListActivityContract;
import com.solvidor.datang.ui.module.house.presenter.HouseListActivityPresenter;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房源选择页面
 *
 */
public class HouseListActivity extends FrameActivity implements HouseListActivityContract.View {

    /**
     * 房源id列表
     */
    public static final String INTENT_PARAMS_HOUSE_ID_LIST = "intent_params_house_id_list";
    /**
     * 创建标题
     */
    public static final String INTENT_PARAMS_TITLE = "intent_params_title";
    /**
     * 是否来自微信推广
     */
    public static final String INTENT_PARAMS_IS_FROM_WECHART_PROMOTION = "intent_params_is_from_wechart_promotion";
    /**
     * 房源分享类型
     */
    public static final String INTENT_PARAMS_HOUSE_SHARE_TYPE = "intent_params_house_share_type";
    /**
     * 用于区分筛选页面
     */
    public static final String INTENT_PARAMS_DISTINGUISH_PAGE = "intent_params_distinguish_page";
    /**
     * 是否来自房源视频
     */
    public static final String INTENT_PARAMS_IS_FROM_HOUSE_VIDEO = "intent_params_is_from_house_video";

    /**
     * 用户id
     */
    public static final String INTENT_PARAMS_USER_ID = "intent_params_user_id";

    /**
     * 是否可以选择全公司的数据
     */
    public static final String INTENT_PARAMS_SHOW_MINE = "intent_params_show_mine";

    /**
     * 是否是选择页面
     */
    public static final String INTENT_PARAMS_IS_FROM_SELECTED = "intent_params_is_from_selected";
    /**
     * 是否关闭合作
     */
    public static final String INTENT_PARAMS_CLOSE_COOPERATION = "intent_params_close_cooperation";
    /**
     * 房源业务类型
     */
    public static final String INTENT_PARAMS_HOUSE_CASE_TYPE = "intent_params_house_case_type";
    /**
     * 是否显示状态
     */
    public static final String INTENT_PARAMS_SHOW_STATUS = "INTENT_PARAMS_SHOW_STATUS";
    /**
     * 楼盘id
     */
    public static final String INTENT_PARAMS_BUILD_ID = "intent_params_build_id";

    /**
     * 房源选择类型
     */
    public static final String INTENT_PARAMS_HOUSE_SELECT_TYPE = "intent_params_house_select_type";
    /**
     * 最大选择的数量
     */
    public static final String INTENT_PARAMS_LIMIT_SELECT_NUM = "intent_params_limit_select_num";

    /**
     * Boolean extra. navigateToHouseList with houseIds and caseType and the four-argument
     * selectType variant set it to true; the variant with limitNum and notCanShift passes it
     * through from fromTakeBook.
     */
    public static final String INTENT_PARAMS_FROM_TAKE_LOOK_BOOK = "INTENT_PARAMS_FROM_TAKE_LOOK_BOOK";
    /**
     * 跳转返回的数据
     */
    public static final String INTENT_RESULT_PARAMS_HOUSE_SELECTED_LIST = "intent_result_params_house_selected_list";
    /**
     * 返回的房源业务类型
     */
    public static final String INTENT_RESULT_PARAMS_CASE_TYPE = "intent_result_params_case_type";

    /**
     * Boolean extra written only by the navigateToHouseList overload that ends with
     * isFromAboutLook.
     */
    public static final String INTENT_PARAMS_IS_FROM_ABOUT_LOOK = "intent_params_is_from_about_look";
    /**
     * 是否是共享售页面
     */
    public static final String IF_SHARE_SALE = "if_share_sale";
    /**
     * 是否展示底部，可选区域
     */
    public static final String INTENT_PARAMS_SHOW_BOTTOM_SIZE = "INTENT_PARAMS_SHOW_BOTTOM_SIZE";
    /**
     * 通过businessType筛选
     */
    public static final String INTENT_PARAMS_CHECK_BY_CASE_TYPE = "intent_params_check_by_case_type";

    /**
     * 是否是非转移房源
     */
    public static final String INTENT_PARAMS_IS_NOT_TRANSFERRED_SELF_HOUSE = "is_self_not_transferred_house";

    public static final String INTENT_PARAMS_IS_TBC = "intent_params_is_tbc";
    /**
     * 是否隐藏 房源钥匙
     */
    public static final String INTENT_PARAMS_HIDE_HOUSE_KEY = "INTENT_PARAMS_HIDE_HOUSE_KEY";
    /**
     * 是否不选 非放盘房源
     */
    public static final String INTENT_PARAMS_SELECT_NO_FUN_KAN = "INTENT_PARAMS_SELECT_NO_FUN_KAN";

    /**
     * Boolean extra written only by the signing factory, from its selectNoEntrust argument.
     */
    public static final String INTENT_PARAMS_SELECT_NO_ENTRUST = "INTENT_PARAMS_SELECT_NO_ENTRUST";
    /**
     * 是否从签约单跳转
     */
    public static final String INTENT_PARAMS_FROM_SIGN = "INTENT_PARAMS_FROM_SIGN";
    /**
     * 是否只显示公盘房源
     */
    public static final String INTENT_PARAMS_ONLY_PUBLIC_HOUSE = "INTENT_PARAMS_ONLY_PUBLIC_HOUSE";
    /**
     * 是否是驾驶舱房源跳转
     */
    public static final String INTENT_PARAMS_FROM_DATA_TRANSE = "INTENT_PARAMS_FROM_DATA_TRANSE";
    /**
     * Carries the DataTranslateBody given to navigateToHouseListFromDataTranse. The putExtra call
     * compiles only because the body matches one of Intent's Parcelable or Serializable overloads.
     */
    public static final String INTENT_DATA_TRANSE_BODY = "INTENT_DATA_TRANSE_BODY";

    /**
     * Preselected houses for the signing factory. ArrayList is Serializable but not Parcelable, so
     * putExtra stores this list through the Serializable overload, unlike the result list, which
     * uses putParcelableArrayListExtra.
     */
    public static final String INTENT_PARAMS_SELECTED_LIST = "INTENT_PARAMS_SELECTED_LIST";

    /**
     * Broadcast action. The receiver registered in onCreate listens for it and reloads every
     * attached list fragment when it arrives.
     */
    public static final String PARAMS_ALBUM_REFESH_APPEAL_STATE = "params_album_refresh_appeal_state";//专辑列表申诉跳转页面

    /**
     * Boolean extra. The share-sale factory always sets it to true, and the small-store factory
     * and the six-argument canClickScope factory pass it through.
     */
    public static final String CAN_CLICK_SCOPE = "can_click_scope";

    /**
     * Boolean extra. The share-sale factory sets it to false, and the small-store factory takes it
     * from fromSmallStore.
     */
    public static final String INTENT_PARAMS_FROM_SMALL_STORE = "INTENT_PARAMS_FROM_SMALL_STORE";

    /**
     * Set to true only by navigateToHouseListFromKey.
     */
    public static final String INTENT_PARAMS_FROM_HOUSE_KEY = "INTENT_PARAMS_FROM_HOUSE_KEY";

    /**
     * Set to true only by the five-argument factory that takes a title, the one that also fixes
     * the select type to 2.
     */
    public static final String INTENT_PARAMS_FROM_PROPERT_VISITE = "INTENT_PARAMS_FROM_PROPERT_VISITE";

    /**
     * Set to true only by navigateToHouseListFromCompact.
     */
    public static final String INTENT_PARAMS_FROM_COMPACT = "INTENT_PARAMS_FROM_COMPACT";

    /**
     * Set to true only by navigateToHouseListFromCreateVr.
     */
    public static final String INTENT_PARAMS_FROM_CREATE_VR = "INTENT_PARAMS_FROM_CREATE_VR";

    /**
     * 通过业务类型筛选
     *
     * @param context
     * @param isFromSelected    是否是选择页面
     * @param houseIds          房源列表
     * @param isShowMine        是否可以选择全公司
     * @param caseType          指定展示的业务类型
     * @return
     */
    public static Intent navigateToHouseList(@Nullable Context context,
                                             boolean isFromSelected,
                                             List<Integer> houseIds,
                                             boolean isShowMine,
                                             int caseType) {
        // Every factory targets this activity explicitly, so the Intent never depends on intent
        // resolution.
        Intent intent = new Intent(context, HouseListActivity.class);
        // putIntegerArrayListExtra needs an ArrayList, so houseIds is copied into one. A null
        // houseIds throws NullPointerException in the ArrayList constructor, so callers must pass
        // a list, even an empty one.
        intent.putIntegerArrayListExtra(INTENT_PARAMS_HOUSE_ID_LIST, new ArrayList<>(houseIds));
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_SHOW_MINE, isShowMine);
        // This overload always closes cooperation and marks the take-look-book flag, whatever the
        // caller passes.
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, true);
        intent.putExtra(INTENT_PARAMS_FROM_TAKE_LOOK_BOOK, true);
        return intent;
    }

    /*打开共享售*/
    public static Intent navigateToHouseListForShareSale(@Nullable Context context,
                                                         int caseType,
                                                         String title) {
        // The share-sale mode writes no house id list and no selection flag. It fixes scope
        // switching on and the small-store flag off.
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(IF_SHARE_SALE, true);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, true);
        intent.putExtra(INTENT_PARAMS_SHOW_MINE, true);
        intent.putExtra(CAN_CLICK_SCOPE, true);/*可切换范围*/
        // A limit of 0 is written explicitly instead of leaving the key out.
        intent.putExtra(INTENT_PARAMS_LIMIT_SELECT_NUM, 0);/*没有限制*/
        intent.putExtra(INTENT_PARAMS_FROM_SMALL_STORE, false);/*不是小店*/
        return intent;
    }

    /*小店打开*/
    public static Intent navigateToHouseListFromSmallStore(@Nullable Context context,
                                                           boolean isFromSelected,
                                                           boolean isShowMine,
                                                           int caseType,
                                                           boolean closeCooperation,
                                                           boolean canChooseScope,/*true :可以切换范围*/
                                                           int limitNum,
                                                           boolean fromSmallStore) {
        // In small-store mode every flag comes from the caller, and no house id list is written.
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);
        intent.putExtra(INTENT_PARAMS_SHOW_MINE, isShowMine);
        intent.putExtra(CAN_CLICK_SCOPE, canChooseScope);/*可切换范围*/
        intent.putExtra(INTENT_PARAMS_LIMIT_SELECT_NUM, limitNum);
        intent.putExtra(INTENT_PARAMS_FROM_SMALL_STORE, fromSmallStore);
        return intent;
    }

    /*驾驶舱打开*/
    public static Intent navigateToHouseListFromDataTranse(@Nullable Context context,
                                                           int caseType,
                                                           DataTranslateBody body) {
        // Data-transe mode forces selection on. showBtnCommit later reads
        // INTENT_PARAMS_FROM_DATA_TRANSE straight from the intent and hides both bottom controls.
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_FROM_DATA_TRANSE, true);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, true);
        intent.putExtra(INTENT_DATA_TRANSE_BODY, body);
        return intent;
    }

    /**
     * 通过businessType筛选
     *
     * @param context
     * @param isFromSelected    是否是选择页面
     * @param houseIds          房源列表
     * @param isShowMine        是否可以选择全公司
     * @param caseType          指定展示的业务类型
     * @param closeCooperation  是否关闭合作
     * @param isDistinguish     用于区分筛选页面
     * @return
     */
    public static Intent navigateToHouseList(@Nullable Context context,
                                             boolean isFromSelected,
                                             List<Integer> houseIds,
                                             boolean isShowMine,
                                             int caseType,
                                             boolean closeCooperation,
                                             boolean isDistinguish) {
        // Unlike the five-argument overload, this one leaves cooperation to the caller and adds
        // the distinguish-page flag.
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putIntegerArrayListExtra(INTENT_PARAMS_HOUSE_ID_LIST, new ArrayList<>(houseIds));
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);
        intent.putExtra(INTENT_PARAMS_SHOW_MINE, isShowMine);
        intent.putExtra(INTENT_PARAMS_DISTINGUISH_PAGE, isDistinguish);
        return intent;
    }

    /**
     * This overload puts closeCooperation before isFromSelected, the reverse of the overloads
     * above it. Positional callers must match this order, because both are booleans and the
     * compiler cannot catch a swap.
     */
    public static Intent navigateToHouseList(@Nullable Context context,
                                             boolean closeCooperation,
                                             boolean isFromSelected,
                                             List<Integer> houseIds,
                                             int caseType,
                                             boolean isFromHouseVideo) {
        // The house-video variant always allows the whole company through INTENT_PARAMS_SHOW_MINE,
        // whatever the caller's context.
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putIntegerArrayListExtra(INTENT_PARAMS_HOUSE_ID_LIST, new ArrayList<>(houseIds));
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_IS_FROM_HOUSE_VIDEO, isFromHouseVideo);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);
        intent.putExtra(INTENT_PARAMS_SHOW_MINE, true);
        return intent;
    }

    /**
     * The fullest selection variant. It carries a title, a select type, a maximum count and the
     * not-transferred flag taken from notCanShift.
     */
    public static Intent navigateToHouseList(@Nullable Context context,
                                             List<Integer> houseIds,
                                             boolean closeCooperation,
                                             boolean isFromSelected,
                                             int caseType,
                                             int selectType,
                                             String title,
                                             int limitNum,
                                             boolean fromTakeBook,
                                             boolean notCanShift) {
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        // houseIds must not be null, for the same reason as in the other overloads that copy it.
        intent.putIntegerArrayListExtra(INTENT_PARAMS_HOUSE_ID_LIST, new ArrayList<>(houseIds));
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_SELECT_TYPE, selectType);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_LIMIT_SELECT_NUM, limitNum);
        intent.putExtra(INTENT_PARAMS_LIMIT_SELECT_NUM, limitNum);
        intent.putExtra(INTENT_PARAMS_FROM_TAKE_LOOK_BOOK, fromTakeBook);
        intent.putExtra(INTENT_PARAMS_IS_NOT_TRANSFERRED_SELF_HOUSE, notCanShift);
        return intent;
    }

    /**
     * Writes an empty id list rather than leaving the key out, so the list extra is always present
     * for this mode.
     */
    public static Intent navigateToHouseList(@Nullable Context context,
                                             boolean isFromSelected,
                                             int caseType,
                                             int selectType) {
        // Like the first overload, this one always closes cooperation and sets the take-look-book
        // flag.
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_SELECT_TYPE, selectType);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, true);
        intent.putExtra(INTENT_PARAMS_FROM_TAKE_LOOK_BOOK, true);
        intent.putIntegerArrayListExtra(INTENT_PARAMS_HOUSE_ID_LIST, new ArrayList<>());
        return intent;
    }

    /**
     * isSale is stored under INTENT_PARAMS_DISTINGUISH_PAGE, the same key the seven-argument
     * overload fills from isDistinguish.
     */
    public static Intent navigateToHouseList(@Nullable Context context,
                                             int caseType,
                                             boolean isSale,
                                             boolean isShowMine,
                                             boolean canClickScope,
                                             boolean showFragmentByCaseType) {
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_DISTINGUISH_PAGE, isSale);
        intent.putExtra(INTENT_PARAMS_SHOW_MINE, isShowMine);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, true);
        intent.putExtra(CAN_CLICK_SCOPE, canClickScope);/*可切换范围*/
        // Fills INTENT_PARAMS_CHECK_BY_CASE_TYPE from showFragmentByCaseType, the same key the
        // create-VR factory sets to false.
        intent.putExtra(INTENT_PARAMS_CHECK_BY_CASE_TYPE, showFragmentByCaseType);/*是否通过businessCaseType*/
        return intent;
    }

    /**
     * 通过businessType筛选
     *
     * @param context
     * @param closeCooperation            是否关闭合作
     * @param isFromSelected              是否是选择页面
     * @param houseIds                    房源列表
     * @param isSelfNotTransferredHouse   true 只可选自己的非转移房源，否则可选择所有
     * @param isShowMine                  是否可以选择全公司
     * @param caseType                    指定展示的业务类型
     * @param selectType                  房源选择类型
     * @param title                       标题
     * @return
     */
    public static Intent navigateToHouseList(@Nullable Context context,
                                             boolean closeCooperation,
                                             boolean isFromSelected,
                                             List<Integer> houseIds,
                                             boolean isSelfNotTransferredHouse,
                                             boolean isShowMine,
                                             int caseType,
                                             int selectType,
                                             String title) {
        // Same extras as the overload that follows, minus the about-look flag. The two are told
        // apart by parameter count.
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putIntegerArrayListExtra(INTENT_PARAMS_HOUSE_ID_LIST, new ArrayList<>(houseIds));
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_SELECT_TYPE, selectType);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);

        intent.putExtra(INTENT_PARAMS_SHOW_MINE, isShowMine);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        // When true, only the user's own non-transferred houses can be chosen, as the Javadoc's
        // parameter note says.
        intent.putExtra(INTENT_PARAMS_IS_NOT_TRANSFERRED_SELF_HOUSE, isSelfNotTransferredHouse);
        return intent;
    }

    /**
     * Adds INTENT_PARAMS_IS_FROM_ABOUT_LOOK on top of the nine-argument variant.
     */
    public static Intent navigateToHouseList(@Nullable Context context,
                                             boolean closeCooperation,
                                             boolean isFromSelected,
                                             List<Integer> houseIds,
                                             boolean isSelfNotTransferredHouse,
                                             boolean isShowMine,
                                             int caseType,
                                             int selectType,
                                             String title,
                                             boolean isFromAboutLook) {
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putIntegerArrayListExtra(INTENT_PARAMS_HOUSE_ID_LIST, new ArrayList<>(houseIds));
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_SELECT_TYPE, selectType);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);

        intent.putExtra(INTENT_PARAMS_SHOW_MINE, isShowMine);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_IS_NOT_TRANSFERRED_SELF_HOUSE, isSelfNotTransferredHouse);
        intent.putExtra(INTENT_PARAMS_IS_FROM_ABOUT_LOOK, isFromAboutLook);
        return intent;
    }

    /**
     * The WeChat promotion mode adds the promotion flag and a share type, and writes neither
     * SHOW_MINE nor a select type.
     */
    public static Intent navigateToHouseList(@Nullable Context context,
                                             boolean closeCooperation,
                                             boolean isFromSelected,
                                             List<Integer> houseIds,
                                             int caseType,
                                             boolean isFromWeChatPromotionActivity,
                                             int shareType) {
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putIntegerArrayListExtra(INTENT_PARAMS_HOUSE_ID_LIST, new ArrayList<>(houseIds));
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);
        intent.putExtra(INTENT_PARAMS_IS_FROM_WECHART_PROMOTION, isFromWeChatPromotionActivity);
        intent.putExtra(INTENT_PARAMS_HOUSE_SHARE_TYPE, shareType);
        return intent;
    }

    /**
     * The property-visit mode fixes the select type to 2 and marks
     * INTENT_PARAMS_FROM_PROPERT_VISITE.
     */
    public static Intent navigateToHouseList(@Nullable Context context,
                                             boolean closeCooperation,
                                             boolean isFromSelected,
                                             int caseType,
                                             String title) {
        /**
         * 物业驾驶舱 跳转房源列表
         */
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);
        intent.putExtra(INTENT_PARAMS_FROM_PROPERT_VISITE, true);
        intent.putExtra(INTENT_PARAMS_HOUSE_SELECT_TYPE, 2);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        return intent;
    }

    /**
     * 跳转 房源钥匙
     *
     * @param context
     * @return
     */
    public static Intent navigateToHouseListFromKey(@Nullable Context context,
                                                    boolean closeCooperation,
                                                    boolean isFromSelected) {
        // The house-key mode fixes the case type to 0 and the select type to 1, and writes no
        // house id list.
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);
        intent.putExtra(INTENT_PARAMS_FROM_HOUSE_KEY, true);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_HOUSE_CASE_TYPE, 0);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_HOUSE_SELECT_TYPE, 1);
        return intent;
    }

    /**
     * 跳转签约 选择房源
     *
     * @param context
     * @return
     */
    public static Intent navigateToHouseList(@Nullable Context context,
                                             boolean closeCooperation,
                                             boolean isFromSelected,
                                             int selectType,
                                             boolean hideHouseKey,
                                             boolean selectNoFunKan,
                                             boolean selectNoEntrust,
                                             boolean fromSign,
                                             boolean showBottomSize,
                                             int maxSize,
                                             int caseType,
                                             ArrayList<HouseInfoModel> houseInfoModels) {
        // The signing mode passes its filter flags, the bottom-size display, the maximum count and
        // the preselected houses. It always allows the whole company.
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_HOUSE_SELECT_TYPE, selectType);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_HIDE_HOUSE_KEY, hideHouseKey);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_SELECT_NO_FUN_KAN, selectNoFunKan);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_SELECT_NO_ENTRUST, selectNoEntrust);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_FROM_SIGN, fromSign);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_SHOW_BOTTOM_SIZE, showBottomSize);
        // maxSize is the count that updateChooseSize and showBtnCommit show as the target, read
        // back through the presenter's getMaxSize.
        intent.putExtra(HouseListActivity.INTENT_PARAMS_LIMIT_SELECT_NUM, maxSize);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_SELECTED_LIST, houseInfoModels);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_SHOW_MINE, true);
        return intent;
    }


    /**
     * @param isFromSelected 是否选择 true是 选择
     */
    public static Intent navigateToHouseListFromCompact(@Nullable Context context,
                                                        boolean closeCooperation,
                                                        boolean isFromSelected,
                                                        boolean showStatus,
                                                        int caseType,
                                                        boolean onlyShowPublicHouse) {
        // The compact mode fixes the select type to 1 and marks INTENT_PARAMS_FROM_COMPACT. The
        // public-only filter comes from the caller.
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, isFromSelected);
        intent.putExtra(INTENT_PARAMS_CLOSE_COOPERATION, closeCooperation);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_SHOW_STATUS, showStatus);
        intent.putExtra(INTENT_PARAMS_FROM_COMPACT, true);
        intent.putExtra(INTENT_PARAMS_ONLY_PUBLIC_HOUSE, onlyShowPublicHouse);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_HOUSE_SELECT_TYPE, 1);
        return intent;
    }


    /**
     * @return 创建VR 选取房源
     */
    public static Intent navigateToHouseListFromCreateVr(@Nullable Context context) {
        // The create-VR mode always selects, shows status, turns off case-type filtering and
        // writes no case type.
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECTED, true);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_SHOW_STATUS, true);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_CHECK_BY_CASE_TYPE, false);
        intent.putExtra(INTENT_PARAMS_FROM_CREATE_VR, true);
        intent.putExtra(HouseListActivity.INTENT_PARAMS_HOUSE_SELECT_TYPE, 1);
        return intent;
    }

    /****************************************************************************/

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    /**
     * Each page is a HouseListFragment. Its current index decides which registration variant
     * navigateToHouseRegister opens.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Drives this view through HouseListActivityContract. It also holds the share-sale flag, the
     * cross-tab choose list and the maximum count used here.
     */
    @Presenter
    @Inject
    HouseListActivityPresenter mHouseListActivityPresenter;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Shown by changeMenu when registerState is true, and by showBtnCommit when bottom-size mode
     * is off.
     */
    @BindView(R.id.btn_commit_house)
    Button mBtnCommit;

    @BindView(R.id.tv_tip)
    TextView mTvTip;
    /**
     * Container for the selected-count text. It replaces the commit button in bottom-size mode.
     */
    @BindView(R.id.rela_selected_info)
    View mRelaSelectedInfo;
    @BindView(R.id.tv_selected_size)
    TextView mTvSelectedSize;
    /**
     * Assigned only in showHouseList and in its page listener. Both confirm paths dereference it,
     * so they rely on showHouseList having run first.
     */
    private HouseListFragment currentFragment;

    /**
     * Checked first in each registration method. When isNeedRealOpen is true, the real-name prompt
     * is shown instead of opening registration.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Its judgeNewProject result gates registration: a true result means registration is not
     * started.
     */
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;/*判断是否有权限添加*/

    /**
     * Anonymous receiver. Without a handler argument, registerReceiver delivers onReceive on the
     * main thread, so refreshList can touch the fragments directly.
     */
    private BroadcastReceiver appealStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent content is ignored. Any matching broadcast reloads every attached list.
            refreshList();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the receiver is registered, so the views exist before a refresh
        // can arrive.
        setContentView(R.layout.house_list_activity);
        final IntentFilter filter = new IntentFilter();
        filter.addAction(PARAMS_ALBUM_REFESH_APPEAL_STATE);
        // Priority only changes the order among receivers of ordered broadcasts. For normal
        // broadcasts it has no effect.
        filter.setPriority(Integer.MAX_VALUE);
        // Paired with unregisterReceiver in onDestroy. Skipping either call would leak the
        // receiver or throw on teardown.
        registerReceiver(appealStateReceiver, filter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The presenter decides the menu contents and may call back changeMenu with this same
        // menu.
        mHouseListActivityPresenter.onMenuCreate(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true. Only unknown ids fall through to the superclass.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_confirm:
                // The selection is taken from the visible tab's adapter only. If that adapter is
                // null, nothing happens and no toast is shown.
                HouseListIntroAdapter houseListIntroAdapter = currentFragment.getHouseListIntroAdapter();
                if (houseListIntroAdapter != null) {
                    List<HouseInfoModel> selected = houseListIntroAdapter.getSelectedHouses();
                    if (selected != null && selected.size() > 0) {
                        Intent data = new Intent();
                        data.putParcelableArrayListExtra(INTENT_RESULT_PARAMS_HOUSE_SELECTED_LIST, new ArrayList<>(selected));
                        // The result case type comes from the visible fragment's "args_case_type"
                        // argument, not from the launch intent. Bundle.getInt returns 0 if the key
                        // is missing.
                        data.putExtra(INTENT_RESULT_PARAMS_CASE_TYPE, currentFragment.getArguments().getInt("args_case_type"));
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        toast("请选择房源");
                    }
                }
                break;
            case R.id.action_house_register:
                // Registration is skipped when isFastDoubleClick(1000L) reports true, so rapid
                // repeat taps do not start it twice.
                if (!PhoneCompat.isFastDoubleClick(1000L)) {
                    //登记房源
                    if (mHouseListActivityPresenter.shareSale) {
                        navigateToHouseRegisterForShareSale();
                    } else {
                        navigateToHouseRegister();
                    }
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Checks real-name first, then the project rule, then picks the registration variant from the
     * visible tab.
     */
    public void navigateToHouseRegister() {
        if (mCompanyParameterUtils.isNeedRealOpen()) {
            showRealNameAuth();
        } else if (!mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true)) {
            int currentItem = mViewPager.getCurrentItem();
            // Tab 0 passes 1 as the second argument, and any later tab, such as index 1 or 2,
            // passes 2. Request code 18 is the one onActivityResult matches before refreshing.
            if (currentItem > 0) {
                startActivityForResult(
                        HouseRegistrationActivity.navigateToHouseRegistration(this, 1, 2
                                , mHouseListActivityPresenter.getPracticalConfigId()
                                , mHouseListActivityPresenter.getPracticalConfigType())
                        , 18);
            } else {
                startActivityForResult(
                        HouseRegistrationActivity.navigateToHouseRegistration(this, 1, 1
                                , mHouseListActivityPresenter.getPracticalConfigId()
                                , mHouseListActivityPresenter.getPracticalConfigType())
                        , 18);
            }
        }
    }

    /**
     * Same gates as navigateToHouseRegister, but the registration type comes from the presenter's
     * house case type instead of the tab index.
     */
    public void navigateToHouseRegisterForShareSale() {
        if (mCompanyParameterUtils.isNeedRealOpen()) {
            showRealNameAuth();
        } else if (!mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true)) {
            startActivityForResult(
                    HouseRegistrationActivity.navigateToHouseRegistration(this, 1
                            , mHouseListActivityPresenter.getHouseCaseType())
                    , 18);
        }
    }

    /*客户列表添加房源*/
    public void navigateToHouseRegisterFromCustomer(int businessCaseType) {
        // Same gates again, with the case type supplied by the caller. It reuses request code 18,
        // so a successful result also refreshes the lists.
        if (mCompanyParameterUtils.isNeedRealOpen()) {
            showRealNameAuth();
        } else if (!mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true)) {
            startActivityForResult(
                    HouseRegistrationActivity.navigateToHouseRegistration(this, 1
                            , businessCaseType)
                    , 18);
        }
    }

    /**
     * fragments and mTabItemName are parallel lists, one title per fragment. Every entry must be a
     * HouseListFragment, or the casts below throw ClassCastException.
     */
    @Override
    public void showHouseList(List<String> mTabItemName
            , List<Fragment> fragments
            , int caseType
            , boolean isSale) {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, mTabItemName);
        // The confirm action and the commit button read from currentFragment, so it must be set
        // before any tap can happen. It starts as the first tab, or the tab chosen by case type in
        // sale mode, and onPageSelected keeps it on the visible page.
        currentFragment = (HouseListFragment) fragments.get(0);
        // The adapter and the offscreen limit are set before the tabs are linked, so
        // setupWithViewPager builds tabs from the adapter's titles.
        mViewPager.setAdapter(adapter);
        // With the limit equal to the tab count, ViewPager keeps every page alive. refreshList can
        // then reach all tabs, not just the visible and neighbouring ones.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        // With a single tab the strip is hidden and its name becomes the toolbar title.
        if (mTabItemName.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
            mToolbarTitle.setVisibility(View.VISIBLE);
            setTitle(mTabItemName.get(0));
        } else {
            mTabLayout.setIndicatorAuto();
        }

        // In sale mode, caseType 1 shows page 0 and any other value shows page 1. Page 0 needs no
        // reassignment because currentFragment already points there.
        if (isSale) {/*按业务类型 确定位置*/
            if (caseType == 1) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(1);
                // The page listener is added only after this point, so it does not fire for this
                // programmatic jump. currentFragment is therefore updated by hand.
                currentFragment = (HouseListFragment) fragments.get(mViewPager.getCurrentItem());
            }
        }

        // Added once per showHouseList call. Calling it again would stack listeners on the same
        // pager.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the confirm paths reading the page the user is looking at.
                currentFragment = (HouseListFragment) fragments.get(position);
                // In data-transe mode, seIftClearCheck(true) is called on each newly selected
                // page.
                if (mHouseListActivityPresenter.isFromDataTranse()) {
                    /*如果是驾驶舱带过来的  滑动应去掉check*/
                    currentFragment.seIftClearCheck(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Called with the menu from onCreateOptionsMenu. A true state shows the commit button, and
     * false adds the register menu items.
     */
    @Override
    public void changeMenu(boolean registerState, Menu menu) {
        if (registerState) {
            mBtnCommit.setVisibility(View.VISIBLE);
        } else {
            getMenuInflater().inflate(R.menu.menu_house_register, menu);
        }
    }

    @Override
    public void showTip(boolean data) {
        // The tip is only shown or hidden here. Its text comes from the layout.
        if (data) {
            mTvTip.setVisibility(View.VISIBLE);
        } else {
            mTvTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from registration request 18 reloads the lists. Cancelled or
        // other requests are ignored.
        if (resultCode == RESULT_OK && requestCode == 18) {
            refreshList();
        }
    }

    /**
     * 通知刷新
     */
    private void refreshList() {
        // Takes every fragment the support manager currently holds, which includes all pager pages
        // because of the offscreen limit.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // isAssignableFrom on the runtime class works like an instanceof check. isAdded skips
            // fragments that are no longer attached.
            if (OnHouseListRefreshListener.class.isAssignableFrom(fragment.getClass()) && fragment.isAdded()) {
                ((OnHouseListRefreshListener) fragment).onHouseListRefresh();
            }
        }
    }

    /**
     * Same result-building as the confirm menu item, for layouts that show the commit button
     * instead of the menu.
     */
    @OnClick(R.id.btn_commit_house)
    public void onViewClicked() {
        HouseListIntroAdapter houseListIntroAdapter = currentFragment.getHouseListIntroAdapter();
        if (houseListIntroAdapter != null) {
            List<HouseInfoModel> selected = houseListIntroAdapter.getSelectedHouses();
            // An empty selection shows a toast and keeps the screen open, so the caller never
            // receives an empty result.
            if (selected != null && selected.size() > 0) {
                Intent data = new Intent();
                data.putParcelableArrayListExtra(INTENT_RESULT_PARAMS_HOUSE_SELECTED_LIST, new ArrayList<>(selected));
                data.putExtra(INTENT_RESULT_PARAMS_CASE_TYPE, currentFragment.getArguments().getInt("args_case_type"));
                setResult(RESULT_OK, data);
                finish();
            } else {
                toast("请选择房源");
            }
        }
    }

    /**
     * Unlike the commit button, this reads the presenter's choose list, which can span tabs. It
     * puts no case type in the result.
     */
    @OnClick(R.id.tv_selected_house)
    void onSelctedClick() {
        List<HouseInfoModel> selected = mHouseListActivityPresenter.getChooseList();
        // Empty or null means nothing was chosen, so a toast is shown and the activity stays open.
        if (selected != null && selected.size() > 0) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(INTENT_RESULT_PARAMS_HOUSE_SELECTED_LIST, new ArrayList<>(selected));
            setResult(RESULT_OK, data);
            finish();
        } else {
            toast("请选择房源");
        }
    }

    /**
     * Runs on the main thread because it updates a TextView. The event's own fields are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChooseSize(UpdateChooseSizeEvent event) {
        // The counts are recomputed from the presenter. For example, 3 chosen with a maximum of 5
        // shows "已选3条，目标5条".
        mTvSelectedSize.setText(String.format("已选%s条，目标%s条", mHouseListActivityPresenter.getChooseList().size(), mHouseListActivityPresenter.getMaxSize()));
    }

    /**
     * 已选房源数量
     *
     * @return
     */
    public int getChooseListSize() {
        // Reads the presenter's list directly, so it throws NullPointerException if getChooseList
        // returns null.
        return mHouseListActivityPresenter.getChooseList().size();
    }

    /**
     * Bottom-size mode overrides show: it hides the commit button and resets the count text to 0
     * of the maximum.
     */
    public void showBtnCommit(boolean show) {
        mBtnCommit.clearAnimation();
        if (mHouseListActivityPresenter.isShowBottomSize()) {/*底部样式*/
            mBtnCommit.setVisibility(View.GONE);
            mRelaSelectedInfo.setVisibility(View.VISIBLE);
            /*初始化*/
            mTvSelectedSize.setText(String.format("已选%s条，目标%s条", 0, mHouseListActivityPresenter.getMaxSize()));
        } else {
            mRelaSelectedInfo.setVisibility(View.GONE);
            mBtnCommit.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        /*如果是驾驶舱过来的*/
        if (getIntent().getBooleanExtra(INTENT_PARAMS_FROM_DATA_TRANSE, false)) {
            mRelaSelectedInfo.setVisibility(View.GONE);
            mBtnCommit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering the receiver registered in onCreate. Calling unregisterReceiver for a
        // receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(appealStateReceiver);
    }

}
