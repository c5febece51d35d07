/*
 * A screen for typing a new question title. Each text change searches for matching questions, and
 * tapping a result opens that question's detail. Release submits the trimmed title with the
 * anonymity checkbox state and, on success, opens the new question's detail. Add-description
 * passes the current text on to the submit-question screen. Both the release and add-description
 * paths reject text shorter than 5 characters.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.adapter.SearchAskTitleAdapter;
import com.solvidor.datang.ui.module.iknown.model.IKnownAddQuestionBody;
import com.solvidor.datang.ui.module.iknown.model.IKnownAddQuestionModel;
import com.solvidor.datang.ui.module.iknown.model.IknownSearchModel;

import javax.inject.Inject;

/**
 * 我要提问页面
 **/
public class IKnownAskTitleActivity extends FrameActivity {


    @Inject
    IKnownRepository iKnownRepository;
    @BindView(R.id.edit_question)
    EditText mEditQuestion;
    @BindView(R.id.cb_anonymity)
    CheckBox mCbAnonymity;
    @BindView(R.id.recycler_question)
    RecyclerView mRecyclerQuestion;
    /**
     * Created in initView. The search callbacks and the clear step both use it, so initView must
     * run before any text change.
     */
    private SearchAskTitleAdapter mAskTitleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_ask_title);
        initView();
    }

    private void initView() {
        mRecyclerQuestion.setHasFixedSize(true);
        mRecyclerQuestion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAskTitleAdapter = new SearchAskTitleAdapter();
        mRecyclerQuestion.setAdapter(mAskTitleAdapter);
        // The result's question id is turned into a string for the detail screen, so an id of 42
        // becomes "42".
        mAskTitleAdapter.getOnClickSubject().subscribe(iknownSearchModel -> startActivity(IKnownQuestionActivity.goCallToQuestionDetail(this, String.valueOf(iknownSearchModel.getQuestionId()))));
    }

    /**
     * 搜索问题
     */
    @OnTextChanged(R.id.edit_question)
    void afterTextChanged(Editable editable) {
        String content = editable.toString();
        questionSearch(content);
    }

    /**
     * 匿名按钮点击事件
     */
    @OnClick(R.id.tv_anonymity)
    void onClickLabelAnonymity() {
        // Tapping the label toggles the checkbox as if the box itself were tapped, which fires its
        // own click handling.
        mCbAnonymity.performClick();
    }

    /**
     * 添加更多描述
     */
    @OnClick(R.id.btn_add_desc)
    void onClickAddDesc() {
        String content = mEditQuestion.getText().toString();
        // Checks the untrimmed length, while release checks the trimmed text. For example, "abc"
        // with two spaces on each side has a length of 7 and passes here, but its trimmed length
        // of 3 is rejected on release. Only the length is checked.
        if (content.length() < 5) {
            toast("问题请至少输入5个字，并以问号结尾");
            return;
        }
        startActivity(IKnownSubmitQuestionActivity.goCallToSubmitQuestion(this, content));
    }

    @OnClick({R.id.img_edit_clear, R.id.btn_release, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_edit_clear:
                mEditQuestion.setText("");
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.btn_release:
                submitNewQuestion();
                break;
        }
    }

    private void questionSearch(String content) {
        if (TextUtils.isEmpty(content)) {
            mAskTitleAdapter.clear();
        } else {
            // The request is tied to the activity lifecycle, so results are not delivered after
            // the screen is destroyed.
            iKnownRepository
                    .questionSearch(content)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<IknownSearchModel>() {
                        @Override
                        public void onSuccess(IknownSearchModel iknownSearchModels) {
                            super.onSuccess(iknownSearchModels);
                            // Drops a result whose query no longer matches the field. If the user
                            // types "abc" and then "abcd", a late "abc" result is ignored, so
                            // results arriving out of order cannot overwrite newer ones.
                            if (!content.equals(mEditQuestion.getText().toString())) {
                                return;
                            }
                            mAskTitleAdapter.updateData(iknownSearchModels);
                        }
                    });
        }
    }

    /**
     * 提交新问题
     */
    private void submitNewQuestion() {
        String content = mEditQuestion.getText().toString().trim();
        if (content.length() < 5) {
            toast("问题请至少输入5个字，并以问号结尾");
            return;
        }
        IKnownAddQuestionBody body = new IKnownAddQuestionBody();
        // Reads the checkbox at submit time, so toggling it later does not change a request
        // already sent.
        body.setAnonymous(mCbAnonymity.isChecked());
        body.setTitle(content);
        iKnownRepository
                .submitQuestion(body)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownAddQuestionModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The progress bar is shown when the subscription starts and is dismissed
                        // in both onSuccess and onError, so a failure does not leave it on screen.
                        showProgressBar("正在提交...");
                    }

                    @Override
                    public void onSuccess(IKnownAddQuestionModel iKnownAddQuestionModel) {
                        super.onSuccess(iKnownAddQuestionModel);
                        dismissProgressBar();
                        // Opens the new question by the id returned from the server, with an extra
                        // true argument that the search-result path does not pass.
                        startActivity(IKnownQuestionActivity.goCallToQuestionDetail(IKnownAskTitleActivity.this, String.valueOf(iKnownAddQuestionModel.getId()), true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }
}
