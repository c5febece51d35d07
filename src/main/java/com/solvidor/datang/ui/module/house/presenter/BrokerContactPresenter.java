/*
 * Presenter behind a broker-contact view for a house or customer record: it decides what the view
 * shows about the broker and store, stops the user from calling or chatting with themselves, and
 * submits requests to move the record to another holder. Callers set the house detail or customer
 * model through the setters before onBrokerInfo, which reads them to set the transfer plate, the
 * data-exchange flag, the plate icon and the button label. onBrokerInfo also sets isOur and
 * hasDataExchangeOper, and these later pick the dialog texts and the path transeData takes. With
 * the flag, goNetForTranseData fills source and target fields and posts them through the house
 * repository; without it, goNetForTrack builds a track body, asks ExamineSelectUtils for a task
 * flow, and createTrack posts it.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ApplyTranseDataBody;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.StoreInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

/**
 * 类描述：经纪人相关信息
 */
@ActivityScope
public class BrokerContactPresenter extends BasePresenter<BrokerContactFragmentContract.View> implements BrokerContactFragmentContract.Presenter {
    /**
     * Kept from the last onBrokerInfo call with a non-null broker; onClickMessage reads it, and
     * the isOur branch of goNetForTranseData reads its user id.
     */
    private BrokerInfoModel mBrokerInfoModel;
    private StoreInfoModel mStoreInfoModel;
    /**
     * Set through setmHouseDetailModel; whenever it is non-null it wins over customerInfoModel in
     * every choice of case type, ids and plate type below.
     */
    private HouseDetailModel mHouseDetailModel;
    /**
     * Set through setCustomerInfoModel and used as the fallback whenever the house detail is null.
     */
    private CustomerInfoModel customerInfoModel;

    @Inject
    HouseRepository mHouseRepository;

    @Inject
    CompanyParameterUtils companyParameterUtils;
    private MemberRepository mMemberRepository;
    /**
     * Recomputed on each onBrokerInfo call that gets a broker or a store; it starts as false, so
     * transeData takes the track route until onBrokerInfo has set it.
     */
    private boolean hasDataExchangeOper;
    //公海共享Key
    public static final String PUBLIC_KEY = "PUBLIC";
    /**
     * SHARE_KEY becomes the accept user when the broker is the current user and the source user
     * for plate type "3"; PUBLIC_KEY becomes the source user for plate type "1".
     */
    public static final String SHARE_KEY = "SHARE";
    @Inject
    NormalOrgUtils normalOrgUtils;
    @Inject
    WriteTrackRepository mWriteTrackRepository;
    @Inject
    ExamineSelectUtils mExamineSelectUtils;

    /**
     * This is set to true only in onBrokerInfo, when the broker's archive id equals the current
     * user's. It is set back to false there when the broker is someone else.
     */
    private boolean isOur;

    @Inject
    public BrokerContactPresenter(MemberRepository memberRepository) {
        this.mMemberRepository = memberRepository;
    }

    @Override
    public void onClickCallPhone(String phone) {
        // TextUtils.isEmpty is true for both null and "", so a missing number does nothing, with
        // no toast.
        if (!TextUtils.isEmpty(phone)) {
            // isOur comes from the last onBrokerInfo call and is false before any call, so the
            // dialer opens until the broker is known to be the user.
            if (isOur) {
                getView().toast("不能给自己打电话");
            } else {
                getView().navigateToSystemPhone(phone);
            }
        }
    }

    /**
     * Reads mHouseDetailModel and customerInfoModel, so both setters must run first or the plate,
     * data-exchange and icon choices see null models.
     */
    @Override
    public void onBrokerInfo(BrokerInfoModel brokerInfoModel, StoreInfoModel storeInfoModel, boolean isSponsor) {
        // Returns after hiding the view without touching isOur or hasDataExchangeOper, so both
        // keep their earlier values.
        if (brokerInfoModel == null && storeInfoModel == null) {
            getView().hiddenSelf();
        } else {
            //门店信息
            if (storeInfoModel != null) {
                mStoreInfoModel = storeInfoModel;
                getView().showStoreInfo(storeInfoModel);
            }
            // A true value here means transfer is allowed; the plate is hidden only when the flag
            // stays false.
            boolean ifHiddenTransePlate = false;
            // && binds tighter than ||, so either the house info or the customer allowing transfer
            // is enough; for example, a null house detail and a customer with isCanTrans true keep
            // the plate shown.
            if ((mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null && mHouseDetailModel.getHouseInfoModel().isCanTrans())
                    || customerInfoModel != null && customerInfoModel.isCanTrans()) {
                ifHiddenTransePlate = true;
            }
            if (!ifHiddenTransePlate) {
                getView().hiddenTransPlate();
            }

            // Same either-or test as above, but for the data-exchange permission that transeData
            // later checks.
            if ((mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null && mHouseDetailModel.getHouseInfoModel().isHasDataExchangeOper())
                    || customerInfoModel != null && customerInfoModel.isHasDataExchangeOper()) {
                hasDataExchangeOper = true;

            } else {
                hasDataExchangeOper = false;
            }

            // With a null broker, isOur keeps its earlier value and only the IM entry is updated.
            if (brokerInfoModel != null) {
                mBrokerInfoModel = brokerInfoModel;
                ArchiveModel mine = companyParameterUtils.getArchiveModel();
                // A matching archive id marks the broker as the current user, and that same flag
                // goes to showBrokerInfo as its third argument.
                if (mine.getArchiveId() == brokerInfoModel.getArchiveId()) {
                    isOur = true;
                    // hideOperateBrokerIm always returns false, so the last argument is false in
                    // both branches.
                    getView().showBrokerInfo(brokerInfoModel, storeInfoModel, true, isSponsor, hideOperateBrokerIm());
                } else {
                    isOur = false;
                    getView().showBrokerInfo(brokerInfoModel, storeInfoModel, false, isSponsor, hideOperateBrokerIm());
                }
            } else {
                getView().hiddenIM(hideOperateBrokerIm());
            }
            //公共房源展示图标
            if (!companyParameterUtils.isPublicModel(mHouseDetailModel == null ? customerInfoModel.getCaseType() : mHouseDetailModel.getCaseType()) && !isOur) {
                // This block runs only when companyParameterUtils says the case type is not in
                // public mode and the broker is not the user; the case type comes from the house
                // detail when present, else from the customer.
                String plateTypeId = "";
                // Zero means no icon: plate type "3" maps to icon_public_plate, "1" to icon_tao,
                // and any other value such as "2" leaves res at 0, so setLocalUrl is never called.
                int res = 0;
                if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                    // Appending "" turns the plate type into a string so it can be compared with
                    // the literals "3" and "1".
                    plateTypeId = mHouseDetailModel.getHouseInfoModel().getPlateTypeId() + "";
                    if ("3".equals(plateTypeId)) {
                        res = R.drawable.icon_public_plate;
                    } else if ("1".equals(plateTypeId)) {
                        res = R.drawable.icon_tao;
                    }
                } else {
                    // Without a customer the empty string matches neither literal, so no icon is
                    // set.
                    if (customerInfoModel == null) {
                        plateTypeId = "";
                    } else {
                        plateTypeId = customerInfoModel.getPlateType() + "";
                    }

                    if ("3".equals(plateTypeId)) {
                        res = R.drawable.icon_public_plate;
                    } else if ("1".equals(plateTypeId)) {
                        res = R.drawable.icon_tao;
                    }
                }
                if (res != 0) {
                    getView().setLocalUrl(res);
                }
            }

            //转盘 or 申请转盘
            if (mHouseDetailModel == null || (mHouseDetailModel.getCaseType() != 1 && mHouseDetailModel.getCaseType() != 2 && mHouseDetailModel.getCaseType() != -2) || isOur) {
                // This label is used when there is no house detail, when its case type is not 1, 2
                // or -2, or when the broker is the user; the other label needs a house detail of
                // case type 1, 2 or -2 with someone else as broker.
                getView().changeTransText("申请转盘");
            } else {
                getView().changeTransText("变更维护人");
            }

        }
    }

    /**
     * Must be called before onBrokerInfo for the house fields to shape the view.
     */
    public void setmHouseDetailModel(HouseDetailModel mHouseDetailModel) {
        this.mHouseDetailModel = mHouseDetailModel;
    }

    @Override
    public void onClickMessage() {
        //原生聊天的功能
        if (mBrokerInfoModel == null || mBrokerInfoModel.getUserId() == 0) {
            return;
        }
        if (isOur) {
            getView().toast("不能与自己聊天");
        } else {
            getView().navigateToP2Pchat(String.valueOf(mBrokerInfoModel.getArchiveId()));
        }
    }

    /**
     * Picks one of four titles from two tests, the house case type and isOur; for example, a house
     * of case type 2 with another broker gives the change-maintainer title, and a customer with no
     * house detail gets a customer title.
     */
    public String getDialogTitle() {
        String title;
        if (mHouseDetailModel != null && (mHouseDetailModel.getCaseType() == 1 || mHouseDetailModel.getCaseType() == 2 || mHouseDetailModel.getCaseType() == -2)) {
            if (isOur){
                title = "申请将房源转至公盘";
            }else {
                title = "申请变更维护人";
            }
        } else {
            if (isOur){
                title = "申请将客源转至公盘";
            }else {
                title = "申请将客源转至本人名下";
            }

        }
        return title;
    }

    public String getDialogTips() {
        String tips;
        // Case types 1, 2 and -2 on a house detail get the change-maintainer prompt; every other
        // case gets the transfer-reason prompt.
        if (mHouseDetailModel != null && (mHouseDetailModel.getCaseType() == 1 || mHouseDetailModel.getCaseType() == 2 || mHouseDetailModel.getCaseType() == -2)) {
            tips = "请输入变更维护人原因，例如房源已重新房勘，并由我维护";
        } else {
            tips = "请输入转盘理由";
        }

        // This runs after the case-type choice, so the user's own record always gets the
        // transfer-reason prompt.
        if (isOur){
            tips = "请输入转盘理由";
        }
        return tips;
    }

    /**
     * Sends the request straight away only when onBrokerInfo found the data-exchange permission;
     * otherwise it goes as a track through the approval flow.
     */
    public void transeData(ApplyTranseDataBody body) {
        //申请转至经纪人看是否有这个权限
        if (hasDataExchangeOper) {
            goNetForTranseData(body);
        } else {
            //需要创建外勤的申请转盘
            goNetForTrack(body);

        }
    }


    public void goNetForTrack(ApplyTranseDataBody body) {
        // The progress bar is shown before the models are checked, so the toast below appears
        // while it is up.
        getView().showProgressBar("提交中...");
        CreateTrackBody createTrackBody = new CreateTrackBody();
        // The track type comes from the house info: plate type "1" gives TURN_PRIVATE_DISH_TRACK,
        // otherwise a user id above 0 gives PRIVATE_TRANSFER, and all else gives CASE_TRANSFER.
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            // Case type and id here come from the house info, not from the house detail's own case
            // type used elsewhere.
            createTrackBody.setCaseType(mHouseDetailModel.getHouseInfoModel().getCaseType());
            createTrackBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            String type = "";
            if ("1".equals("" + mHouseDetailModel.getHouseInfoModel().getPlateTypeId())) {
                type = TrackTypeEnum.TURN_PRIVATE_DISH_TRACK.getType();
            } else if (mHouseDetailModel.getHouseInfoModel().getUserId() > 0) {
                type = TrackTypeEnum.PRIVATE_TRANSFER.getType();
            } else {
                type = TrackTypeEnum.CASE_TRANSFER.getType();
            }
            createTrackBody.setTrackType(type);
        } else {
            if (customerInfoModel == null) {
                getView().toast("没有得到房客源信息");
                return;
            }
            createTrackBody.setCaseType(customerInfoModel.getCaseType());
            createTrackBody.setCaseId(customerInfoModel.getCustomerId());
            String type = "";
            // The customer branch uses the same three-way rule, with plate type and broker id in
            // place of plate type id and user id.
            if ("1".equals("" + customerInfoModel.getPlateType())) {
                type = TrackTypeEnum.TURN_PRIVATE_DISH_TRACK.getType();
            } else if (customerInfoModel.getBrokerId() > 0) {
                type = TrackTypeEnum.PRIVATE_TRANSFER.getType();
            } else {
                type = TrackTypeEnum.CASE_TRANSFER.getType();
            }
            createTrackBody.setTrackType(type);
        }
        // Only the reason text of the incoming body is carried into the track; its other fields
        // play no part on this path.
        createTrackBody.setTrackContent(body.getTransReson());
        // The track is not posted here; the task-flow lookup calls createTrack from its callback.
        getTaskFlowAllocation(createTrackBody);
    }

    /**
     * 创建轨道接口
     *
     * @param createTrackBody
     */
    private void createTrack(CreateTrackBody createTrackBody) {
        //创建外勤
        mWriteTrackRepository.createTrackInfo(createTrackBody)
                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                    // A result marked as needing audit gets the waiting-for-review message; a null
                    // or unaudited result counts as an immediate transfer.
                    @Override
                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                        super.onSuccess(houseCustTrackModel);
                        getView().dismissProgressBar();
                        if (houseCustTrackModel != null && houseCustTrackModel.isNeedAudit()) {
                            getView().transeDataSuccess("提交成功，请等待审核！");
                        } else {
                            getView().transeDataSuccess("转盘成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A ServiceHintException is shown as a service hint instead of going to
                        // the default handler; the progress bar is dismissed in both branches.
                        if (e instanceof ServiceHintException) {
                            getView().showServiceHint(e.getMessage());
                        } else {
                            super.onError(e);
                        }
                        getView().dismissProgressBar();
                    }
                });
    }


    /**
     * 获取转盘流程
     *
     * @param requestBody
     */
    private void getTaskFlowAllocation(CreateTrackBody requestBody) {
        // The track type string is parsed as an int, so only numeric types from TrackTypeEnum work
        // here; the case type comes from the body filled in goNetForTrack.
        mExamineSelectUtils.getTaskFlowAllocation(1, Integer.parseInt(requestBody.getTrackType()),
                requestBody.getCaseType(), getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(),
                (model, needRefresh) -> {
                    // The class id from the chosen flow is copied only when needRefresh is true,
                    // and createTrack runs in either case.
                    if (needRefresh) {
                        requestBody.setClassId(model.getClassId());
                    }
                    createTrack(requestBody);
                });
    }

    /**
     * 转盘
     */
    public void goNetForTranseData(ApplyTranseDataBody body) {
        // Without either model nothing can name the case, so the call ends before any field is set
        // or any request is made.
        if (mHouseDetailModel == null && customerInfoModel == null) {
            getView().toast("没有得到相关信息");
            return;
        }
        // The case type is sent as a string, taken from the house detail when it exists and from
        // the customer otherwise.
        body.setCaseType(mHouseDetailModel == null ? String.valueOf(customerInfoModel.getCaseType()) : String.valueOf(mHouseDetailModel.getCaseType()));
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            body.setCaseIds(mHouseDetailModel.getHouseInfoModel().getHouseId() + "");
            body.setCaseNos(mHouseDetailModel.getHouseInfoModel().getHouseNo() + "");
            // Only houses carry a usage id; the customer branch sends an empty usage.
            body.setHouseUseage(mHouseDetailModel.getHouseInfoModel().getHouseUsageId() + "");
        } else if (customerInfoModel != null) {
            body.setCaseIds(customerInfoModel.getCustomerId() + "");
            body.setCaseNos(customerInfoModel.getCustomerNo() + "");
            body.setHouseUseage("");
        }

        // When the broker is the user, the source is the user's own side and the target is the
        // shared holder SHARE_KEY with the record's store and group, or its organization.
        if (isOur) {
            body.setSrcUserId(mBrokerInfoModel.getUserId() + "");
            if (companyParameterUtils.getArchiveModel() != null && companyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
                // Organization type 2 uses the user's organization id from normalOrgUtils in place
                // of department and group ids.
                if ((mHouseDetailModel != null && 2 == mHouseDetailModel.getHouseInfoModel().getOrganizationType()) || (customerInfoModel != null && 2 == customerInfoModel.getOrganizationType())) {
                    //担当部门是机构的
                    body.setSrcOrganizationId(normalOrgUtils.getSelfOrgId() + "");
                } else {

                    //源部门
                    body.setSrcDeptId(companyParameterUtils.getArchiveModel().getUserCorrelation().getDeptId() + "");
                    //源小组
                    body.setSrcGrId(companyParameterUtils.getArchiveModel().getUserCorrelation().getGroupId() + "");
                }
            }
            body.setAcceptUserId(SHARE_KEY);
            if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                if (2 == mHouseDetailModel.getHouseInfoModel().getOrganizationType()) {
                    //担当部门是机构的
                    body.setAcceptOrganizationId(mHouseDetailModel.getHouseInfoModel().getOrganizationId() + "");
                } else {
                    //目标部门
                    body.setAcceptDeptId(mHouseDetailModel.getHouseInfoModel().getStoreId() + "");
                    //目标小组
                    body.setAcceptGrId(mHouseDetailModel.getHouseInfoModel().getGroupId() + "");
                }
            } else if (customerInfoModel != null) {
                if (2 == customerInfoModel.getOrganizationType()) {
                    //担当部门是机构的
                    body.setAcceptOrganizationId(customerInfoModel.getOrganizationId() + "");
                } else {
                    //目标部门
                    body.setAcceptDeptId(customerInfoModel.getStoreId() + "");
                    //目标小组
                    body.setAcceptGrId(customerInfoModel.getGrId() + "");
                }
            }
        } else {
            // When the broker is someone else, the current user becomes the target, with their
            // organization when the record's organization type is 2 and their department and group
            // otherwise.
            if (companyParameterUtils.getArchiveModel() != null && companyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
                body.setAcceptUserId(companyParameterUtils.getArchiveModel().getUserCorrelation().getUserId() + "");
                if ((mHouseDetailModel != null && 2 == mHouseDetailModel.getHouseInfoModel().getOrganizationType()) || (customerInfoModel != null && 2 == customerInfoModel.getOrganizationType())) {
                    //担当部门是机构的
                    body.setAcceptOrganizationId(normalOrgUtils.getSelfOrgId() + "");
                } else {
                    body.setAcceptDeptId(companyParameterUtils.getArchiveModel().getUserCorrelation().getDeptId() + "");
                    body.setAcceptGrId(companyParameterUtils.getArchiveModel().getUserCorrelation().getGroupId() + "");
                }

            }
            // The source user depends on the plate type: "2" uses the record's own user or broker
            // id, "3" uses SHARE_KEY, "1" uses PUBLIC_KEY, and any other value leaves every source
            // field unset.
            if ("2".equals(mHouseDetailModel == null ? "" + customerInfoModel.getPlateType() : "" + mHouseDetailModel.getHouseInfoModel().getPlateTypeId())) {
                if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                    if (2 == mHouseDetailModel.getHouseInfoModel().getOrganizationType()) {
                        //担当部门是机构的
                        body.setSrcOrganizationId(mHouseDetailModel.getHouseInfoModel().getOrganizationId() + "");
                    } else {
                        body.setSrcDeptId(mHouseDetailModel.getHouseInfoModel().getStoreId() + "");
                        body.setSrcGrId(mHouseDetailModel.getHouseInfoModel().getGroupId() + "");
                    }

                    body.setSrcUserId(mHouseDetailModel.getHouseInfoModel().getUserId() + "");
                } else if (customerInfoModel != null) {
                    if (2 == customerInfoModel.getOrganizationType()) {
                        //担当部门是机构的
                        body.setSrcOrganizationId(customerInfoModel.getOrganizationId() + "");
                    } else {
                        //源部门
                        body.setSrcDeptId(customerInfoModel.getStoreId() + "");
                        //源小组
                        body.setSrcGrId(customerInfoModel.getGrId() + "");
                    }
                    body.setSrcUserId(customerInfoModel.getBrokerId() + "");

                }

            } else if ("3".equals(mHouseDetailModel == null ? "" + customerInfoModel.getPlateType() : "" + mHouseDetailModel.getHouseInfoModel().getPlateTypeId())) {
                // For example, a customer with plate type 3 and organization type 1 ends with
                // srcUserId SHARE, srcDeptId set to its store id and srcGrId set to its group id.
                body.setSrcUserId(SHARE_KEY);
                if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                    if (2 == mHouseDetailModel.getHouseInfoModel().getOrganizationType()) {
                        //担当部门是机构的
                        body.setSrcOrganizationId(mHouseDetailModel.getHouseInfoModel().getOrganizationId() + "");
                    } else {
                        //源部门
                        body.setSrcDeptId(mHouseDetailModel.getHouseInfoModel().getStoreId() + "");
                        //源小组
                        body.setSrcGrId(mHouseDetailModel.getHouseInfoModel().getGroupId() + "");
                    }
                } else if (customerInfoModel != null) {
                    if (2 == customerInfoModel.getOrganizationType()) {
                        //担当部门是机构的
                        body.setSrcOrganizationId(customerInfoModel.getOrganizationId() + "");
                    } else {
                        //源部门
                        body.setSrcDeptId(customerInfoModel.getStoreId() + "");
                        //源小组
                        body.setSrcGrId(customerInfoModel.getGrId() + "");
                    }
                }
            } else if ("1".equals(mHouseDetailModel == null ? "" + customerInfoModel.getPlateType() : "" + mHouseDetailModel.getHouseInfoModel().getPlateTypeId())) {
                body.setSrcUserId(PUBLIC_KEY);
                if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                    if (2 == mHouseDetailModel.getHouseInfoModel().getOrganizationType()) {
                        //担当部门是机构的
                        body.setSrcOrganizationId(mHouseDetailModel.getHouseInfoModel().getOrganizationId() + "");
                    } else {
                        //源部门
                        body.setSrcDeptId(mHouseDetailModel.getHouseInfoModel().getStoreId() + "");
                        //源小组
                        body.setSrcGrId(mHouseDetailModel.getHouseInfoModel().getGroupId() + "");
                    }
                } else if (customerInfoModel != null) {
                    if (2 == customerInfoModel.getOrganizationType()) {
                        //担当部门是机构的
                        body.setSrcOrganizationId(customerInfoModel.getOrganizationId() + "");
                    } else {
                        //源部门
                        body.setSrcDeptId(customerInfoModel.getStoreId() + "");
                        //源小组
                        body.setSrcGrId(customerInfoModel.getGrId() + "");
                    }
                }
            }
        }

        // The progress bar appears only after the body is complete, so the early return above
        // never leaves it showing.
        getView().showProgressBar("请稍后");

        // bindToLifecycle ties the request to the view's lifecycle provider.
        mHouseRepository.dataTranslate(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().transeDataSuccess("转盘成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error goes to the default handler here; unlike createTrack, a
                        // ServiceHintException gets no separate treatment.
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Like the house setter, this must run before onBrokerInfo so the customer can shape the
     * plate, icon and flags.
     */
    public void setCustomerInfoModel(CustomerInfoModel customerInfoModel) {
        this.customerInfoModel = customerInfoModel;
    }

    public HouseDetailModel getmHouseDetailModel() {
        return mHouseDetailModel;
    }

    public CustomerInfoModel getCustomerInfoModel() {
        return customerInfoModel;
    }

    /**
     * Always false, so showBrokerInfo and hiddenIM are always told not to hide the broker IM
     * entry.
     */
    private boolean hideOperateBrokerIm() {
        return false;
    }

}
