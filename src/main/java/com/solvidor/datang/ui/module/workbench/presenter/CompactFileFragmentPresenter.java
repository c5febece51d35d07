/*
 * When its lifecycle owner is created, builds three file-list fragments from a deal model in the
 * arguments, shows them, then loads the deal's photos and splits them among the fragments. The
 * success callback fills the three photo-list fields and hands each list to its fragment. The view
 * must be attached before ON_CREATE, since initail calls getView() both to show the fragments and
 * to bind the request.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.FilePhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.fragment.CompactCustomerFileFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactHouseFileFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactOtherFileFragment;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.CompactPhotoModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompactFileFragmentPresenter extends BasePresenter<CompactFileFragmentContract.View> implements CompactFileFragmentContract.Presenter {

    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Deal model read from the arguments under INTENT_PARAMETER_COMPACT_MODEL. When it is null,
     * nothing is shown and no photos are requested.
     */
    private CompactDetailInfoModel mCompactDetailInfoModel;

    private CompactCustomerFileFragment customerFragment;
    private CompactOtherFileFragment otherFragment;

    private CompactHouseFileFragment houseFragment;

    /**
     * Photo lists by type: 0 goes to customerPhotoList, 1 to ownerPhotoList and 2 to
     * otherPhotoList. These same list objects are what the fragments receive.
     */
    private List<FilePhotoInfoModel> customerPhotoList = new ArrayList<>();
    private List<FilePhotoInfoModel> ownerPhotoList = new ArrayList<>();
    private List<FilePhotoInfoModel> otherPhotoList = new ArrayList<>();
    @Inject
    public CompactFileFragmentPresenter() {
    }

    /**
     * The fragments are created even when the model is null, but they are only shown and fed when
     * it is not.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        mCompactDetailInfoModel = (CompactDetailInfoModel) getArguments().getParcelable("INTENT_PARAMETER_COMPACT_MODEL");
        customerFragment = CompactCustomerFileFragment.newInstance(mCompactDetailInfoModel);
        houseFragment = CompactHouseFileFragment.newInstance(mCompactDetailInfoModel);
        otherFragment = CompactOtherFileFragment.newInstance(mCompactDetailInfoModel);
        if (mCompactDetailInfoModel != null) {
            getView().showFragment(customerFragment,houseFragment,otherFragment);
            // Requests photos by deal id. bindToLifecycle ties the subscription to the view's
            // lifecycle, so the response is not delivered once that lifecycle ends.
            mWorkBenchRepository.getFunDealPhotoList(mCompactDetailInfoModel.getDealId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompactPhotoModel>() {
                        @Override
                        public void onSuccess(CompactPhotoModel compactPhotoModel) {
                            super.onSuccess(compactPhotoModel);
                            if (mCompactDetailInfoModel.isEditDeal() && "0".equals(mCompactDetailInfoModel.getDealAuditStatus())){
                            }
                            // A null response or a null photo list skips the loop, and no fragment
                            // gets setPhotoInfo.
                            if (compactPhotoModel != null && compactPhotoModel.getDealPhotos() != null) {
                                for (CompactPhotoModel.DealPhotosBean dealPhotosBean : compactPhotoModel.getDealPhotos()) {
                                    // Both url and path take photoAddr, fileType becomes
                                    // photoType, and the sub-type text becomes the name. For
                                    // example, a bean with photoType 1 and address A lands in
                                    // ownerPhotoList with url and path A. A bean with photoType 3
                                    // is built but added to no list.
                                    FilePhotoInfoModel model = new FilePhotoInfoModel();
                                    model.setPhotoId(dealPhotosBean.getPhotoId());
                                    model.setPhotoType(dealPhotosBean.getFileType());
                                    model.setUrl(dealPhotosBean.getPhotoAddr());
                                    model.setPath(dealPhotosBean.getPhotoAddr());
                                    model.setUserId(dealPhotosBean.getUploadUser());
                                    model.setViewFlag(dealPhotosBean.isCanSee());
                                    model.setDeleteFlag(dealPhotosBean.isCanDel());
                                    model.setPhotoName(dealPhotosBean.getFileSubTypeText());
                                    if (dealPhotosBean.getPhotoType() == 0) {
                                        customerPhotoList.add(model);
                                    } else if (1 == dealPhotosBean.getPhotoType()) {
                                        ownerPhotoList.add(model);
                                    } else if (2 == dealPhotosBean.getPhotoType()){
                                        otherPhotoList.add(model);
                                    }
                                }
                                // Each fragment gets its list only after the loop has sorted every
                                // photo.
                                if (customerFragment != null){
                                    customerFragment.setPhotoInfo(customerPhotoList);
                                }
                                if (houseFragment != null){
                                    houseFragment.setPhotoInfo(ownerPhotoList);
                                }
                                if (otherFragment != null){
                                    otherFragment.setPhotoInfo(otherPhotoList);
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);
                        }
                    });
        }

    }

    private void userPermissionFile(CompactDetailInfoModel compactDetailInfoModel) {
    }
}
