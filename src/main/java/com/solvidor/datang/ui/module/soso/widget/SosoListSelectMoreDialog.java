/*
 * A right-hand filter panel that edits a private copy of a house search request. The copy covers
 * the building keyword, the subscription flag, property usage, room type and listing time.
 * onCreate sizes the window, gives each of the three RecyclerViews a grid layout and then fills
 * the option grids. Room types come from paired string arrays and times from SearchTime constants,
 * while usages arrive later from a dictionary query. Each grid's click subject checks exactly one
 * item and writes its value into the copy, and the reset button restores the defaults. Confirm
 * hands the copy to OnChooseListener and closes the dialog; the keyword itself comes from a nested
 * search dialog that is created lazily.
 */
package com.solvidor.datang.ui.module.soso.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.model.body.HouseSosoListBody;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.SearchTime;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectBuildOrPhoneDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SosoListSelectMoreDialog extends Dialog {

    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.radio_hide)
    RadioButton mRadioHide;
    @BindView(R.id.radio_show)
    RadioButton mRadioShow;
    @BindView(R.id.recycler_house_type)
    RecyclerView mRecyclerHouseType;
    @BindView(R.id.tv_house_useage)
    TextView mTvHouseUseage;
    @BindView(R.id.recycler_house_useage)
    RecyclerView mRecyclerHouseUseage;
    @BindView(R.id.tv_house_time)
    TextView mTvHouseTime;
    @BindView(R.id.recycler_house_time)
    RecyclerView mRecyclerHouseTime;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.rela_house_filter)
    RelativeLayout mRelaHouseFilter;
    @BindView(R.id.linear_search_content)
    LinearLayout mLinearSearchContent;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.rela_house_useage)
    RelativeLayout mRelaHouseUseage;
    @BindView(R.id.rela_house_time)
    RelativeLayout mRelaHouseTime;
    private Context mContext;
    /**
     * Working request that every handler below writes into; it is the object delivered to
     * OnChooseListener on confirm.
     */
    private HouseSosoListBody mRequestModel;
    private HouseListSelectMoreAdapter houseTimeAdapter;
    private HouseListSelectMoreAdapter houseTypeAdapter;
    private HouseListSelectMoreAdapter houseUseAgeAdapter;
    /**
     * Backing lists for the three adapters; the click and reset handlers mutate the items in place
     * and then call notifyDataSetChanged. The usage list stays null until the dictionary query
     * emits.
     */
    private List<FilterCommonBean> selectMoreHouseTypeBeanList;
    private List<FilterCommonBean> selectMoreUseAgeBeanList;
    private List<FilterCommonBean> selectMoreHouseTimeBeanList;
    /**
     * True means the matching grid is shown; each header click flips its flag and swaps the arrow
     * icon.
     */
    private boolean houseTypeIsExtend = true;
    private boolean houseUseageIsExtend = true;
    private boolean houseTimeIsExtend = true;
    private OnChooseListener onChooseListener;
    private HouseListSelectBuildOrPhoneDialog houseListSelectBuildOrPhoneDialog;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;

    public SosoListSelectMoreDialog(@NonNull Context context, HouseSosoListBody houseSosoListBody, HouseRepository houseRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mCompanyParameterUtils = companyParameterUtils;
        // A Gson round trip builds a separate HouseSosoListBody, so edits in this dialog never
        // reach the caller's body unless confirm hands the copy over.
        Gson gson = new Gson();
        String json = gson.toJson(houseSosoListBody);
        mRequestModel = gson.fromJson(json, HouseSosoListBody.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_soso_list_select_more_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            //获取屏幕宽、高用
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 85% of the screen and height is full, docked to the end edge; for example,
            // a 1080 px wide screen gives (int)(1080 * 8.5 / 10) = 918 px.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10), WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        // Layout managers are attached before initSearchData creates and sets the adapters.
        initRecyclerView();
        initSearchData();
    }


    private void initSearchData() {
        initRadioBtn();
        initHouseType();
        initUseAge();
        initHouseTime();
    }

    /**
     * 初始化是否订阅单选按钮
     */
    private void initRadioBtn() {
        // ButterKnife is already bound here, so this fires onCheckedChanged; the button matching
        // the copied body's filterFlag is checked so the flag keeps its value.
        if ("1".equals(mRequestModel.getFilterFlag())) {
            mRadioShow.setChecked(true);
        } else {
            mRadioHide.setChecked(true);
        }
    }

    private void initUseAge() {
        // Flattens the returned dictionary list into single entries and maps each to a bean
        // holding the display text and dictionary value. It then collects them back into one list,
        // so the callback runs once with every usage.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_USEAGE")
                .toObservable()
                .flatMap(Observable::fromIterable)
                .flatMap(dicDefinitionModel -> Observable.just(new FilterCommonBean(dicDefinitionModel.getDicCnMsg(), dicDefinitionModel.getDicValue())))
                .toList()
                .subscribe(filterCommonBeanList -> {
                    selectMoreUseAgeBeanList = filterCommonBeanList;
                    // The "全部" entry sits at index 0 with a null upload value and is checked when
                    // no usage filter is set; resetUse() relies on index 0 being this entry.
                    String useage = mRequestModel.getUseage();
                    for (FilterCommonBean bean : selectMoreUseAgeBeanList) {
                        // An empty or null stored usage matches nothing here, so only the 全部 entry
                        // added below ends up checked.
                        if (!TextUtils.isEmpty(useage) && useage.equals(bean.getUploadValue1())) {
                            bean.setChecked(true);
                            setTv(mTvHouseUseage, bean.getName());
                        }
                    }
                    // Inserted after the loop, so the usage matching above works only on real
                    // dictionary values.
                    selectMoreUseAgeBeanList.add(0, new FilterCommonBean("全部", null, TextUtils.isEmpty(useage)));
                    houseUseAgeAdapter = new HouseListSelectMoreAdapter();
                    mRecyclerHouseUseage.setAdapter(houseUseAgeAdapter);
                    houseUseAgeAdapter.setData(selectMoreUseAgeBeanList);

                    // Single-select: the clicked position becomes the only checked bean. Picking
                    // 全部 stores null because its upload value is null.
                    houseUseAgeAdapter.getOnClickSubject().subscribe(position -> {
                        for (int i = 0; i < selectMoreUseAgeBeanList.size(); i++) {
                            selectMoreUseAgeBeanList.get(i).setChecked(i == position);
                        }
                        FilterCommonBean selectMoreBean = selectMoreUseAgeBeanList.get(position);
                        houseUseAgeAdapter.notifyDataSetChanged();
                        if (selectMoreBean.isChecked()) {
                            setTv(mTvHouseUseage, selectMoreBean.getName());
                            // An empty upload value is stored as null, which clears the usage
                            // filter instead of sending an empty string.
                            mRequestModel.setUseage(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                        } else {
                            setTv(mTvHouseUseage, "全部");
                            mRequestModel.setUseage(null);
                        }
                    });
                });
    }

    private void initHouseTime() {
        // Display order of the time grid; resetHouseTime finds ALL by id rather than by position.
        SearchTime[] searchTime = {SearchTime.ALL, SearchTime.ONE_DAY, SearchTime.WEEK,
                SearchTime.MONTH, SearchTime.QUARTER, SearchTime.HALF_YEAR,
                SearchTime.AFTER_HALF_YEAR, SearchTime.AFTER_YEAR, SearchTime.ALTER_TWO_YEAR};
        selectMoreHouseTimeBeanList = new ArrayList<>();
        for (SearchTime searchTime1 : searchTime) {
            FilterCommonBean filterCommonBean = new FilterCommonBean(searchTime1.getName(), String.valueOf(searchTime1.getId()));
            // If the stored time matches no listed id, no item is checked and the time label keeps
            // its layout text.
            if (searchTime1.getId() == mRequestModel.getTime()) {
                filterCommonBean.setChecked(true);
                setTv(mTvHouseTime, searchTime1.getName());
            }
            selectMoreHouseTimeBeanList.add(filterCommonBean);
        }

        houseTimeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseTime.setAdapter(houseTimeAdapter);
        houseTimeAdapter.setData(selectMoreHouseTimeBeanList);

        houseTimeAdapter.getOnClickSubject().subscribe(position -> {
            for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
                selectMoreHouseTimeBeanList.get(i).setChecked(i == position);
            }
            FilterCommonBean selectMoreBean = selectMoreHouseTimeBeanList.get(position);
            houseTimeAdapter.notifyDataSetChanged();
            setTv(mTvHouseTime, selectMoreBean.getName());
            // Parses back the id string built by String.valueOf above, so uploadValue1 must stay
            // numeric for this bean list.
            mRequestModel.setTime(Integer.valueOf(selectMoreBean.getUploadValue1()));
        });
    }

    private void initHouseType() {
        // The two arrays are paired by index; the upload array must be at least as long as the
        // display array or the loop throws.
        String[] houseTypeArray = mContext.getResources().getStringArray(R.array.houseType);
        String[] houseTypeUpLoadArray = mContext.getResources().getStringArray(R.array.houseTypeUpLoad);
        selectMoreHouseTypeBeanList = new ArrayList<>();
        String room = mRequestModel.getRoom();
        for (int i = 0; i < houseTypeArray.length; i++) {
            // The initial room value of the request pre-selects its entry; without one, index 0
            // is checked.
            boolean checked = TextUtils.isEmpty(room) ? i == 0 : room.equals(houseTypeUpLoadArray[i]);
            // Index 0 acts as the default and does not write the label, which keeps its layout
            // text.
            if (checked && i != 0) {
                setTv(mTvHouseType, houseTypeArray[i]);
            }
            selectMoreHouseTypeBeanList.add(new FilterCommonBean(houseTypeArray[i], houseTypeUpLoadArray[i], checked));
        }

        houseTypeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseType.setAdapter(houseTypeAdapter);
        houseTypeAdapter.setData(selectMoreHouseTypeBeanList);

        houseTypeAdapter.getOnClickSubject().subscribe(position -> {
            for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
                selectMoreHouseTypeBeanList.get(i).setChecked(position == i);
            }
            FilterCommonBean selectMoreBean = selectMoreHouseTypeBeanList.get(position);
            houseTypeAdapter.notifyDataSetChanged();
            if (selectMoreBean.isChecked()) {
                setTv(mTvHouseType, selectMoreBean.getName());
                // An empty upload string clears the room filter by storing null.
                mRequestModel.setRoom(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
            } else {
                setTv(mTvHouseType, "全部");
                mRequestModel.setRoom(null);
            }
        });
    }

    private void initRecyclerView() {
        // Each option grid uses three columns with auto-measure, so it can grow to fit all its
        // items.
        GridLayoutManager houseTypeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseTypeGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager houseUseAgeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseUseAgeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseUseAgeGridLayoutManager.setAutoMeasureEnabled(true);
        GridLayoutManager houseTimeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseTimeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseTimeGridLayoutManager.setAutoMeasureEnabled(true);

        mRecyclerHouseType.setLayoutManager(houseTypeGridLayoutManager);
        mRecyclerHouseUseage.setLayoutManager(houseUseAgeGridLayoutManager);
        mRecyclerHouseTime.setLayoutManager(houseTimeGridLayoutManager);
    }

    /**
     * Routes clicks on the search row, its delete icon, the three section headers, reset and
     * confirm.
     */
    @OnClick({R.id.img_delete, R.id.rela_house_time, R.id.rela_house_useage, R.id.rela_house_type, R.id.tv_reset, R.id.tv_confirm, R.id.linear_search_build})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_search_build:
                showSearchBuildOrPhoneDialog();
                break;
            case R.id.img_delete:
                resetSearchBuild();
                break;
            case R.id.rela_house_type:
                setHouseTypeRecyclerViewVisibility();
                break;
            case R.id.rela_house_useage:
                setHouseUseAgeRecyclerViewVisibility();
                break;
            case R.id.rela_house_time:
                setHouseTimeRecyclerViewVisibility();
                break;
            case R.id.tv_reset:
                resetCondition();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    @OnCheckedChanged({R.id.radio_hide, R.id.radio_show})
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecked events are ignored, so only the button that becomes checked writes the flag.
        if (isChecked) {
            switch (button.getId()) {
                case R.id.radio_hide:
                    mRequestModel.setFilterFlag(null);
                    break;
                case R.id.radio_show:
                    mRequestModel.setFilterFlag("1");
                    break;
            }
        }
    }


    @OnCheckedChanged(R.id.switch_true_flag)
    void onSwitchTrueFlag(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            mRequestModel.setFilterFlag("1");
        } else {
            mRequestModel.setFilterFlag(null);
        }
    }

    private void confirm() {
        // With no listener set, confirm does nothing and the dialog stays open.
        if (onChooseListener != null) {
            onChooseListener.onChooseValue(mRequestModel);
            dismiss();
        }
    }

    /**
     * 点击搜索框弹框
     */
    private void showSearchBuildOrPhoneDialog() {
        // Built once and reused; its search listener is registered only on creation.
        if (houseListSelectBuildOrPhoneDialog == null) {
            houseListSelectBuildOrPhoneDialog = new HouseListSelectBuildOrPhoneDialog(mContext, mHouseRepository, mCompanyParameterUtils, mCommonRepository);
            houseListSelectBuildOrPhoneDialog.setOnSearchListener(new HouseListSelectBuildOrPhoneDialog.OnSearchListener() {
                @Override
                public void onFuzzySearch(String searchValue) {
                    // The typed text becomes the keyword; the search icon is removed and the
                    // delete icon shown so the keyword can be cleared.
                    mRequestModel.setKeywords(searchValue);
                    mTvSearchText.setText(searchValue);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPhoneSearch(String phoneNumber) {

                }

                @Override
                public void onSystemSerialSearch(String serialNumber) {

                }

                @Override
                public void onSerialSearch(String serialNumber) {

                }

                @Override
                public void onBuildSearch(BuildingModel buildModel) {
                    // A null building clears the keyword and text but still shows the delete icon.
                    mRequestModel.setKeywords(buildModel == null ? null : buildModel.getBuildingName());
                    mTvSearchText.setText(buildModel == null ? null : buildModel.getBuildingName());
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }
            });
        }
        houseListSelectBuildOrPhoneDialog.show();
        if (mRequestModel != null) {
            // The current keyword is pushed on every open, so the nested dialog shows what this
            // panel holds, including a cleared value.
            houseListSelectBuildOrPhoneDialog.setTvSearch(mRequestModel.getKeywords());
        }
        houseListSelectBuildOrPhoneDialog.showSearchBtn();
    }


    /**
     * 重置搜索条件
     */
    private void resetCondition() {
        // Resets keyword, usage, room type and time; the subscription flag is left as it is.
        resetSearchBuild();
        resetUse();
        resetHouseType();
        resetHouseTime();
    }

    private void resetUse() {
        // Relies on the 全部 entry sitting at index 0 of the usage list.
        for (int i = 0; i < selectMoreUseAgeBeanList.size(); i++) {
            selectMoreUseAgeBeanList.get(i).setChecked(i == 0);
        }
        houseUseAgeAdapter.notifyDataSetChanged();
        setTv(mTvHouseUseage, "全部");
        mRequestModel.setUseage(null);
    }

    private void resetSearchBuild() {
        mRequestModel.setKeywords(null);
        mTvSearchText.setText(null);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_house_list_search);
        // setCompoundDrawables draws a drawable only within the bounds it already has, so they are
        // set from its intrinsic width and minimum height first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        mTvSearchText.setCompoundDrawables(drawable, null, null, null);

        // Replaces the null text set above with the search placeholder.
        mTvSearchText.setText("搜索楼盘");
        mImgDelete.setVisibility(View.GONE);
    }

    private void resetHouseTime() {
        for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
            // Matches by the ALL id string, so the default is found wherever ALL sits in the list.
            if (String.valueOf(SearchTime.ALL.getId()).equals(selectMoreHouseTimeBeanList.get(i).getUploadValue1())) {
                selectMoreHouseTimeBeanList.get(i).setChecked(true);
            } else {
                selectMoreHouseTimeBeanList.get(i).setChecked(false);
            }
        }
        houseTimeAdapter.notifyDataSetChanged();
        setTv(mTvHouseTime, SearchTime.ALL.getName());
        // Time resets to the ALL id, not to null as the other filters do.
        mRequestModel.setTime(SearchTime.ALL.getId());
    }

    private void resetHouseType() {
        for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
            // Index 0 of the room-type list is treated as the default entry.
            selectMoreHouseTypeBeanList.get(i).setChecked(i == 0);
        }
        houseTypeAdapter.notifyDataSetChanged();
        setTv(mTvHouseType, "全部");
        mRequestModel.setRoom(null);
    }

    /**
     * 设置房屋时间的modebox是否可见
     */
    private void setHouseTimeRecyclerViewVisibility() {
        // When the grid is showing it is hidden, and the reverse; after the flip, an expanded grid
        // shows icon_pack_up and a collapsed one shows icon_expand.
        mRecyclerHouseTime.setVisibility(houseTimeIsExtend ? View.GONE : View.VISIBLE);
        houseTimeIsExtend = !houseTimeIsExtend;
        mTvHouseTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                houseTimeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     * 设置房屋类型的modebox是否可见
     */
    private void setHouseTypeRecyclerViewVisibility() {
        mRecyclerHouseType.setVisibility(houseTypeIsExtend ? View.GONE : View.VISIBLE);
        houseTypeIsExtend = !houseTypeIsExtend;
        mTvHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                houseTypeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     * 设置物业类型的modebox是否可见
     */
    private void setHouseUseAgeRecyclerViewVisibility() {
        mRecyclerHouseUseage.setVisibility(houseUseageIsExtend ? View.GONE : View.VISIBLE);
        houseUseageIsExtend = !houseUseageIsExtend;
        mTvHouseUseage.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                houseUseageIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    /**
     * The label is drawn in the title color when it reads 全部 and in the primary color otherwise,
     * so active filters stand out.
     */
    private void setTv(TextView textView, String text) {
        textView.setText(text);
        textView.setTextColor("全部".equals(text) ? ContextCompat.getColor(getContext(), R.color.titleTextColor) : ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    /**
     * Receives the edited working copy when the user confirms.
     */
    public interface OnChooseListener {
        void onChooseValue(HouseSosoListBody houseSosoListBody);
    }

}
