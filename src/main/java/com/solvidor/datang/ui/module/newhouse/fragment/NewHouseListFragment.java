/*
 * Shows a pull-to-refresh list of new-build projects with filter bars for region, price, type and
 * source, plus a build search, and sends list actions either to the presenter or to other screens.
 * Three argument flags read in onViewCreated (share, select and select-for-live) change the header
 * and what an item tap does: open details, return the item as an activity result, or start live
 * setup. The presenter drives the screen back through the contract methods, such as list data,
 * status pages, filter windows, share dialogs and navigation. Filter popups are built lazily,
 * cached in fields, and discarded by clearFilterParameter after a new build search. A broadcast
 * receiver registered on the host activity forwards reported-customer results to the presenter
 * until onDestroy unregisters it.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ChooseBuildItemModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.PromotoWebActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectPriceOrAreaPopupWindow;
import com.solvidor.datang.ui.module.house.widget.HouseShareAllDialog;
import com.solvidor.datang.ui.module.live.activity.LiveSettingActivity;
import com.solvidor.datang.ui.module.newhouse.activity.ChooseBuildActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildMultilImageShareActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.ReportedCustomerActivity;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseListAdapter;
import com.solvidor.datang.ui.module.newhouse.model.CityListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseListContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseListPresenter;
import com.solvidor.datang.ui.module.newhouse.widget.NewHouseListSelectRegionPopupWindow;
import com.solvidor.datang.ui.module.newhouse.widget.StoreAuthenticationDialog;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 新房列表页
 */

public class NewHouseListFragment extends FrameFragment implements NewHouseListContract.View {
    //isFromShare为true 代表是从房源分享页过来

    public  static final  String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    /**
     * State keys for hideOrShowEmptyLayout: the network-anomaly and empty keys each pick a status
     * page, and any other string, STATUS_NORMAL included, falls to the default branch and shows
     * the list content.
     */
    public  static final  String STATUS_EMPTY_DATA = "status_empty_data";
    public  static final  String STATUS_NORMAL = "status_normal";
    /**
     * Extra key under which the choose button returns the adapter's chosen builds to the calling
     * activity with RESULT_OK.
     */
    public static final  String INTENT_PARAMS_CHOOSE_NEW_BUILD="INTENT_PARAMS_CHOOSE_NEW_BUILD";
    /**
     * Action the receiver built in onViewCreated listens for; the sender's intent carries the
     * reported builds under "new_build_list".
     */
    public static final String INTENT_BROADCAST_ACTION = "reported_cust_scu";
    /**
     * Argument flag read into isFromSelectForLive; when set, item taps always go to live setup,
     * ahead of every other mode.
     */
    public static final String ARGUS_IS_FROM_SELECT_LIVE = "argus_is_from_select_live";
    public static final String ARGUS_SHOW_TITLE_HEAD = "argus_show_title_head";

    /**
     * Its click streams (item, share, report, banner) are subscribed in onViewCreated, and it also
     * holds the builds chosen in select mode.
     */
    @Inject
    NewHouseListAdapter listAdapter;

    @BindView(R.id.img_delete)
    ImageView mImgDelete;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.linear_select_price)
    LinearLayout mLinearSelectPrice;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.linear_select_type)
    LinearLayout mLinearSelectType;
    @BindView(R.id.linear_select_source)
    LinearLayout mLinearSelectSource;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.tv_select_price)
    TextView mTvSelectPrice;
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.tv_select_type)
    TextView mTvSelectType;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    /**
     * Made visible only in select mode.
     */
    @BindView(R.id.frame)
    View mViewChooseBuild;
    @BindView(R.id.rel_title)
    RelativeLayout mRelTitle;

    /**
     * Performs every web and mini-program share on this screen, with listener attached for some
     * platforms.
     */
    @Inject
    ShareUtils shareUtils;
    @Presenter
    @Inject
    NewHouseListPresenter presenter;

    /**
     * Handed to the price popup when it is first built.
     */
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Read from the "INTENT_PARAMS_IS_FROM_SHARE" argument; in this mode a tap on a source-0 item
     * returns it as a selected house instead of opening its details.
     */
    private boolean isFromShare;
    private boolean isFromSelect;//是否是选择房源
    private boolean isFromSelectForLive;//是否是选择直播房源（直播房源有些不同，提供一个区分标识）

    /**
     * Each filter popup is built on first use and kept, so its selection survives reopening;
     * clearFilterParameter sets all four to null so the next opening builds a fresh one.
     */
    private HouseListSelectPriceOrAreaPopupWindow houseListSelectPricePopupWindow;
    private NewHouseListSelectRegionPopupWindow houseListSelectRegionPopupWindow;
    private HouseCustomerCommonSelectWindow typeSelectWindow;
    private HouseCustomerCommonSelectWindow sourceSelectWindow;
    /**
     * Built once on first use and reused for every later authentication prompt.
     */
    private StoreAuthenticationDialog mStoreAuthenticationDialog;
    /**
     * Reused across moments shares; its listener is set again on each shareWeixinCircle call.
     */
    private HouseShareAllDialog houseShareAllDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_house_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager must be set before the adapter is attached further down, or the
        // RecyclerView lays out no rows.
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle or this line throws NullPointerException.
        isFromShare = this.getArguments().getBoolean("INTENT_PARAMS_IS_FROM_SHARE");
        isFromSelect = this.getArguments().getBoolean("INTENT_PARAMS_IS_FROM_SELECT");
        isFromSelectForLive = getArguments().getBoolean(ARGUS_IS_FROM_SELECT_LIVE);
        // Share mode shows the tip, retitles the header and hides the search bar; the flags are
        // checked independently, so select or live mode can override parts of it.
        if (isFromShare){
            mTvTip.setVisibility(View.VISIBLE);
            mTvTitle.setText("新房列表");
            mLinearSearchBuild.setVisibility(View.GONE);
        }else {
            mTvTip.setVisibility(View.GONE);
        }
        if (isFromSelect){
            mViewChooseBuild.setVisibility(View.VISIBLE);
            mTvTitle.setText("新房列表");
            mLinearSearchBuild.setVisibility(View.GONE);
        }
        //从选择直播房源过来
        if (isFromSelectForLive){
            // Live mode reuses the same tip view with its own text and a leading warning icon
            // drawn to its left.
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText("请选择直播房源");
            mTvTip.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_house_edit_warn),null,null,null);
        }
        // Item tap routing: live mode always wins and opens live setup with the item; otherwise
        // source 1 opens the project's web page when it has a URL, and source 0 opens details or,
        // in share mode, returns the item; any other source value does nothing.
        listAdapter.getOnItemClick().subscribe(newHouseListItemModel -> {
            if (isFromSelectForLive) {
                startActivity(LiveSettingActivity.navigateLiveSettingActivityFoeNewHouse(getActivity(), 6, newHouseListItemModel));
                return;
            }

            if (1 == newHouseListItemModel.getBuildSorce()) {
                if (TextUtils.isEmpty(newHouseListItemModel.getBuildInfoUrl())) {
                } else {
                    startActivity(WebActivity.navigateToWebActivity(getContext(), newHouseListItemModel.getBuildInfoUrl()));
                }
            } else {
                if (newHouseListItemModel.getBuildSorce() == 0) {
                    if (!isFromShare) {
                        // The detail screen takes an int id, so the string buildId is converted
                        // first.
                        startActivity(NewHouseDetailActivity.navigateToNewHouseDetail(getContext(), StringUtil.parseInteger(newHouseListItemModel.getBuildId())));
                    } else {
                        // In share mode the item is wrapped as a one-element HouseInfoModel list
                        // with case type 6 and returned as RESULT_OK before the host finishes;
                        // Integer.parseInt throws NumberFormatException for a non-numeric buildId.
                        HouseInfoModel houseInfoModel = new HouseInfoModel();
                        houseInfoModel.setCaseType(6);
                        houseInfoModel.setHouseId(Integer.parseInt(newHouseListItemModel.getBuildId()));
                        houseInfoModel.setCityId(newHouseListItemModel.getbCityId());
                        ArrayList<HouseInfoModel> houseInfoModels =new ArrayList<>();
                        houseInfoModels.add(houseInfoModel);
                        Intent intent = new Intent();
                        // The caller reads the result list under this key.
                        intent.putExtra("intent_result_params_house_selected_list", houseInfoModels);
                        getActivity().setResult(Activity.RESULT_OK,intent);
                        getActivity().finish();
                    }
                }
            }
        });


        // Share tap: source 1 items with a share URL get a WeChat-only dialog built here, source 0
        // items are handed to presenter.onShareClick, and anything else is ignored.
        listAdapter.getOnShareClick().subscribe(newHouseListItemModel -> {

            if (1 == newHouseListItemModel.getBuildSorce()) {
                if (TextUtils.isEmpty(newHouseListItemModel.getFddShareUrl())){
                }else {
                    final SocialShareDialog socialShareDialog = new SocialShareDialog(getContext());
                    socialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin())
                            .setOnPlatformSelectedListener(new SocialShareDialog.OnPlatformSelectedListener() {
                                @Override
                                public void onPlatformSelected(SocialShareMediaEnum socialShareMediaEnum) {
                                    SHARE_MEDIA shareMedia = socialShareMediaEnum.getMedia();
                                    // Builds the moments title as region, " | " and name, then a
                                    // price part. Example: region "A", name "B", no unit price,
                                    // min 100, max 200, unit "万" gives "A | B 100-200万"; min only
                                    // gives "A | B 100万起"; max only gives "A | B 200万以内"; both at
                                    // or below zero add no price.
                                    StringBuilder builderCirCle = new StringBuilder();
                                    // With an empty region the title starts with " | ", as in " |
                                    // B 100万起".
                                    if (!TextUtils.isEmpty(newHouseListItemModel.getRegionName())){
                                        builderCirCle.append(newHouseListItemModel.getRegionName());
                                    }
                                    if (!TextUtils.isEmpty(newHouseListItemModel.getBuildName())){
                                        builderCirCle.append(" | ").append(newHouseListItemModel.getBuildName());
                                    }
                                    // A non-empty unit price is used as is and the total-price
                                    // range is skipped entirely.
                                    if (!TextUtils.isEmpty(newHouseListItemModel.getUnitPrice())){
                                        builderCirCle.append(" ").append(String.format(Locale.getDefault(),
                                                "%s元/㎡",newHouseListItemModel.getUnitPrice()));
                                    }else {
                                        if (newHouseListItemModel.getPriceTotalMax() > 0 && newHouseListItemModel.getPriceTotalMin() > 0){
                                            builderCirCle.append(" ").append(String.format(Locale.getDefault(),
                                                    "%d-%d%s",newHouseListItemModel.getPriceTotalMin(),
                                                    newHouseListItemModel.getPriceTotalMax(),
                                                    newHouseListItemModel.getPriceUnit()));
                                        }else if (newHouseListItemModel.getPriceTotalMax() <= 0 && newHouseListItemModel.getPriceTotalMin() > 0){
                                            builderCirCle.append(" ").append(String.format(Locale.getDefault(),
                                                    "%d%s起",newHouseListItemModel.getPriceTotalMin(),newHouseListItemModel.getPriceUnit()));
                                        }else if (newHouseListItemModel.getPriceTotalMax() > 0 && newHouseListItemModel.getPriceTotalMin() <= 0){
                                            builderCirCle.append(" ").append(String.format(Locale.getDefault(),
                                                    "%d%s以内",newHouseListItemModel.getPriceTotalMax(),newHouseListItemModel.getPriceUnit()));
                                        }
                                    }

                                    if (!TextUtils.isEmpty(newHouseListItemModel.getArea())){
                                    }
                                    // A WeChat friend share uses the build name as title and the
                                    // share text as description, and attaches listener only when
                                    // the chosen enum equals WIXIN.
                                    if (shareMedia.equals(SHARE_MEDIA.WEIXIN)) {
                                        shareUtils.shareWeb(getActivity(), socialShareMediaEnum, newHouseListItemModel.getFddShareUrl(),
                                                newHouseListItemModel.getBuildName(), newHouseListItemModel.getShareWeiXinText(), newHouseListItemModel.getPhotoUrl()
                                                ,socialShareMediaEnum.equals(SocialShareMediaEnum.WIXIN)?listener:null);
                                        socialShareDialog.dismiss();
                                    }else if (shareMedia.equals(SHARE_MEDIA.WEIXIN_CIRCLE)){
                                        shareUtils.shareWeb(getActivity(), socialShareMediaEnum, newHouseListItemModel.getFddShareUrl(),
                                                builderCirCle.toString(), null, newHouseListItemModel.getPhotoUrl()
                                                ,socialShareMediaEnum.equals(SocialShareMediaEnum.WEIXIN_FAVORITE)?listener:null);
                                        socialShareDialog.dismiss();
                                    }

                                }
                            });
                    socialShareDialog.show();
                }

            } else {
                if (newHouseListItemModel.getBuildSorce() == 0) {
                    // Source 0 items go through the presenter, whose replies arrive through the
                    // view methods below.
                    presenter.onShareClick(newHouseListItemModel);
                }
            }

        });

        // Report tap mirrors item routing: source 1 opens the web page when present, source 0 asks
        // the presenter to start reporting, and other values do nothing.
        listAdapter.getOnReportedClick().subscribe(newHouseListItemModel -> {
            if (1 == newHouseListItemModel.getBuildSorce()) {
                if (TextUtils.isEmpty(newHouseListItemModel.getBuildInfoUrl())) {
                } else {
                    startActivity(WebActivity.navigateToWebActivity(getContext(), newHouseListItemModel.getBuildInfoUrl()));
                }
            } else {
                if (newHouseListItemModel.getBuildSorce() == 0) {
                    presenter.onReportedCustClick(newHouseListItemModel);
                }
            }
        });

        // A banner whose info yields no navigation intent is ignored silently.
        listAdapter.getOnBannerClick().subscribe(bannerInfo -> {
            Intent intent = DynamicNavigationUtil.getNavigationIntent(getActivity(), bannerInfo);
            if (intent != null) {
                startActivity(intent);
            }
        });

        mRecyclerHouseIntro.setAdapter(listAdapter);
        //刷新和加载
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreNewHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshNewHouseList();
            }
        });

        // A receiver left from an earlier view creation is unregistered before being replaced, so
        // the activity never holds two; the exception from unregistering a receiver that is not
        // registered is swallowed.
        if (mBroadcastReceiver != null) {
            try {
                getActivity().unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {}
        }
        // Passes the reported builds to the presenter; getParcelableArrayListExtra returns null
        // when the extra is absent, so the presenter can receive null.
        mBroadcastReceiver =new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent !=null){
                    presenter.onReportedScu(intent.<NewBuildSearchModel>getParcelableArrayListExtra("new_build_list"));
                }
            }
        };

        // Registered on the host activity, not the view, so it outlives view teardown and is
        // removed only in onDestroy or the next onViewCreated.
        getActivity().registerReceiver(mBroadcastReceiver, new IntentFilter(INTENT_BROADCAST_ACTION));
    }

    @Override
    public void showNewHouseList(List<NewHouseListItemModel> newHouseListModels,int cityId) {
        // The mode flags and city id travel with the data so the adapter can render rows for the
        // current mode.
        listAdapter.setModelList(newHouseListModels, isFromShare,isFromSelect, cityId);
    }

    @Override
    public void showHouseSharePlatform(SocialShareMediaEnum[] shareEnum) {
        // Moments is diverted to the share-type dialog in shareWeixinCircle, every other platform
        // goes back to presenter.onChooseSharePlatform, and the dialog is dismissed in both cases.
        SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
        socialShareDialog.setPlatform(shareEnum).setOnPlatformSelectedListener(socialShareMediaEnum -> {
            if (socialShareMediaEnum.getMedia() == SHARE_MEDIA.WEIXIN_CIRCLE){
                shareWeixinCircle();
            }else {
                presenter.onChooseSharePlatform(socialShareMediaEnum);
            }
            socialShareDialog.dismiss();
        }).show();
    }

    @Override
    public void hideOrShowEmptyLayout(String state) {

        // A switch on a String throws NullPointerException for null, so state must be non-null.
        switch (state){
            case STATUS_NETWORK_ANOMALY:
                mLayoutStatus.showNoNetwork();
                break;
            case STATUS_EMPTY_DATA:
                mLayoutStatus.showEmpty();
                break;
            default:
                mLayoutStatus.showContent();
                break;
        }
    }

    @Override
    public void shareHouse(SocialShareMediaEnum shareMedia, String shareUrl, String title, String houseInfo, String imgUrl) {
        // The house text is copied to the clipboard first, then shared; listener is attached only
        // when the medium is WEIXIN_FAVORITE.
        ClipboardUtil.clipboardCopyText(getActivity(), houseInfo);
        shareUtils.shareWeb(getActivity(), shareMedia, shareUrl, title, houseInfo, imgUrl,shareMedia.equals(SocialShareMediaEnum.WEIXIN_FAVORITE)?listener:null);
    }

    @Override
    public void navigateToMultiImageShare(NewBuildDetailModel newBuildDetailModel, WXShareTemplate wxShareTemplate) {

        startActivity(NewBuildMultilImageShareActivity.navigateNewBuildMultilImageShareActivity(getActivity(),newBuildDetailModel, wxShareTemplate));
    }

    @Override
    public void navigateToPromotoWebActivity(int id, int type, int template, String image, int cityId) {
        // The fixed 1 and null arguments are passed unchanged for every call from this screen.
        startActivity(PromotoWebActivity.navigateToWebActivity(getActivity(), id, type, template, 1, image, null, cityId));
    }

    @Override
    public void navigateToReportedCustActivity(ArrayList<NewBuildSearchModel> newBuildSearchModels) {
        startActivity(ReportedCustomerActivity.navigateToReportedCustomer(getActivity(), null, newBuildSearchModels));

    }

    @Override
    public void setLinearSelectSourceShow() {
        // The source filter stays hidden until the presenter calls this.
        mLinearSelectSource.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateItem(NewHouseListItemModel newHouseListItemModel) {
        // Refreshes one row in place instead of reloading the list.
        listAdapter.updateItem(newHouseListItemModel);
    }

    @Override
    public void showStoreAuthenticationDialog(String content, String buildName) {
        // The tips and the submit subscription are set only when the dialog is first built, so
        // later calls show it again with the first content and build name.
        if(mStoreAuthenticationDialog ==null){
            mStoreAuthenticationDialog =new StoreAuthenticationDialog(getActivity());
            mStoreAuthenticationDialog.setTips(content,buildName)
                    .getOnSubmitClick().subscribe(storeAuthenticationBody ->presenter.submitStoreAuthenticationDialog(storeAuthenticationBody));
            // Cannot be dismissed by back or outside touch; dismissStoreDialog closes it once the
            // presenter is done.
            mStoreAuthenticationDialog.setCancelable(false);
        }
        mStoreAuthenticationDialog.show();
    }

    @Override
    public void showRenewDialog(String content, String buildName) {
        // A new dialog is built on each call, showing the message with only a confirm button and
        // no title.
        CenterConfirmDialog centerConfirmDialog =new CenterConfirmDialog(getActivity());
        centerConfirmDialog.hideTitle();
        centerConfirmDialog.setMessage(content,buildName);
        centerConfirmDialog.setCanCancelable(false);
        centerConfirmDialog.setConfirmText("好的");
        centerConfirmDialog.show();
    }

    @Override
    public void dismissStoreDialog() {
        // Safe to call before any prompt was shown, since the field stays null until then.
        if(mStoreAuthenticationDialog !=null){
            mStoreAuthenticationDialog.dismiss();
        }
    }

    @Override
    public void shareMini(ShareMiniModel shareMiniModel) {
        // setBehaviorShareVisitingType mutates the WIXIN enum constant itself; enum constants are
        // singletons, so the value stays set for every other user of WIXIN.
        SocialShareMediaEnum socialShareMediaEnum = SocialShareMediaEnum.WIXIN;
        socialShareMediaEnum.setBehaviorShareVisitingType("1201");
        shareUtils.setSocialShareMediaEnum(socialShareMediaEnum);
        // Always passes listener, so every mini-program share reports its outcome through the
        // toasts below.
        shareUtils.shareMini(getActivity(),shareMiniModel.getShareUrl(),shareMiniModel.getShareTitle(),shareMiniModel.getShareContent(),shareMiniModel.getShareImage(),
                shareMiniModel.getShareAppPath(),shareMiniModel.getShareAppId(),listener);
    }

    @Override
    public void navigateToWebActivity(String url, int shareFrom, int shareId, int shareInfoType, ArrayList<PhotoInfoModel> photoInfoModels, String title) {
        // Opens the full-screen transparent web page with the share details and photos supplied by
        // the presenter.
        this.startActivity(WebFullTransparentActivity.navigateToWebActivity
                (getActivity(), url, shareFrom, shareId, shareInfoType, photoInfoModels, title));
    }

    @Override
    public void showTitleHeadView(boolean canShow) {
        // Shows or hides the whole title bar as the presenter decides.
        mRelTitle.setVisibility(canShow?View.VISIBLE:View.GONE);
    }

    /**
     * Shared by every share path on this screen; each callback shows a toast, and on success
     * WeChat platforms also report back to the presenter.
     */
    UMShareListener listener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(),"分享成功",Toast.LENGTH_SHORT).show();
            // A successful moments share triggers presenter.shareCount, while a successful friend
            // share reports visiting type "1201" through the WIXIN constant, setting that value on
            // it again.
            if (SHARE_MEDIA.WEIXIN_CIRCLE == platform){
                presenter.shareCount();
            }
            if (SHARE_MEDIA.WEIXIN == platform){
                SocialShareMediaEnum shareMediaEnum = SocialShareMediaEnum.WIXIN;
                shareMediaEnum.setBehaviorShareVisitingType("1201");
                presenter.behaviorShareVisiting(shareMediaEnum);
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(),"分享失败",Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(),"分享取消",Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Reuses the cached dialog but sets its listener again each time; when presenter.isCanShare
     * refuses the type the cached dialog is dismissed, otherwise the dialog passed to the callback
     * is, so either way the dialog closes.
     */
    private void shareWeixinCircle() {
        if(houseShareAllDialog ==null){
            houseShareAllDialog =new HouseShareAllDialog(getActivity());
        }
        houseShareAllDialog.setOnShareTypeSelectedListener((dialog, shareType) -> {
            //判断当前是否可分享
            if(!presenter.isCanShare(shareType)){
                houseShareAllDialog.dismiss();
            }else {
                dialog.dismiss();
            }
        });
        houseShareAllDialog.show();
    }

    @OnClick(R.id.btn_refresh)
    void refreshData(){
        autoRefreshData();
    }

    @Override
    public void autoRefreshData() {
        // Does nothing when the refresh layout is not bound; otherwise autoRefresh shows the
        // spinner and fires onRefresh, which calls presenter.refreshNewHouseList.
        if(mLayoutRefresh !=null){
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            // Both are finished because the caller does not say which gesture was running.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @OnClick({R.id.ibtn_back, R.id.btn_choose, R.id.linear_select_region, R.id.linear_select_price, R.id.linear_select_source,R.id.linear_select_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                getActivity().finish();
                break;
            case R.id.btn_choose:
                // With nothing chosen the user gets a toast and stays; otherwise the chosen list
                // is returned under INTENT_PARAMS_CHOOSE_NEW_BUILD and the host finishes.
                if(listAdapter.getChooseNewHouselist().size()<=0){
                    toast("请选择需要转入的新盘");
                    return;
                }
                Intent intent =new Intent();
                intent.putExtra(INTENT_PARAMS_CHOOSE_NEW_BUILD,listAdapter.getChooseNewHouselist());
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
                break;
            case R.id.linear_select_region:
                presenter.onSelectedRegion();
                break;
            case R.id.linear_select_price:
                // The arrow points up while the popup is open; the dismiss listener set below
                // turns it back down.
                mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
                if (houseListSelectPricePopupWindow == null) {
                    houseListSelectPricePopupWindow = new HouseListSelectPriceOrAreaPopupWindow(getActivity(), mCommonRepository, HouseListSelectPriceOrAreaPopupWindow.PRICE, 1,true);
                    houseListSelectPricePopupWindow.setOnSelectValueListener(filterCommonBean -> {
                        String min = filterCommonBean.getUploadValue1();
                        String max = filterCommonBean.getUploadValue2();
                        // Both bounds empty means the filter is cleared: label reset to "价格",
                        // title color restored, nulls sent. Otherwise the label shows the choice
                        // and an empty bound becomes null, so min "100" with max "" gives
                        // onSelectedPrice("100", null).
                        if (TextUtils.isEmpty(min)&&TextUtils.isEmpty(max)){
                            mTvSelectPrice.setText("价格");
                            mTvSelectPrice.setTextColor(getResources().getColor(R.color.titleTextColor));
                            presenter.onSelectedPrice(null,null);
                        }else {
                            mTvSelectPrice.setText(filterCommonBean.getName());
                            mTvSelectPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                            presenter.onSelectedPrice(TextUtils.isEmpty(filterCommonBean.getUploadValue1()) ? null : filterCommonBean.getUploadValue1(),
                                    !TextUtils.isEmpty(filterCommonBean.getUploadValue2()) ? filterCommonBean.getUploadValue2() : null);
                        }

                    });
                    houseListSelectPricePopupWindow.setOnDismissListener(() -> mTvSelectPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
                }
                houseListSelectPricePopupWindow.showAsDropDown(mLinearSelectPrice);
                break;
            case R.id.linear_select_source:
                // Region, source and type windows are opened by the presenter, which supplies
                // their option lists through the show methods below.
                presenter.onShowSelectSourceWindow();
                break;
            case R.id.linear_select_type:
                presenter.onShowSelectTypeWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSelectTypeWindow(List<FilterCommonBean> propertyList) {
        // The window is built only once with the first propertyList; later lists are ignored until
        // clearFilterParameter drops the window.
        if (typeSelectWindow == null) {
            typeSelectWindow = new HouseCustomerCommonSelectWindow(getActivity(), propertyList);
            typeSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                // "全部" clears usage; any other entry needs a non-empty uploadValue1 but sends its
                // name, not that value, to setHouseUsage, and entries with an empty value change
                // nothing.
                if ("全部".equals(filterCommonBean.getName())) {
                    mTvSelectType.setText(filterCommonBean.getName());
                    presenter.setHouseUsage(null);
                } else {
                    String id = filterCommonBean.getUploadValue1();
                    if (!TextUtils.isEmpty(id)) {
                        mTvSelectType.setText(filterCommonBean.getName());
                        presenter.setHouseUsage(filterCommonBean.getName());
                    }
                }
            });
            typeSelectWindow.setOnDismissListener(() -> mTvSelectType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        // Arrow turned up on every opening, and the dismiss listener turns it back down.
        mTvSelectType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        typeSelectWindow.showAsDropDown(mLinearSelectType);
    }

    @Override
    public void showSelectSourceWindow(List<FilterCommonBean> sourceList) {
        // Same lazy, build-once rule as the type window, using the first sourceList.
        if (sourceSelectWindow == null) {
            sourceSelectWindow = new HouseCustomerCommonSelectWindow(getActivity(), sourceList);
            sourceSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                // Unlike the type filter, a chosen source sends its uploadValue1 to setSourceType;
                // "全部" sends null.
                if ("全部".equals(filterCommonBean.getName())) {
                    mTvSelectMore.setText(filterCommonBean.getName());
                    presenter.setSourceType(null);
                } else {
                    String id = filterCommonBean.getUploadValue1();
                    if (!TextUtils.isEmpty(id)){
                        mTvSelectMore.setText(filterCommonBean.getName());
                        presenter.setSourceType(id);
                    }
                }
            });
            sourceSelectWindow.setOnDismissListener(() -> mTvSelectMore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),R.drawable.icon_select_time_down),null));
        }
        mTvSelectMore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        sourceSelectWindow.showAsDropDown(mLinearSelectSource);
    }

    @Override
    public void showSelectRegionWindow(List<CityListModel> cityList) {
        mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        // Built once with the first cityList and reused until clearFilterParameter drops it.
        if (houseListSelectRegionPopupWindow == null) {
            houseListSelectRegionPopupWindow = new NewHouseListSelectRegionPopupWindow(getActivity(), cityList);
            houseListSelectRegionPopupWindow.setOnSelectRegion(sectionModel -> {
                // A null section clears the region filter; a "全部" region filters by city only and
                // shows the area name; otherwise city and region are both sent and the label reads
                // area, a dash and region, as in "X-Y".
                if (sectionModel==null){
                    //清除区域条件
                    presenter.onSelectedRegAndSec(null, null);
                    mTvSelectRegion.setText("区域");
                    mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
                }else {
                    if ("全部".equals(sectionModel.getRegionName())) {
                        presenter.onSelectedRegAndSec(String.valueOf(sectionModel.getCityId()), null);
                        mTvSelectRegion.setText(sectionModel.getAreaName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary));

                    } else {
                        presenter.onSelectedRegAndSec(String.valueOf(sectionModel.getCityId()), String.valueOf(sectionModel.getRegionId()));
                        mTvSelectRegion.setText(sectionModel.getAreaName() + "-" + sectionModel.getRegionName());
                        mTvSelectRegion.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                }

            });
            houseListSelectRegionPopupWindow.setOnDismissListener(() -> mTvSelectRegion.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectRegionPopupWindow.showAsDropDown(mLinearSelectRegion);
    }

    @OnClick(R.id.rel_search_build_parent)
    void gotoSearchActivity(){
        // Request code 200 is the one onActivityResult handles for the chosen build.
        startActivityForResult(ChooseBuildActivity.navigateToChooseBuildActivity(getContext()),200);
    }


    @OnClick(R.id.img_delete)
    void deleteText(){
        // Clears the search, sends an empty build search to the presenter and reloads; filter
        // choices are left as they are.
        mTvSearchText.setText(null);
        mTvSearchText.setHint("请输入楼盘名称");
        mImgDelete.setVisibility(View.GONE);
        presenter.setBuildSearchBody(null,0);
        autoRefreshData();
    }


    /**
     * Kept as a field so onDestroy and a later onViewCreated can unregister the same instance.
     */
    private BroadcastReceiver mBroadcastReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The exception raised when the receiver is not registered is swallowed so teardown always
        // completes.
        if (mBroadcastReceiver != null) {
            try {
                getActivity().unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {}
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data is handled; a cancel leaves the search and
        // filters unchanged.
        if(Activity.RESULT_OK==resultCode&& data !=null){
            ChooseBuildItemModel entity =null;
            switch (requestCode){
                case 200:
                    // A chosen build sets the search text and presenter search body, clears every
                    // filter and reloads; a missing model only resets the search field, with no
                    // presenter change and no reload.
                    entity =data.getParcelableExtra("intent_param_choose_build_model");
                    if(entity !=null){
                        mTvSearchText.setText(entity.getBuildName());
                        presenter.setBuildSearchBody(entity.getBuildId(),entity.getBuildSorce());
                        mImgDelete.setVisibility(View.VISIBLE);
                        clearFilterParameter();
                        autoRefreshData();
                    }else {
                        mTvSearchText.setText(null);
                        mTvSearchText.setHint("请输入楼盘名称");
                        mImgDelete.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 清理筛选数据
     */
    private void clearFilterParameter() {
        // Labels and colors go back to defaults, but the arrow icons are not touched.
        mTvSelectRegion.setText("区域");
        mTvSelectType.setText("类型");
        mTvSelectPrice.setText("价格");
        mTvSelectMore.setText("来源");
        mTvSelectRegion.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectType.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPrice.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectMore.setTextColor(getResources().getColor(R.color.titleTextColor));
        // Dropping the cached popups makes each one rebuild with no selection the next time it
        // opens, matching the presenter's cleared filters.
        houseListSelectRegionPopupWindow =null;
        typeSelectWindow  =null;
        sourceSelectWindow  =null;
        houseListSelectPricePopupWindow = null;
        presenter.clearFilterParameter();
    }
}
