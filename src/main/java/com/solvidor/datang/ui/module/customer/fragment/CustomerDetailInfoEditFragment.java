/*
 * Shows a bottom sheet where a customer's attribute categories and free-text demand are edited.
 * The host creates it with newInstance, which stores the customer in the arguments. The
 * view-contract methods showCustomerAttr and setCheckItem fill the grid and text and mark choices
 * in the adapter. On save, the adapter's checked categories and the trimmed demand go to the
 * injected presenter, and a changed customer reported through notifyCustomerChanged is forwarded
 * to the host activity.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerDetailInfoEditModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.adapter.CustomerDetailInfoEditAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailInfoContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailInfoPresenter;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：详情客户信息编辑
 */
public class CustomerDetailInfoEditFragment extends FrameBottomSheetFragment implements CustomerDetailInfoContract.View {

    /**
     * Bundle key for the customer given to newInstance. Any code reading the arguments must use
     * this same key.
     */
    public final static String ARGS_CUSTOMER_DETAIL = "args_customer_detail";
    @Inject
    CustomerDetailInfoEditAdapter detailInfoEditAdapter;
    @Inject
    @Presenter
    CustomerDetailInfoPresenter customerDetailInfoPresenter;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edit_customer_demand)
    EditText mEditDemand;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.nested_scrollview_customer)
    NestedScrollView nestedScrollView;

    /**
     * The model goes into the arguments bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static CustomerDetailInfoEditFragment newInstance(CustomerInfoModel customerInfoModel) {
        CustomerDetailInfoEditFragment fragment = new CustomerDetailInfoEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_CUSTOMER_DETAIL, customerInfoModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_info_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle.setText("客户信息编辑");
        // Three columns, so single-cell items sit three to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view types 0 and 2 take the whole row, all others one cell
                int itemViewType = detailInfoEditAdapter.getItemViewType(position);
                // Example with 3 columns: a type 1 item returns 1 and shares its row with two
                // others, while a type 0 or type 2 item returns 3 and fills its row alone.
                return itemViewType != 0 && itemViewType != 2 ? 1 : gridLayoutManager.getSpanCount();
            }
        });
        mRecycleView.setLayoutManager(gridLayoutManager);
        mRecycleView.addItemDecoration(new SpaceItemDecoration(10));

        // With no animator, adapter updates such as toggling a checked item redraw at once,
        // without change animations.
        mRecycleView.setItemAnimator(null);
        mRecycleView.setAdapter(detailInfoEditAdapter);
        // Nested scrolling is off, so the list moves as part of the enclosing NestedScrollView
        // instead of scrolling on its own.
        mRecycleView.setNestedScrollingEnabled(false);
    }

    @Override
    @OnClick(R.id.img_pic_close)
    public void close() {
        dismiss();
    }

    @Override
    public void notifyCustomerChanged(CustomerInfoModel customerInfoModel) {
        // Only a CustomerDetailActivity host is told of the change. Under any other host the
        // update is dropped. The second argument is always passed as null.
        if (getActivity() instanceof CustomerDetailActivity) {
            ((CustomerDetailActivity) getActivity()).onCustomerIntroChanged(customerInfoModel, null);
        }
    }

    @OnClick(R.id.tv_save)
    void onClickSave() {
        // trim removes leading and trailing whitespace, so an all-blank entry reaches the
        // presenter as an empty string.
        customerDetailInfoPresenter.onClickSave(detailInfoEditAdapter.getCheckedCategory(), mEditDemand.getText().toString().trim());
    }

    @Override
    public void showCustomerAttr(List<CustomerDetailInfoEditModel> customerDetailInfoEditModels, String customerRequest) {
        detailInfoEditAdapter.setCustomerDetailInfoEditModels(customerDetailInfoEditModels);
        mEditDemand.setText(customerRequest);
    }

    @Override
    public void setCheckItem(String dicType, int id) {
        // Records the choice in the adapter, which hands it back through getCheckedCategory when
        // save is clicked.
        detailInfoEditAdapter.putCheckedCategory(dicType, id);
    }

}
