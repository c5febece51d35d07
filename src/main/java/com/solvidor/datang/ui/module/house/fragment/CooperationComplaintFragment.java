/*
 * Shows a bottom sheet where the user picks complaint reasons from a two-column grid and writes
 * free text. Each selection change from the adapter rebuilds the text field so that one tag
 * character per selected reason leads the text. Deleting those characters deselects the matching
 * reasons. Submitting passes the selected reasons and the text without tag characters to the
 * presenter, which reports back through showChoiceItem and complainResult, and an optional
 * listener hears the outcome.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.entity.ReasonModel;
import com.solvidor.datang.ui.module.house.adapter.CooperationComplaintAdapter;
import com.solvidor.datang.ui.module.house.presenter.CooperationComplaintContract;
import com.solvidor.datang.ui.module.house.presenter.CooperationComplaintPresenter;
import com.solvidor.datang.ui.widget.UnitEditText;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

public class CooperationComplaintFragment extends FrameBottomSheetFragment implements CooperationComplaintContract.View {

    public static final String
            INTENT_PARAMS_COOPERATION_MODEL ="INTENT_PARAMS_COOPERATION_MODEL";

    @Presenter
    @Inject
    CooperationComplaintPresenter mComplaintPresenter;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @Inject
    CooperationComplaintAdapter mComplaintAdapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_centent)
    TextView mTvCentent;
    @BindView(R.id.edite)
    EditText mEdite;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private ComplaonResultLisener mComplaonResultLisener;

    // one placeholder character per selected reason, rendered as a tag span
    private String unitPlaceholder = "✌";

    /**
     * Storing the model in the arguments bundle lets it survive fragment recreation, which a
     * constructor parameter would not.
     */
    public static CooperationComplaintFragment newInstance(CooperationDetaisModel cooperationDetaisModel) {

        Bundle args = new Bundle();
        args.putParcelable(INTENT_PARAMS_COOPERATION_MODEL,cooperationDetaisModel);
        CooperationComplaintFragment fragment = new CooperationComplaintFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cooperation_complaint, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecycle.setAdapter(mComplaintAdapter);

        // The emitted list is treated as the full current selection, so the text is rebuilt from
        // scratch each time.
        mComplaintAdapter.getPublishSubject().subscribe(new Consumer<List<ReasonModel>>() {
            @Override
            public void accept(List<ReasonModel> selectReasonList) throws Exception {
                String s = mEdite.getText().toString();
                // For example, text ✌abc with two reasons now selected becomes abc, then ✌✌abc.
                // The spans cover positions 0 to 1 and 1 to 2, each given the text #name# and the
                // tag colour, and the cursor moves to the end.
                s = s.replace(unitPlaceholder , "");
                for (ReasonModel reasonModel : selectReasonList) {
                    s = unitPlaceholder + s;
                }


                SpannableString spannableString = new SpannableString(s);

                for (int i = 0; i < selectReasonList.size(); i++) {
                    UnitEditText.UnitSpan unitSpan = new UnitEditText.UnitSpan("#" + selectReasonList.get(i).getTypeName() + "#",
                            Color.parseColor("#4e6793"));
                    spannableString.setSpan(unitSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mEdite.setText(spannableString);
                mEdite.setSelection(spannableString.length());
            }
        });
    }

    @OnTextChanged(value = R.id.edite, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only pure deletions are handled, where count characters are removed and none inserted;
        // typing or replacing text leaves the selection alone.
        if (count > 0 && after == 0 && s != null){
            String s1 = s.toString();
            s1 = s1.substring(start, start + count);
            // Deleting placeholders deselects the reasons at the same indices. This relies on
            // placeholder i sitting at position i, as the rebuild above arranges.
            if (s1.contains(unitPlaceholder )&&mComplaintAdapter.getSelectReasons().size()>0){
                // A deletion that starts past the last tag touches only typed text.
                if (start>=mComplaintAdapter.getSelectReasons().size())
                    return;
                // Tags sit at indices below the number of selected reasons, so the range is
                // clipped there. For example, deleting start 1, count 3 from ✌✌abc gives s1 ✌ab
                // and end 2, so only reason 1 is removed.
                int end = Math.min(start + count, mComplaintAdapter.getSelectReasons().size());
                // Walking backwards removes the higher indices first, so the lower indices still
                // match their tags while the list shrinks.
                for (int i = end - 1; i >= start; i--) {
                    if (!s1.substring(i - start, i - start + 1).equals(unitPlaceholder))
                        continue;
                    mComplaintAdapter.getSelectReasons().get(i).setChecked(false);
                    mComplaintAdapter.getSelectReasons().remove(i);
                }
                // Refreshes the grid so the unchecked reasons show as unselected.
                mComplaintAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.btn_submit)
    public void submit(){
        // Tag characters are stripped so only the typed text is sent; the reasons go as a separate
        // list.
        mComplaintPresenter.submit(mComplaintAdapter.getSelectReasons(),mEdite.getText().toString().replace(unitPlaceholder,""));
    }

    @OnClick(R.id.img_close)
    public void close(){
        dismiss();
    }

    @Override
    public void showChoiceItem(List<ReasonModel> reasonList) {
        mComplaintAdapter.setData(reasonList);
    }

    @Override
    public void complainResult(boolean result) {
        // The listener hears the outcome either way, but only success closes the sheet, so on
        // failure the input stays for another try.
        if (mComplaonResultLisener!=null)
            mComplaonResultLisener.resultCode(result);
        if (result)
            dismiss();
    }

    /**
     * Optional; with no listener set, complainResult only handles dismissal.
     */
    public void setComplaonResultLisener(ComplaonResultLisener complaonResultLisener) {
        mComplaonResultLisener = complaonResultLisener;
    }
    public interface ComplaonResultLisener{
        void resultCode(boolean isSuccess);
    }
}
