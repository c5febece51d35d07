/*
 * Drives the screen that creates, edits or deletes a block under an area. The form lives in one
 * BlockInfo, which view setters and picker results fill in and addOrEdite checks and sends. On
 * ON_CREATE, pullInfo reads the intent (edit flag, item, indicator path, level). In edit mode it
 * also fetches the stored block. It then zips the admin company/department query with the login
 * archive to learn whether area mode is on. Each server call that succeeds puts a RegionListModel
 * with edit status 1 (create), 2 (update) or 3 (delete) in the result intent, then finishes the
 * activity, which getView() is cast to.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.OrganizationUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddZoneOrBlockOrTeam;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BlockInfo;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.activity.AddAndEditBlockActivity;
import com.solvidor.datang.ui.module.im.util.UpdateFlitter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneNumberUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddAndEditBlockPresenter extends BasePresenter<AddAndEditBlockContract.View> implements AddAndEditBlockContract.Presenter {
    private OrganizationRepository mOrganizationRepository;
    /**
     * The form being built; view setters, picker callbacks and the fetched block all write here,
     * and create and update read it back.
     */
    private BlockInfo mBlockInfo = new BlockInfo();
    /**
     * Receives the fetched block in edit mode; addOrEdite later passes mBlockInfo through it to
     * build the update payload.
     */
    private UpdateFlitter<BlockInfo> flitter = new UpdateFlitter<>();
    /**
     * Users preselected in the manager picker. It holds the users from the fetched block, or the
     * whole picker result.
     */
    private ArrayList<UsersListModel> mList = new ArrayList<>();
    /**
     * Read from the "isEdit" extra; decides between update and create in addOrEdite.
     */
    private boolean isEdit;
    /**
     * Organisation path from the intent, handed on to the area picker; it also seeds selectedList
     * when it has more than one entry.
     */
    private ArrayList<AddressBookListModel> indicatorList = new ArrayList<>();
    private ArrayList<AddressBookListModel> selectedList = new ArrayList<>();
    /**
     * True only when the admin company reports the area flag; it makes an area required in
     * addOrEdite and keeps the area view visible.
     */
    private boolean isOpenArea;
    /**
     * The item passed in as "model"; its id is the block id used for fetch, update and delete.
     */
    private AddressBookListModel mBookListModel;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private OrganizationUtils mOrganizationUtils;
    private ArchiveModel mArchiveModel;
    /**
     * From the "level" extra, default 0; 2 or more means the area is fixed and choiceBigRegion
     * does not open the picker.
     */
    private int level;

    @Inject
    public AddAndEditBlockPresenter(OrganizationRepository organizationRepository) {
        this.mOrganizationRepository = organizationRepository;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Runs once when the activity is created, so the view must already be attached; the intent
     * extras read here decide the mode for the whole screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void pullInfo() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mBookListModel = getIntent().getParcelableExtra("model");
        indicatorList = getIntent().getParcelableArrayListExtra("intent_params_indicatorlist");
        // A path of one entry or none leaves selectedList empty, so the picker opens with nothing
        // preselected.
        if (indicatorList.size() > 1) {
            selectedList = indicatorList;
        }
        // When the screen was opened on an area, that area becomes the block's area right away.
        if (mBookListModel != null && mBookListModel.getItemType().equals("areaId")) {
            onSelectedZone(mBookListModel);
        }
        getView().canEdite(isEdit);
        if (isEdit && mBookListModel != null) {
            getView().showProgressBar();
            // The fetch is bound to the view's lifecycle, so a result that arrives after the
            // screen is gone is dropped.
            mOrganizationRepository.pullBlockInfoById(mBookListModel.getItemId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<BlockInfo>() {
                        @Override
                        public void onSuccess(BlockInfo blockInfo) {
                            // The fetched block replaces the form, so setters called before this
                            // returns are lost.
                            mBlockInfo = blockInfo;
                            getView().dismissProgressBar();
                            getView().displayInfo(mBlockInfo);
                            flitter.injectTarget(mBlockInfo);
                            // Seeds the manager picker with the block's current admins; an empty
                            // result keeps whatever mList held.
                            ArrayList<UsersListModel> admins = adminsOf(blockInfo.getAdminUser());
                            if (!admins.isEmpty()) {
                                mList.clear();
                                mList.addAll(admins);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();

                        }
                    });

        }
        level = getIntent().getIntExtra("level", 0);
        // From level 2 on, the zone name comes from the passed item and is shown fixed.
        if (level >= 2) {
            getView().showZoneName(mBookListModel.getItemName());
        }
        // The item's id and name are the default area; jurisdiction or the pickers may replace
        // them later.
        mBlockInfo.setAreaId(mBookListModel.getItemId() + "");
        mBlockInfo.setAreaName(mBookListModel.getItemName());
        mBookListModel = getIntent().getParcelableExtra("model");
        // Both queries run together; the zipper stores the archive and the area flag before
        // onSuccess sees the model.
        Single.zip(mCommonRepository.getAdminCompDept(), mMemberRepository.getLoginArchive()
                .toSingle(), (adminCompDeptModel, archiveModel) -> {
            mArchiveModel = archiveModel;
            // A missing admin company counts as area mode off.
            isOpenArea = adminCompDeptModel.getAdminComp() == null ? false : adminCompDeptModel.getAdminComp().isAreaFlag();
            return adminCompDeptModel;
        }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
            @Override
            public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                super.onSuccess(adminCompDeptModel);
                if (adminCompDeptModel.getAdminComp() != null) {
                    getView().controlZoneSelector(adminCompDeptModel.getAdminComp().isAreaFlag());
                }
                // jurisdiction is handed to OrganizationUtils as its callback.
                mOrganizationUtils = new OrganizationUtils(mCommonRepository, mMemberRepository, mCompanyParameterUtils, 0, 0, true, () -> jurisdiction());
            }
        });
    }

    /**
     * When area mode is on, at level 2 or deeper, and the item is a block ("regId"), the area is
     * taken from the item's parent and locked in the view. With area mode off, the area view is
     * hidden.
     */
    public void jurisdiction() {
        if (isOpenArea && level >= 2 && mBookListModel != null && "regId".equals(mBookListModel.getItemType())) {
            mBlockInfo.setAreaId(mBookListModel.getpId() + "");
            mBlockInfo.setAreaName(mBookListModel.getpName());
            getView().imposeArea(mBookListModel.getpName());
        }
        if (!isOpenArea)
            getView().hiddenAreaView();
    }

    //删除片区
    public void deleteBlockId() {
        if (mBookListModel != null) {
            // Does nothing without an item, since the item's id names the block to delete.
            getView().showProgressBar("正在删除片区");
            mOrganizationRepository.deleteBlock(mBookListModel.getItemId()).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object result) {
                    getView().dismissProgressBar();
                    getView().toast("删除片区成功");
                    // The result is built from the current form, so the caller gets the block's
                    // last shown values along with status 3.
                    RegionListModel regionListModel = new RegionListModel(mBookListModel.getItemId(), mBlockInfo.getRegName(), Integer.valueOf(mBlockInfo.getAreaId()), 0, mBlockInfo.getAreaName(), mBlockInfo.getRegAdmin(), mBlockInfo.getRegTele(), 0, mBlockInfo.getSeqNoNumber());
                    Intent data = new Intent();
                    regionListModel.setEditStatus(3);
                    AddAndEditBlockActivity.status = 3;
                    data.putExtra("RESULT_BLOCK_MODEL", (android.os.Parcelable) regionListModel);
                    ((AddAndEditBlockActivity) getView()).setResult(Activity.RESULT_OK, data);
                    ((AddAndEditBlockActivity) getView()).finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();

                }
            });
        }
    }

    //编辑片区信息
    public void updateInfo(BlockInfo blockInfo) {
        getView().showProgressBar("正在更新片区信息");
        // The view stays locked behind the progress bar until the server answers either way.
        mOrganizationRepository.updataBlockInfo(blockInfo).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                getView().dismissProgressBar();
                getView().toast("片区信息更新成功");
                // Integer.valueOf(getAreaId()) needs a numeric area id; in edit mode it comes from
                // the fetched block or a picker.
                RegionListModel regionListModel = new RegionListModel(mBookListModel.getItemId(), mBlockInfo.getRegName(), Integer.valueOf(mBlockInfo.getAreaId()), 0, mBlockInfo.getAreaName(), mBlockInfo.getRegAdmin(), mBlockInfo.getRegTele(), 0, mBlockInfo.getSeqNoNumber());
                Intent data = new Intent();
                regionListModel.setEditStatus(2);
                AddAndEditBlockActivity.status = 2;
                data.putExtra("RESULT_BLOCK_MODEL", (android.os.Parcelable) regionListModel);
                ((AddAndEditBlockActivity) getView()).setResult(Activity.RESULT_OK, data);
                ((AddAndEditBlockActivity) getView()).finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e, true);
                getView().dismissProgressBar();

            }
        });
    }

    //创建片区
    public void createBlock(BlockInfo blockInfo) {
        getView().showProgressBar("正在创建片区");
        mOrganizationRepository.createBlock(blockInfo)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AddZoneOrBlockOrTeam>() {
                    @Override
                    public void onSuccess(AddZoneOrBlockOrTeam result) {
                        getView().dismissProgressBar();
                        getView().toast("片区创建成功");
                        // The parent area is the one the block was created under, matching what
                        // addOrEdite sent.
                        int id = Integer.valueOf(mBlockInfo.getAreaId());
                        // The new block's id is parsed from the server's result.regId, while the
                        // other fields come from the form that was sent.
                        RegionListModel regionListModel = new RegionListModel(Integer.valueOf(result.regId), mBlockInfo.getRegName(), id, 0, mBlockInfo.getAreaName(), mBlockInfo.getRegAdmin(), mBlockInfo.getRegTele(), 0, mBlockInfo.getSeqNoNumber());
                        Intent data = new Intent();
                        regionListModel.setEditStatus(1);
                        data.putExtra("RESULT_BLOCK_MODEL", (android.os.Parcelable) regionListModel);
                        // Only create also puts a separate "RESULT_BLOCK_STATUS" extra next to the
                        // model.
                        data.putExtra("RESULT_BLOCK_STATUS", 1);
                        AddAndEditBlockActivity.status = 1;
                        ((AddAndEditBlockActivity) getView()).setResult(Activity.RESULT_OK, data);
                        ((AddAndEditBlockActivity) getView()).finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void addOrEdite() {
        // Checks run in order and stop at the first failure: name required, area required only in
        // area mode, phone optional but checked by PhoneNumberUtil when given.
        if (TextUtils.isEmpty(mBlockInfo.getRegName())) {
            getView().toast("请填写片区名");
        } else if (isOpenArea && TextUtils.isEmpty(mBlockInfo.getAreaName())) {
            getView().toast("请选择大区");
        } else if (!TextUtils.isEmpty(mBlockInfo.getRegTele()) && !PhoneNumberUtil.checkPhone(mBlockInfo.getRegTele())) {
            getView().toast("请输入正确的联系电话");
        }else {
            if (isEdit) {
                // The update payload comes from flitter; regId and areaId are set back on it so
                // the request always names the block and its area.
                BlockInfo blockInfo = flitter.flitter(mBlockInfo);
                blockInfo.setRegId(mBlockInfo.getRegId());
                blockInfo.setAreaId(mBlockInfo.getAreaId());
                updateInfo(blockInfo);
            } else {
                if (!isOpenArea) {
                    // Without area mode there is no area picker, so the new block goes under the
                    // user's own area from the company parameters.
                    mBlockInfo.setAreaId("" + mCompanyParameterUtils.getUserCorrelationModel().getAreaId());
                }
                createBlock(mBlockInfo);
            }
        }
    }


    @Override
    public void setRegName(String regName) {
        mBlockInfo.setRegName(regName);
    }

    @Override
    public void setSeqNo(String seqNo) {
        mBlockInfo.setSeqNo(seqNo);
    }

    @Override
    public void setRegDescregDesc(String regDesc) {
        mBlockInfo.setRegDescregDesc(regDesc);
    }

    @Override
    public void setRegTele(String regTele) {
        mBlockInfo.setRegTele(regTele);
    }

    @Override
    public void selectedManage() {
        // Opens the manager picker with mList preselected, either the fetched admins or the last
        // picker result.
        getView().selectedManage(mList);
    }

    @Override
    public void setSelectArea(Intent data) {
        // selectedList is replaced by the picker result, which may be null; only the first
        // "areaId" entry sets the area, and a result with none leaves the area unchanged.
        selectedList = data.getParcelableArrayListExtra("INTENT_PARAMS_SELECTED_LIST_MODEL");
        if (selectedList != null) {
            for (AddressBookListModel model : selectedList) {
                if ("areaId".equals(model.getItemType())) {
                    mBlockInfo.setAreaId(model.getItemId() + "");
                    mBlockInfo.setAreaName(model.getItemName());
                    getView().showSelectedZone(model.getItemName());
                    break;
                }
            }
        }
    }

    public void choiceBigRegion() {
        // At level 2 or more the area is fixed, so the picker is not opened.
        if (getLevel() < 2)
            getView().navigateToSelectOrgDialogActivity(level, isOpenArea, indicatorList, selectedList);

    }

    /**
     * Sets the area id from the item's integer id as a string, so create and update can parse it
     * back with Integer.valueOf.
     */
    public void onSelectedZone(final AddressBookListModel selectorZone) {
        mBlockInfo.setAreaId(selectorZone.getItemId() + "");
        mBlockInfo.setAreaName(selectorZone.getItemName());
        getView().showSelectedZone(selectorZone.getItemName());
    }

    //选择管理者
    public void setSeletedUsr(Intent data) {
        // Users named A (id 1) and B (id 2) give regAdmin "A,B" and adminUser "1,2"; a null extra
        // changes nothing.
        final List<UsersListModel> selectedMember = data.getParcelableArrayListExtra("select_list");
        if (selectedMember != null) {
            StringBuilder namBuilder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();
            for (UsersListModel userBean : selectedMember) {
                namBuilder.append(userBean.getUserName());
                idBuilder.append(userBean.getUserId());
                // The comma goes after every entry but the last, so no comma trails.
                if (selectedMember.indexOf(userBean) != selectedMember.size() - 1) {
                    namBuilder.append(",");
                    idBuilder.append(",");
                }
            }
            mBlockInfo.setAdminUser(idBuilder.toString());
            mBlockInfo.setRegAdmin(namBuilder.toString());
            getView().setDisplayManagerName(namBuilder.toString());
            // The whole picker result becomes the next preselection.
            mList.clear();
            mList.addAll(selectedMember);
        }
    }

    /**
     * The managers named by adminUser: empty or a comma-joined list of integer ids, such as
     * "12,34". Zero means no manager.
     */
    static ArrayList<UsersListModel> adminsOf(String adminUser) {
        // A null or empty string gives an empty list; "12,0,34" gives two models with ids 12 and
        // 34, and " 5" is trimmed to 5. A part that is not an integer makes Integer.valueOf throw.
        ArrayList<UsersListModel> admins = new ArrayList<>();
        if (!TextUtils.isEmpty(adminUser)) {
            for (String userId : adminUser.split(",")) {
                int adminId = Integer.valueOf(userId.trim());
                if (adminId != 0) {
                    UsersListModel model = new UsersListModel();
                    model.setUserId(adminId);
                    admins.add(model);
                }
            }
        }
        return admins;
    }
}
