/*
 * An activity shown as a dialog for auditing one task, whose audit id arrives as an intent extra.
 * On start it fills a quick-input edit box with three fixed phrases, sizes their popup, shows a
 * live length counter and opens the keyboard. Agree or refuse builds a NewExamineTaskParam and
 * sends it through the injected TaskRepository. On success it sets RESULT_OK and finishes. A touch
 * outside the focused input closes the keyboard.
 */
package com.solvidor.datang.ui.module.taskreview.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.NewExamineTaskParam;
import com.solvidor.datang.model.entity.ExamineTaskResultModel;
import com.solvidor.datang.model.entity.ReasonModel;
import com.solvidor.datang.model.entity.TrackCommonLanguageModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.ComplaintReasonAdapter;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.QuickInputEditText;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaskDialogActivity extends FrameActivity {
    @BindView(R.id.edit_input)
    QuickInputEditText mEditInput;
    @BindView(R.id.csb_refuse)
    CommonShapeButton mCsbRefuse;
    @BindView(R.id.csb_agree)
    CommonShapeButton mCsbAgree;
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    private ComplaintReasonAdapter mReasonAdapter;
    @Inject
    TaskRepository mTaskRepository;

    public static final String INTENT_PARAM_AUDIT_ID = "intent_param_audit_id";//审核ID

    /**
     * Only builds the intent. A caller that needs the outcome must start it for a result, because
     * a successful audit reports RESULT_OK.
     */
    public static Intent navigateToTaskDialogActivity(Context context, String id) {
        Intent dialog = new Intent(context, TaskDialogActivity.class);
        dialog.putExtra(INTENT_PARAM_AUDIT_ID, id);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_for_activity);
        ButterKnife.bind(this);
        setImmersiveStatusBar(false, 0);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mReasonAdapter = new ComplaintReasonAdapter();
        mRecyclerView.setAdapter(mReasonAdapter);

        // The counter watcher is attached before focus and shortcut setup, so later text changes
        // are counted.
        initData();
        //打开快捷输入
        mEditInput.setFocusable(true);
        mEditInput.setFocusableInTouchMode(true);
        mEditInput.requestFocus();

        // These three phrases are the only shortcuts offered, and they are built fresh on every
        // onCreate.
        List<TrackCommonLanguageModel> modelList = new ArrayList<>();
        TrackCommonLanguageModel trackCommonLanguageModel = new TrackCommonLanguageModel();
        trackCommonLanguageModel.setCommonLanguage("业主电话不是实际委托房源的人");
        TrackCommonLanguageModel trackCommonLanguageModel1 = new TrackCommonLanguageModel();
        trackCommonLanguageModel1.setCommonLanguage("业主目前没有在租或在售");
        TrackCommonLanguageModel trackCommonLanguageModel2 = new TrackCommonLanguageModel();
        trackCommonLanguageModel2.setCommonLanguage("业主确认的价格与开盘价格有上下10%的差距");
        modelList.add(trackCommonLanguageModel);
        modelList.add(trackCommonLanguageModel1);
        modelList.add(trackCommonLanguageModel2);

        showCommonLanguage(mEditInput, modelList);
        // 100 dp is converted to pixels for the current screen density before being passed on.
        mEditInput.setExtDistance(DensityUtil.dip2px(this, 100));
        mEditInput.setLeftText("手动输入");
        // Runs last, after focus and shortcuts are in place, so the keyboard opens on a ready
        // input.
        showSoftInputFromWindow();
    }

    /**
     * attachActivity comes before the shortcut list is set. Passing 0 as the soft-input height
     * selects the 250 dp default popup height.
     */
    public void showCommonLanguage(QuickInputEditText editText, List<TrackCommonLanguageModel> trackCommonLanguageModels) {
        if (editText != null) {
            editText.attachActivity(this);
            editText.setShortcutList(trackCommonLanguageModels);
            initQuickInputPopHeight(0, editText);
        }
    }

    /**
     * A non-positive height falls back to 250 dp in pixels. For example, 0 gives dip2px(250),
     * while 600 is used as 600 px unchanged. The first argument is always 45 dp in pixels.
     */
    private void initQuickInputPopHeight(int softInputHeight, QuickInputEditText quickInputEditText) {
        int inputHeight;
        if (softInputHeight <= 0) {
            inputHeight = DensityUtil.dip2px(this, 250);
        } else {
            inputHeight = softInputHeight;
        }
        int popupHeight = inputHeight;
        int testHeight = 45;
        quickInputEditText.setPopupHeight(DensityUtil.dip2px(this, testHeight), popupHeight);
    }

    private void initData() {
        mEditInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Only displays the length, for example "12/50" for twelve characters. It does
                    // not limit or trim the text.
                    mTvIndicator.setText(s.length() + "/50");
                } else {
                    mTvIndicator.setText("0/50");
                }
            }
        });
    }

    /**
     * showSoftInput is posted to the view's queue so it runs after the current pass, once the
     * input has taken focus. The caret is moved to the end of any existing text.
     */
    public void showSoftInputFromWindow() {
        mEditInput.setEnabled(true);
        mEditInput.setFocusable(true);
        mEditInput.setFocusableInTouchMode(true);
        mEditInput.requestFocus();
        mEditInput.setSelection(mEditInput.length());
        mEditInput.post(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mEditInput, 0);
            }
        });
    }

    /**
     * The keyboard is hidden before finishing so it does not stay on screen after the activity
     * closes.
     */
    @OnClick({R.id.tv_cancel})
    void closeDialog() {
        hideKeyBoard();
        finish();
    }

    /**
     * Trimmed, so input made only of spaces reads as empty.
     */
    public String getInputContent() {
        return this.mEditInput.getText().toString().trim();
    }

    /**
     * A null listener is ignored. A non-null one replaces the click binding on this button, so
     * onViewClicked no longer runs for it.
     */
    public void setBtnRefuseListener(View.OnClickListener listener) {
        if (listener != null) {
            this.mCsbRefuse.setOnClickListener(listener);
        }
    }

    /**
     * Same as the refuse setter: this replaces the agree button's bound click handling with the
     * given listener.
     */
    public void setBtnAgreeListener(View.OnClickListener listener) {
        if (listener != null) {
            this.mCsbAgree.setOnClickListener(listener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only hides the keyboard. The event always continues to the default handling.
        if (isShowing() && shouldCloseOnTouch(this, event)) {
            // 点击了对话框以外的部分
            hideKeyBoard();
        }
        return super.onTouchEvent(event);
    }

    private boolean shouldCloseOnTouch(Context context, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN
                && isOutOfBounds(context, event)
                && getWindow().peekDecorView() != null;
    }

    /**
     * Coordinates are compared with the decor view's size widened by the touch slop. For example,
     * with a slop of 16 and a width of 1080, x = -20 or x = 1100 is outside, while x = -10 is
     * inside.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return x < -slop || y < -slop || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop;
    }

    public void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(mEditInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setTitle(String title) {
        this.mTvTitle.setText(title);
    }

    public void setEditeHint(String hint) {
        this.mEditInput.setHint(hint);
    }

    public QuickInputEditText getmEditInput() {
        return mEditInput;
    }

    /**
     * Only a non-empty list reveals the grid, but the list always reaches the adapter.
     */
    public void setChoiceData(List<ReasonModel> list) {
        if (list != null && list.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        this.mReasonAdapter.setData(list);
    }

    public List<ReasonModel> getSelectList() {
        return this.mReasonAdapter.getSelectReasons();
    }


    /**
     * Runs before any child sees the touch, so an ACTION_DOWN away from the focused input closes
     * the keyboard and clears focus, while the touch is still dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mEditInput != null && mEditInput != null) {
                if (isShouldHideInput(mEditInput, ev)) {
                    KeyBoardUtils.closeKeyBoard(mEditInput, this);
                    mEditInput.clearFocus();
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only for a focused EditText touched outside its bounds; strict comparisons make
     * the edge count as outside. For example, an input at (40, 300) sized 1000 x 120 spans 40–1040
     * by 300–420, so a tap at (500, 350) returns false and one at (500, 500) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v.isFocused() && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }

        return false;
    }

    /**
     * 同意或拒绝审核，拒绝时必须输入内容
     */
    @OnClick({R.id.csb_agree, R.id.csb_refuse})
    public void onViewClicked(View view) {
        // Agree accepts empty text. Refuse with blank text only shows a toast and sends no
        // request.
        switch (view.getId()) {
            case R.id.csb_agree:
                auditTask(mEditInput.getText().toString().trim(), false);
                break;
            case R.id.csb_refuse:
                if (TextUtils.isEmpty(mEditInput.getText().toString().trim())) {
                    toast("请输入内容后提交");
                } else {
                    auditTask(mEditInput.getText().toString().trim(), true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Refuse maps to audit status 0 and agree to 1. Track content is set only when the text is
     * non-empty, so a blank agree sends no content.
     */
    public void auditTask(String taskSolute, boolean isRefuse) {
        NewExamineTaskParam examineTaskParam = new NewExamineTaskParam();
        examineTaskParam.setAuditId(getIntent().getStringExtra(INTENT_PARAM_AUDIT_ID));
        examineTaskParam.setAuditStatus(isRefuse ? 0 : 1);
        if (!TextUtils.isEmpty(taskSolute)) {
            examineTaskParam.setTrackContent(taskSolute);
        }
        uplaodTask(examineTaskParam);
    }

    /**
     * bindToLifecycle ties the request to this activity's lifecycle. The progress bar shows in
     * onStart and is dismissed on both outcomes. Only success finishes the activity, so after an
     * error the user can submit again.
     */
    private void uplaodTask(NewExamineTaskParam examineTaskParam) {
        mTaskRepository.auditTask(examineTaskParam, null)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ExamineTaskResultModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar("数据提交中");
                    }

                    @Override
                    public void onSuccess(ExamineTaskResultModel examineTaskResultModel) {
                        super.onSuccess(examineTaskResultModel);
                        dismissProgressBar();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }
}
