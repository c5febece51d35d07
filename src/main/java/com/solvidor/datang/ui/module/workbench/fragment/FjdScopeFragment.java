/*
 * Lets the user pick address-book entries from a searchable list and hands the picked entries back
 * to the caller, either as a screen inside an activity or as a dialog on the right side of the
 * screen. The presenter drives the view through the contract methods. Clicks from the adapter and
 * the bound views, and text typed into the search field, flow back into the presenter. The
 * isShowAsDialog flag is set by show and kept across recreation through the saved state. It
 * decides the window layout, and whether results go out as an activity result or through
 * OnSelectedDataListener.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameDialogFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.workbench.adapter.FjdScopeAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.FjdScopeContract;
import com.solvidor.datang.ui.module.workbench.presenter.FjdScopePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FjdScopeFragment extends FrameDialogFragment implements FjdScopeContract.View {

    public static final String ARG_SELECT = "select_data";
    public static final String ARG_PERMISSION = "permission";
    public static final String INTENT_PARAMS_RESULT = "INTENT_PARAMS_RESULT";
    /**
     * Type values the presenter passes to hideOrShowEmptyLayout; any other value makes it show the
     * content.
     */
    public final static String STATUS_EMPTY_DATA = "status_empty_data";
    public final static String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    @Inject
    FjdScopeAdapter mAdapter;
    @BindView(R.id.edit_search_scope)
    EditText mEditSearchScope;
    @BindView(R.id.tv_selected_name)
    TextView mTvSelectedName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.ll_area)
    View mLlArea;
    //是否以弹框形式显示
    private boolean isShowAsDialog = false;
    /**
     * Bundle key under which isShowAsDialog survives recreation; it is written in
     * onSaveInstanceState and read back in onViewCreated.
     */
    private static final String STATE_SHOW_AS_DIALOG = "state_show_as_dialog";

    @Inject
    @Presenter
    FjdScopePresenter mPresenter;
    /**
     * Used only in dialog mode; if it is never set, finishActivity just dismisses and the result
     * goes nowhere.
     */
    private OnSelectedDataListener mOnSelectedDataListener;

    /**
     * Packs the permission value and the preselected entry into the arguments under ARG_PERMISSION
     * and ARG_SELECT.
     */
    public static FjdScopeFragment newInstance(int permission, AddressBookListModel addressBookListModel) {
        FjdScopeFragment fragment = new FjdScopeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PERMISSION, permission);
        bundle.putParcelable(ARG_SELECT, addressBookListModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fjd_scope, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // Restores the mode after recreation, because show is not called again in that case;
        // without a saved state the field keeps its current value.
        if (savedInstanceState != null) {
            isShowAsDialog = savedInstanceState.getBoolean(STATE_SHOW_AS_DIALOG, isShowAsDialog);
        }

        //弹框形式时，窗口靠右显示，宽度为屏幕的85%，软键盘不调整窗口
        if (isShowAsDialog) {
            Window window = getDialog().getWindow();
            if (window != null) {
                DisplayMetrics dm = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(dm);
                window.setWindowAnimations(R.style.SelectMoreDialogAnim);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.END;
                window.getDecorView().setPadding(0, 0, 0, 0);
                // For a display 1080 pixels wide this gives 1080 * 8.5 / 10 = 918 pixels; the
                // decor padding is zeroed first so the content fills that width.
                layoutParams.width = (int) (dm.widthPixels * 8.5 / 10);
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A fully transparent ColorDrawable replaces the default dialog background.
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
                getDialog().setCancelable(true);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                window.setAttributes(layoutParams);
            }

            // Gives focus to the root view of the layout rather than leaving it on a child such as
            // the search field.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
        }
        //Adapter点击事件
        mAdapter.getOnCheckClick().subscribe(addressBookListModel -> mPresenter.onCheck(addressBookListModel));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SHOW_AS_DIALOG, isShowAsDialog);
    }

    @Override
    public void flushData(List<AddressBookListModel> addressBookListModels, AddressBookListModel selectData) {
        mLayoutStatus.showContent();

        mAdapter.flushData(addressBookListModels, selectData);
    }

    @Override
    public void showSelectData(AddressBookListModel selectData, boolean isOneGrade) {
        mLlArea.setVisibility(View.VISIBLE);
        mTvSelectedName.setTag(selectData);

        if (selectData == null) {
            mTvSelectedName.setVisibility(View.GONE);
        } else {
            if (isOneGrade) {
                // 不允许取消该选中项
                mTvSelectedName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mTvSelectedName.setEnabled(false);
            } else {
                mTvSelectedName.setEnabled(true);
                mTvSelectedName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_close_selelcted), null);
            }

            mTvSelectedName.setVisibility(View.VISIBLE);
            mTvSelectedName.setText(selectData.getItemName());
        }
    }

    @Override
    public void hideOrShowEmptyLayout(String type, String msg) {
        // mLayoutStatus is null once the bindings are cleared, and the call is then ignored.
        if (mLayoutStatus == null) {
            return;
        }

        switch (type) {
            case STATUS_EMPTY_DATA:
                mLayoutStatus.showEmpty();
                // The text view inside the empty layout shows the message passed in through msg.
                View emptyLayout = mLayoutStatus.findViewById(R.id.frame_no_content);

                TextView emptyTextView = emptyLayout.findViewById(R.id.tv_no_content);
                emptyTextView.setText(msg);
                break;

            case STATUS_NETWORK_ANOMALY:
                mLayoutStatus.showNoNetwork();
                break;

            default:
                mLayoutStatus.showContent();
                break;
        }
    }

    /**
     * 选中接口返回，不同弹框形式不同返回形式
     * @param addressBookListModels
     */
    @Override
    public void finishActivity(ArrayList<AddressBookListModel> addressBookListModels) {
        if (!isShowAsDialog) {
            //点击确认按钮关闭当前页面 将返回值传给上一页面
            Intent intent = new Intent();
            intent.putExtra(INTENT_PARAMS_RESULT, addressBookListModels);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            //弹框形式 通过接口回调传值
            if (mOnSelectedDataListener != null) {
                mOnSelectedDataListener.onSelected(addressBookListModels);
            }
            dismiss();
        }
    }

    @Override
    public void dismissSelf() {
        if (!isShowAsDialog) {
            getActivity().finish();
        } else {
            dismiss();
        }
    }

    @Override
    public void hideSearchView() {
        mEditSearchScope.setVisibility(View.GONE);
    }

    @OnTextChanged(value = R.id.edit_search_scope, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchChange(Editable editable) {
        if (editable.toString().length() > 0) {
            if (mViewLine.getVisibility() == View.VISIBLE) {
                mViewLine.setVisibility(View.GONE);
            }

            mPresenter.onSearchChange(editable.toString());

        } else {
            mViewLine.setVisibility(View.VISIBLE);
            mPresenter.onSearchChange("");
        }
    }

    @OnClick({R.id.tv_selected_btn, R.id.tv_selected_name})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and their ids tell them apart.
        switch (view.getId()) {
            case R.id.tv_selected_btn:
                // 确定按钮
                mPresenter.onSelectedClick();
                break;
            case R.id.tv_selected_name:
                //选中数据和输入框清空
                mEditSearchScope.clearFocus();
                // The tag was set by showSelectData. The adapter unchecks the entry first, then
                // the presenter is told through onCheckCancel.
                if (mTvSelectedName.getTag() != null && mTvSelectedName.getTag() instanceof AddressBookListModel) {
                    //Adapter的checkBox以及isCheck数据清空
                    mAdapter.clearChecked((AddressBookListModel) mTvSelectedName.getTag());
                    mPresenter.onCheckCancel((AddressBookListModel) mTvSelectedName.getTag());
                }
                break;
        }
    }

    /**
     * Matters only in dialog mode; it must be set before the user confirms, or the result is
     * dropped when finishActivity dismisses.
     */
    public void setOnSelectedDataListener(OnSelectedDataListener onSelectedDataListener) {
        this.mOnSelectedDataListener = onSelectedDataListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        isShowAsDialog = true;
    }

    /**
     * Dialog-mode callback, called with the confirmed entries just before the dialog dismisses.
     */
    public interface OnSelectedDataListener {
        void onSelected(List<AddressBookListModel> addressBookListModels);
    }
}
