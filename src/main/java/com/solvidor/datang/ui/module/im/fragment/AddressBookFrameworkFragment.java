/*
 * Drives an address-book browser and picker over an organization tree, with the injected presenter
 * holding all state and decisions while this fragment only renders and forwards. The fragment
 * shows two lists: a horizontal breadcrumb of visited levels and a vertical list for the current
 * level. Clicks arrive from RxJava-style subjects exposed by the two adapters and are passed to
 * the presenter or handled locally. The presenter calls back through the contract's View methods
 * to show lists, dialogs and selection state. Results go back to the calling activity through
 * setResult and finish. An optional host listener, when set, takes over selection and keyboard
 * handling.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.OnSelectedClickListener;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.annotation.AddressBookSelectType;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.house.activity.SearchWarnUserActivity;
import com.solvidor.datang.ui.module.im.activity.AddressBookFrameworkActivity;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.module.im.activity.IMSearchListActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkAdapter;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.im.presenter.AddressBookFrameworkContract;
import com.solvidor.datang.ui.module.im.presenter.AddressBookFrameworkPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.im.widge.TranspondDialog;
import com.solvidor.datang.ui.widget.BottomIconMenuFragment;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;
import com.solvidor.datang.utils.CallUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment lifecycle overrides only create and wire the views. The remaining overridden methods
 * are the presenter's callbacks into this view, and the public methods without an override are
 * entry points for the host activity.
 */
public class AddressBookFrameworkFragment extends FrameFragment implements AddressBookFrameworkContract.View {
    /**
     * Keys under which the newInstance factories store their arguments. This class never reads
     * them back, so any code that reads the arguments must use these same constants.
     */
    public static final String ARG_PARAMS_DIALOG_CONTENT = "arg_params_dialog_content";
    public static final String ARG_PARAMS_SELECT_TAG = "intetn_params_select_tag";
    public static final String ARG_PARAMS_SELECTED_USERIDS = "arg_params_selected_userIds";
    public static final String ARG_PARAMS_SELECTED_SOTREIDS = "arg_params_selected_sotreids";
    public static final String ARG_PARAMS_STORE_ID = "arg_params_store_id";
    /**
     * The constant keeps its mixed-case name; both factories store the path node type under it.
     */
    public static final String arg_PARAMS_PATH_NODE_TYPE = "arg_params_path_node_type";
    public static final String ARG_PARAMS_MAX_PERMISSION = "ARG_PARAMS_MAX_PERMISSION";
    public static final String ARG_PARAMS_SELECTED_LIST = "ARG_PARAMS_SELECTED_LIST";
    public static final String ARG_PARAMS_SELECTED_BEAN = "ARG_PARAMS_SELECTED_BEAN";
    @BindView(R.id.recycler_framework_indicator)
    RecyclerView mRecyclerFrameworkIndicator;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_store_info)
    LinearLayout mLinearStoreInfo;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_store_phone)
    TextView mTvStorePhone;
    @BindView(R.id.tv_store_location)
    TextView mTvStoreLocation;
    @BindView(R.id.ll_check_all)
    View mLlCheckAll;
    @BindView(R.id.ll_area)
    View mLlArea;
    @BindView(R.id.cb_item)
    CheckBox mCbItem;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.rela_selected_info)
    RelativeLayout mRelaSelectedInfo;
    @BindView(R.id.tv_selected)
    TextView mTvSelected;
    @BindView(R.id.tv_selected_size)
    TextView mTvSelectedSize;
    @BindView(R.id.tv_selected_btn)
    CommonShapeButton mTvSelectedBtn;
    @BindView(R.id.tv_selected_name)
    TextView mTvSelectedName;
    /**
     * Both adapters publish click events through subjects. initializeView subscribes the
     * breadcrumb and item subjects, and initializeSelectType subscribes the selection subjects.
     */
    @Inject
    AddressBookFrameworkIndicatorAdapter mIndicatorAdapter;
    @Inject
    AddressBookFrameworkAdapter mAdapter;
    @Inject
    CallUtils mCallUtils;
    @Inject
    SessionHelper sessionHelper;
    /**
     * Null until setOnSelectedClickListener is called, and every use checks for null. When it is
     * set, the selected button goes to the host instead of the presenter, and setCheckModel only
     * acts when it is present.
     */
    private OnSelectedClickListener mOnSelectedClickListener;
    @Presenter
    @Inject
    AddressBookFrameworkPresenter mPresenter;
    /**
     * This factory stores the already-chosen models as a list. It puts no max permission or single
     * selected bean, so reading those keys yields the Bundle defaults of 0 and null.
     */
    public static AddressBookFrameworkFragment newInstance(String pathNodeType, @AddressBookSelectType int selectTag,
                                                           String dialogContent, ArrayList<Integer> selectedUserIds,
                                                           ArrayList<Integer> selectedStoreIds, int storeId,
                                                           ArrayList<AddressBookListModel> listModels) {
        AddressBookFrameworkFragment frameworkFragment = new AddressBookFrameworkFragment();
        Bundle bundle = new Bundle();
        bundle.putString(arg_PARAMS_PATH_NODE_TYPE, pathNodeType);
        bundle.putInt(ARG_PARAMS_SELECT_TAG, selectTag);
        bundle.putString(ARG_PARAMS_DIALOG_CONTENT, dialogContent);
        bundle.putIntegerArrayList(ARG_PARAMS_SELECTED_USERIDS, selectedUserIds);
        bundle.putIntegerArrayList(ARG_PARAMS_SELECTED_SOTREIDS, selectedStoreIds);
        bundle.putInt(ARG_PARAMS_STORE_ID, storeId);
        bundle.putParcelableArrayList(ARG_PARAMS_SELECTED_LIST, listModels);
        frameworkFragment.setArguments(bundle);
        return frameworkFragment;
    }

    /**
     * This factory stores a max permission and one selected model instead of the selected list.
     * Reading ARG_PARAMS_SELECTED_LIST therefore yields null.
     */
    public static AddressBookFrameworkFragment newInstance(String pathNodeType, @AddressBookSelectType int selectTag,
                                                           String dialogContent, ArrayList<Integer> selectedUserIds,
                                                           ArrayList<Integer> selectedStoreIds, int storeId, int maxPermission, AddressBookListModel addressBookListModel) {
        AddressBookFrameworkFragment frameworkFragment = new AddressBookFrameworkFragment();
        Bundle bundle = new Bundle();
        bundle.putString(arg_PARAMS_PATH_NODE_TYPE, pathNodeType);
        bundle.putInt(ARG_PARAMS_SELECT_TAG, selectTag);
        bundle.putString(ARG_PARAMS_DIALOG_CONTENT, dialogContent);
        bundle.putIntegerArrayList(ARG_PARAMS_SELECTED_USERIDS, selectedUserIds);
        bundle.putIntegerArrayList(ARG_PARAMS_SELECTED_SOTREIDS, selectedStoreIds);
        bundle.putInt(ARG_PARAMS_STORE_ID, storeId);
        bundle.putInt(ARG_PARAMS_MAX_PERMISSION, maxPermission);
        bundle.putParcelable(ARG_PARAMS_SELECTED_BEAN, addressBookListModel);
        frameworkFragment.setArguments(bundle);
        return frameworkFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_address_book_framework, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initializeView uses the @BindView fields directly, so they must already be bound when
        // onViewCreated runs.
        initializeView();
    }

    @Override
    public void showManager(String url) {
        // Only a host of type AddressBookFrameworkActivity can show the manager; any other host
        // silently ignores the call.
        if (getActivity() instanceof AddressBookFrameworkActivity) {
            ((AddressBookFrameworkActivity) getActivity()).showManager(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data reach the presenter, and it tells them apart by
        // request code. Code 4 comes from navigateToSearch and code 5 from
        // navigateToSearchWarnUser. Cancelled or empty results are dropped.
        if (Activity.RESULT_OK == resultCode && data != null) {
            mPresenter.setResultData(requestCode, data);
        }
    }

    @Override
    public void setTitle(String title) {
        if (getActivity() instanceof AddressBookFrameworkActivity) {
            // A title extra on the host's intent overrides the presenter's title. For example, an
            // extra of "Sales" shows "Sales", while a missing or empty extra falls back to the
            // title argument.
            String t = getActivity().getIntent().getStringExtra("INTENT_PARAMS_TITLE");
            String s = !TextUtils.isEmpty(t) ? t : title;
            getActivity().setTitle(s);
        }
    }

    private void initializeView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The breadcrumb scrolls horizontally, in normal order, starting from the left.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setStackFromEnd(false);
        linearLayoutManager.setReverseLayout(false);
        mRecyclerFrameworkIndicator.setLayoutManager(linearLayoutManager);
        // A breadcrumb tap lets the presenter jump back to that level of the tree.
        mIndicatorAdapter.getOnClickSubject().subscribe(addressBookListModel -> {
            mPresenter.onClickIndicator(addressBookListModel);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is built with the HORIZONTAL constant, a size argument of 2 and a light-gray
        // color.
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL, 2,
                ContextCompat.getColor(getActivity(), R.color.color_gray_eee)));
        // A tap on a department-style row and a tap on a user row go to different presenter
        // methods.
        mAdapter.getOnClickSubject().subscribe(addressBookListModel -> {
            mPresenter.onClickItem(addressBookListModel);
        });
        mAdapter.getOnClickUserSubject().subscribe(userModel -> {
            mPresenter.onClickUserItem(userModel);
        });
        // The message action skips the presenter and opens a one-to-one session for the archive id
        // right away.
        mAdapter.getmOnClickUserSendMessageSubject().subscribe(archiveId -> {
            navigateToSession(archiveId);
        });
        // The phone action goes through the presenter, which can respond with showPhoneDialog.
        mAdapter.getmOnClickUserCallPhoneSubject().subscribe(usersListModel -> {
            mPresenter.onClickPhone(usersListModel);
        });

    }

    @Override
    public void closeActivity() {
        // Closing delegates to the base fragment's back handling rather than finishing the
        // activity directly.
        onBackPressed();
    }

    @Override
    public void initializeSelectType(@AddressBookSelectType int selectTag) {
        // For tags 2 and 3 the counters are hidden. showSelectedInfo checks that visibility, so
        // for these tags it never updates the count or the button state.
        if (selectTag == 2 || selectTag == 3) {
            mTvSelected.setVisibility(View.GONE);
            mTvSelectedSize.setVisibility(View.GONE);
        }
        // The adapter receives the tag before the selection subjects are subscribed below.
        mAdapter.setSelectType(selectTag);
        // After each selection action is forwarded, the host is asked to hide the soft keyboard,
        // if a host listener is set.
        mAdapter.getmOnClickSubordinateSubject().subscribe(addressBookListModel -> {
            mPresenter.onClickSubordinate(addressBookListModel);
            if (mOnSelectedClickListener != null){
                mOnSelectedClickListener.hideKeyboard();
            }
        });
        mAdapter.getmOnClickSelectedSubject().subscribe(selectedModel -> {
            onClickSelect(selectedModel);
            if (mOnSelectedClickListener != null){
                mOnSelectedClickListener.hideKeyboard();
            }
        });
        mAdapter.getOnClickCancleSubject().subscribe(selectedModel -> {
            onCancleClick(selectedModel);
            if (mOnSelectedClickListener != null){
                mOnSelectedClickListener.hideKeyboard();
            }
        });
        // Any non-zero tag shows the selected-info bar. Tag 0 leaves the bar's current visibility
        // unchanged.
        if (selectTag != 0){
            mRelaSelectedInfo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showStoreInfo(@AddressBookSelectType int selectTag, DeptsListModel deptInfo) {
        // Store details show for every tag except 1. deptInfo must be non-null in that case,
        // because its getters are called without a check.
        if (1 != selectTag) {
            mLinearStoreInfo.setVisibility(View.VISIBLE);
            mTvStoreName.setText(deptInfo.getDeptName());
            mTvStorePhone.setText(deptInfo.getDeptTele());
            mTvStoreLocation.setText(deptInfo.getDeptAddr());
        }
    }

    @Override
    public void hideStoreInfo() {
        mLinearStoreInfo.setVisibility(View.GONE);
    }

    @Override
    public void showList(List<AddressBookListModel> list, String listType, boolean canChooseSelf) {
        // The method does nothing when the status view is not bound. list must not be null. The
        // adapter is reattached on every non-empty result before its data is replaced.
        if (mLayoutStatus != null) {
            if (list.isEmpty()) {
                mLayoutStatus.showEmpty();
                ((TextView) mLayoutStatus.findViewById(R.id.tv_no_content)).setText("暂无数据");
            } else {
                mLayoutStatus.showContent();
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setDataList(list, listType,canChooseSelf);
            }
        }
    }

    @Override
    public void showIndicatorList(List<AddressBookListModel> list) {
        // The adapter is set first, then its data, and then the list scrolls to the last item, so
        // the deepest level visited is in view.
        mRecyclerFrameworkIndicator.setAdapter(mIndicatorAdapter);
        mIndicatorAdapter.setDataList(list);
        mRecyclerFrameworkIndicator.scrollToPosition(mIndicatorAdapter.getItemCount() - 1);
    }

    @Override
    public void showSelectDialog(UsersListModel userModel, String content) {
        TranspondDialog dialog = new TranspondDialog(getActivity());
        // The dialog is shown before its head, content and nick name are set.
        dialog.show();
        dialog.setHead(String.valueOf(userModel.getArchiveId()), SessionTypeEnum.P2P);
        if (!TextUtils.isEmpty(content)) {
            dialog.setContent(content);
        }
        dialog.setNickName(userModel.getUserName());
        // Confirming returns the user's archive id and the dialog's current content, which may
        // have been edited, to the caller and finishes the activity.
        dialog.setPositiveButton("确定", v -> {
            ArrayList<String> selectedIds = new ArrayList<>();
            selectedIds.add(String.valueOf(userModel.getArchiveId()));
            String content1 = dialog.getContent();
            onBackPassParameter(String.valueOf(userModel.getArchiveId()), content1);
        });
    }

    @OnClick(R.id.ll_check_all)
    public void onCheckAllClick() {
        // Nothing happens unless the presenter allows check-all. Otherwise the checkbox flips and
        // the presenter is told the new state through onCheckClick.
        if (mPresenter.canCheckAll()){
            if (mCbItem.isChecked()) {
                mCbItem.setChecked(false);
                onCheckClick(false);
            } else {
                mCbItem.setChecked(true);
                onCheckClick(true);
            }
        }
    }

    private void onCheckClick(boolean isCheck) {
        if (isCheck) {
            mPresenter.onCheckAllClick();
        } else {
            mPresenter.cancelAllCheck();
        }
    }

    @Override
    public void navigateToSearch(int mSelectTag, String content) {
        // Request code 4 routes the result back to setResultData. The third argument is true only
        // when the select tag is 0.
        startActivityForResult(IMSearchListActivity.NavigateToIMSearchList(getActivity(),
                true, mSelectTag == 0, content),
                4);
    }

    @Override
    public void navigateToSearchWarnUser(List<AddressBookListModel> mSelectedLis, boolean canChooseSelf) {
        // The selection is copied into a new ArrayList because the navigation helper takes an
        // ArrayList. Request code 5 routes the result back to setResultData.
        startActivityForResult(SearchWarnUserActivity.navigateSearchWarnUserActivity(getActivity(),
                new ArrayList<>(mSelectedLis), canChooseSelf), 5);
    }

    @Override
    public void setCheckAllVisible(int visible) {
        // The divider line is shown or hidden together with the check-all row.
        if (mLlCheckAll != null) {
            mLlCheckAll.setVisibility(visible);
            mViewLine.setVisibility(visible);
        }
    }

    @Override
    public void setAllCheck(boolean check) {
        if (mCbItem != null) {
            // Only the checkbox changes here; the presenter is not notified, unlike in
            // onCheckAllClick.
            mCbItem.setChecked(check);
        }
    }

    @Override
    public void setScopeAllList(List<AddressBookListModel> scopeList) {
        // The full scope list goes to the host listener only; without a listener it is discarded.
        if (mOnSelectedClickListener != null){mOnSelectedClickListener.setAllAddressBookList(scopeList);}
    }

    @Override
    public void setShareBack(String sessionId, String guestBook) {
        onBackPassParameter(sessionId, guestBook);
    }

    /**
     * The host calls this on a back key press. The presenter moves up a level first, then the
     * breadcrumb drops its last entry. Returning true marks the key as consumed.
     */
    public boolean onKeyDown() {
        mPresenter.onClickBack();
        mIndicatorAdapter.goBack();
        return true;
    }

    @Override
    public void navigateToUserInfo(int userId) {
        startActivity(TeamMemberInfoActivity.navigateToMemberInfo(
                getActivity(), String.valueOf(userId)));
    }

    /**
     * Single-pick result: an id and a content string under fixed extra keys, followed by finishing
     * the host.
     */
    private void onBackPassParameter(String id, String content) {
        Intent arg = new Intent();
        arg.putExtra("request_result_data_id", id);
        arg.putExtra("request_result_data_content", content);
        getActivity().setResult(Activity.RESULT_OK, arg);
        getActivity().finish();
    }

    @Override
    public void showPhoneDialog(List<IconMenuModel> phones, UsersListModel usersListModel) {
        // A null or empty phone list shows nothing. A chosen item's text is passed back to the
        // presenter along with the same user.
        if (phones != null && !phones.isEmpty()) {
            new BottomIconMenuFragment
                    .Builder(getChildFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuItem(phones)
                    .setSelectItemListener(selectItem -> mPresenter.onSelectedItem(selectItem.getText(), usersListModel))
                    .show();
        }
    }

    @Override
    public void startNormalCall(UsersListModel usersListModel) {
        // Starts a normal phone call with the user's number, their archive id as a string, and the
        // literal "2".
        mCallUtils.callNromal(getActivity(), usersListModel.getUserPhoneNumber(), String.valueOf(usersListModel.getArchiveId()), "2");

    }

    @Override
    public void starAvChat(String archiveId) {
        // Starts an audio or video chat with the given archive id.
        IMAVChatActivity.navigateToAvchat(getActivity(), archiveId, 1, 1);
    }

    @Override
    public void showSelectedList(List<AddressBookListModel> selectedList) {
        // The adapter uses this list to render check marks on the current level.
        mAdapter.setSelectedList(selectedList);
    }

    private void navigateToSession(String archiveId) {
        sessionHelper.startP2PSession(getActivity(), archiveId);
    }

    @OnClick(R.id.tv_through)
    void onClickThrough(){
    }

    @OnClick({R.id.tv_selected_name, R.id.tv_selected_btn})
    void returnSelectedList(View view){
        // Tapping the selected name clears the presenter's selection map and empties the adapter's
        // selected list. Tapping the button hands off to the host listener when it is set, and
        // otherwise asks the presenter to return the selection.
        switch (view.getId()) {
            case R.id.tv_selected_name:
                mPresenter.clearMap();
                showSelectedList(new ArrayList<>());
                break;
            case R.id.tv_selected_btn:
                if (mOnSelectedClickListener != null){
                    mOnSelectedClickListener.onSelectedClick();
                }else {
                    mPresenter.onClickReturnSelectedList();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void showSelectedInfo(int userNumber) {
        // Nothing changes while the count is hidden. For example, 3 users shows "3人" and enables
        // the button, while 0 disables it.
        if (mTvSelectedSize.getVisibility() != View.GONE){
            mTvSelectedSize.setText(String.format("%1$d人", userNumber));
            if (userNumber == 0){
                setSelectedBtnStatus(false);
            }else {
                setSelectedBtnStatus(true);
            }
        }

    }

    @Override
    public void setSelectedBtnStatus(boolean status) {
        // The enabled state uses the colorPrimary resource and the disabled state a literal ARGB
        // string. Enablement follows status in both cases.
        if (status){
            mTvSelectedBtn.setNormalColor(R.color.colorPrimary);
        }else {
            mTvSelectedBtn.setNormalColor("#603396fb");
        }
        mTvSelectedBtn.setEnabled(status);
    }

    @Override
    public void setCheckModel(AddressBookListModel listModel, boolean isMaxScope) {
        // This only acts when a host listener exists: the model goes to the host, and the name
        // chip is updated.
        if (mOnSelectedClickListener != null){
            mOnSelectedClickListener.onSelectedModel(listModel);
            setTvSelectedName(listModel, isMaxScope);
        }

    }

    @Override
    public void returnSelectedList(ArrayList<Integer> storeIds, ArrayList<UsersListModel> bookListModels, ArrayList<AddressBookListModel> listModels) {
        // Multi-select result: store ids, user models and list models go under three extra keys,
        // then the host finishes.
        Intent arg = new Intent();
        arg.putIntegerArrayListExtra("intent_result_params_selected_store_id_list", storeIds);
        arg.putParcelableArrayListExtra("intent_result_params_selected_user_id_list", bookListModels);
        arg.putParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST", listModels);
        getActivity().setResult(Activity.RESULT_OK, arg);
        getActivity().finish();
    }

    public boolean onClickBackIsClose() {
        // The presenter decides whether a back action should close the screen or only move up a
        // level.
        return mPresenter.onClickBackIsClose();
    }

    public void onClickSearch() {
        mPresenter.onClickSearch();
    }

    public void setOnSelectedClickListener(OnSelectedClickListener onSelectedClickListener) {
        mOnSelectedClickListener = onSelectedClickListener;
    }

    public void onClickSelect(AddressBookListModel addressBookListModel) {
        mPresenter.onClickSelect(addressBookListModel);
    }

    public void onCancleClick(AddressBookListModel addressBookListModel){
        mPresenter.onCancelClick(addressBookListModel);
    }

    @Override
    public void setTvSelectedName(AddressBookListModel addressBookListModel, boolean isMaxScope) {
        // A null model hides the chip. At max scope the chip shows no close icon and is disabled,
        // so tapping it cannot clear the selection through returnSelectedList.
        if (addressBookListModel == null){
            mTvSelectedName.setVisibility(View.GONE);
        }else {
            if (isMaxScope){
                mTvSelectedName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mTvSelectedName.setEnabled(false);
            }else {
                mTvSelectedName.setEnabled(true);
                mTvSelectedName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_close_selelcted), null);
            }
            mTvSelectedName.setVisibility(View.VISIBLE);
            // The item type "compId" shows a fixed label instead of the item's own name.
            if ("compId".equals(addressBookListModel.getItemType())) {
                mTvSelectedName.setText("全部");
            }else {
                mTvSelectedName.setText(addressBookListModel.getItemName());
            }

        }
    }

    @Override
    public void showOrHideSelectedName(boolean showName) {
        // The selected-name area and the check-all row are mutually exclusive; showing one hides
        // the other.
        if (showName){
            mLlArea.setVisibility(View.VISIBLE);
            mLlCheckAll.setVisibility(View.GONE);
        }else {
            mLlArea.setVisibility(View.GONE);
            mLlCheckAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public so the host can show or hide the selected-info bar on its own, apart from the
     * tag-based rule in initializeSelectType.
     */
    public void showOrHideView(boolean showName) {
        if (showName){
            mRelaSelectedInfo.setVisibility(View.VISIBLE);
        }else {
            mRelaSelectedInfo.setVisibility(View.GONE);
        }
    }
}
