package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HouseShareTemplateItemModel;
import com.solvidor.datang.model.entity.HouseShareTemplateModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源海报模板：加载模板列表和分享文案，选中模板后打开预览（带着房源照片）。
 */
@ActivityScope
public class HouseTemplateSelectorPresenter extends BasePresenter<HouseTemplateSelectorContract.View> implements HouseTemplateSelectorContract.Presenter {

    private final HouseRepository mHouseRepository;
    private int mCaseId;
    private int mCaseType;
    private ArrayList<PhotoInfoModel> mPhotoInfoModels;
    private String mShareContent;
    private List<HouseShareTemplateItemModel> mTemplates = new ArrayList<>();

    @Inject
    public HouseTemplateSelectorPresenter(HouseRepository houseRepository) {
        mHouseRepository = houseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadTemplates() {
        mCaseId = getIntent().getIntExtra("intent_params_case_id", 0);
        mCaseType = getIntent().getIntExtra("intent_params_case_type", 0);
        mPhotoInfoModels = getIntent().getParcelableArrayListExtra("intent_params_photo_info");
        getView().showProgressBar();
        mHouseRepository.getSharePosterData(mCaseId, mCaseType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseShareTemplateModel>() {
                    @Override
                    public void onSuccess(HouseShareTemplateModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        mShareContent = model.getShareContent();
                        mTemplates = model.getShareTemplateItemModels() == null ? new ArrayList<>() : model.getShareTemplateItemModels();
                        getView().showSharePosterData(mTemplates);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * @param pageType 点中的模板位置
     */
    @Override
    public void onItemClick(int pageType) {
        if (pageType < 0 || pageType >= mTemplates.size()) {
            return;
        }
        getView().navigateToTemplatePreviewActivity(mTemplates.get(pageType).getUrl(), mPhotoInfoModels, mShareContent, mCaseId, mCaseType);
    }
}
