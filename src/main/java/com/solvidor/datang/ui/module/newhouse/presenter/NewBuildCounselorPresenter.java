/*
 * Loads the consultants entered for a new build and gives the view exactly three slots plus the
 * text for the appointment button. loadConsultantInfo fetches through HouseRepository, bound to
 * the view lifecycle. It then forwards the entered list and bid info to setModel, which builds the
 * slots and picks the label.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.EnteredConsultantModel;
import com.solvidor.datang.model.entity.NewDishConsultantInforModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewBuildCounselorPresenter extends BasePresenter<NewBuildCounselorContract.View> implements NewBuildCounselorContract.Presenter {

    private HouseRepository houseRepository;

    @Inject
    public NewBuildCounselorPresenter(HouseRepository houseRepository) {
        this.houseRepository = houseRepository;
    }

    /**
     * Fills three slots from list in order, then pads with empty consultants. mIndex counts the
     * real entries used, up to three. For example, two consultants give two real slots, one
     * padding slot, and mIndex 2.
     */
    public void setModel(List<EnteredConsultantModel> list, EnteredConsultantModel bidInfo){
        List<EnteredConsultantModel> dataList = new ArrayList<>();
        int mIndex = 0;
        // Always fill three slots, padding with empty consultants
        for (int i = 0; ; i++) {
            if (dataList.size() == 3) {
                break;
            }
            EnteredConsultantModel model;
            // True while i is still a valid index in list; entries past the third are never read
            // because the loop ends at three.
            if (list.size() - 1 >= i) {
                model = list.get(i);
                mIndex++;
            } else {
                model = new EnteredConsultantModel();
                // Padding slots are marked "0" for bidding.
                model.setHasBidding("0");
            }
            dataList.add(model);
        }
        // The first label needs bid info, at least one free slot (fewer than three real
        // consultants) and bid info not marked "1". In every other case, including a null bidInfo,
        // the second label is used.
        if (bidInfo != null && mIndex < 3 && !"1".equals(bidInfo.getHasBidding())) {
            getView().setMakeAppointmentConsultantText("立即入驻");
        } else {
            getView().setMakeAppointmentConsultantText("预约下期");
        }
        getView().handleData(dataList);
    }
    @Override
    public void loadConsultantInfo(int newBuildId) {
        houseRepository.loadConsultantInfo(newBuildId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewDishConsultantInforModel>() {
                    @Override
                    public void onSuccess(NewDishConsultantInforModel newDishConsultantInforModel) {
                        super.onSuccess(newDishConsultantInforModel);
                        // A null response or a null entered list leaves the view unchanged;
                        // bidInfo may still be null, and setModel allows that.
                        if(newDishConsultantInforModel!=null&&newDishConsultantInforModel.getEnteredList()!=null){
                            setModel(newDishConsultantInforModel.getEnteredList(),newDishConsultantInforModel.getBidInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
