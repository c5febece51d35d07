/*
 * Lets the user search for people to notify, tick some of them and hand the ticked list back to
 * the screen that opened it. Each edit of the search box goes to the presenter. Empty text flushes
 * the list to nothing, and any other text starts a search. The presenter answers through
 * setUserData and setSelectedList, and both feed the injected adapter, which owns the selection.
 * The adapter's item-click stream switches the right-hand button between confirm and cancel. That
 * button returns the adapter's selection with RESULT_OK, or closes without a result when nothing
 * is selected.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.house.adapter.SearchWarnUserAdapter;
import com.solvidor.datang.ui.module.house.presenter.SearchWarnUserContract;
import com.solvidor.datang.ui.module.house.presenter.SearchWarnUserPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索推送通知的人员
 */

public class SearchWarnUserActivity extends FrameActivity implements SearchWarnUserContract.View {


    /**
     * Result key: clickCancel puts the adapter's selected list under it when at least one person
     * is ticked.
     */
    public static final String INTENT_PARES_SELECT_WARN_USER = "warn_user";//记录选中的通知人列表
    /**
     * Launch key for the people already chosen before this screen opens;
     * navigateSearchWarnUserActivity fills it, and this class does not read it itself.
     */
    public static final String INTENT_PARES_SELECT_SELECTED_WARN_USER = "selected_warn_user";//记录已经选中的通知人列表
    public static final String INTENT_PARES_CAN_CHOOSE_SELF = "INTENT_PARES_CAN_CHOOSE_SELF";//记录是否可以选择自己
    /**
     * Receives every search request from TextChnange and calls back into the two View methods
     * below.
     */
    @Presenter
    @Inject
    SearchWarnUserPresenter mPresenter;
    /**
     * Holds the current result rows and the selection; its selection size decides both the button
     * label and whether a result is returned.
     */
    @Inject
    SearchWarnUserAdapter mAdapter;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.recycle_user)
    RecyclerView mRecycleUser;
    @BindView(R.id.linear_empty)
    LinearLayout mLinearEmpty;
    @BindView(R.id.tv_lable)
    TextView mTvLable;

    /**
     * Callers should start this intent for a result, since the only output is the RESULT_OK intent
     * set in clickCancel.
     */
    public static final Intent navigateSearchWarnUserActivity(Context context, ArrayList<AddressBookListModel> selectedLis, boolean mCanChooseSelf) {
        Intent intent = new Intent(context, SearchWarnUserActivity.class);
        intent.putParcelableArrayListExtra(INTENT_PARES_SELECT_SELECTED_WARN_USER, selectedLis);
        intent.putExtra(INTENT_PARES_CAN_CHOOSE_SELF, mCanChooseSelf);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_warn_user);
        mRecycleUser.setLayoutManager(new LinearLayoutManager(this));
        mRecycleUser.setAdapter(mAdapter);
        // After every item click the label is recomputed from the whole selection, e.g. ticking
        // one person shows 确定 and unticking that same person goes back to 取消.
        mAdapter.getItemClickSbuject().subscribe(usersListModel -> {
            if(mAdapter.getSelsetList().size()>0){
                mTvCancel.setText("确定");
            }else {
                mTvCancel.setText("取消");
            }
        });
    }

    @OnTextChanged(R.id.edt_search)
    public void TextChnange(Editable  edt) {
       // Clearing the box, including deleting the last character, empties the list instead of
       // searching for an empty string.
       if(TextUtils.isEmpty(edt)){
           mPresenter.flushUserData(new ArrayList<>());
       }else {
           // Every keystroke sends the full current text, not just the changed part.
           mPresenter.searchUserList(edt.toString());
       }
    }

    @OnClick(R.id.tv_cancel)
    public void clickCancel(View view){

        // With nothing selected no result is set, so the caller sees Android's default
        // RESULT_CANCELED.
        if(mAdapter.getSelsetList().size()>0){
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(INTENT_PARES_SELECT_WARN_USER, mAdapter.getSelsetList());
            setResult(RESULT_OK,intent);
        }
        finish();
    }
    /**
     * Marks the previously chosen users in the adapter so they show as already ticked.
     */
    @Override
    public void setSelectedList(List<UsersListModel> listModels) {
        mAdapter.setSelectedList(listModels);
    }

    /**
     * mId and mCanChooseSelf are passed to the adapter unchanged; zero results show the empty
     * placeholder and hide the label, and any result does the reverse.
     */
    @Override
    public void setUserData(List<UsersListModel> usersListModels, int mId, boolean mCanChooseSelf) {
        mAdapter.setData(usersListModels,mId,mCanChooseSelf);
        if(usersListModels.size()>0){
            mLinearEmpty.setVisibility(View.GONE);
            mTvLable.setVisibility(View.VISIBLE);
        }else {
            mLinearEmpty.setVisibility(View.VISIBLE);
            mTvLable.setVisibility(View.GONE);
        }
    }
}
