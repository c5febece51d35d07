/*
 * Shows a four-column grid of share templates and photos and passes choices to the hosting
 * PromotoWebActivity. onViewCreated builds the adapter from the arguments set by newInstance,
 * subscribes to its template, add-photo and photo click streams, and loads the first data. Adding
 * a photo asks for storage permission and opens the Matisse picker. onActivityResult then hands
 * the picked Uris and the adapter's current photos to the presenter. Between onViewCreated and
 * onDestroy the fragment is an EventBus subscriber: a PromotoEvent makes a type-1 fragment ask the
 * presenter for templates, and refreshItem puts the updated template into the grid.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.event.PromotoEvent;
import com.solvidor.datang.ui.module.common.activity.PromotoWebActivity;
import com.solvidor.datang.ui.module.common.adapter.SharePhotoAdapter;
import com.solvidor.datang.ui.module.common.model.SharePhotoModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;
import com.solvidor.datang.ui.module.common.presenter.ShareFragmentContract;
import com.solvidor.datang.ui.module.common.presenter.ShareFragmentPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareFragment extends FrameFragment implements ShareFragmentContract.View {
    /**
     * This code is passed to Matisse and checked again in onActivityResult, so picked photos
     * arrive only while the two match.
     */
    private final int REQUEST_CODE_ALBUM_PHOTO = 1;
    private final int REQUEST_CODE_CROP_PHOTO = 2;
    /**
     * These keys are written by newInstance and read in onViewCreated and onRefreshTeplete; if one
     * side changes alone, the read gets the Bundle default instead.
     */
    private static final String ARG_PHOTOS = "ARG_PHOTOS";
    private static final String ARG_TEMPALATES = "ARG_TEMPALATES";
    private static final String ARG_TYPE = "ARG_TYPE";
    public static final String ARGS_DEFUALT_IMG = "ARGS_DEFUALT_IMG";
    public static final String ARGS_SELECT_TYPE = "ARGS_SELECT_TYPE";
    /**
     * Not injected, because its constructor needs the type and select-type arguments; it is built
     * in onViewCreated.
     */
    SharePhotoAdapter mSharePhotoAdapter;
    @Presenter
    @Inject
    ShareFragmentPresenter mShareFragmentPresenter;
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    private ArrayList<ShareTemplateModel> templateModels;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private ArrayList<SharePhotoModel> photoInfoModels;

    public ShareFragment() {

    }

    public static ShareFragment newInstance(ArrayList<ShareTemplateModel> models, ArrayList<SharePhotoModel> photoInfoModels, int type,
                                            String templateImg, int selectType) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_TEMPALATES, models);
        args.putParcelableArrayList(ARG_PHOTOS, photoInfoModels);
        args.putInt(ARG_TYPE, type);
        args.putString(ARGS_DEFUALT_IMG, templateImg);
        args.putInt(ARGS_SELECT_TYPE, selectType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again when the view is recreated while the fragment lives on, and
        // EventBus throws on a second registration of the same subscriber, hence the check.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mSharePhotoAdapter = new SharePhotoAdapter(getArguments().getInt(ARG_TYPE),getArguments().getInt(ARGS_SELECT_TYPE),mCompanyParameterUtils);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.setAdapter(mSharePhotoAdapter);
        mSharePhotoAdapter.mTemlateClick.subscribe(shareTemplateModel -> {
            if(getActivity() instanceof PromotoWebActivity){
                ((PromotoWebActivity)getActivity()).onChangeTemplateUrl(shareTemplateModel);
            }
        });

        mSharePhotoAdapter.onAddPhotoClick.subscribe(event -> {
            // Each add-photo tap allows one image to be picked.
            navigateToSystemAlbum(1);
        });

        mSharePhotoAdapter.mHousePhotoClick.subscribe(sharePhotoModel -> {
            if(getActivity() instanceof PromotoWebActivity){
                ((PromotoWebActivity)getActivity()).notifyPhotoChange(sharePhotoModel.getPicUrl());
            }
        });

        // The adapter gets both argument lists plus the default template image, which it uses to
        // mark the checked template.
        templateModels = getArguments().getParcelableArrayList(ARG_TEMPALATES);
        photoInfoModels = getArguments().getParcelableArrayList(ARG_PHOTOS);
        mSharePhotoAdapter.notifyData(templateModels, photoInfoModels);
        mSharePhotoAdapter.setTemlateCheckIndex(getArguments().getString(ARGS_DEFUALT_IMG));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share, container, false);
    }

    public void jsNeedChangePhoto(String defImgUrl){
        mSharePhotoAdapter.needChangePhoto(defImgUrl);
    }

    @Override
    public void navigateToSystemAlbum(int surplusNum) {
        // RxPermissions emits one true only when both permissions are granted; if either is
        // denied, no picker opens.
        new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(hasPermission -> {
                    if (hasPermission) {
                        // Starting from the fragment sends the result to this fragment's
                        // onActivityResult.
                        Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(surplusNum)
                                .thumbnailScale(0.85f)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_ALBUM_PHOTO);
                    }
                });
    }

    @Override
    public void addPhoto(SharePhotoModel result){
        mSharePhotoAdapter.addPhoto(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ALBUM_PHOTO) {
            mShareFragmentPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data),mSharePhotoAdapter.getPhotoInfoModels());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTeplete(PromotoEvent event){
        // Only a fragment created with type 1 reloads templates; EventBus delivers the event on
        // the main thread.
        if(getArguments().getInt(ARG_TYPE) == 1){
            mShareFragmentPresenter.getTempleteList(event);
        }
    }

    @Override
    public void refreshItem(List<ShareTemplateModel> models, ShareTemplateModel oldModel) {
        if(mSharePhotoAdapter.getmTemplateItemModels() == null){
            return;
        }
        int index = mSharePhotoAdapter.getmTemplateItemModels().indexOf(oldModel);
        ShareTemplateModel newModel = null;
        if(models != null && oldModel != null){
            for(ShareTemplateModel item:models){
                if(item.getId() == oldModel.getId()){
                    newModel = item;
                    break;
                }
            }
        }
        if(index < 0 ||newModel == null){
            return;
        }
        if(getActivity() instanceof PromotoWebActivity){
            ((PromotoWebActivity)getActivity()).onChangeTemplateUrl(newModel);
        }
        mSharePhotoAdapter.getmTemplateItemModels().set(index, newModel);
        // Rebinds only the changed row instead of the whole grid.
        mSharePhotoAdapter.notifyItemChanged(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onViewCreated, so the bus stops holding this fragment once
        // it is destroyed.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
