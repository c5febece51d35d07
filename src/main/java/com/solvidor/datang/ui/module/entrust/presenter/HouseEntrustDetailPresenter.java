/*
 * Loads and shows one entrust house detail, then handles the screen's actions. At ON_CREATE it
 * fetches the logged-in archive, then reads ids and flags from the launch intent and loads the
 * detail from EntrustRepository or HouseRepository depending on the resource extra. It patches the
 * result (case type, read-only, price field, missing ids), sets bottom bar visibility and, when
 * the house has a building, fetches village info before showing it. The loaded model, cached
 * archive and intent ids are shared state that the click handlers and onActivityResult read
 * afterwards, so those handlers expect a load to have finished first.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.Optional;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class HouseEntrustDetailPresenter extends BasePresenter<HouseEntrustDetailContract.View> implements HouseEntrustDetailContract.Presenter {
    /**
     * Ids and flag read from the launch intent on every onLoadHouseDetail call; 0 and false are
     * the defaults when an extra is missing.
     */
    private int houseId;
    private boolean entrustData;
    private int entrustId;
    /**
     * Null until the first load succeeds; clickMessage, clicAvChat and deleteEntrustData skip
     * their work while it is null, while onChooseHouse, clickShift and onActivityResult code 2
     * read it directly.
     */
    private HouseDetailModel mHouseDetailModel;
    private HouseRepository mHouseRepository;
    private EntrustRepository mEntrustRepository;
    private MemberRepository mMemberRepository;
    /**
     * Kept from the ON_CREATE fetch so onActivityResult can rerun onLoadHouseDetail without asking
     * MemberRepository again.
     */
    private ArchiveModel mArchiveModel;

    @Inject
    public HouseEntrustDetailPresenter(HouseRepository houseRepository, EntrustRepository entrustRepository, MemberRepository memberRepository) {
        this.mHouseRepository = houseRepository;
        this.mEntrustRepository = entrustRepository;
        this.mMemberRepository = memberRepository;
    }


    /**
     * Runs when the owning lifecycle reaches ON_CREATE; the detail load waits for the logged-in
     * archive because ownership is decided against its user id, and the stream is bound to the
     * view lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseDetailData() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new Consumer<ArchiveModel>() {
                    @Override
                    public void accept(ArchiveModel archiveModel) throws Exception {
                        mArchiveModel = archiveModel;
                        onLoadHouseDetail(archiveModel);
                    }
                });
    }

    /**
     * Reads the intent afresh on each call, so a reload after onActivityResult uses the same
     * extras; case type defaults to 1.
     */
    void onLoadHouseDetail(ArchiveModel archiveModel) {

        final int caseType = getIntent().getIntExtra("intent_params_case_type", 1);
        houseId = getIntent().getIntExtra("intent_params_house_id", 0);
        entrustId = getIntent().getIntExtra("intent_params_entrust_house_id", 0);
        entrustData = getIntent().getBooleanExtra("intent_params_entrust_data", false);
        final Optional<String> reSource = Optional.ofNullable(getIntent().getStringExtra("intent_params_resource"));


        // Starting from Single.just moves the repository choice into the stream; the flatMap reads
        // the captured reSource, which is the same value it receives.
        Single.just(reSource)
                .flatMap(new Function<Optional<String>, SingleSource<HouseDetailModel>>() {
                    @Override
                    public SingleSource<HouseDetailModel> apply(Optional<String> stringOptional) throws Exception {
                        // Example: resource "2" calls getHouseInfo(houseId, caseType, "2",
                        // entrustData) on the entrust repository, while a missing resource or "1"
                        // calls loadHouseDetailData(caseType, houseId) on the house repository.
                        boolean hideBottom = reSource.isPresent() && reSource.isPresent() && !reSource.get().equals("1");
                        return hideBottom ? mEntrustRepository.getHouseInfo(houseId, caseType, reSource.get(), entrustData) : mHouseRepository.loadHouseDetailData(caseType, houseId);
                    }
                })
                .compose(getView().getLifecycleProvider().<HouseDetailModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        mHouseDetailModel = houseDetailModel;
                        // The case type from the intent overrides whatever the server sent, and
                        // the screen is made read-only.
                        mHouseDetailModel.setCaseType(caseType);
                        mHouseDetailModel.setCanEdit(false);
                        if (mHouseDetailModel.getHouseInfoModel() != null){
                            mHouseDetailModel.getHouseInfoModel().setEntrustHouse(true);
                            // Copies the generic total price into the sale field for case type 1
                            // or the lease field for case type 2, e.g. case type 2 with total 3500
                            // sets lease total 3500; other case types copy nothing.
                            if (1 == caseType){
                                mHouseDetailModel.getHouseInfoModel().setSaleTotalPrice(houseDetailModel.getHouseInfoModel().getHouseTotalPrice());
                            }else if (2 == caseType){
                                mHouseDetailModel.getHouseInfoModel().setLeaseTotalPrice(houseDetailModel.getHouseInfoModel().getHouseTotalPrice());
                            }
                        }
                        getView().hideLoading();

                        // fall back to the ids passed in the intent when the server returns none
                         if (mHouseDetailModel.getHouseInfoModel() != null && mHouseDetailModel.getHouseInfoModel().getVipQueueId() == 0) {
                            mHouseDetailModel.getHouseInfoModel().setVipQueueId(entrustId);
                        }
                        // Same zero-as-missing rule for the house id: a server house id of 0 with
                        // intent id 42 becomes 42.
                        if (mHouseDetailModel.getHouseInfoModel() != null && mHouseDetailModel.getHouseInfoModel().getHouseId() == 0) {
                            mHouseDetailModel.getHouseInfoModel().setHouseId(houseId);
                        }
                        // Footprint entries hide the normal bottom bar, and only those also opened
                        // from property entrust show the entrust bottom instead; all other entries
                        // show the bottom bar.
                        if (getIntent().getBooleanExtra("intent_params_is_foot_print", false)) {
                            getView().setBottomVisbility(false);
                            if (getIntent().getBooleanExtra("intent_params_is_from_propery_entrust", false)) {
                                getView().showEntrustBottom();
                            }
                        } else {
                            getView().setBottomVisbility(true);
                        }
                        // Without building info there is no village to look up, so the detail is
                        // shown straight away; ownership is true only when the house's user id
                        // equals the logged-in user's id.
                        if (houseDetailModel.getBuildingInfo() == null) {
                            mHouseDetailModel.setCaseType(caseType);
                            if (mHouseDetailModel.getHouseInfoModel() != null) {
                                mHouseDetailModel.setOwner(mHouseDetailModel.getHouseInfoModel().getUserId() == archiveModel.getUserCorrelation().getUserId());
                            }
                            getView().showHouseDetail(mHouseDetailModel);
                            getView().hideLoading();
                            return;
                        }

                        // With a building, village info is fetched by building id before showing;
                        // both outcomes show the detail, so a failed lookup only leaves the
                        // village info unset.
                        mHouseRepository.loadExpertVillageInfor(houseDetailModel.getBuildingInfo().getBuildingId())
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<ExpertVillageInforModel>() {
                                    @Override
                                    public void onSuccess(ExpertVillageInforModel expertVillageInforModel) {
                                        super.onSuccess(expertVillageInforModel);
                                        houseDetailModel.setExpertVillageInforModel(expertVillageInforModel);
                                        mHouseDetailModel = houseDetailModel;
                                        mHouseDetailModel.setCaseType(caseType);
                                        if (mHouseDetailModel.getHouseInfoModel() != null) {
                                            mHouseDetailModel.setOwner(mHouseDetailModel.getHouseInfoModel().getUserId() == archiveModel.getUserCorrelation().getUserId());
                                        }

                                        getView().showHouseDetail(mHouseDetailModel);
                                        getView().hideLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mHouseDetailModel = houseDetailModel;
                                        mHouseDetailModel.setCaseType(caseType);
                                        if (mHouseDetailModel.getHouseInfoModel() != null) {
                                            mHouseDetailModel.setOwner(mHouseDetailModel.getHouseInfoModel().getUserId() == archiveModel.getUserCorrelation().getUserId());
                                        }

                                        getView().showHouseDetail(mHouseDetailModel);
                                        getView().hideLoading();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Business error -4026 becomes a cancel dialog carrying a placeholder
                        // HouseInfoModel with just the intent house id; any other error goes to
                        // the default observer handling.
                        if (e instanceof BusinessException) {
                            if (((BusinessException) e).getErrorCode() == -4026) {
                                HouseInfoModel houseInfoModel = new HouseInfoModel();
                                houseInfoModel.setHouseId(houseId);
                                getView().showCancelDialog(e.getMessage(), houseInfoModel);
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }


    /**
     * Prompts for more media only when there are fewer than 3 photos and no video, e.g. 2 photos
     * and 1 video finishes, while 2 photos and 0 videos shows the dialog; it reads
     * mHouseDetailModel without a null check, so it relies on a completed load.
     */
    @Override
    public void onChooseHouse() {
        int phontoCount = mHouseDetailModel.getHouseInfoModel().getHousePhotoNumber();
        int houseVideo = mHouseDetailModel.getHouseInfoModel().getHouseVideoNumber();
        if (phontoCount < 3 && houseVideo < 1) {

            getView().showAddPhotoDialog(mHouseDetailModel);
        } else {
            getView().onFinishSuccess(houseId);
        }
    }

    /**
     * Uses the house info's IM id as the chat target and does nothing before a successful load;
     * clicAvChat below follows the same rule.
     */
    @Override
    public void clickMessage() {
        if(mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            getView().navigateToMessage(mHouseDetailModel.getHouseInfoModel().getUuImId());
        }
    }

    @Override
    public void clicAvChat() {
        if(mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            getView().navigateToAvChat(mHouseDetailModel.getHouseInfoModel().getUuImId());
        }
    }

    /**
     * Only asks the view to confirm; the deletion itself is in deleteEntrustData.
     */
    @Override
    public void clickDelete() {
        getView().showDeleteDialog();
    }

    /**
     * Hands the view the loaded model with its case type, which onSuccess set from the intent.
     */
    @Override
    public void clickShift() {
        getView().shiftEntrust(mHouseDetailModel.getCaseType(), mHouseDetailModel);
    }

    @Override
    public void deleteEntrustData() {
        if (mHouseDetailModel != null) {
            // Deletion is keyed by the entrust id from the intent, not the house id, together with
            // the model's case type; on success the view gets the model's house info, and errors
            // go to the base observer's two-argument onError with true.
            mEntrustRepository.deletePropertyEntrust(mHouseDetailModel.getCaseType(), entrustId)
                    .compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().deleteSuccess(mHouseDetailModel.getHouseInfoModel());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are ignored, so only the request code decides; code 1 reuses the
        // cached archive and so assumes the ON_CREATE fetch has completed.
        switch (requestCode) {
            case 1:
                onLoadHouseDetail(mArchiveModel);
                getView().refreshAlbum();
                break;
            case 2:
                getView().deleteSuccess(mHouseDetailModel.getHouseInfoModel());
                break;
            default:
                break;
        }
    }
}
