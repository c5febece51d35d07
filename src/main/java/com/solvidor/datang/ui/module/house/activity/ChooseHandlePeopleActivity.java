/*
 * Shows a list of people loaded for a case type, lets the user narrow it by name, and returns the
 * tapped person to the calling screen. Callers build the start intent with
 * navigateToChooseHandlePeopleActivity. onCreate wires the list to the adapter, listens for the
 * adapter's selection events and starts the load when the case type is positive. A successful load
 * keeps the full list in users and, if a keyword was passed, puts it in the search box, which runs
 * the same name filter the user triggers by typing. Picking a person serializes it with Gson into
 * the result intent and finishes the activity.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.layoutmanager.CustomerLinearLayoutManager;
import com.solvidor.datang.ui.module.house.adapter.ChooseHandlePeopleAdapter;
import com.solvidor.datang.ui.module.work_circle.model.UsersModel;
import com.solvidor.datang.utils.Lists;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ChooseHandlePeopleActivity extends FrameActivity {

    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    public static final String INTENT_PARAMS_KEY_WORD = "intent_params_key_word";

    @BindView(R.id.tv_search_text)
    EditText mEditSearchText;
    @Inject
    HouseRepository houseRepository;
    @Inject
    ChooseHandlePeopleAdapter adapter;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    /**
     * Full unfiltered list from the last successful load. Filtering reads from it, and only the
     * adapter receives the subset.
     */
    private List<UsersListModel> users;
    /**
     * Records whether the last load failed, so an empty filter result shows the no-network view
     * instead of the empty view.
     */
    private boolean isNetError;
    private String keyWord;

    /**
     * Builds the start intent. A caseType of 0 or below makes onCreate skip the load, and keyWord
     * may be null.
     */
    public static Intent navigateToChooseHandlePeopleActivity(Context context, int caseType, String keyWord) {
        Intent intent = new Intent(context, ChooseHandlePeopleActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_KEY_WORD, keyWord);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_handle_people);
        mRecyclerView.setLayoutManager(new CustomerLinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Each item emitted by the adapter ends the screen. The caller gets RESULT_OK with the
        // person as JSON under the key intent_params_users_list_model and must parse it back into
        // a UsersListModel.
        adapter.getPublishSubject()
                .subscribe(usersListModel -> {
                    Intent intent = new Intent();
                    String s = new Gson().toJson(usersListModel);
                    intent.putExtra("intent_params_users_list_model", s);
                    setResult(RESULT_OK, intent);
                    finish();
                });

        // A missing extra reads as 0, so nothing is requested and the list stays empty.
        int casetype = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 0);
        keyWord = getIntent().getStringExtra(INTENT_PARAMS_KEY_WORD);
        if (casetype > 0)
            getHouseComplaintUserList(casetype);
    }

    private void getHouseComplaintUserList(int caseType) {
        // The lifecycle transformer ends the request at the matching lifecycle event of this
        // activity, so the callbacks below stop with it.
        houseRepository.getHouseComplaintUserList(caseType).compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UsersModel>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar();
                    }

                    @Override
                    public void onSuccess(UsersModel result) {
                        super.onSuccess(result);
                        dismissProgressBar();
                        isNetError = false;
                        // A null result, a null list or an empty list all lead to the empty view
                        // and leave users unchanged.
                        if (result == null || result.getUsers() == null || Lists.isEmpty(result.getUsers())) {
                            mLayoutStatus.showEmpty();
                        } else {
                            mLayoutStatus.showContent();
                            users = result.getUsers();
                            adapter.setUsers(users);
                            // Runs after users is set, because setText fires onTextChange, which
                            // filters users. With a keyword of "ab", only names containing "ab"
                            // are shown.
                            if (!TextUtils.isEmpty(keyWord)) {
                                mEditSearchText.setText(keyWord);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        mLayoutStatus.showNoNetwork();
                        isNetError = true;
                        // On each failure the retry view gets a fresh listener that repeats the
                        // request with the same case type.
                        View fram_no_net = mLayoutStatus.findViewById(R.id.fram_no_net);
                        fram_no_net.setOnClickListener(view -> getHouseComplaintUserList(caseType));
                    }
                });
    }

    /**
     * Matching is a case-sensitive substring test on the user name, so "ab" keeps "cab" but not
     * "AB". Empty text restores the full list. When no list has loaded yet, only the delete icon's
     * visibility changes.
     */
    @OnTextChanged(R.id.tv_search_text)
    public void onTextChange(CharSequence text) {
        mImgDelete.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (!Lists.isEmpty(users)) {
            if (!TextUtils.isEmpty(text))
                Observable.fromIterable(users).filter(usersListModel -> usersListModel.getUserName().contains(text.toString()))
                        .toList()
                        .subscribe(usersListModels -> {
                            // The stream has no scheduler, so the filtered list arrives on this
                            // thread before onTextChange returns.
                            setSearchData(usersListModels);
                        });
            else {
                setSearchData(users);
            }
        }
    }

    /**
     * An empty result leaves the adapter showing its previous list and only switches the status
     * view.
     */
    private void setSearchData(List<UsersListModel> usersListModels) {
        if (Lists.notEmpty(usersListModels)) {
            adapter.setUsers(usersListModels);
            mLayoutStatus.showContent();
        } else {
            if (isNetError) {
                mLayoutStatus.showNoNetwork();
            } else {
                mLayoutStatus.showEmpty();
            }
        }
    }

    @OnClick(R.id.img_delete)
    public void deleteKeyWord() {
        // Clearing the text fires onTextChange with empty text, which hides this icon and shows
        // the full list again.
        mEditSearchText.setText(null);
    }

}
