/*
 * Screen for choosing address-book entries. It shows a horizontal indicator strip, a vertical list
 * of entries and a search box. Every click, check and search edit is passed to the injected
 * presenter. The presenter answers through the View callbacks below, which fill the adapters and
 * set the hint, title and status layout. When the choice is finished, finishChoose hands the
 * selected list back to the host activity as its result and closes it. Arguments are only set up
 * through newInstance, and the adapter subscriptions in onViewCreated must exist before the
 * presenter is asked to load data.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.annotation.AddressBookSelectType;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.im.adapter.SelectOrgDialogAdapter;
import com.solvidor.datang.ui.module.im.presenter.SelectOrgDialogContract;
import com.solvidor.datang.ui.module.im.presenter.SelectOrgDialogPresenter;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectOrgDialogFragment extends FrameFragment implements SelectOrgDialogContract.View {

    /**
     * Argument keys written by newInstance. INTENT_PARAMS_SELECTED_LIST_MODEL is also the extra
     * key of the result intent built in finishChoose.
     */
    public static final String INTENT_PARAMS_SELECTED_TYPE = "INTENT_PARAMS_SELECTED_TYPE";
    public static final String INTENT_PARAMS_CUR_PERMISSION = "INTENT_PARAMS_CUR_PERMISSION";
    public static final String INTENT_PARAMS_CUR_LIST_MODEL = "INTENT_PARAMS_CUR_LIST_MODEL";
    public static final String INTENT_PARAMS_CUR_OPEN_AREA = "INTENT_PARAMS_CUR_OPEN_AREA";
    public static final String INTENT_PARAMS_SELECTED_LIST_MODEL = "INTENT_PARAMS_SELECTED_LIST_MODEL";
    public static final String INTENT_PARAMS_NEED_SELECTED_POS = "INTENT_PARAMS_NEED_SELECTED_POS";
    /**
     * Status values matched by the switch in hideOrShowEmptyLayout. Any other string falls through
     * to showing the content.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    /**
     * The view fields are filled by SelectOrgDialogFragment_ViewBinding and set back to null by
     * its unbind, which is why later callbacks check mLayoutStatus for null.
     */
    @BindView(R.id.edit_search_scope)
    EditText mEditSearchScope;
    @BindView(R.id.recycler_framework_indicator)
    RecyclerView mRecyclerFrameworkIndicator;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.view_line)
    View mViewLine;

    /**
     * The presenter and both adapters are set by SelectOrgDialogFragment_MembersInjector before
     * the view is created.
     */
    @Presenter
    @Inject
    SelectOrgDialogPresenter mPresenter;
    @Inject
    AddressBookFrameworkIndicatorAdapter mIndicatorAdapter;
    @Inject
    SelectOrgDialogAdapter mSelectOrgDialogAdapter;


    /**
     * Packs every parameter into the arguments Bundle. The filter class name uses a literal key
     * that has no constant in this class.
     */
    public static SelectOrgDialogFragment newInstance(@AddressBookSelectType int selectedType, int maxPermission, ArrayList<AddressBookListModel> indicatorList, ArrayList<AddressBookListModel> selectedList, boolean hasOpenArea, String needSelectedPos, String filterClassName) {
        Bundle bundle = new Bundle();
        bundle.putInt(INTENT_PARAMS_SELECTED_TYPE, selectedType);
        bundle.putInt(INTENT_PARAMS_CUR_PERMISSION, maxPermission);
        bundle.putParcelableArrayList(INTENT_PARAMS_CUR_LIST_MODEL, indicatorList);
        bundle.putParcelableArrayList(INTENT_PARAMS_SELECTED_LIST_MODEL, selectedList);
        bundle.putBoolean(INTENT_PARAMS_CUR_OPEN_AREA, hasOpenArea);
        bundle.putString(INTENT_PARAMS_NEED_SELECTED_POS, needSelectedPos);
        bundle.putString("INTENT_PARAMS_FILTER_CLASS_NAME", filterClassName);
        SelectOrgDialogFragment fragment = new SelectOrgDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_select_org_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The indicator strip scrolls horizontally. Stack-from-end and reverse layout are both
        // turned off, so the first item sits at the left.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setStackFromEnd(false);
        linearLayoutManager.setReverseLayout(false);
        mRecyclerFrameworkIndicator.setLayoutManager(linearLayoutManager);
        // Tapping an indicator item sends its model to the presenter, which can then reload the
        // list for that level.
        mIndicatorAdapter.getOnClickSubject().subscribe(addressBookListModel -> mPresenter.onClickIndicator(addressBookListModel));
        mRecyclerFrameworkIndicator.setAdapter(mIndicatorAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a light gray divider between the rows of the main list.
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, 2, ContextCompat.getColor(getActivity(), R.color.color_gray_eee)));
        mRecyclerView.setAdapter(mSelectOrgDialogAdapter);
        // A check tap toggles selection, and a tap on the subordinate control asks the presenter
        // to go one level deeper.
        mSelectOrgDialogAdapter.getOnCheckClick().subscribe(addressBookListModel -> mPresenter.onCheckClick(addressBookListModel));
        mSelectOrgDialogAdapter.getOnClickSubordinateSubject().subscribe(addressBookListModel -> mPresenter.onNextClick(addressBookListModel));
        // Called last so that both adapters and all click subscriptions are ready before the
        // presenter pushes its first data.
        mPresenter.initData();
    }

    /**
     * Bound to afterTextChanged on the search box by the view binding.
     */
    @OnTextChanged(value = R.id.edit_search_scope,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchChange(Editable s){
        // Non-empty text hides the divider line and indicator strip. The visibility check makes
        // this happen only on the switch from empty to non-empty. Example: typing "a" hides both,
        // typing "ab" changes nothing, and clearing the box shows both again and sends an empty
        // query.
        if(s.toString().length() > 0){
            if(mViewLine.getVisibility() == View.VISIBLE){
                mViewLine.setVisibility(View.GONE);
                mRecyclerFrameworkIndicator.setVisibility(View.GONE);
            }
            mPresenter.onSearchChange(s.toString());
        }else{
            mViewLine.setVisibility(View.VISIBLE);
            mRecyclerFrameworkIndicator.setVisibility(View.VISIBLE);
            mPresenter.onSearchChange("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showIndicatorList(List<AddressBookListModel> results) {
        mIndicatorAdapter.setDataList(results);
        // Scrolls to the last indicator so the deepest level stays in view.
        mRecyclerFrameworkIndicator.scrollToPosition(mIndicatorAdapter.getItemCount()-1);
    }

    @Override
    public void showSelectedList(List<AddressBookListModel> allSelectedList) {
        mSelectOrgDialogAdapter.setSelectedList(allSelectedList);
    }

    @Override
    public void showList(List<AddressBookListModel> results,String itemType,String needSelectedType,int maxPermission,boolean isFromSearch) {
        // Skips the update once the bindings have been cleared.
        if(null != mLayoutStatus){
            mLayoutStatus.showContent();
            // itemType, needSelectedType, maxPermission and isFromSearch are passed through
            // unchanged to the adapter.
            mSelectOrgDialogAdapter.flushData(results,itemType,needSelectedType,maxPermission,isFromSearch);
        }
    }

    @Override
    public void finishChoose(ArrayList<AddressBookListModel> allSelectedList) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(INTENT_PARAMS_SELECTED_LIST_MODEL, allSelectedList);
        // Returns RESULT_OK with the selected list to whoever started the host activity, then
        // closes it.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void showHintText(String hintText) {
        mEditSearchScope.setHint(hintText);
    }

    @Override
    public void setEditSearchEnable(boolean enable) {
        mEditSearchScope.setEnabled(enable);
    }

    @Override
    public void setTitle(String title) {
        getActivity().setTitle(title);
    }

    @Override
    public void hideOrShowEmptyLayout(String uIStatus,String noDataText) {
        if (null != mLayoutStatus) {
            // For empty data it shows the empty view and writes noDataText into its text view. For
            // network trouble it shows the no-network view.
            switch (uIStatus) {
                case STATUS_EMPTY_DATA:
                    mLayoutStatus.showEmpty();
                    View view = mLayoutStatus.findViewById(R.id.frame_no_content);
                    TextView tv_no_content = view.findViewById(R.id.tv_no_content);
                    tv_no_content.setText(noDataText);
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mLayoutStatus.showNoNetwork();
                    break;
                default:
                    mLayoutStatus.showContent();
                    break;
            }
        }
    }
}
