package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseListSelectMoreDialog extends Dialog {

    private HouseListSelectMoreAdapter houseOtherAdapter;

    private HouseListSelectMoreAdapter houseStatusAdapter;
    /**
     * Holds 0, 1 or 3. It is set only from the status click handlers: 1 or 3 for plate-type values
     * "1" or "3", otherwise 0.
     */
    private int plateType;
    private boolean hideStatus;
    private int caseType;

    private MemberRepository mMemberRepository;
    private List<FilterCommonBean> selectMoreHouseStatusBeanList;
    private List<FilterCommonBean> selectMoreHouseOtherBeanList;
    private List<FilterCommonBean> otherCheckedList;
    private CommonRepository mCommonRepository;
    private boolean hideHasKey;
    private boolean showStatus;
    private boolean selecNoFunkan;
    private boolean fromSign;
    private boolean isEntrustChooseHouse;
    private CompanyParameterUtils mCompanyParameterUtils;
    private NormalOrgUtils mNormalOrgUtils;
    private boolean isTBC;
    private boolean statusDefultAll;

    @BindView(R.id.recycler_house_other)
    RecyclerView mRecyclerHouseOther;
    @BindView(R.id.tv_house_other)
    TextView mTvHouseOther;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;
    @BindView(R.id.linear_house_status)
    LinearLayout mLinearHouseStatus;
    @BindView(R.id.recycler_house_status)
    RecyclerView mRecyclerHouseStatus;

    /**
     * The filter result is written directly into this request model and its dialog build, not
     * returned.
     */
    HouseListRequestBody mRequestModel;

    /**
     * Builds the "other conditions" list and its click handling. isSingle switches between single
     * choice and multiple choice. In multiple choice the request fields are rewritten from
     * otherCheckedList on each click.
     */
    private void initHouseOther(boolean isSingle) {
        //房源其他条件
        FilterCommonBean selectMoreBean1 = new FilterCommonBean("已收藏", "favor");
        FilterCommonBean selectMoreBean2 = new FilterCommonBean("有视频", "hasVideo");
        FilterCommonBean selectMoreBean3 = new FilterCommonBean("有VR", "hasVr");
        FilterCommonBean selectMoreBean5;
        FilterCommonBean selectMoreBean6;
        if (mCompanyParameterUtils.isHongtu()) {
            selectMoreBean5 = new FilterCommonBean("有委托书", "hasConsign", true);
            selectMoreBean6 = new FilterCommonBean("不限", null);
        } else {
            selectMoreBean5 = new FilterCommonBean("有委托书", "hasConsign", false);
            selectMoreBean6 = new FilterCommonBean("不限", null, true);
        }
        FilterCommonBean selectMoreBean8 = new FilterCommonBean("已房勘", "houseExplrth");
        FilterCommonBean selectMoreBean9 = new FilterCommonBean("临街", "houseStreet");
        FilterCommonBean selectMoreBean10 = new FilterCommonBean("不临街", "houseNoStreet");
        FilterCommonBean selectMoreBean11 = new FilterCommonBean("3天内转暂缓", "POSTPONE");
        FilterCommonBean selectMoreBean12 = new FilterCommonBean("有图片", "HASPICTURE");
        FilterCommonBean selectMoreBean13 = new FilterCommonBean("可租", "RENTABLE");
        FilterCommonBean selectMoreBean14 = new FilterCommonBean("可售", "SALEABLE");
        //未房勘
        FilterCommonBean selectMoreBean15 = new FilterCommonBean("未房勘", "NOT_HOUSEEXPLRTH");

        selectMoreHouseOtherBeanList = new ArrayList<>();
        // "不限" must stay the first item. The click handler turns index 0 on or off by position,
        // not by name.
        selectMoreHouseOtherBeanList.add(selectMoreBean6);
        // Case type 1 adds 可租 and case type 2 adds 可售. Any other value adds neither.
        if (caseType == 1) {
            selectMoreHouseOtherBeanList.add(selectMoreBean13);
        } else if (caseType == 2) {
            selectMoreHouseOtherBeanList.add(selectMoreBean14);
        }


        //按需隐藏钥匙和已房勘选项
        FilterCommonBean selectMoreBean4 = new FilterCommonBean("有钥匙", "hasKey");
        FilterCommonBean selectMoreBean16 = new FilterCommonBean("无钥匙", "NoKey");
        if (!hideHasKey) {
            selectMoreHouseOtherBeanList.add(selectMoreBean4);
            if (mCompanyParameterUtils.isDirectSelling()) {
                selectMoreHouseOtherBeanList.add(selectMoreBean16);

            }
        }

        if (!selecNoFunkan) {
            selectMoreHouseOtherBeanList.add(selectMoreBean8);
            if (mCompanyParameterUtils.isDirectSelling()) {
                selectMoreHouseOtherBeanList.add(selectMoreBean15);

            }
        }

        // The pairs are registered in both directions, keyed by uploadValue1. Key and no-key, and
        // 已房勘 and 未房勘, are registered even when hideHasKey or selecNoFunkan keeps them out of the
        // list. In that case the partner search below finds nothing and the click is a plain
        // toggle.
        final Map<String, FilterCommonBean> mutualExclusionMap = new HashMap<>();
        mutualExclusionMap.put(selectMoreBean9.getUploadValue1(), selectMoreBean10);
        mutualExclusionMap.put(selectMoreBean10.getUploadValue1(), selectMoreBean9);
        mutualExclusionMap.put(selectMoreBean4.getUploadValue1(), selectMoreBean16);
        mutualExclusionMap.put(selectMoreBean16.getUploadValue1(), selectMoreBean4);

        mutualExclusionMap.put(selectMoreBean8.getUploadValue1(), selectMoreBean15);
        mutualExclusionMap.put(selectMoreBean15.getUploadValue1(), selectMoreBean8);

        selectMoreHouseOtherBeanList.add(selectMoreBean12);

        selectMoreHouseOtherBeanList.add(selectMoreBean2);
        selectMoreHouseOtherBeanList.add(selectMoreBean3);
        selectMoreHouseOtherBeanList.add(selectMoreBean5);
        selectMoreHouseOtherBeanList.add(selectMoreBean9);
        selectMoreHouseOtherBeanList.add(selectMoreBean10);
        if (mCompanyParameterUtils.isDirectSelling()) {
            selectMoreHouseOtherBeanList.add(selectMoreBean11);

        }

        otherCheckedList = new ArrayList<>();
        // Only for the Hongtu company type is 有委托书 preselected. That bean was created checked and
        // "不限" unchecked, so the request, the checked list and the label must all agree with those
        // flags.
        if (mCompanyParameterUtils.isHongtu()) {//某些特定公司默认有委托书处理
            mRequestModel.setHasConsign(true);
            otherCheckedList.add(selectMoreBean5);
            setTv(mTvHouseOther, "有委托书");
        } else {
            mRequestModel.setHasConsign(false);
            setTv(mTvHouseOther, "不限");
        }
        // This seeds the dialog build before any click, so the default selection is available even
        // if the user never touches the list.
        mRequestModel.getDialogBuild().setOtherCheckList(otherCheckedList);

        houseOtherAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseOther.setAdapter(houseOtherAdapter);
        houseOtherAdapter.setData(selectMoreHouseOtherBeanList);
        houseOtherAdapter.getOnClickSubject()
                .subscribe(position -> {
                    // Lookups go through selectMoreHouseOtherBeanList, so the adapter positions
                    // must match this list's order exactly.
                    FilterCommonBean selectMoreBean = selectMoreHouseOtherBeanList.get(position);
                    if (isSingle) {//单选
                        //只选中点击的一项
                        for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                            selectMoreHouseOtherBeanList.get(i).setChecked(position == i);
                        }
                    } else if ("不限".equals(selectMoreHouseOtherBeanList.get(position).getName())) {
                        //选了不限
                        otherCheckedList.clear();
                        // Choosing "不限" empties otherCheckedList and checks only that item. The
                        // multi-select branch then removes it again, and the empty-list path below
                        // resets the label to "不限".
                        for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                            selectMoreHouseOtherBeanList.get(i).setChecked(position == i);
                        }
                    } else if (mutualExclusionMap.containsKey(selectMoreBean.getUploadValue1())) {

                        //临街和不临街，有钥匙和无钥匙，已房勘和未房勘互斥
                        FilterCommonBean filterCommonBean = null;
                        FilterCommonBean filterCommonBean1 = mutualExclusionMap.get(selectMoreBean.getUploadValue1());
                        // The partner is matched by uploadValue1, not by reference. It is cleared
                        // only when the clicked item is about to turn on. Turning an item off
                        // leaves its partner as it is.
                        for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                            if (filterCommonBean1.getUploadValue1().equals(selectMoreHouseOtherBeanList.get(i).getUploadValue1())) {
                                //选中当前项时取消其互斥项
                                if (!selectMoreBean.isChecked()) {
                                    filterCommonBean = selectMoreHouseOtherBeanList.get(i);
                                    selectMoreHouseOtherBeanList.get(i).setChecked(false);
                                }
                            }
                        }
                        if (filterCommonBean != null) {
                            if (otherCheckedList != null && otherCheckedList.contains(filterCommonBean)) {
                                otherCheckedList.remove(filterCommonBean);
                            }
                        }

                        // The toggle comes after the partner is cleared, so both halves of a pair
                        // are never checked at once. For example, checking 临街 while 不临街 is on
                        // leaves only 临街.
                        selectMoreBean.setChecked(!selectMoreBean.isChecked());
                    } else {
                        //其余情况
                        selectMoreBean.setChecked(!selectMoreBean.isChecked());
                    }
                    houseOtherAdapter.notifyDataSetChanged();
                    // Single mode only updates the label. The request fields and otherCheckedList
                    // are not rebuilt here.
                    if (isSingle) {//单选
                        if (selectMoreBean.isChecked()) {
                            setTv(mTvHouseOther, TextUtils.isEmpty(selectMoreBean.getName()) ?
                                    "不限" : selectMoreBean.getName());
                        } else {
                            setTv(mTvHouseOther, "不限");
                        }
                    } else {//多选
                        // "不限" is never added to otherCheckedList. Its uploadValue1 is null, and
                        // the switch below would throw on a null key.
                        if (selectMoreBean.isChecked()
                                && !"不限".equals(selectMoreHouseOtherBeanList.get(position).getName())) {
                            otherCheckedList.add(selectMoreBean);
                        } else {
                            otherCheckedList.remove(selectMoreBean);
                        }

                        // Every field is cleared before it is rebuilt from otherCheckedList.
                        // Without this, a condition that was just unchecked would keep its old
                        // value in the request.
                        mRequestModel.setFavor(false);
                        mRequestModel.setHasKey("");
                        mRequestModel.setHouseLevel("");
                        mRequestModel.setHouseExplrth("");
                        mRequestModel.setHouseStreet("");
                        mRequestModel.setHasVideo(false);
                        mRequestModel.setHasVr(false);
                        mRequestModel.setHasConsign(false);
                        mRequestModel.setPostpone("");
                        mRequestModel.setHasPicture("");
                        mRequestModel.setRentable("");
                        mRequestModel.setSaleable("");

                        if (otherCheckedList.size() == 0) {
                            setTv(mTvHouseOther, "不限");

                            // This relies on "不限" being at index 0 of the list. It turns back on
                            // whenever no other condition remains selected.
                            selectMoreHouseOtherBeanList.get(0).setChecked(true);
                        } else {
                            selectMoreHouseOtherBeanList.get(0).setChecked(false);

                            StringBuilder stringBuffer = new StringBuilder();

                            // The label joins the checked names with "/". For example, 有视频 then 临街
                            // gives "有视频/临街".
                            for (int i = 0; i < otherCheckedList.size(); i++) {
                                if ((otherCheckedList.get(i).isChecked())) {
                                    stringBuffer.append(i == 0 ? otherCheckedList.get(i).getName() :
                                            ("/" + otherCheckedList.get(i).getName()));
                                }


                                FilterCommonBean sb = otherCheckedList.get(i);
                                String key = sb.getUploadValue1();
                                boolean checked = sb.isChecked();
                                // Paired keys write the same field: hasKey and NoKey write "1" and
                                // "0", houseExplrth and NOT_HOUSEEXPLRTH do the same, and so do
                                // the two street keys. The mutual exclusion keeps only one of each
                                // pair in the list. Otherwise whichever came later would win.
                                switch (key) {
                                    case "favor":
                                        mRequestModel.setFavor(checked);
                                        break;
                                    case "hasKey":
                                        mRequestModel.setHasKey(checked ? "1" : "");
                                        break;
                                    case "NoKey":
                                        mRequestModel.setHasKey(checked ? "0" : "");
                                        break;
                                    case "hasVideo":
                                        mRequestModel.setHasVideo(checked);
                                        break;
                                    case "hasVr":
                                        mRequestModel.setHasVr(checked);
                                        break;
                                    case "hasConsign":
                                        mRequestModel.setHasConsign(checked);
                                        break;
                                    case "focus":
                                        mRequestModel.setHouseLevel(checked ? "4" : "");
                                        break;
                                    case "houseExplrth":
                                        mRequestModel.setHouseExplrth(checked ? "1" : "");
                                        break;
                                    case "NOT_HOUSEEXPLRTH":
                                        mRequestModel.setHouseExplrth(checked ? "0" : "");
                                        break;
                                    case "houseStreet":
                                        mRequestModel.setHouseStreet(checked ? "1" : "");
                                        break;
                                    case "houseNoStreet":
                                        mRequestModel.setHouseStreet(checked ? "0" : "");
                                        break;
                                    case "POSTPONE":
                                        mRequestModel.setPostpone(checked ? "1" : "");
                                        break;
                                    case "HASPICTURE":
                                        //有图片传1，否则传空
                                        mRequestModel.setHasPicture(checked ? "1" : "");
                                        break;
                                    case "RENTABLE":
                                        mRequestModel.setRentable(checked ? "1" : "");
                                        break;
                                    case "SALEABLE":
                                        mRequestModel.setSaleable(checked ? "1" : "");
                                        break;
                                }
                            }
                            setTv(mTvHouseOther, stringBuffer.toString());
                        }
                    }
                    // The dialog build holds this same list instance. It is set again after every
                    // click so it matches the current selection.
                    mRequestModel.getDialogBuild().setOtherCheckList(otherCheckedList);
                });
    }

    /**
     * The status section shows when neither isEntrustChooseHouse nor hideStatus is set. showStatus
     * forces it on regardless. isTBC hides it even then.
     */
    private void initHouseStatus(boolean isSingle) {
        //房源状态
        if ((!isEntrustChooseHouse && !hideStatus) || showStatus) {
            if (isTBC) {
                mLinearHouseStatus.setVisibility(View.GONE);
            } else {
                // Exactly one of 全部 and 有效 starts checked, following statusDefultAll. The label
                // and the dialog build's selected status are set to match.
                FilterCommonBean selectMoreBean1 = new FilterCommonBean("全部", null, statusDefultAll);
                FilterCommonBean selectMoreBean2 = new FilterCommonBean("有效", "TRACK_TYPE", "1", !statusDefultAll);
                setTv(mTvHouseStatus, statusDefultAll ? "全部" : "有效");

                this.mRequestModel.getDialogBuild().setSelectStatus(statusDefultAll ? selectMoreBean1 : selectMoreBean2);


                FilterCommonBean selectMoreBean3 = new FilterCommonBean("删除", "TRACK_TYPE", "7");
                FilterCommonBean selectMoreBean4 = new FilterCommonBean("外成交", "TRACK_TYPE", "6");
                FilterCommonBean selectMoreBean5 = new FilterCommonBean("内成交", "TRACK_TYPE", "5");
                FilterCommonBean selectMoreBean6 = new FilterCommonBean("封盘", "TRACK_TYPE", "2");
                FilterCommonBean selectMoreBean7 = new FilterCommonBean("预订", "TRACK_TYPE", "4");
                FilterCommonBean selectMoreBean8 = new FilterCommonBean("暂缓", "TRACK_TYPE", "3");
                List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
                selectMoreBeanList.add(selectMoreBean1);
                selectMoreBeanList.add(selectMoreBean2);
                // 删除 is left out for the marketing, elite and property company types, and when
                // opened from signing.
                if (!mCompanyParameterUtils.isMarketing() && !mCompanyParameterUtils.isElite() && !mCompanyParameterUtils.isProperty() && !fromSign)
                    selectMoreBeanList.add(selectMoreBean3);
                if (!fromSign) {
                    selectMoreBeanList.add(selectMoreBean4);
                    selectMoreBeanList.add(selectMoreBean5);
                }

                selectMoreBeanList.add(selectMoreBean6);

                selectMoreBeanList.add(selectMoreBean7);
                if (mCompanyParameterUtils.isDirectSelling()) {
                    FilterCommonBean selectMoreBean13 = new FilterCommonBean("收定", "TRACK_TYPE", "9");
                    selectMoreBeanList.add(selectMoreBean13);

                }

                selectMoreBeanList.add(selectMoreBean8);
                if (mCompanyParameterUtils.isDirectSelling()) {
                    FilterCommonBean selectMoreBean14 = new FilterCommonBean("无效", "TRACK_TYPE", "8");
                    selectMoreBeanList.add(selectMoreBean14);

                }


                // The adapter is created only after the login archive arrives. Until then the
                // status recycler has no adapter.
                mMemberRepository.getLoginArchive()
                        .subscribe(loginArchiveModel -> {
                            // Edition 2 shows every built status. Other editions go through
                            // filtrateHouseStatus, which may drop some items.
                            if (loginArchiveModel.getUserEdition() == 2) {
                                //该版本不按系统参数和权限过滤状态
                                selectMoreHouseStatusBeanList = selectMoreBeanList;
                                houseStatusAdapter = new HouseListSelectMoreAdapter();
                                mRecyclerHouseStatus.setAdapter(houseStatusAdapter);
                                houseStatusAdapter.setData(selectMoreHouseStatusBeanList);

                                houseStatusAdapter.getOnClickSubject()
                                        .subscribe(position -> {
                                            //单选
                                            if (isSingle) {
                                                //只选中点击的一项
                                                for (int i = 0; i < selectMoreHouseStatusBeanList.size(); i++) {
                                                    selectMoreHouseStatusBeanList.get(i).setChecked(position == i);
                                                }
                                            }

                                            // In this branch nothing toggles the item. In single
                                            // mode it was just set checked, so the checked path
                                            // below always runs.
                                            FilterCommonBean selectMoreBean = selectMoreHouseStatusBeanList.get(position);
                                            houseStatusAdapter.notifyDataSetChanged();
                                            if (selectMoreBean.isChecked()) {
                                                this.mRequestModel.getDialogBuild().setSelectStatus(selectMoreBean);
                                                setTv(mTvHouseStatus, selectMoreBean.getName());
                                                if ("TRACK_TYPE".equals(selectMoreBean.getUploadValue1())) {
                                                    mRequestModel.setStatus(selectMoreBean.getUploadValue2());
                                                    // A track-type status resets plateType to 0. Only
                                                    // plate-type items with value 1 or 3 set it
                                                    // otherwise.
                                                    plateType = 0;
                                                } else if ("PLATE_TYPE".equals(selectMoreBean.getUploadValue1())) {
                                                    mRequestModel.setStatus(null);
                                                    mRequestModel.setPlateType(selectMoreBean.getUploadValue2());
                                                    if ("1".equals(selectMoreBean.getUploadValue2()))
                                                        plateType = 1;
                                                    else if ("3".equals(selectMoreBean.getUploadValue2()))
                                                        plateType = 3;
                                                    else
                                                        plateType = 0;
                                                } else {
                                                    // An item with no uploadValue1, such as 全部, keeps
                                                    // itself as the selected status but clears the
                                                    // status filter.
                                                    setTv(mTvHouseStatus, "全部");
                                                    mRequestModel.setStatus(null);
                                                    plateType = 0;
                                                }
                                            } else {
                                                this.mRequestModel.getDialogBuild().setSelectStatus(null);
                                                setTv(mTvHouseStatus, "全部");
                                                mRequestModel.setStatus(null);
                                                plateType = 0;
                                            }
                                        });

                            } else {
                                filtrateHouseStatus(selectMoreBeanList, isSingle);
                            }

                        });
            }
        } else {
            mLinearHouseStatus.setVisibility(View.GONE);

        }
    }

    /**
     * Removes status items the company settings or permissions do not allow, then builds the
     * status adapter from what remains.
     */
    public void filtrateHouseStatus(List<FilterCommonBean> selectMoreBeanList, boolean isSingle) {
        Single.zip(Single.just(selectMoreBeanList),
                mCommonRepository.getCompSysParams(),
                (selectMoreBeans, sysParamInfoModelMap) ->
                        Observable.fromIterable(selectMoreBeans)
                                .filter(selectMoreBean -> {
                                    boolean allow = true;
                                    // Items with value "0" are kept only when the company
                                    // parameter CAN_LOOK_NORMALFUNCUST exists and equals "1". If
                                    // the parameter is missing, the item is dropped.
                                    if ("0".equals(selectMoreBean.getUploadValue2())) {
                                        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("CAN_LOOK_NORMALFUNCUST");
                                        allow = sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
                                    } else if ("7".equals(selectMoreBean.getUploadValue2())) {
                                        allow = mNormalOrgUtils.getPermissionUtils().hasViewWriteoffData();
                                    }
                                    return allow;
                                })
                                .toList()
                                .blockingGet())
                .subscribe(new DefaultDisposableSingleObserver<List<FilterCommonBean>>() {
                    @Override
                    public void onSuccess(List<FilterCommonBean> selectMoreBeans) {
                        super.onSuccess(selectMoreBeans);
                        selectMoreHouseStatusBeanList = selectMoreBeans;
                        houseStatusAdapter = new HouseListSelectMoreAdapter();
                        mRecyclerHouseStatus.setAdapter(houseStatusAdapter);
                        houseStatusAdapter.setData(selectMoreHouseStatusBeanList);

                        houseStatusAdapter.getOnClickSubject()
                                .subscribe(position -> {
                                    //单选
                                    if (isSingle) {
                                        //取消其他项的选中
                                        for (int i = 0; i < selectMoreHouseStatusBeanList.size(); i++) {
                                            if (position != i) {
                                                selectMoreHouseStatusBeanList.get(i).setChecked(false);
                                            }
                                        }
                                    }

                                    FilterCommonBean selectMoreBean = selectMoreHouseStatusBeanList.get(position);
                                    selectMoreBean.setChecked(!selectMoreBean.isChecked());
                                    houseStatusAdapter.notifyDataSetChanged();
                                    if (selectMoreBean.isChecked()) {
                                        mRequestModel.getDialogBuild().setSelectStatus(selectMoreBean);
                                        setTv(mTvHouseStatus, selectMoreBean.getName());
                                        if ("TRACK_TYPE".equals(selectMoreBean.getUploadValue1())) {
                                            mRequestModel.setStatus(selectMoreBean.getUploadValue2());
                                            // A track status and a plate type never coexist in the
                                            // request. Picking one clears the other.
                                            mRequestModel.setPlateType(null);
                                            plateType = 0;
                                        } else if ("PLATE_TYPE".equals(selectMoreBean.getUploadValue1())) {
                                            mRequestModel.setStatus(null);
                                            mRequestModel.setPlateType(selectMoreBean.getUploadValue2());
                                            if ("1".equals(selectMoreBean.getUploadValue2()))
                                                plateType = 1;
                                            else if ("3".equals(selectMoreBean.getUploadValue2()))
                                                plateType = 3;
                                            else
                                                plateType = 0;
                                        } else {
                                            // An item with no uploadValue1, such as 全部, is treated
                                            // the same as deselecting: no selected status, and no
                                            // status or plate filter.
                                            mRequestModel.getDialogBuild().setSelectStatus(null);
                                            setTv(mTvHouseStatus, "全部");
                                            mRequestModel.setStatus(null);
                                            mRequestModel.setPlateType(null);
                                            plateType = 0;
                                        }
                                    } else {
                                        mRequestModel.getDialogBuild().setSelectStatus(null);
                                        setTv(mTvHouseStatus, "全部");
                                        mRequestModel.setStatus(null);
                                        mRequestModel.setPlateType(null);
                                        plateType = 0;
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
