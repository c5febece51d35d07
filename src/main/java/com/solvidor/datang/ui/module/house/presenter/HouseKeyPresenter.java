/*
 * Drives the house key screen. It reads one company parameter at creation, keeps the house detail
 * handed in by the view, and turns each user action into a repository call. Borrow, return and
 * destroy build a request body from the stored detail, then ask ExamineSelectUtils for an approval
 * flow. Their request is sent only from that flow callback, and success goes through
 * resolveCustTrack. Remark changes call the repository directly, and the picture and commit
 * actions are gated by limitOperateKey. Every subscription is bound to the view's lifecycle
 * provider.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.HouseKeyModel;
import com.solvidor.datang.model.body.HouseKeyBody;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;

import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HouseKeyPresenter extends BasePresenter<HouseKeyContract.View> implements HouseKeyContract.Presenter {

    private HouseRepository mHouseRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    ExamineSelectUtils mExamineSelectUtils;

    /**
     * Null until setHouseDetailModel runs. The guarded actions return or do nothing while it is
     * null.
     */
    private HouseDetailModel mHouseDetailModel;

    private HouseKeyModel houseKeyModel;

    /**
     * Filled asynchronously in onCreate from the CORE_INFO_TYPE entry, or "0" when the map has no
     * such entry. It stays null until the request succeeds.
     */
    private String mCoreInformationType;

    @Inject
    public HouseKeyPresenter(HouseRepository houseRepository) {
        this.mHouseRepository = houseRepository;
    }

    /**
     * Runs on the ON_CREATE lifecycle event. The view must already be attached, because it
     * supplies the lifecycle provider used for binding.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // bindToLifecycle disposes the request when the view's lifecycle ends, so a late result is
        // not delivered to a finished screen.
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> compParamInfoModelMap) {
                        super.onSuccess(compParamInfoModelMap);
                        SysParamInfoModel coreParamInfo = compParamInfoModelMap.get("CORE_INFO_TYPE");
                        if (coreParamInfo != null) {
                            mCoreInformationType = coreParamInfo.getParamValue();
                        } else {
                            mCoreInformationType = "0";
                        }

                    }

                });

    }

    @Override
    public void setHouseDetailModel(HouseDetailModel houseDetailModel) {
        // The passed detail is dereferenced at once, so passing null throws a
        // NullPointerException.
        mHouseDetailModel = houseDetailModel;
        houseKeyModel = mHouseDetailModel.getHouseKeyModel();
    }

    @Override
    public void onReturnKeyClick(String remark) {
        // House info is required because initHouseKeyBody reads its house id without a check.
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            return;
        }
        // A null or empty remark only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(remark)) {
            getView().toast("请输入归还备注");
        } else {
            final HouseKeyBody houseKeyBody = initHouseKeyBody(remark);
            // The body is final so the callback can still add a classId. The return request is
            // sent only after selectedFlow fires for the return-key track type.
            mExamineSelectUtils.getTaskFlowAllocation(7, StringUtil.getIntNumber(TrackTypeEnum.BACK_KEY.getType()), 0, getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), new ExamineSelectUtils.SelectTaskFlowLisener() {
                @Override
                public void selectedFlow(ShareClassUsersListModel.ShareClassUsersModel content, boolean isExamine) {
                    // classId is copied only when the chosen flow needs examination; otherwise the
                    // body goes out without one.
                    if (isExamine) {
                        houseKeyBody.setClassId(content.getClassId());
                    }
                    // This progress bar is hidden by resolveCustTrack on success or by onError on
                    // failure, so both paths must keep their dismiss call.
                    getView().showProgressBar();
                    mHouseRepository.returnKey(houseKeyBody)
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                                @Override
                                public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                                    super.onSuccess(houseCustTrackModel);
                                    resolveCustTrack(houseCustTrackModel, "归还");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    getView().dismissProgressBar();
                                }
                            });
                }
            });


        }
    }

    @Override
    public void addOrModfiyRemark(String remark, final boolean isAdd) {
        // Neither the detail nor its house info is checked here. Both must already be set, or the
        // lines below throw.
        getView().showProgressBar();
        HouseKeyBody houseKeyBody = new HouseKeyBody();
        // Key fields are filled only when a key model exists; otherwise the body carries only case
        // and track data.
        HouseKeyModel keyModel = mHouseDetailModel.getHouseKeyModel();
        if (keyModel != null) {
            houseKeyBody.setTargetNo(keyModel.getKeyNum());
            // New-organization companies send the store id from the key's department model. Other
            // companies send the numeric key department id as text, so 12 becomes "12".
            if (mCompanyParameterUtils.isNewOrganization()) {
                if (keyModel.getDeptModel() != null) {
                    houseKeyBody.setKeyOrganizationId(keyModel.getDeptModel().getStoreId());
                }
            } else {
                houseKeyBody.setKeyDeptId(String.valueOf(keyModel.getKeyDeptId()));
            }
            houseKeyBody.setTargetId(String.valueOf(keyModel.getKeyId()));
        }
        houseKeyBody.setTrackType(TrackTypeEnum.HOUSE_KEY.getType());
        houseKeyBody.setCaseType(mHouseDetailModel.getCaseType());
        houseKeyBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        houseKeyBody.setTrackContent(remark);
        mHouseRepository.submitKey(houseKeyBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                    @Override
                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                        super.onSuccess(houseCustTrackModel);
                        // isAdd only picks the toast label; the submitKey request is the same
                        // either way.
                        if (isAdd) {
                            resolveCustTrack(houseCustTrackModel, "添加备注");
                        } else {
                            resolveCustTrack(houseCustTrackModel, "修改备注");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    @Override
    public void showBrokerInfoActivitiy(boolean isCanGetBrokerInfo) {
        // false opens the key's broker and true opens the borrowing broker. A missing key model or
        // broker does nothing.
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseKeyModel() != null) {
            HouseKeyModel houseKeyModel = mHouseDetailModel.getHouseKeyModel();
            if (!isCanGetBrokerInfo) {
                if (houseKeyModel.getBrokerModel() != null) {
                    getView().navigateToTeamMemberInfoActivity(String.valueOf(houseKeyModel.getBrokerModel().getArchiveId()));
                }
            } else {
                if (houseKeyModel.getBorrowBroker() != null) {
                    getView().navigateToTeamMemberInfoActivity(String.valueOf(houseKeyModel.getBorrowBroker().getArchiveId()));
                }
            }
        }
    }

    @Override
    public void clickKeyPic() {
        // limitOperateKey shows its own toast when it blocks, so the caller only needs to return.
        if (limitOperateKey()) {
            return;
        }
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseKeyModel() != null && !TextUtils.isEmpty(mHouseDetailModel.getHouseKeyModel().getKeyVoucher())) {
            // The voucher holds comma-separated entries, so "a,b" gives the two-item list [a, b].
            String[] keyVoucherArray = mHouseDetailModel.getHouseKeyModel().getKeyVoucher().split(",");
            getView().lookPic(Arrays.asList(keyVoucherArray));
        }
    }

    @Override
    public void applicantBorrowKey(String reason) {
        // There is no approval flow and no progress bar here, and failures go only to the default
        // observer. The detail and its house info must already be set.
        mHouseRepository.applicantBorrowKey(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), reason)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast("申请成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestortKeyClick() {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            return;
        }
        // A destroy carries no remark, so the body's track content is null.
        final HouseKeyBody houseKeyBody = initHouseKeyBody(null);
        // This is the same deferred approval step as return, keyed by the destroy-key track type.
        mExamineSelectUtils.getTaskFlowAllocation(7, StringUtil.getIntNumber(TrackTypeEnum.DESTORY_KEY.getType()), 0, getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), new ExamineSelectUtils.SelectTaskFlowLisener() {
            @Override
            public void selectedFlow(ShareClassUsersListModel.ShareClassUsersModel content, boolean isExamine) {
                if (isExamine) {
                    houseKeyBody.setClassId(content.getClassId());
                }
                getView().showProgressBar();
                mHouseRepository.destroyKey(houseKeyBody)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                            @Override
                            public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                                super.onSuccess(houseCustTrackModel);
                                resolveCustTrack(houseCustTrackModel, "注销");
                            }


                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            }
        });
    }


    @Override
    public void onBorrowKeyClick(String remark) {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            return;
        }
        // A null or empty reason only shows a toast asking for a borrow reason.
        if (TextUtils.isEmpty(remark)) {
            getView().toast("请输入借用原因");
        } else {
            final HouseKeyBody houseKeyBody = initHouseKeyBody(remark);
            // The borrow request is sent only from the selectedFlow callback for the borrow-key
            // track type.
            mExamineSelectUtils.getTaskFlowAllocation(7,
                    StringUtil.getIntNumber(TrackTypeEnum.BORROW_KEY.getType()),
                    0, getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), new ExamineSelectUtils.SelectTaskFlowLisener() {
                        @Override
                        public void selectedFlow(ShareClassUsersListModel.ShareClassUsersModel content, boolean isExamine) {
                            if (isExamine) {
                                houseKeyBody.setClassId(content.getClassId());
                            }
                            getView().showProgressBar();
                            mHouseRepository.borrowKey(houseKeyBody)
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                                        @Override
                                        public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                                            super.onSuccess(houseCustTrackModel);
                                            resolveCustTrack(houseCustTrackModel, "借用");
                                        }


                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            getView().dismissProgressBar();
                                        }
                                    });
                        }
                    });
        }
    }

    @Override
    public void onCommitKeyClick() {
        // Does nothing until a detail is set, and the same-company check can still block
        // navigation.
        if (mHouseDetailModel != null) {
            if (limitOperateKey()) {
                return;
            }
            getView().navigateToTrackHouseKey(mHouseDetailModel, mHouseDetailModel.getPracticalConfigId(), mHouseDetailModel.getPracticalConfigType());
        }
    }

    /**
     * Builds the body shared by borrow, return and destroy: case id and type from the house, plus
     * key number and id when a key model exists. Unlike addOrModfiyRemark, it sets no department
     * or organization field. The track type is always HOUSE_KEY, and the action is chosen by which
     * repository method receives the body.
     */
    private HouseKeyBody initHouseKeyBody(String trackContent) {
        HouseKeyBody houseKeyBody;
        houseKeyBody = new HouseKeyBody();
        houseKeyBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        houseKeyBody.setCaseType(mHouseDetailModel.getCaseType());
        if (mHouseDetailModel.getHouseKeyModel() != null) {
            houseKeyBody.setTargetNo(mHouseDetailModel.getHouseKeyModel().getKeyNum());
            houseKeyBody.setTargetId(String.valueOf(mHouseDetailModel.getHouseKeyModel().getKeyId()));
        }
        houseKeyBody.setTrackContent(trackContent);
        houseKeyBody.setTrackType(TrackTypeEnum.HOUSE_KEY.getType());
        return houseKeyBody;
    }

    /**
     * Shared success path. It hides the progress bar and asks the view to reload the detail. It
     * then shows the audit dialog when the result needs review, or otherwise a toast built from
     * the label, so "借用" gives "钥匙借用成功".
     */
    private void resolveCustTrack(HouseCustTrackModel houseCustTrackModel, String key) {
        getView().dismissProgressBar();
        getView().refreshHouseDetail();
        if (houseCustTrackModel.isNeedAudit()) {
            getView().showTrackDialog(houseCustTrackModel, "提交成功，请等待审核！");
        } else {
            getView().toast("钥匙" + key + "成功");
        }
    }

    public HouseDetailModel getHouseDetailModel() {
        return mHouseDetailModel;
    }

    public boolean isElite() {
        return mCompanyParameterUtils.isElite();
    }

    /**
     * 是否限制操作钥匙
     */
    public boolean limitOperateKey() {
        // Blocks only when house info exists and is not same-company-and-public-selling. With no
        // detail or no house info it returns false and lets the caller go on.
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null
                && !mHouseDetailModel.getHouseInfoModel().isTheSameCompanyAndPubSelling()) {
            getView().toast("您不能操作该房源钥匙");
            return true;
        } else {
            return false;
        }
    }
}
