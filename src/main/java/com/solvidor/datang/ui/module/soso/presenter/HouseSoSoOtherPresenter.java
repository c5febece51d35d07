/*
 * Loads a list of other houses for the view and routes taps to a detail screen.
 * initializationParameter either hides the view at once or requests the list from SosoRepository,
 * tied to the view's lifecycle. It then shows the result, or hides the view when the result is
 * empty. It also stores the case type and time that onClickItem later reuses, so it must run
 * before any click.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import com.solvidor.datang.data.repository.SosoRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

public class HouseSoSoOtherPresenter extends BasePresenter<HouseSoSoOtherContract.View> implements HouseSoSoOtherContract.Presenter {

    private SosoRepository mSosoRepository;

    /**
     * Set only when isShowOtherHouse is true; otherwise these stay 0.
     */
    private int mCaseType;
    private int mTime;

    @Inject
    public HouseSoSoOtherPresenter(SosoRepository mSosoRepository) {
        this.mSosoRepository = mSosoRepository;
    }

    @Override
    public void initializationParameter(int caseType, int houseId, int time,String cityId,boolean isShowOtherHouse) {
        if (isShowOtherHouse) {
            mCaseType = caseType;
            mTime = time;
            mSosoRepository.getOtherHouseList(caseType, houseId, time,cityId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                        @Override
                        public void onSuccess(List<HouseInfoModel> houseInfoModels) {
                            super.onSuccess(houseInfoModels);
                            // 搜搜列表没有其他房源
                            if (houseInfoModels == null || houseInfoModels.isEmpty()) {
                                getView().hiddenSelf();
                                return;
                            }
                            getView().showHouseList(caseType, houseInfoModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors go only to the base observer; the view is neither shown nor
                            // hidden here.
                            super.onError(e);
                        }
                    });
        } else {
            getView().hiddenSelf();
        }
    }

    @Override
    public void onClickItem(HouseInfoModel houseInfo) {
        // Uses the case type and time saved by the last initializationParameter call, not values
        // taken from the item.
        getView().navigateToHouseSoSoDetail(mCaseType, houseInfo.getHouseId(), mTime);
    }
}
