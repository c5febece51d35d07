/*
 * Fills the settings screen from the intent and saved preferences, and uploads a new company logo
 * or start page image. uploadStartPage starts a chain. getPhotoUrl uploads the local file through
 * the common repository, then uploadPhoto registers the returned server path with the member
 * repository as a logo or a start page. For a logo, updateOrganization then refreshes the company
 * organization and rewrites its cached file. The progress bar shown at the start is dismissed when
 * a step fails and once the member repository call for type 1 or 2 returns.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.UploadCompPhotoModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class StartPageSettingPresenter extends BasePresenter<StartPageSettingContract.View> implements StartPageSettingContract.Presenter {
    /**
     * Injected separately from mCommonRepository below; the upload and refresh methods here go
     * through mCommonRepository.
     */
    @Inject
    CommonRepository commonRepository;
    @Inject
    ImageManager mImageManager;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    OkHttpClient client;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PrefManager mPrefManager;
    @Inject
    FileManager fileManager;

    /**
     * Values for the type argument of uploadStartPage. Any other value still uploads the file, but
     * uploadPhoto then starts no request and leaves the progress bar showing.
     */
    public final int UPLOAD_LOGO = 1;
    public final int UPLOAD_STARTPAGE = 2;



    @Inject
    public StartPageSettingPresenter() {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        getIntent().getStringExtra("param_company_name");
        getView().showRightImage(false);
        getView().showDeptValue(getIntent().getStringExtra("param_company_dept_name"), getIntent().getStringExtra("param_company_dept_value"),getIntent().getStringExtra("param_company_dept_value2"));
        String password = mPrefManager.getLoginPassword();
        String mobile = mPrefManager.getLoginMobile();
        // The version icon is looked up only when both a saved login password and a saved mobile
        // number are present.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(mobile))
            showVersionIcon(mPrefManager.getLoginMobile());
        getView().initShowCompanyMsg(mNormalOrgUtils.getCompanyInfoModel());
        getView().initStartPage(mPrefManager.getAppBgUrl());


    }

    private void getPhotoUrl(String url, int type) {
        getView().showProgressBar();
        // subscribeOn applies to the whole upstream chain, so creating the File and starting the
        // upload below both run on the IO scheduler.
        Observable.just(url)
                .map(File::new)
                .subscribeOn(Schedulers.io())
                .flatMap(file -> {
                    return mCommonRepository.uploadFile(file).toObservable();
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableObserver<UploadFileModel>() {
                    @Override
                    public void onNext(UploadFileModel uploadFileModel) {
                        super.onNext(uploadFileModel);
                        // A null upload result ends the chain here: the progress bar is cleared
                        // and no toast is shown.
                        if (uploadFileModel != null)
                            uploadPhoto(uploadFileModel, type);
                        else
                            getView().dismissProgressBar();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    public void showVersionIcon(String mobile) {
        int versionCode = mPrefManager.getUserVersion(mobile);
        // Version code 2 shows the property icon and 3 shows the marketing icon; any other code
        // leaves the version icon untouched.
        switch (versionCode) {
            case 2:
                getView().showVersion(R.drawable.icon_version_property);
                break;
            case 3:
                getView().showVersion(R.drawable.icon_version_marketing);
                break;
            default:
                break;
        }
    }

    private void uploadPhoto(UploadFileModel uploadFileModel, int type) {
        // An upload that returned no server path counts as a failure. The user gets a retry-later
        // toast and the chain stops.
        if (TextUtils.isEmpty(uploadFileModel.getPath())) {
            getView().toast("设置失败，请稍后再试");
            getView().dismissProgressBar();
            return;
        }


        HashMap<String, String> updatemap = new HashMap<>();
        // The server path, not the public URL, goes to the member repository under the key
        // photoPath. The URL is kept for the cache, the preferences and the view.
        updatemap.put("photoPath", uploadFileModel.getPath());

        if (type == UPLOAD_LOGO)
            mMemberRepository.uploadCompLogo(updatemap)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<UploadCompPhotoModel>() {
                        @Override
                        public void onSuccess(UploadCompPhotoModel uploadCompPhotoModel) {
                            super.onSuccess(uploadCompPhotoModel);
                            getView().dismissProgressBar();
                            // updateOrganization finishes the screen later and asynchronously,
                            // while the broadcast with the new logo URL goes out right away.
                            updateOrganization(uploadFileModel.getUrl());
                            getView().sendBoradCast(uploadFileModel.getUrl());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        else if (type == UPLOAD_STARTPAGE)
            mMemberRepository.uploadStartPhoto(updatemap).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<UploadCompPhotoModel>() {
                        @Override
                        public void onSuccess(UploadCompPhotoModel uploadCompPhotoModel) {
                            super.onSuccess(uploadCompPhotoModel);
                            getView().dismissProgressBar();
                            // Saving the URL in preferences lets onCreate pass this image to
                            // initStartPage the next time the screen opens.
                            mPrefManager.setAppBgUrl(uploadFileModel.getUrl());
                            getView().toast("设置成功");
                            getView().finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            super.onError(e);
                        }
                    });
    }

    private void updateOrganization(String url) {
        // With an empty URL nothing is refreshed, and this method never finishes the screen.
        if (!TextUtils.isEmpty(url))
            mCommonRepository.getCompanyOrganizationNew().toSingle()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompanyOrganizationModel>() {
                        @Override
                        public void onSuccess(CompanyOrganizationModel companyOrganizationModel) {
                            super.onSuccess(companyOrganizationModel);
                            getView().toast("设置成功");

                            // Without cached company info there is nothing to merge, so the fresh
                            // organization is not saved and the screen closes with the URL.
                            if (mNormalOrgUtils.getCompanyInfoModel() == null) {
                                getView().finish(url);
                            } else {
                                // keep the cached organization in step with the new logo
                                mNormalOrgUtils.getCompanyInfoModel().setLogoPath(url);
                                // The fetched organization takes the cached company info, whose
                                // logo path was just updated, before it is written to
                                // CompanyOrganization.dat.
                                companyOrganizationModel.setCompanyInfo(mNormalOrgUtils.getCompanyInfoModel());
                                try {
                                    fileManager.saveObject(companyOrganizationModel, "CompanyOrganization.dat");
                                    getView().finish(url);
                                } catch (IOException e) {
                                    // If saving fails, the stack trace is printed and finish is
                                    // never called, so the screen stays open after the success
                                    // toast.
                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The logo upload itself has already succeeded, so a failed refresh
                            // still closes the screen with the URL and reports success.
                            getView().finish(url);
                            getView().toast("设置成功");
                        }
                    });
    }


    @Override
    public void uploadStartPage(String url, int type) {
        getPhotoUrl(url, type);
    }


}
