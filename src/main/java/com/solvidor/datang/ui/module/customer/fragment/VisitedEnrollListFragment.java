/*
 * Drives a house-visit registration screen: a RecyclerView of enroll rows where the user fills in
 * people and picks houses, then goes on to a confirmation screen. The presenter supplies the first
 * rows, reacts to phone completion and house check changes, checks whether the user may continue,
 * and calls back through setBtnText, refreshData and registerSuccess. The model field holds the
 * row last reported by the adapter's phone-complete callback. A successful REQUESTCODE result
 * writes the chosen person into that row. House picks and the confirmation step come back through
 * onActivityResult under their own request codes.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LatestCooperateModel;
import com.solvidor.datang.model.entity.PropertySearchUserModel;
import com.solvidor.datang.model.entity.VisitingEnrollModel;
import com.solvidor.datang.ui.module.customer.activity.VisitedEnrollListActivity;
import com.solvidor.datang.ui.module.customer.adapter.HouseVisitingEnrollAdapter;
import com.solvidor.datang.ui.module.house.activity.ConfirmTagBuildActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.presenter.HouseVisitingEnrollContract;
import com.solvidor.datang.ui.module.house.presenter.HouseVisitingEnrollPresenter;
import com.solvidor.datang.ui.widget.CommonShapeButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisitedEnrollListFragment extends FrameFragment implements HouseVisitingEnrollContract.View {

    public static final String ARG_HOUSE_VISITING_LATEST = "ARG_HOUSE_VISITING_LATEST";


    @Presenter
    @Inject
    HouseVisitingEnrollPresenter mPresenter;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.btn_next)
    CommonShapeButton mBtnNext;
    @BindView(R.id.tv_top_head)
    TextView mTvTopHead;

    @Inject
    HouseVisitingEnrollAdapter mAdapter;
    /**
     * Request codes that onActivityResult uses to tell the result sources apart; each started
     * activity must use a distinct value.
     */
    private static final int REQUESTCODE = 1;
    private static final int CONFIRMCODE = 2;
    private static final int ADD_HOUSE_REQUEST_CODE = 3;
    private static final int REQUEST_CODE_HOUSE = 5;


    /**
     * The row last given to the phone-complete callback; a person-search result is written into
     * this row.
     */
    private VisitingEnrollModel model;

    public VisitedEnrollListFragment() {
    }

    /**
     * The cooperation model is stored in the arguments bundle under ARG_HOUSE_VISITING_LATEST, so
     * it survives fragment re-creation.
     */
    public static VisitedEnrollListFragment newInstance(LatestCooperateModel cooperateModel) {
        VisitedEnrollListFragment fragment = new VisitedEnrollListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_HOUSE_VISITING_LATEST, cooperateModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visited_enroll_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter callbacks are wired before initViews adds data, so they are ready as soon as
        // rows are shown.
        mAdapter.setLifecycleProvider(getLifecycleProvider());
        // Remembers which row completed a phone number, so a later search result can fill that
        // same row, then tells the presenter.
        mAdapter.setPhoneComplete(model -> {
            this.model = model;
            mPresenter.onPhoneComplete(model);
        });
        //添加房源
        mAdapter.getOnAddHouseClick().subscribe(model -> {
            // The house list opens with the presenter's case type; its result comes back under
            // REQUEST_CODE_HOUSE.
            startActivityForResult(HouseListActivity.navigateToHouseList(getActivity(), true, true, mPresenter.getCaseType(), "选择带看房源"), REQUEST_CODE_HOUSE);
        });
        mAdapter.getOnHouseCheckChange().subscribe(model -> {
            mPresenter.onHouseCheckChange(model);
        });


        initViews();
    }


    private void initViews() {
        // Next starts gray and disabled. Only the adapter's light-next callback below enables it.
        mBtnNext.setNormalColor(R.color.im_lable_gray);
        mBtnNext.setEnabled(false);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(mAdapter);
        // Keeps the sticky header in step with the section of the first visible row. Types 1 and 2
        // show the agent heading, 3 the customer heading and 5 the house heading, and any other
        // type leaves the text as it was.
        mRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = layoutManager.findFirstVisibleItemPosition();
                VisitingEnrollModel model = mAdapter.getItem(position);
                if(model.getType() == 1 || model.getType() == 2){
                    mTvTopHead.setText("经纪人信息");
                } else if(model.getType() == 3){
                    mTvTopHead.setText("客户信息");
                } else if(model.getType() == 5){
                    mTvTopHead.setText("带看房源");
                }
            }
        });
        mAdapter.addData(mPresenter.initData());
        mAdapter.setLightNext(() -> {
            mBtnNext.setNormalColor(R.color.colorPrimary);
            mBtnNext.setEnabled(true);
        });
        // A full refresh after adding the presenter's initial rows, because addData is followed
        // here by no item-range notification.
        mAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.btn_next)
    void onNext() {
        List<VisitingEnrollModel> data = mAdapter.getData();
        // Nothing happens unless the presenter accepts the current rows. The filters with 1 and 3
        // use the same numbers the header treats as agent and customer rows.
        if (mPresenter.couldContinue(data)){
            Intent intent = ConfirmTagBuildActivity.navigateToConfirmTagBuild(getActivity(),mPresenter.filter(1,data),mPresenter.filter(3,data));
            // CONFIRMCODE makes a confirmed result finish the host activity.
            startActivityForResult(intent, CONFIRMCODE);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUESTCODE) {
                PropertySearchUserModel model = data.getParcelableExtra("INTENT_PARAMS_SEARCH_MODEL");
                List<VisitingEnrollModel> list = mAdapter.getData();
                // An empty ID card skips the duplicate check. Otherwise, matching any existing
                // row's ID number shows a toast and leaves the row unchanged.
                if (!TextUtils.isEmpty(model.getBorrowIdCard())) {
                    for (VisitingEnrollModel enrollModel : list) {
                        if (TextUtils.equals(enrollModel.getIDNum(), model.getBorrowIdCard())) {
                            toast("不能重复登记");
                            return;
                        }
                    }
                }
                // Null or empty search values are stored as "", so the row never holds null. For
                // example, a null borrow name gives a name of "".
                this.model.setName(TextUtils.isEmpty(model.getBorrowName()) ? "" : model.getBorrowName());
                this.model.setIDNum(TextUtils.isEmpty(model.getBorrowIdCard()) ? "" : model.getBorrowIdCard());
                this.model.setPhoneNum(TextUtils.isEmpty(model.getBorrowPhone()) ? "" : model.getBorrowPhone());
                // Marks the row as filled from the search, before the list is redrawn.
                this.model.isAutoSet(true);
                mAdapter.notifyDataSetChanged();
            } else if (requestCode == CONFIRMCODE) {
                getActivity().finish();
            }  else if (requestCode == REQUEST_CODE_HOUSE) {
                // A missing intent or an empty or null selection leaves the rows as they are;
                // otherwise the presenter merges the picked houses into the current adapter data.
                if (data != null) {
                    ArrayList<HouseInfoModel> houseInfoModels = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
                    if (houseInfoModels != null && houseInfoModels.size() > 0) {
                        mPresenter.onSelectedHouseAfter(houseInfoModels, mAdapter.getData());
                    }
                }
            }
        }
    }

    @Override
    public void setBtnText(String text) {
        mBtnNext.setText(text);
    }

    @Override
    public void refreshData() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void registerSuccess() {
        // Opens the enroll list screen and then finishes the current activity, so back does not
        // return to this registration form.
        startActivity(VisitedEnrollListActivity.navigateToVisitedEnrollListActivity(getActivity()));
        getActivity().finish();
    }
}
