/*
 * Loads and saves the user's visiting card for the editing view. On ON_CREATE it fetches the login
 * archive and the stored card info and passes both to the view. saveCardInfo sends the view's
 * selected card model back to the repository. downLoadImagePermissions uploads picked images and
 * swaps the list entry of photo type "2" for the first uploaded URL. The card fetch and the save
 * show a progress bar and dismiss it whether they succeed or fail.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.MyCardInfoDetailModel;
import com.solvidor.datang.model.entity.MyCardInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 类功能: 编辑名片.
 */
@ActivityScope
public class EditMyCardPresenter extends BasePresenter<EditMyCardContract.View>
        implements EditMyCardContract.Presenter {

    /**
     * Filled by injection after construction, so every field is null inside the constructor and
     * usable only once injection has run.
     */
    @Inject
    PrefManager prefManager;
    @Inject
    CompanyParameterUtils companyParameterUtils;

    @Inject
    SmallStoreRepository mSmallStoreRepository;

    @Inject
    ImageManager mImageManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;

    @Inject
    public EditMyCardPresenter() {
    }


    /**
     * Runs when the observed lifecycle reaches ON_CREATE, so the view does not need to start the
     * first load itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initOrderList() {
        initData();
    }

    public void initData() {
        // Subscribed first, but nothing here waits for the archive before the card fetch below
        // starts, and this stream is not bound to the view lifecycle.
        mMemberRepository.getLoginArchive().subscribe(new Consumer<ArchiveModel>() {
            @Override
            public void accept(ArchiveModel archiveModel) throws Exception {
                getView().setUserInfo(archiveModel);
            }
        });
        getView().showProgressBar("请稍后");
        mSmallStoreRepository.getVisitingCardInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MyCardInfoModel>(){
                    @Override
                    public void onSuccess(MyCardInfoModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        getView().setUserCardInfo(model);
                        getView().resetAdapterData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the bar is dismissed; the view keeps what it showed
                        // before and gets no card info or adapter reset.
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Reads the company name saved in preferences for the given phone number; no network call is
     * made.
     */
    public String getCompanyName(String phone) {
        return prefManager.getUserCompanyName(phone);
    }

    public void saveCardInfo() {
        getView().showProgressBar("请稍后");
        // The body is whatever the view returns from getSelectModel at this moment; saveSuccess
        // reaches the view only after the repository call succeeds.
        mSmallStoreRepository.saveVisitingCardInfo(getView().getSelectModel())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(){
                    @Override
                    public void onSuccess(Object model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        getView().saveSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Each Uri is resolved to a path, wrapped in a File, compressed and uploaded. subscribeOn(io)
     * moves the whole upstream chain, path lookup and compression included, off the calling
     * thread. toList gathers the URLs into one list, so a failure for any image ends in onError
     * rather than a partial list. flatMap does not keep input order, so with several Uris the list
     * follows upload completion order.
     */
    public void downLoadImagePermissions(List<Uri> data) {
        Observable.fromIterable(data)
                .map(uri -> mImageManager.getRealFilePath(uri))
                .map(File::new)
                .map(file -> mImageManager.compress(file))
                .subscribeOn(Schedulers.io())
                .flatMap(file -> mCommonRepository.uploadFile(file).toObservable())
                .map(uploadPictureModel -> uploadPictureModel.getUrl())
                .toList()
                .subscribe(new DefaultDisposableSingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> urls) {
                        super.onSuccess(urls);
                        getView().dismissProgressBar();
                        // An empty input list yields no URLs and leaves the view's data untouched.
                        if (urls == null || urls.size() == 0) {
                            return;
                        }
                        MyCardInfoDetailModel model = new MyCardInfoDetailModel();
                        // Only the first URL is used; any other uploaded images are not added.
                        model.setUrl(urls.get(0));
                        model.setPhotoType("2");
                        // A new list holding the view's current items, so the view sees the change
                        // only through setDatas.
                        ArrayList<MyCardInfoDetailModel> nowDatas = new ArrayList<>();
                        if (getView().getDatas() != null) {
                            nowDatas.addAll(getView().getDatas());
                        }
                        // Removes at most one earlier entry of type "2" and breaks right after
                        // removing it, so the for-each iterator never advances over the changed
                        // list. Example: [A type 1, B type 2] becomes [A, new type 2].
                        for (MyCardInfoDetailModel myCardInfoDetailModel: nowDatas){
                            if ("2".equals(myCardInfoDetailModel.getPhotoType())){
                                nowDatas.remove(myCardInfoDetailModel);
                                break;
                            }
                        }
                        nowDatas.add(model);
                        getView().setDatas(nowDatas);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().toast("获取图片地址失败");
                    }
                });
    }
}
