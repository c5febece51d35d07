/*
 * Drives the building-news screen. It turns a summary model into a styled "N new updates" label
 * and fetches the news list and a single news detail from NewHouseRepository. Each request is
 * bound to the view's lifecycle and, on success, passes its result straight to one View setter;
 * errors reach only the base observer. The repository arrives through the constructor, so the
 * presenter is usable as soon as it is built.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicListOV;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicModel;

import javax.inject.Inject;

@ActivityScope
public class BuildDynamicPresenter extends BasePresenter<BuildDynamicContract.View>
        implements BuildDynamicContract.Presenter{

    private NewHouseRepository mRepository;
    @Inject
    public BuildDynamicPresenter(NewHouseRepository newHouseRepository) {
        this.mRepository = newHouseRepository;
    }
    @Override
    public void convertSpannaleString(BuildDynamicModel model) {
        // The count is formatted once for the text and again for its length. With a count of 12
        // the text is "12条新动态" and the span covers indices 0 to 2, so only the digits are colored.
        String newDynamic = String.format("%s条新动态",String.valueOf(model.getNewDynamicCount()));
        SpannableString str = new SpannableString(newDynamic);
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the color but
        // text inserted at its end does not. This uses the single-argument
        // Resources.getColor(int).
        str.setSpan(new ForegroundColorSpan(getApplicationContext().getResources().getColor(R.color.new_house_detail_price)),0,
                String.valueOf(model.getNewDynamicCount()).length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getView().setBuildDynamicData(str);

    }

    @Override
    public void getBuildDynamicList(int buildId) {
        mRepository.getBuildDynamicList(buildId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildDynamicListOV>(){

                    @Override
                    public void onSuccess(BuildDynamicListOV model) {
                        super.onSuccess(model);
                        // Only the inner list is forwarded, and a null list is passed on as it is.
                        getView().setBuildDynamicList(model.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getBuildDynamicDetail(int artId) {
        mRepository.getBuildDynamicDetails(artId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildDynamicDetailModel>(){

                    @Override
                    public void onSuccess(BuildDynamicDetailModel buildDynamicDetailModel) {
                        super.onSuccess(buildDynamicDetailModel);
                        getView().setBuildDynamicDetail(buildDynamicDetailModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
