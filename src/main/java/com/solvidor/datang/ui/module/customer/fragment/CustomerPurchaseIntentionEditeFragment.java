/*
 * A bottom sheet for editing a customer's purchase-intention requirements, with four range sliders
 * (budget, room count, floor, area), a three-column grid of purpose tags and a grid of option
 * items. The contract's View callbacks, invoked from outside this class, fill these widgets from
 * presenter data. Purpose-tag changes go to the presenter as they happen through the adapter's
 * subject. saveClick reads the current slider and item state, passes it to the presenter and
 * finishes with submitUpdate. notifyCustomerChanged forwards an updated customer to the host, but
 * only when the host is CustomerDetailActivity.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerDetailInfoEditModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.adapter.CustomerDetailInfoEditAdapter;
import com.solvidor.datang.ui.module.customer.adapter.HousePurposeAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerBaseInfoEditeFragmentContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerBaseInfoEditeFragmentPresenter;
import com.solvidor.datang.ui.module.customer.widget.PreventSlidingConflictNestedScrollView;
import com.solvidor.datang.ui.module.customer.widget.RangeSelectView;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Description :买房意向编辑的房源要求
 */
public class CustomerPurchaseIntentionEditeFragment extends FrameBottomSheetFragment implements CustomerBaseInfoEditeFragmentContract.View {

    public static final String ARGS_CUSTOMER_MODEL = "args_customer_model";

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.recycle_use_age)
    RecyclerView mRecycleUseAge;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rsv_range_budget)
    RangeSelectView mRsvRangeBudget;
    @BindView(R.id.rsv_range_house_type)
    RangeSelectView mRsvRangeHouseType;
    @BindView(R.id.rsv_range_house_floor)
    RangeSelectView mRsvRangeHouseFloor;
    @BindView(R.id.rsv_range_area)
    RangeSelectView mRsvRangeArea;
    @BindView(R.id.nested_scrollview)
    PreventSlidingConflictNestedScrollView mNestedScrollView;
    @BindView(R.id.btn_close)
    ImageButton mBtnClose;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    @Inject
    CustomerDetailInfoEditAdapter detailInfoEditAdapter;
    @Inject
    HousePurposeAdapter housePurposeAdapter;
    @Inject
    @Presenter
    CustomerBaseInfoEditeFragmentPresenter customerEditePresenter;


    /**
     * The customer travels in the arguments bundle as a Parcelable, so the framework can restore
     * it when it recreates the fragment through the empty constructor.
     */
    public static CustomerPurchaseIntentionEditeFragment newInstance(CustomerInfoModel customerModel) {
        CustomerPurchaseIntentionEditeFragment fragment = new CustomerPurchaseIntentionEditeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CustomerPurchaseIntentionEditeFragment.ARGS_CUSTOMER_MODEL, customerModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_customer_purchase_intention, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleUseAge.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycleUseAge.addItemDecoration(new SpaceItemDecoration(10));
        mRecycleUseAge.setAdapter(housePurposeAdapter);
        // Each emission carries the adapter's selected list, so the presenter's purpose selection
        // already matches the grid before save is pressed.
        housePurposeAdapter.getPublishSubject().subscribe(list -> customerEditePresenter.selectedUseAge(list));
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // With three spans, a row holding a view type 0 or 2 gets span 3 and fills the row alone,
        // while any other type gets span 1, so three of them share a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view types 0 and 2 take the whole row
                int viewType = detailInfoEditAdapter.getItemViewType(position);
                return (viewType == 0 || viewType == 2) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        mRecycleView.setLayoutManager(gridLayoutManager);
        mRecycleView.addItemDecoration(new SpaceItemDecoration(10));
        // Without an item animator, redrawing an item after its check state changes shows no
        // change animation.
        mRecycleView.setItemAnimator(null);
        mRecycleView.setAdapter(detailInfoEditAdapter);
        // The list is laid out inside the outer nested scroll view, so it scrolls with the page
        // instead of handling scroll gestures itself.
        mRecycleView.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.btn_close)
    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void setCityLeveL(int CityLevel) {
        mRsvRangeBudget.setCityLevel(CityLevel);
    }

    @OnClick(R.id.btn_save)
    public void saveClick() {
        // A true result stops the save before any slider is read, so nothing is sent and
        // submitUpdate does not run.
        if (customerEditePresenter.setSelectedUseAge()) {
            return;
        }
        // The four ranges are read at click time and handed over before setSelectedItem, and
        // submitUpdate comes last so it sees every value set above.
        customerEditePresenter.getBudget(mRsvRangeBudget.getLowNum(), mRsvRangeBudget.getHightNum());
        customerEditePresenter.setAre(mRsvRangeArea.getLowNum(), mRsvRangeArea.getHightNum());
        customerEditePresenter.setRoom(mRsvRangeHouseType.getLowNum(), mRsvRangeHouseType.getHightNum());
        customerEditePresenter.setFloor(mRsvRangeHouseFloor.getLowNum(), mRsvRangeHouseFloor.getHightNum());
        customerEditePresenter.setSelectedItem(detailInfoEditAdapter.getCheckedCategory());
        customerEditePresenter.submitUpdate();
    }

    @Override
    public void showRangeAreSelect(String are) {
        showRange("面积",mRsvRangeArea,false,are);
    }

    @Override
    public void showRangeFloorSelect(String floor) {
        showRange("楼层",mRsvRangeHouseFloor,false,floor);
    }

    @Override
    public void showRangeRoomSelect(String room) {
        showRange("户型",mRsvRangeHouseType,true,room);
    }

    @Override
    public void showRangePriceSelect( int caseType,String price) {
        showRange("预算",mRsvRangeBudget,false,price);
        // Case type 4 switches the budget slider to rent mode, after showRange has already set its
        // graduations and selection.
        if(4 == caseType){
            mRsvRangeBudget.setRentRangeBudget(true);
        }
    }

    @Override
    public void showUseAge(List<DicDefinitionModel>  useAge) {
        housePurposeAdapter.setData(useAge);
    }

    @Override
    public void showCustomerAttr(List<CustomerDetailInfoEditModel> customerDetailInfoEditModels, String holdHouseName) {
        detailInfoEditAdapter.setCustomerDetailInfoEditModels(customerDetailInfoEditModels);
    }

    @Override
    public void setCheckItem(String dicType, int dicId) {
       detailInfoEditAdapter.putCheckedCategory(dicType,dicId);
    }

    @Override
    public void setUseAgeItemCheck(List<String> useAgeSet) {
        housePurposeAdapter.setSelected(useAgeSet);
    }

    @Override
    public void notifyCustomerChanged(CustomerInfoModel customer) {
        // Any other host activity is not told about the change.
        if(getActivity() instanceof CustomerDetailActivity){
          ((CustomerDetailActivity)getActivity()).onCustomerIntroChanged(customer);
        }
    }

    /**
     * Fetches the graduation array for the given label from the presenter and installs it; the
     * room slider uses the two-argument overload with true. Other sliders get the unit 元 when the
     * presenter reports a rent price. TextUtils.isEmpty treats both null and "" as empty, so
     * showRangeAreSelect(null) runs getData("面积"), then setGraduations(array), then
     * setBuiltSelectedNum(showRangeDefualt(array)). A non-empty index is passed through unchanged.
     */
    private void showRange(String type, RangeSelectView rangeSelectView, boolean isChoseHouseType, String index) {
        int[] numberLocali = customerEditePresenter.getData(type);
        if (isChoseHouseType) {
            rangeSelectView.setGraduations(numberLocali, true);
        } else {
            rangeSelectView.setGraduations(numberLocali);
            if (customerEditePresenter.isRentPrice(type)) {
                rangeSelectView.setUnit("元");
            }
        }
        rangeSelectView.setBuiltSelectedNum(TextUtils.isEmpty(index) ? customerEditePresenter.showRangeDefualt(numberLocali) : index);
    }
}
