/*
 * Lets a customer fill in an exclusive entrust request by picking a location, a house type with
 * fitment, and a price budget, then submit it. Each tap on a field is forwarded to the injected
 * presenter, which calls back into this view with the option lists to show. The user's choice is
 * written back through the presenter's setters and echoed in the matching text view. The presenter
 * also decides when the submit button is enabled and, after submission, triggers navigation to the
 * detail screen. The fragment keeps the last chosen picker indexes so each picker reopens on the
 * previous selection.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerExclusEntrustInfoModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.presenter.CustomerExclusiveEntrustInfoContract;
import com.solvidor.datang.ui.module.entrust.presenter.CustomerExclusiveEntrustInfoPresenter;
import com.solvidor.datang.ui.module.entrust.widget.ChooseSectionsDialog;
import com.solvidor.datang.ui.widget.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerExclusiveEntrustFragment extends FrameFragment implements CustomerExclusiveEntrustInfoContract.View {

    /**
     * Bundle key for the parcelable entrust info that newInstance stores in the fragment
     * arguments.
     */
    public static final String ARGS_ENTRUST_INFO = "args_entrust_info";

    /**
     * Assigned by the members injector before use; every click handler and picker callback
     * delegates to it.
     */
    @Presenter
    @Inject
    CustomerExclusiveEntrustInfoPresenter mPresenter;

    @BindView(R.id.tv_house_location)
    TextView mTvHouseLocation;
    @BindView(R.id.tv_house_type_and_fitment)
    TextView mTvHouseTypeAndFitment;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private OptionsPickerView regionOptions;
    /**
     * Pickers are created on first use and then reused, so the same picker object serves every
     * later opening.
     */
    private OptionsPickerView houseTypeAndFitmentOptions;
    private OptionsPickerView housePriceOptions;
    /**
     * Indexes of the last confirmed choice in each picker; they start at 0, so the first opening
     * preselects the first option.
     */
    private int regionPostion = 0;
    private int sectionPostion = 0;
    private int houseTypePostion = 0;
    private int houseFitmentPostion = 0;
    private int housePricePosition = 0;
    /**
     * Built on the first showChooseSection call and reused afterwards.
     */
    private ChooseSectionsDialog chooseSectionsDialog;

    /**
     * Stores the entrust info under ARGS_ENTRUST_INFO and the push log id under the literal key
     * "push_log_id" in the arguments, which Android restores when it recreates the fragment.
     */
    public static CustomerExclusiveEntrustFragment newInstance(CustomerExclusEntrustInfoModel entrustInfo, int pushLogId) {
        Bundle bundle = new Bundle();
        CustomerExclusiveEntrustFragment customerExclusiveEntrustFragment = new CustomerExclusiveEntrustFragment();
        bundle.putParcelable(ARGS_ENTRUST_INFO, entrustInfo);
        bundle.putInt("push_log_id", pushLogId);
        customerExclusiveEntrustFragment.setArguments(bundle);
        return customerExclusiveEntrustFragment;
    }

    @OnClick(R.id.tv_house_location)
    void clickHouseLocaton() {
        mPresenter.onClickHouseLocation();
    }

    @OnClick(R.id.tv_house_type_and_fitment)
    void clickHouseTypeAndFitment() {
        mPresenter.onClickHouseTypeAndFitment();
    }

    @OnClick(R.id.tv_house_price)
    void clickHousePrice() {
        mPresenter.onClickHousePrice();
    }


    @OnClick(R.id.btn_submit)
    void clickSubmitBtn() {
        mPresenter.onClickSubmitBtn();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root itself.
        return inflater.inflate(R.layout.fragment_customer_exclusive_entrust, container, false);
    }

    @Override
    public void showHousePriceHint(String comHousePrice) {
        // Sets only the hint, which shows while the price field is empty, for example after a new
        // house type choice clears it.
        mTvHousePrice.setHint(comHousePrice);
    }

    @Override
    public void showHouseLocation(String houseLocation) {
        mTvHouseLocation.setText(houseLocation);
    }

    @Override
    public void showHouseTypeAndFitment(String houseTypeAndFitment) {
        mTvHouseTypeAndFitment.setText(houseTypeAndFitment);
    }

    @Override
    public void showHousePrice(String housePrice) {
        mTvHousePrice.setText(housePrice);
    }

    @Override
    public void showSelectLocation(ArrayList<String> regionList, ArrayList<ArrayList<String>> sectionList) {
    }

    @Override
    public void showSelectHouseTypeAndFitment(ArrayList<String> houseTypeList, ArrayList<ArrayList<String>> fitmentList) {


        // Both lists are required; if either is null, no picker is shown.
        if (houseTypeList != null && fitmentList != null) {
            if (houseTypeAndFitmentOptions == null) {
                houseTypeAndFitmentOptions = new OptionsPickerView(getActivity());
            }
            houseTypeAndFitmentOptions.setPicker(houseTypeList, fitmentList, false);
            houseTypeAndFitmentOptions.setTitle("选择户型与装修");
            houseTypeAndFitmentOptions.setCyclic(false, false, false);
            // Preselects the previous choice, for example type index 2 and fitment index 1 if
            // those were confirmed last time.
            houseTypeAndFitmentOptions.setSelectOptions(houseTypePostion, houseFitmentPostion);
            houseTypeAndFitmentOptions.show();
            houseTypeAndFitmentOptions.setOnoptionsSelectListener((options1, option2, options3) -> {
                houseTypePostion = options1;
                houseFitmentPostion = option2;
                String houseType = houseTypeList.get(houseTypePostion);
                // The fitment label always comes from the first inner list, whichever house type
                // index was chosen.
                String houseFitment = fitmentList.get(0).get(houseFitmentPostion);
                showHouseTypeAndFitment(houseType + " " + houseFitment);
                // The picker positions are passed on unchanged, so the presenter receives 0-based
                // indexes.
                mPresenter.setHouseTypeId(houseTypePostion);
                mPresenter.setHouseFitmentId(houseFitmentPostion);
                // Clearing the price brings the hint back, since the price lists depend on the
                // chosen house type.
                mTvHousePrice.setText(null);
            });
        }
    }

    @Override
    public void showSelectHousePrice(ArrayList<ArrayList<String>> housePriceList, String houseTypeId) {

        if (housePriceList != null) {
            if (housePriceOptions == null) {
                housePriceOptions = new OptionsPickerView(getActivity());
            }
            final int currentType;
            // houseTypeId must parse as an integer of 1 or more, because it becomes a 1-based list
            // index, and id 6 shares the list of id 5. For example, "3" selects housePriceList
            // index 2, and "6" selects index 4.
            if (Integer.valueOf(houseTypeId) == 6) {
                currentType = 5;
            } else {
                currentType = Integer.valueOf(houseTypeId);
            }
            housePriceOptions.setPicker(housePriceList.get(currentType - 1));
            housePriceOptions.setTitle("请选择预算");
            housePriceOptions.setCyclic(false, false, false);
            housePriceOptions.setSelectOptions(housePricePosition);
            housePriceOptions.show();
            housePriceOptions.setOnoptionsSelectListener((options1, option2, options3) -> {
                housePricePosition = options1;
                // Reads from the same inner list the picker showed, so the label matches the
                // chosen row.
                String housePrice = housePriceList.get(currentType - 1).get(housePricePosition);
                showHousePrice(housePrice);
                mPresenter.setHousePrice(housePrice);
            });

        }
    }

    @Override
    public void setSubmitBtnStatus(boolean btnStatus) {
        // The presenter alone decides when submission is allowed.
        mBtnSubmit.setEnabled(btnStatus);
    }

    @Override
    public void navigateToEntrustDetail(int pushLogId) {
        startActivity(EntrustDetailActivity.navigateToEntrustDetail(getActivity(), pushLogId));
        // Finishing the host activity removes this form from the back stack, so Back from the
        // detail screen does not return here.
        getActivity().finish();
    }

    @Override
    public void showChooseSection(List<RegionModel> regionModelList) {
        // The dialog and its single subscription are created once. Later calls only show it again,
        // so a regionModelList passed in on a later call is not used.
        if (chooseSectionsDialog == null) {
            chooseSectionsDialog = new ChooseSectionsDialog(getActivity(), regionModelList, new ArrayList<>(), true);
            chooseSectionsDialog.show();
            chooseSectionsDialog.setTitle("选择商圈");
            chooseSectionsDialog.getPublishSubject().subscribe(sectionModels -> {
                // Only the first selected section is used.
                SectionModel sectionModel = sectionModels.get(0);
                // A section named "全部" makes the label the region name alone. Any other section
                // gives region, dash, section, for example "A-B" followed by the suffix.
                if (!"全部".equals(sectionModel.getSectionName())) {
                    showHouseLocation(sectionModel.getRegionName() + "-" + sectionModel.getSectionName() + "附近");
                } else {
                    showHouseLocation(sectionModel.getRegionName() + "附近");
                }
                mPresenter.setHouseLocationInfo(sectionModel);
            });
        } else {
            chooseSectionsDialog.show();
        }
    }
}
