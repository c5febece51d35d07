/*
 * Drives a screen for writing a follow-up track on either a house or a customer. On ON_CREATE it
 * reads the models, track type, source type and preset answer text from the launching Intent, then
 * builds a one-line summary and the track-type list fragment. If a type was passed in, it builds
 * the matching edit fragment at once. Later type changes replace that edit fragment, submit is
 * forwarded to whichever edit fragment is current, and the common-language lookup uses the case
 * type and track type kept from these steps.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.ui.module.house.fragment.TrackBusinessEditFragment;
import com.solvidor.datang.ui.module.house.fragment.TrackEntrustEditFragment;
import com.solvidor.datang.ui.module.house.fragment.TrackFunCanEditFragment;
import com.solvidor.datang.ui.module.house.fragment.TrackTypeListFragment;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.ReactivexCompat;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class WriteTrackPresenter extends BasePresenter<WriteTrackContract.View> implements WriteTrackContract.Presenter {

    /**
     * Set by WriteTrackPresenter_MembersInjector after construction, so it is still null inside
     * the constructor; only setCommonLanguage reads it.
     */
    @Inject
    CommonLanguageModelDao mCommonLanguageModelDao;
    /**
     * Stays null unless onCreate finds a house or customer model, and null means no summary is
     * sent to the view.
     */
    private StringBuilder builder;
    /**
     * fragment holds the track-type list, while fragmentTrackType holds the current edit fragment,
     * which is replaced on each type change and is the target of onSubmitClick.
     */
    private Fragment fragment, fragmentTrackType;
    private CustomerInfoModel mCustomerInfoModel;
    private HouseDetailModel mHouseDetailModel;
    private TrackTypeEnum mTrackTypeEnum;
    private TakeLookBookModel mTakeLookBookModel;
    private TrackListModel mTrackListModel;
    /**
     * Defaults to 0 when the extra is absent, and it picks which customer edit fragment factory
     * onCustomerTrackTypeChange calls.
     */
    private int mCustTrackFromType;

    private String trackContent;

    /**
     * Taken from the house model and then from the customer model, so the customer's value wins
     * when both extras are present.
     */
    private int mCaseType;

    @Inject
    public WriteTrackPresenter() {

    }

    /**
     * All Intent fields are read before either branch runs, because the type-change handlers
     * called below use trackContent, mCustTrackFromType, mTakeLookBookModel and mTrackListModel.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mHouseDetailModel = getIntent().getParcelableExtra("intent_params_house_detail_info");
        mCustomerInfoModel = getIntent().getParcelableExtra("intent_params_cust_info");
        mTakeLookBookModel = getIntent().getParcelableExtra("select_take_comfirm_book");
        mTrackListModel = getIntent().getParcelableExtra("intent_params_remind_track");

        mCustTrackFromType = getIntent().getIntExtra("intent_track_from", 0);
        trackContent = getIntent().getStringExtra("intent_track_answer_text");
        // When no type is passed, mTrackTypeEnum stays null, no edit fragment is built, and only
        // the list is shown.
        if (getIntent().getSerializableExtra("intent_params_track_type") != null) {
            mTrackTypeEnum = (TrackTypeEnum) getIntent().getSerializableExtra("intent_params_track_type");
        }
        if (mHouseDetailModel != null) {
            mCaseType = mHouseDetailModel.getCaseType();
            fragment = TrackTypeListFragment.newInstance(mHouseDetailModel, mTrackTypeEnum);
            if (mTrackTypeEnum != null) {
                // This runs before showTrackView at the end of onCreate, so the view receives the
                // edit fragment before the type list.
                onHouseTrackTypeChange(mHouseDetailModel, mTrackTypeEnum);
            }
            HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
            builder = new StringBuilder();

            if (!TextUtils.isEmpty(houseInfoModel.getBuildingName())) {
                builder.append(houseInfoModel.getBuildingName()).append("  ");
            }

            if (houseInfoModel.getHouseAcreage() > 0) {
                builder.append(NumberUtil.formatData(houseInfoModel.getHouseAcreage())).append("㎡ ");
            }

            // If the stored total price is zero or negative, a value is computed from the case
            // type and written back into the parcelled model, so later readers of that model see
            // it too.
            if (houseInfoModel.getHouseTotalPrice() <= 0) {
                houseInfoModel.setHouseTotalPrice(houseInfoModel.getHouseTotalPrice(mCaseType));
            }

            // Example: with building name A, a positive acreage and price 120 on case type 1, the
            // text is A and two spaces, the formatted acreage with ㎡ and a space, then a space,
            // the formatted 120 and 万; other case types take the Chinese unit text from the model,
            // or nothing if it is empty.
            if (houseInfoModel.getHouseTotalPrice() > 0) {
                builder.append(" ").append(NumberUtil.formatData(houseInfoModel.getHouseTotalPrice()));
                if (mCaseType == 1) {//出售
                    builder.append("万");
                } else {
                    builder.append(TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn()) ? "" : houseInfoModel.getHousePriceUnitCn());
                }
            }

        }
        // This branch runs after the house branch, so when both models arrive, the customer's case
        // type, list fragment and summary replace the house ones.
        if (mCustomerInfoModel != null) {
            mCaseType = mCustomerInfoModel.getCaseType();
            fragment = TrackTypeListFragment.newInstance(mCustomerInfoModel, mTrackTypeEnum);
            if (mTrackTypeEnum != null) {
                onCustomerTrackTypeChange(mCustomerInfoModel, mTrackTypeEnum);
            }
            builder = new StringBuilder();
            //客户姓名及称谓
            if (!TextUtils.isEmpty(mCustomerInfoModel.getCustomerName())) {
                // The gender flag chooses between the two honorific suffixes, and the whole name
                // part is skipped when the name is empty.
                builder.append("客户" + mCustomerInfoModel.getCustomerName() + (mCustomerInfoModel.isCustomerGender() ? "先生 " : "女士 "));
            }
            // The label, price range and room range are always appended, even without a name; case
            // types other than 3 get the other label and the 元 unit instead of 万.
            builder.append(3 == mCaseType ? "求购 " : "求租 ");//求购 100-200万 2-3室
            builder.append(NumberUtil.formatData(mCustomerInfoModel.getHousePriceLow()) + "-" +
                    NumberUtil.formatData(mCustomerInfoModel.getHousePriceHigh()) + (3 == mCaseType ? "万 " : "元 ")
                    + mCustomerInfoModel.getHouseRoom() + "-" + mCustomerInfoModel.getHouseRoom1() + "室");
        }

        // The view's summary and list calls happen only for what was built, so an Intent with
        // neither model leaves both untouched.
        if (builder != null) {
            getView().showCustOrHouseInfo(builder.toString());
        }
        showTrackView();
    }

    /**
     * Does nothing until a track type is chosen. The case type is sent to the DAO as a string, and
     * the result is delivered through the ReactivexCompat scheduler. The flag is true only for a
     * non-empty list, and a null or empty result is passed on with false.
     */
    public void setCommonLanguage() {
        if (mTrackTypeEnum != null) {
            String trackTypeValues;
            // An entrust track is looked up under the ENTRUST_COMMON type key, and matching is
            // done by name, not by enum identity.
            if (mTrackTypeEnum.getName().equals(TrackTypeEnum.ENTRUST_TRACK.getName())) {
                trackTypeValues = TrackTypeEnum.ENTRUST_COMMON.getType();
            } else {
                trackTypeValues = mTrackTypeEnum.getType();
            }
            mCommonLanguageModelDao.getAllLanguages(String.valueOf(mCaseType), trackTypeValues)
                    .compose(ReactivexCompat.singleThreadSchedule())
                    .subscribe(trackCommonLanguageModels -> {
                        if (trackCommonLanguageModels != null && trackCommonLanguageModels.size() > 0) {
                            getView().showCommonLanguage(true, trackCommonLanguageModels);
                        } else {
                            getView().showCommonLanguage(false, trackCommonLanguageModels);
                        }
                    });
        }
    }

    private void showTrackView() {
        if (fragment != null) {
            getView().showTrackTypeList(fragment);
        }
    }

    /**
     * Forwards submit to the current edit fragment, and does nothing if none has been created yet.
     */
    public void onSubmitClick() {

        if (fragmentTrackType instanceof TrackBusinessEditFragment) {
            ((TrackBusinessEditFragment) fragmentTrackType).submit();
        } else if (fragmentTrackType instanceof TrackEntrustEditFragment) {
            ((TrackEntrustEditFragment) fragmentTrackType).submit();
        } else if (fragmentTrackType instanceof TrackFunCanEditFragment) {
            ((TrackFunCanEditFragment) fragmentTrackType).submit();
        }
    }

    /**
     * Records the new type, then uses its fragment type: 1 builds the business editor with the
     * preset answer text, 2 builds the entrust editor, and 3 builds the other editor with the
     * type.
     */
    public void onHouseTrackTypeChange(HouseDetailModel houseInfoModel, TrackTypeEnum trackType) {
        mTrackTypeEnum = trackType;
        if (1 == trackType.getTrackFragmentType()) {
            fragmentTrackType = TrackBusinessEditFragment.newInstance(houseInfoModel, trackType, trackContent);
        } else if (2 == trackType.getTrackFragmentType()) {
            fragmentTrackType = TrackEntrustEditFragment.newInstance(houseInfoModel);
        } else if (3 == trackType.getTrackFragmentType()) {
            fragmentTrackType = TrackFunCanEditFragment.newInstance(houseInfoModel, trackType);
        }
        if (fragmentTrackType != null) {
            getView().showTrackTypeFragment(fragmentTrackType);
            getView().showChoiceType(trackType);
        }
    }

    /**
     * Only fragment type 1 builds an editor for customers. Source type 1 reads the selected house
     * list from the Intent along with the booking, 2 reads the video model, and any other value
     * uses the reminder track model and the preset text.
     */
    public void onCustomerTrackTypeChange(CustomerInfoModel customerInfoModel, TrackTypeEnum trackType) {
        mTrackTypeEnum = trackType;
        if (1 == trackType.getTrackFragmentType()) {
            if (mCustTrackFromType == 1) {
                ArrayList<HouseInfoModel> houseInfoModelList = getIntent().getParcelableArrayListExtra("intent_result_params_house_selected_list");
                fragmentTrackType = TrackBusinessEditFragment.newInstance(customerInfoModel, trackType, houseInfoModelList, mTakeLookBookModel);
            } else if (mCustTrackFromType == 2) {
                LookVideoModel lookVideoModel = getIntent().getParcelableExtra("intent_params_video");
                fragmentTrackType = TrackBusinessEditFragment.newInstance(customerInfoModel, trackType, lookVideoModel);
            } else {
                fragmentTrackType = TrackBusinessEditFragment.newInstance(customerInfoModel, mTrackListModel, trackType, trackContent);
            }

        }
        // Showing the type choice only when an editor exists keeps the view unchanged if nothing
        // has ever been built.
        if (fragmentTrackType != null) {
            getView().showTrackTypeFragment(fragmentTrackType);
            getView().showChoiceType(trackType);
        }
    }


    public TrackTypeEnum getTrackTypeEnum() {
        return mTrackTypeEnum;
    }

    public void onTrackTypeOutSideTouch() {
        if (fragment == null || !(fragment instanceof TrackTypeListFragment)) {
            return;
        }
    }


    /**
     * The customer takes precedence, matching onCreate, where the customer branch overrides the
     * house one.
     */
    public void onCustOrHouseClicked() {
        if (mCustomerInfoModel != null) {
            getView().navigateToCustomer(mCustomerInfoModel);
        } else if (mHouseDetailModel != null) {
            getView().navigateToHouseDetail(mHouseDetailModel);
        }
    }


    /**
     * Returns null until onCreate has built a list fragment.
     */
    public TrackTypeListFragment getFragment() {
        return fragment instanceof TrackTypeListFragment ? (TrackTypeListFragment) fragment : null;
    }
}
