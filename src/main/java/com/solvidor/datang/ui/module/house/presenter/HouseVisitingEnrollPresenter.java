/*
 * Runs the visit-registration list screen: it builds the visitor, agent and house rows, adds
 * picked houses, looks up people by phone, checks the rows and sends the registration. onCreate
 * must run before initData, because initData prefills rows only from the cooperation model that
 * onCreate reads from the screen arguments. The houseIds keys are shared by initData and
 * onSelectedHouseAfter so that each house is added once. onHouseCheckChange builds selectList,
 * which couldContinue checks and commit sends together with the authenticated agent and visitor
 * rows.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BuildingsEntity;
import com.solvidor.datang.model.entity.CoreInfoListModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LatestCooperateModel;
import com.solvidor.datang.model.entity.PropertySearchUserListModel;
import com.solvidor.datang.model.entity.VisitingEnrollModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class HouseVisitingEnrollPresenter extends BasePresenter<HouseVisitingEnrollContract.View> implements HouseVisitingEnrollContract.Presenter {

    /**
     * Keys have the form houseId + "_" + caseType; for example, house 12 with case type 1 gives
     * "12_1". Keys from a failed fetch are removed again.
     */
    private Set<String> houseIds = new HashSet<>();

    @Inject
    HouseRepository mHouseRepository;
    /**
     * 经纪人和客户的信息
     */
    private LatestCooperateModel mLatestCooperateModel;
    /**
     * Stays null until the first house check change, and couldContinue treats null the same as
     * empty.
     */
    private List<BuildingsEntity> selectList;
    /**
     * Holds the row whose phone lookup was started last, and the lookup reply is written into this
     * row.
     */
    private VisitingEnrollModel mCurModel;

    @Inject
    public HouseVisitingEnrollPresenter() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The argument may be absent, and the rest of the presenter branches on null here:
        // initData then returns only the four base rows, and couldContinue returns true instead of
        // committing.
        mLatestCooperateModel = getArguments().getParcelable("ARG_HOUSE_VISITING_LATEST");
        getView().setBtnText(mLatestCooperateModel == null ? "下一步":"登记");
    }

    @Override
    public List<VisitingEnrollModel> initData() {
        // Rows are added in the order visitor (3), 4, agent (1), 2, then one type 5 row per
        // cooperating house and a closing type 6 row; onSelectedHouseAfter relies on the type 6
        // row being last.
        List<VisitingEnrollModel> data = new ArrayList<>();
        VisitingEnrollModel visitorModel = new VisitingEnrollModel(3,false);
        data.add(visitorModel);//访客基本信息
        data.add(new VisitingEnrollModel(4,false));
        VisitingEnrollModel agentModel = new VisitingEnrollModel(1, false);
        data.add(agentModel);//经纪人基本信息
        data.add(new VisitingEnrollModel(2, false));
        if (mLatestCooperateModel != null) {
            visitorModel.setIDNum(mLatestCooperateModel.getCustIdCard());
            visitorModel.setName(mLatestCooperateModel.getCustName());
            visitorModel.setPhoneNum(mLatestCooperateModel.getCustMobile());
            // The hide and loaded flags are set only when the matching value came from the model,
            // so empty fields stay unflagged.
            visitorModel.setHidePhone(!TextUtils.isEmpty(mLatestCooperateModel.getCustMobile()));
            visitorModel.setHideIdCard(!TextUtils.isEmpty(mLatestCooperateModel.getCustIdCard()));
            visitorModel.setLoadIdNum(!TextUtils.isEmpty(mLatestCooperateModel.getCustIdCard()));
            visitorModel.setLoadPhone(!TextUtils.isEmpty(mLatestCooperateModel.getCustMobile()));

            agentModel.setIDNum(mLatestCooperateModel.getUserIdCard());
            agentModel.setName(mLatestCooperateModel.getUserName());
            // The agent's name counts as loaded only when both the name and the ID card exist, and
            // the same pair decides hideIdCard below.
            agentModel.setLoadName(!TextUtils.isEmpty(mLatestCooperateModel.getUserName()) &&
                    !TextUtils.isEmpty(mLatestCooperateModel.getUserIdCard()));
            agentModel.setLoadIdNum(!TextUtils.isEmpty(mLatestCooperateModel.getUserIdCard()));
            agentModel.setPhoneNum(mLatestCooperateModel.getUserMobile());
            agentModel.setLoadPhone(!TextUtils.isEmpty(mLatestCooperateModel.getUserMobile()));
            agentModel.setHidePhone(!TextUtils.isEmpty(mLatestCooperateModel.getUserMobile()));
            agentModel.setHideIdCard(!TextUtils.isEmpty(mLatestCooperateModel.getUserName()) &&
                    !TextUtils.isEmpty(mLatestCooperateModel.getUserIdCard()));

            // Only the first house row is not deletable; for example, three houses give
            // couldDelete values of false, true and true.
            boolean isFrist = true;
            for (LatestCooperateModel.CooperateHouseModel cooperateHouseModel : mLatestCooperateModel.getCooperateHouseList()) {
                VisitingEnrollModel houseModel = new VisitingEnrollModel(5, false);
                houseModel.setCooperateHouseModel(cooperateHouseModel);
                houseModel.setCouldDelete(!isFrist);
                if (isFrist)
                    isFrist = false;
                // Registering the key here makes a later pick of the same house and case type be
                // skipped in onSelectedHouseAfter.
                houseIds.add(cooperateHouseModel.getHouseId() + "_" + cooperateHouseModel.getCaseType());
                data.add(houseModel);
            }
            data.add(new VisitingEnrollModel(6, false));//添加看房信息
        }
        return data;
    }

    @Override
    public void onSelectedHouseAfter(ArrayList<HouseInfoModel> houseInfoModels, List<VisitingEnrollModel> list) {
        // ids collects the comma-separated house IDs of new picks only. For example, if picks 5
        // and 7 arrive and "5_1" is already known, ids becomes "7". noIds stays null.
        StringBuilder ids = new StringBuilder();
        String noIds = null;
        final List<String> newKeys = new ArrayList<>();
        for (HouseInfoModel houseInfoModel : houseInfoModels) {
            // Each key is added right away, so a house repeated within the same pick list is also
            // requested only once.
            if (!houseIds.contains(houseInfoModel.getHouseId() + "_" + houseInfoModel.getCaseType())) {
                houseIds.add(houseInfoModel.getHouseId() + "_" + houseInfoModel.getCaseType());
                newKeys.add(houseInfoModel.getHouseId() + "_" + houseInfoModel.getCaseType());
                if (!TextUtils.isEmpty(ids))
                    ids.append(",");
                ids.append(houseInfoModel.getHouseId());
            }
        }
        getView().showProgressBar();
        // The first picked house's case type chooses the arguments: case type 1 sends (null, ids),
        // case type 2 sends (ids, null), and any other case type sends ids twice. houseInfoModels
        // must not be empty. The request still goes out when every pick was already known and ids
        // is empty.
        mHouseRepository.getHouseInfoList(houseInfoModels.get(0).getCaseType() == 1 ? noIds : ids.toString(),
                houseInfoModels.get(0).getCaseType() != 2 ? ids.toString() :noIds)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CoreInfoListModel>() {
                    @Override
                    public void onSuccess(CoreInfoListModel coreInfoListModel) {
                        super.onSuccess(coreInfoListModel);
                        getView().dismissProgressBar();
                        if (coreInfoListModel != null && coreInfoListModel.getCoreInfoList() != null) {
                            for (CoreInfoListModel.CoreInfoModel model : coreInfoListModel.getCoreInfoList()) {
                                VisitingEnrollModel houseModel = new VisitingEnrollModel(5, false);
                                LatestCooperateModel.CooperateHouseModel cooperateHouseModel = new LatestCooperateModel.CooperateHouseModel();
                                cooperateHouseModel.setCaseType(model.getCaseType());
                                cooperateHouseModel.setHouseArea(model.getArea());
                                cooperateHouseModel.setHouseFloor(model.getUnitFloor());
                                cooperateHouseModel.setHouseRoof(model.getRoof());
                                cooperateHouseModel.setHouseUnit(model.getUnit());
                                // An empty room string becomes 0; any other value goes through
                                // Integer.parseInt.
                                cooperateHouseModel.setHouseRoom(TextUtils.isEmpty(model.getRoom()) ? 0 : Integer.parseInt(model.getRoom()));
                                cooperateHouseModel.setHouseNum(model.getNum());
                                cooperateHouseModel.setPriceUnit(model.getPriceUnit());
                                cooperateHouseModel.setPriceUnitCn(model.getPriceUnitCn());
                                cooperateHouseModel.setHouseId(model.getCaseId());
                                cooperateHouseModel.setUseage(model.getUseage());
                                cooperateHouseModel.setTradeAddr(model.getTradeAddr());
                                cooperateHouseModel.setTotalPrice(model.getTotalPrice());
                                houseModel.setCouldDelete(true);
                                houseModel.setCooperateHouseModel(cooperateHouseModel);
                                // Each fetched house is inserted just before the last row and can
                                // be deleted.
                                list.add(list.size() - 1, houseModel);
                            }
                            getView().refreshData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The keys of this batch are dropped so that the same houses can be picked
                        // again after a failure.
                        houseIds.removeAll(newKeys);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public int getCaseType() {
        // This reads the cooperation model directly, so it needs the screen arguments to have
        // carried one.
        return mLatestCooperateModel.getCaseType();
    }

    @Override
    public void onHouseCheckChange(VisitingEnrollModel model) {
        if (selectList == null)
            selectList = new ArrayList<>();
        // A new entity is built on every call, so both the contains check and the remove depend on
        // BuildingsEntity's equals.
        BuildingsEntity entity = new BuildingsEntity(Integer.valueOf(model.getCooperateHouseModel()
                .getHouseId()), Integer.valueOf(model.getCooperateHouseModel().getCaseType()), model.getCooperateHouseModel().getHouseFloor(),
                model.getCooperateHouseModel().getHouseRoof(), model.getCooperateHouseModel().getHouseNum(), model.getCooperateHouseModel().getHouseUnit());
        if (model.isCheck()) {
            if (!selectList.contains(entity))
                selectList.add(entity);
        } else {
            selectList.remove(entity);
        }
    }

    /**
     * Rows are scanned in order. The first agent or visitor row that is not authenticated stops
     * the scan with a toast, unless its name, ID and phone are all empty and it cannot be deleted.
     * With a cooperation model, the method commits when at least one house is selected and returns
     * false either way. It returns true only when there is no model and every row passes.
     */
    public boolean couldContinue(List<VisitingEnrollModel> data) {
        boolean canContinue = true;
        for (VisitingEnrollModel datum : data) {
            if (datum.getType() == 1 && !datum.isAuth()) {
                // 未填写任何信息的经纪人项不需要认证
                if (TextUtils.isEmpty(datum.getName()) && TextUtils.isEmpty(datum.getIDNum()) &&
                        TextUtils.isEmpty(datum.getPhoneNum()) && !datum.isCouldDelete()) {
                    continue;
                }
                canContinue = false;
                getView().toast("请扫脸认证当前经纪人");
                return canContinue;
            } else if (datum.getType() == 3 && !datum.isAuth()) {
                // 未填写任何信息的访客项不需要认证
                if (TextUtils.isEmpty(datum.getName()) && TextUtils.isEmpty(datum.getIDNum()) &&
                        TextUtils.isEmpty(datum.getPhoneNum()) && !datum.isCouldDelete()) {
                    continue;
                }
                canContinue = false;
                getView().toast("请扫脸认证当前访客");
                return canContinue;
            }
        }
        if (mLatestCooperateModel != null) {
            if (selectList == null || selectList.isEmpty()) {
                canContinue = false;
                getView().toast("请至少选择一个带看房源");
            } else {
                commit(data);
                canContinue = false;
            }
        }
        return canContinue;
    }

    /**
     * Only authenticated agent and visitor rows are sent, through filter, whose ArrayList result
     * makes the casts hold. The progress bar is dismissed on both outcomes.
     */
    public void commit(List<VisitingEnrollModel> data) {
        mHouseRepository.register((ArrayList<VisitingEnrollModel>) filter(1, data),
                (ArrayList<VisitingEnrollModel>) filter(3, data),
                selectList).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                getView().dismissProgressBar();
                getView().registerSuccess();
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissProgressBar();
                super.onError(e, true);
            }
        });
    }

    /**
     * Keeps the authenticated rows of the given type in list order, and returns an empty list when
     * none match.
     */
    public List<VisitingEnrollModel> filter(int type, List<VisitingEnrollModel> data) {
        List<VisitingEnrollModel> list = new ArrayList<>();
        for (VisitingEnrollModel datum : data) {
            if (datum.getType() == type && datum.isAuth())
                list.add(datum);
        }
        return list;
    }

    /**
     * Asks for the first page of 10 users with this phone, sending 1 for agent rows and 2 for all
     * other rows.
     */
    public void onPhoneComplete(VisitingEnrollModel model) {
        mCurModel = model;
        mHouseRepository.getVisterList(1, 10, model.getPhoneNum(),model.getType() == 1 ? 1 :2)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PropertySearchUserListModel>() {
                    @Override
                    public void onSuccess(PropertySearchUserListModel propertySearchUserListModel) {
                        super.onSuccess(propertySearchUserListModel);
                        if (propertySearchUserListModel != null && propertySearchUserListModel.getList() != null
                                && !propertySearchUserListModel.getList().isEmpty()) {
                            // A reply is applied only when its first entry's phone still equals
                            // the current row's phone, so a reply for an older number changes
                            // nothing.
                            if(TextUtils.equals(mCurModel.getPhoneNum(),propertySearchUserListModel.getList().get(0).getBorrowPhone())){
                                mCurModel.setName(propertySearchUserListModel.getList().get(0).getBorrowName());
                                mCurModel.setIDNum(propertySearchUserListModel.getList().get(0).getBorrowIdCard());
                                mCurModel.setHideIdCard(!TextUtils.isEmpty(propertySearchUserListModel.getList().get(0).getBorrowIdCard()));
                                // Only agent rows get their name and ID loaded flags updated; a
                                // visitor row receives the values without these flags.
                                if(model.getType() == 1){
                                    mCurModel.setLoadName(!TextUtils.isEmpty(mCurModel.getName()) && !TextUtils.isEmpty(mCurModel.getIDNum()));
                                    mCurModel.setLoadIdNum(!TextUtils.isEmpty(mCurModel.getIDNum()) && !TextUtils.isEmpty(mCurModel.getName()));
                                }
                                getView().refreshData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
