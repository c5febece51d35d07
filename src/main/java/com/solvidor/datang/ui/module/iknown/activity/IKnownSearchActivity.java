/*
 * Drives a question search screen. On creation it shows saved search history in a list, then
 * re-runs the search on every edit of the text box and on Enter. commitSearch trims the text and
 * hands it to questionSearch. questionSearch either reloads history when the text is empty, or
 * queries iKnownRepository and shows the results with the history header hidden. One adapter shows
 * both history and results, and its click stream saves the tapped question to history and opens
 * its detail page. mSearchObserver is shared across calls so the previous search can be cancelled.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.adapter.IKnownSearchHistoryAdapter;
import com.solvidor.datang.ui.module.iknown.model.IknownSearchModel;
import com.solvidor.datang.utils.InputFilterFactory;

import javax.inject.Inject;

/*
 * desc 一只知道 搜索页面
 * */
public class IKnownSearchActivity extends FrameActivity {

    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerList;
    @BindView(R.id.realtive_history_cancel)
    RelativeLayout mRelativeHistory;
    /**
     * Must be set before onCreate reaches getLocalHistory, which calls it straight away.
     */
    @Inject
    IKnownRepository iKnownRepository;

    private IKnownSearchHistoryAdapter mSearchHistoryAdapter;

    /**
     * Observer of the most recent keyword search. It is null until the first non-empty search and
     * is replaced each time a new one starts.
     */
    private DefaultDisposableSingleObserver<IknownSearchModel> mSearchObserver;

    @Override
    protected void onCreate(Bundle savedInstanceStatetate) {
        super.onCreate(savedInstanceStatetate);
        setContentView(R.layout.activity_iknown_search);
        // Typed text passes through both InputFilterFactory filters before it reaches the box, so
        // keywords are built from filtered text.
        mEditSearch.setFilters(new InputFilter[]{InputFilterFactory.EMOJI_FILTER, InputFilterFactory.SYMBOL_FILTER});
        mRecyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSearchHistoryAdapter = new IKnownSearchHistoryAdapter();
        mRecyclerList.setAdapter(mSearchHistoryAdapter);
        getLocalHistory();
        mEditSearch.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            boolean handled = false;
            // The null check guards event, and other keys return false so the text box still
            // handles them normally.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                commitSearch();
                handled = true;
            }
            return handled;
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a fresh query, so typing "ab" sends "a" and then "ab", and only
                // the "ab" reply reaches the list.
                commitSearch();
            }
        });
        mSearchHistoryAdapter.getOnClickSubject()
                .subscribe(iknownSearchModel -> {
                    // The tapped question is saved to history before its detail page opens, and
                    // its numeric id is passed on as a string.
                    iKnownRepository.insertSearchHisory(iknownSearchModel);
                    startActivity(IKnownQuestionActivity.goCallToQuestionDetail(this, String.valueOf(iknownSearchModel.getQuestionId())));
                });

        // Applies the box's current text once at start, so the list matches it before any edit
        // happens.
        commitSearch();
    }

    /**
     * 获取本地历史搜索记
     */
    private void getLocalHistory() {
        // Bound to the activity lifecycle so a late reply is not delivered after the activity
        // ends.
        iKnownRepository.getAllSearchHistory()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(iKnownQuestionModels -> {

                    IknownSearchModel iknownSearchModels = new IknownSearchModel();
                    iknownSearchModels.setiKnownQuestionModels(iKnownQuestionModels);

                    // true is passed here for history, while questionSearch passes false for
                    // search results.
                    mSearchHistoryAdapter.updateData(iknownSearchModels, true);

                    // The header is shown only while there is history to show.
                    mRelativeHistory.setVisibility(iKnownQuestionModels.isEmpty() ? View.GONE : View.VISIBLE);
                });
    }

    @OnClick({R.id.btn_cancel, R.id.img_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_cancel:
                onBackPressed();
                break;

            case R.id.img_cancel:
                // The stored history, the shown list and the header are all cleared together, so
                // the screen reflects the empty store without a reload.
                iKnownRepository.clearSearchHistory();
                mSearchHistoryAdapter.clear();
                mRelativeHistory.setVisibility(View.GONE);
                break;
            default:

                break;
        }
    }

    /**
     * 提交搜索关键字
     */
    private void commitSearch() {

        // Trimmed so whitespace-only input counts as empty and reloads history instead of searching.
        String questionContent = mEditSearch.getText().toString().trim();

        questionSearch(questionContent);
    }

    /***
     *
     * @param keyword 搜索关键字
     */
    private void questionSearch(String keyword) {

        // Any earlier search still in flight is dropped so its reply cannot replace newer content.
        if (mSearchObserver != null) {
            mSearchObserver.dispose();
        }

        // An empty keyword reloads history instead of searching.
        if (TextUtils.isEmpty(keyword)) {
            getLocalHistory();
            return;
        }

        iKnownRepository.questionSearch(keyword)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(mSearchObserver = new DefaultDisposableSingleObserver<IknownSearchModel>() {
                    @Override
                    public void onSuccess(IknownSearchModel iknownSearchModels) {
                        super.onSuccess(iknownSearchModels);
                        // Results replace the list contents, so the history header is hidden while
                        // they show.
                        mRelativeHistory.setVisibility(View.GONE);
                        mSearchHistoryAdapter.updateData(iknownSearchModels, false);
                    }
                });
    }
}
