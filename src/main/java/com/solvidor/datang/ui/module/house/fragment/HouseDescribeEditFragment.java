/*
 * Lets the user edit the four text parts of a house description (core info, fitment, layout, owner
 * pledge), acting as the view for HouseDescribeEditPresenter. Once the view exists, the presenter
 * is started and answers by calling the show* methods, which fill the fields and reveal the
 * optional layout and tax sections. After each edit, the field's text goes to the presenter for a
 * check. When the check returns true, the text is rewritten with the presenter's listed words
 * painted red; a per-field flag stops that rewrite from checking itself again. Save and close both
 * send the four trimmed texts to the presenter, which reacts through finishFragment,
 * notifyHouseDetail or showConfirmAndCancelDialog.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.presenter.HouseDescribeEditContract;
import com.solvidor.datang.ui.module.house.presenter.HouseDescribeEditPresenter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 功能描述：房源说明界面
 */
public class HouseDescribeEditFragment extends FrameFragment implements HouseDescribeEditContract.View {

    public static final String ARGS_HOUSE_CHARACT = "args_house_charact";
    public static final String ARGS_HOUSE_CASE_TYPE = "args_house_case_type";
    public static final String ARGS_HOUSE_HOUSE_ID = "args_house_house_id";
    /**
     * Bundle key under which newInstance stores the HouseDetailModel.
     */
    public static final String ARGS_HOUSE_HOUSE_MODEL="args_house_house_model";

    /**
     * Set by HouseDescribeEditFragment_MembersInjector; onViewCreated and every callback below
     * read it, so it must be injected before the view is created.
     */
    @Presenter
    @Inject
    HouseDescribeEditPresenter houseDescribeEditPresenter;

    /**
     * These view fields are assigned by HouseDescribeEditFragment_ViewBinding and set back to null
     * in its unbind, so they are valid only while the view is bound.
     */
    @BindView(R.id.tv_house_core)
    TextView mTvHouseCore;
    @BindView(R.id.edit_house_charact_core_info)
    EditText mEditHouseCharactCoreInfo;
    @BindView(R.id.tv_house_form)
    TextView mTvHouseForm;
    @BindView(R.id.edit_house_fitment_desc)
    EditText mEditHouseFitmentDesc;
    @BindView(R.id.edit_house_form_intro)
    EditText mEditHouseFormIntro;
    @BindView(R.id.tv_taxes)
    TextView mTvTaxes;
    @BindView(R.id.edit_house_owner_pledge)
    EditText mEditHouseOwnerPledge;

    /**
     * One flag per edit field. It is set just before the field's own setText, so the
     * afterTextChanged call that setText fires is skipped, and that skipped call clears it again.
     * Without the flag, each highlight would run the check and rewrite the text again, with no end
     * while the check stays true.
     */
    private boolean isCharactCoreInfoFilter = false;
    private boolean isFitmentDescFilter = false;
    private boolean isFormIntroFilter = false;
    private boolean isOwnerPledgeFilter = false;

    /**
     * Puts the detail model into the arguments as a Parcelable so that a fragment rebuilt by the
     * system gets the same input.
     */
    public static HouseDescribeEditFragment newInstance(HouseDetailModel houseDetailModel) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE_HOUSE_MODEL, houseDetailModel);
        HouseDescribeEditFragment fragment = new HouseDescribeEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_house_describe_edit, container, false);
    }

    @Override
    public void showHouseDescribe(HouseInfoModel houseCharactInfoModel) {
        // Each setText here fires that field's afterTextChanged, so loaded text also goes through
        // the sensitive-word check and highlight.
        mEditHouseCharactCoreInfo.setText(houseCharactInfoModel.getOnlyTextCore());
        mEditHouseFitmentDesc.setText(houseCharactInfoModel.getOnlyTextFitment());
        mEditHouseFormIntro.setText(houseCharactInfoModel.getOnlyTextLayout());
        mEditHouseOwnerPledge.setText(houseCharactInfoModel.getOnlyTextRights());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is started only here, after the layout exists, because it answers through
        // the show* methods, which write to the views.
        houseDescribeEditPresenter.initView();
    }

    @Override
    public void finishFragment() {
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void notifyHouseDetail(HouseDetailModel houseDetailModel) {
        // The updated model is passed on only when the host is a HouseDetailActivity; with any
        // other host the call does nothing.
        if (getActivity() instanceof HouseDetailActivity){
            ((HouseDetailActivity) getActivity()).showHouseDetail(houseDetailModel);
        }

    }

    @Override
    public void showConfirmAndCancelDialog() {
        // Cancel / OK dialog asking whether to close while the content is still unsaved.
        final ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(getContext()).setCancelText("取消").setConfirmText("确定")
                .setSubTitle("当前内容尚未保存，是否关闭？");
        dialog.show();
        // Every emission of the click subject dismisses the dialog and then finishes the host
        // activity.
        dialog.getClickSubject().subscribe(o -> {
            dialog.dismiss();
            getActivity().finish();
        });
    }

    @Override
    public void showHouseFormView() {
        // The layout label and field stay at the visibility given in the layout file until the
        // presenter calls this.
        mTvHouseForm.setVisibility(View.VISIBLE);
        mEditHouseFormIntro.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouseCoretView(String core) {
        mTvHouseCore.setText(core);
    }

    @Override
    public void showTaxesView() {
        // The tax label and owner-pledge field are revealed together.
        mTvTaxes.setVisibility(View.VISIBLE);
        mEditHouseOwnerPledge.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point for the host to request closing. It finishes nothing itself; it passes the four
     * trimmed texts to the presenter's onClickClose, which answers through the callbacks above.
     */
    public void close() {
        String houseCharactCoreInfo = mEditHouseCharactCoreInfo.getText().toString().trim();
        String fitmentDesc = mEditHouseFitmentDesc.getText().toString().trim();
        String formIntro = mEditHouseFormIntro.getText().toString().trim();
        String ownerPledge = mEditHouseOwnerPledge.getText().toString().trim();
        houseDescribeEditPresenter.onClickClose(houseCharactCoreInfo, fitmentDesc, formIntro, ownerPledge);
    }

    /**
     * Returns a styled copy of content in which every match of each listed word is coloured red.
     * Each word is compiled as a regular expression and searched across the whole plain text, so
     * matches of different words can overlap and each gets its own span. Example: content "ab cab"
     * with list ["ab"] gets red spans over 0..2 and 4..6. An empty list returns the text with no
     * styling.
     */
    private SpannableStringBuilder sensitiveWorldHighlight(String content, List<String> sensitiveWorlds) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (String sensitiveWorld : sensitiveWorlds) {
            Pattern p = Pattern.compile(sensitiveWorld);
            // Spans do not change the characters, so builder.toString() is the same text for every
            // word.
            Matcher m = p.matcher(builder.toString());
            while (m.find()) {
                CharacterStyle span = new ForegroundColorSpan(Color.RED);
                // With EXCLUSIVE_EXCLUSIVE, text typed right at either edge of a red run is not
                // coloured.
                builder.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    @OnTextChanged(value = R.id.edit_house_charact_core_info, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onHouseCharactCoreInfoFilter(CharSequence charSequence) {
        // Trace: the user types, the flag is false and the check returns true, so the flag becomes
        // true. setText then calls this method again; that call finds the flag true, resets it to
        // false and returns. Control comes back here and the cursor is moved.
        if (!isCharactCoreInfoFilter) {
            if (houseDescribeEditPresenter.onHouseCharactCoreInfoFilter(charSequence.toString())) {
                isCharactCoreInfoFilter = true;
                mEditHouseCharactCoreInfo.setText(sensitiveWorldHighlight(charSequence.toString(), houseDescribeEditPresenter.getCharaCoreInfoSensitiveWord()));
                // setText replaces the content, so the cursor is put back at the end of the text
                // the user had typed.
                mEditHouseCharactCoreInfo.setSelection(charSequence.length());
            }
        } else {
            isCharactCoreInfoFilter = false;
        }
    }

    @OnTextChanged(value = R.id.edit_house_fitment_desc, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onHouseFitmentDescFilter(CharSequence charSequence) {
        // Same guard and highlight as onHouseCharactCoreInfoFilter, using the fitment field and
        // the presenter's fitment word list.
        if (!isFitmentDescFilter) {
            if (houseDescribeEditPresenter.onHouseFitmentDescFilter(charSequence.toString())) {
                isFitmentDescFilter = true;
                mEditHouseFitmentDesc.setText(sensitiveWorldHighlight(charSequence.toString(), houseDescribeEditPresenter.getFitmentDescSensitiveWord()));
                mEditHouseFitmentDesc.setSelection(charSequence.length());
            }
        } else {
            isFitmentDescFilter = false;
        }
    }

    @OnTextChanged(value = R.id.edit_house_form_intro, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onHouseFormIntroFilter(CharSequence charSequence) {
        // Same guard and highlight as onHouseCharactCoreInfoFilter, using the layout field and its
        // word list.
        if (!isFormIntroFilter) {
            if (houseDescribeEditPresenter.onHouseFormIntroFilter(charSequence.toString())) {
                isFormIntroFilter = true;
                mEditHouseFormIntro.setText(sensitiveWorldHighlight(charSequence.toString(), houseDescribeEditPresenter.getFormIntroSensitiveWord()));
                mEditHouseFormIntro.setSelection(charSequence.length());
            }
        } else {
            isFormIntroFilter = false;
        }
    }

    @OnTextChanged(value = R.id.edit_house_owner_pledge, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onHouseOwnerPledgeFilter(CharSequence charSequence) {
        // Same guard and highlight as onHouseCharactCoreInfoFilter, using the owner-pledge field
        // and its word list.
        if (!isOwnerPledgeFilter) {
            if (houseDescribeEditPresenter.onHouseOwnerPledgeFilter(charSequence.toString())) {
                isOwnerPledgeFilter = true;
                mEditHouseOwnerPledge.setText(sensitiveWorldHighlight(charSequence.toString(), houseDescribeEditPresenter.getOwnerPledgeSensitiveWord()));
                mEditHouseOwnerPledge.setSelection(charSequence.length());
            }
        } else {
            isOwnerPledgeFilter = false;
        }
    }

    @OnClick(R.id.btn_save)
    void saveHouseDescribe() {
        // The texts are trimmed, so surrounding whitespace is dropped before the presenter sees
        // them.
        String houseCharactCoreInfo = mEditHouseCharactCoreInfo.getText().toString().trim();
        String fitmentDesc = mEditHouseFitmentDesc.getText().toString().trim();
        String formIntro = mEditHouseFormIntro.getText().toString().trim();
        String ownerPledge = mEditHouseOwnerPledge.getText().toString().trim();
        houseDescribeEditPresenter.saveHouseDescribe(houseCharactCoreInfo, fitmentDesc, formIntro, ownerPledge);
    }
}
