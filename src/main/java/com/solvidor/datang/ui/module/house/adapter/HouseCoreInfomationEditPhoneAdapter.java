/*
 * Shows one editable contact row per FunPhoneBody and writes every edit straight back into that
 * body, so the list held by the adapter is the form's state. A caller loads rows with flushData
 * and listens on the five PublishSubjects for taps on the type selectors. It finally calls
 * getCorePhoneList, which hands the edited list and both flags to CorePhoneUtils. onBindViewHolder
 * lays out the row by seqNo and swaps the text watchers of recycled EditTexts through each view's
 * tag, so old rows stop receiving edits. It also applies length and key limits taken from the
 * chosen phone and certificate types.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.CertificateTypeEnum;
import com.solvidor.datang.ui.module.house.listener.EditTextInpuSymboltListener;
import com.solvidor.datang.utils.CorePhoneUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源核心资料编辑adapter
 */
@ActivityScope
public class HouseCoreInfomationEditPhoneAdapter extends RecyclerView.Adapter<HouseCoreInfomationEditPhoneAdapter.ViewHolder> {

    /**
     * Rows currently shown. flushData replaces its contents, and the row listeners edit the bodies
     * in place, which is what getCorePhoneList later reads.
     */
    private List<FunPhoneBody> mList = new ArrayList<>();

    /**
     * isCoreInformationRequired hides the optional markers on row seqNo 1. mIsFromCust feeds the
     * label wording, shows the third phone block and hides WeChat. Both are read at bind time, so
     * they must be set before notifyDataSetChanged, as flushData does.
     */
    private boolean isCoreInformationRequired, mIsFromCust;

    /**
     * Each subject emits the row's body when its selector is tapped: main phone type, second phone
     * type, third phone type, certificate type, and owner type on rows other than seqNo 1. A
     * subscriber only sees taps made after it subscribes.
     */
    private PublishSubject<FunPhoneBody> onPhoneTypeClick = PublishSubject.create();
    private PublishSubject<FunPhoneBody> onPhoneType2Click = PublishSubject.create();
    private PublishSubject<FunPhoneBody> onPhoneType3Click = PublishSubject.create();
    private PublishSubject<FunPhoneBody> onIdCardTypeClick = PublishSubject.create();
    private PublishSubject<FunPhoneBody> onOwnerTypeClick = PublishSubject.create();

    /**
     * Empty constructor so the activity-scoped injector can build the adapter.
     */
    @Inject
    public HouseCoreInfomationEditPhoneAdapter() {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored. attachToRoot is false because
        // the RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_house_core_edit_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final FunPhoneBody funPhoneBody = mList.get(position);
        // Prefix used in every label and hint of the row, derived from the body and the customer
        // flag.
        String phoneType = CorePhoneUtils.getLabelName(funPhoneBody, mIsFromCust);
        // seqNo 1 is the fixed first contact. Every other value, including 2 and 3, takes the
        // default branch and gets a drop-down icon for changing the owner type.
        switch (funPhoneBody.getSeqNo()) {
            case 1:
                // Clearing the drawable matters on recycled holders, since a holder last used for
                // a later row still carries the drop-down icon.
                holder.mTvLabelHouseOwnerName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.mTvLabelHouseOwnerName.setText(String.format("%s姓名", phoneType));
                holder.mTvLabelHouseOwnerName.setOnClickListener(null);//第一条不允许修改该类型
                // The WeChat field appears only on the first row, and only when mIsFromCust is
                // false.
                if (!mIsFromCust) {
                    holder.mLayoutWeiXin.setVisibility(View.VISIBLE);
                } else {
                    holder.mLayoutWeiXin.setVisibility(View.GONE);
                }
                break;
            case 2:
            case 3:
            default:
                holder.mLayoutWeiXin.setVisibility(View.GONE);
                holder.mTvLabelHouseOwnerName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_g, 0);
                holder.mTvLabelHouseOwnerName.setText(String.format("%s姓名", phoneType));
                holder.mTvLabelHouseOwnerName.setOnClickListener(v -> onOwnerTypeClick.onNext(funPhoneBody));
                break;
        }
        // The new listener is attached before setChecked, so the checks below write into this
        // row's body and not into the body a recycled holder showed before.
        holder.mRbtnMan.setOnCheckedChangeListener((buttonView, isChecked) -> funPhoneBody.setMan(isChecked));
        funPhoneBody.setMan(funPhoneBody.isMan());
        holder.mRbtnMan.setChecked(funPhoneBody.isMan());
        // Both buttons are set explicitly, so a body with isMan false shows the second option
        // checked even on a reused holder.
        holder.mRbtnWoman.setChecked(!funPhoneBody.isMan());

        // Example: seqNo 1 with isCoreInformationRequired true hides the optional marker; seqNo 2,
        // or seqNo 1 when not required, shows it.
        holder.mTvHouseOwnerNameOptional.setVisibility(funPhoneBody.getSeqNo() == 1 && isCoreInformationRequired ? View.GONE : View.VISIBLE);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                funPhoneBody.setOwnerName(s.toString());
            }
        };
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                funPhoneBody.setWechatNumber(s.toString());
            }
        };
        // The watchers are swapped in before setText, so the text loaded from the body is written
        // back into the same body, and the previous row's body is no longer touched.
        addTextWatcher(textWatcher, holder.mEditHouseOwnerName);
        addTextWatcher(textWatcher2, holder.mEditCustomerWeichat);
        holder.mEditHouseOwnerName.setText(funPhoneBody.getOwnerName());
        holder.mEditCustomerWeichat.setText(funPhoneBody.getWechatNumber());
        holder.mEditHouseOwnerName.setHint(String.format("请输入%s姓名", phoneType));

        holder.mTvLabelHouseOwnerPhone.setText(String.format("%s电话", phoneType));
        holder.mTvHouseOwnerPhoneType.setText(funPhoneBody.getPhoneTypeCn());
        holder.mTvHouseOwnerPhoneOptional.setVisibility(funPhoneBody.getSeqNo() == 1 && isCoreInformationRequired ? View.GONE : View.VISIBLE);
        // The length limit follows the main phone type text and replaces whatever limit the
        // recycled view held.
        holder.mEditHouseOwnerPhone.setFilters(getPhoneInputFilters(funPhoneBody.getPhoneTypeCn()));
        holder.mEditHouseOwnerPhone.setHint(String.format("请输入%s电话", phoneType));
        TextWatcher phoneNumberTextWatcher = new TextWatcher() {
            // Text before the current edit, compared in afterTextChanged to spot a deletion.
            String privousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                privousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting from a masked number clears the whole field
                if (s.length() < privousText.length() && privousText.contains("*")) {
                    // Clearing the field re-enters this watcher. Example: after deleting from
                    // "138****5678", the nested pass sees previous "138****567" and clears again.
                    // The next pass, whose previous text is empty, only stores "" and stops.
                    funPhoneBody.setPhone("");
                    holder.mEditHouseOwnerPhone.setText("");
                } else {
                    funPhoneBody.setPhone(s.toString());
                }
            }
        };
        // The old watcher is removed before the stored number is loaded, so setText neither writes
        // into a previous row's body nor runs the masking check; addTextWatcher then installs the
        // new one.
        holder.mEditHouseOwnerPhone.removeTextChangedListener((TextWatcher) holder.mEditHouseOwnerPhone.getTag());
        holder.mEditHouseOwnerPhone.setText(funPhoneBody.getPhone());
        addTextWatcher(phoneNumberTextWatcher, holder.mEditHouseOwnerPhone);
        // Reads the text back because the length filter also applies to text set in code. A stored
        // 15-character number under the 11-character limit is kept as its first 11 characters.
        funPhoneBody.setPhone(holder.mEditHouseOwnerPhone.getText().toString());

        holder.mTvHouseOwnerPhoneType.setOnClickListener(v -> {
            onPhoneTypeClick.onNext(funPhoneBody);
        });

        // The second phone block is shown only on the first row, though its values are bound on
        // every row.
        holder.mRlBeiyong.setVisibility(funPhoneBody.getSeqNo() == 1 ? View.VISIBLE : View.GONE);
        holder.mTvHouseOwnerSparePhoneType.setText(funPhoneBody.getPhoneTypeCn2());
        holder.mEditHouseOwnerSparePhone.setFilters(getPhoneInputFilters(funPhoneBody.getPhoneTypeCn2()));
        TextWatcher phoneNumberTextWatcher2 = new TextWatcher() {
            String privousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                privousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < privousText.length() && privousText.contains("*")) {
                    funPhoneBody.setPhone2("");
                    holder.mEditHouseOwnerSparePhone.setText("");
                } else {
                    funPhoneBody.setPhone2(s.toString());
                }
            }
        };
        // Same order as the main phone (remove the old watcher, load the value, add the new
        // watcher, read back), here for phone2.
        holder.mEditHouseOwnerSparePhone.removeTextChangedListener((TextWatcher) holder.mEditHouseOwnerSparePhone.getTag());
        holder.mEditHouseOwnerSparePhone.setText(funPhoneBody.getPhone2());
        addTextWatcher(phoneNumberTextWatcher2, holder.mEditHouseOwnerSparePhone);
        funPhoneBody.setPhone2(holder.mEditHouseOwnerSparePhone.getText().toString());
        holder.mTvHouseOwnerSparePhoneType.setOnClickListener(v -> onPhoneType2Click.onNext(funPhoneBody));
        // The third phone block needs both seqNo 1 and mIsFromCust; a first row with mIsFromCust
        // false keeps it hidden.
        holder.mRlBeiyong1.setVisibility(funPhoneBody.getSeqNo() == 1 && mIsFromCust ? View.VISIBLE : View.GONE);
        holder.mTvHouseOwnerSparePhoneType1.setText(funPhoneBody.getPhoneTypeCn3());
        holder.mEditHouseOwnerSparePhone1.setFilters(getPhoneInputFilters(funPhoneBody.getPhoneTypeCn3()));
        TextWatcher phoneNumberTextWatcher3 = new TextWatcher() {
            String privousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                privousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < privousText.length() && privousText.contains("*")) {
                    funPhoneBody.setPhone3("");
                    holder.mEditHouseOwnerSparePhone1.setText("");
                } else {
                    funPhoneBody.setPhone3(s.toString());
                }
            }
        };
        holder.mEditHouseOwnerSparePhone1.removeTextChangedListener((TextWatcher) holder.mEditHouseOwnerSparePhone1.getTag());
        holder.mEditHouseOwnerSparePhone1.setText(funPhoneBody.getPhone3());
        addTextWatcher(phoneNumberTextWatcher3, holder.mEditHouseOwnerSparePhone1);
        funPhoneBody.setPhone3(holder.mEditHouseOwnerSparePhone1.getText().toString());

        holder.mTvHouseOwnerSparePhoneType1.setOnClickListener(v -> onPhoneType3Click.onNext(funPhoneBody));

        // The certificate label and input limits both come from the enum name for the body's
        // idCardType. A name that matches no case falls to the unrestricted default in
        // setCardTypeFilters.
        holder.mTvHouseOwnerSpareCardType.setText(CertificateTypeEnum.getCertificateTypeEnumName(funPhoneBody.getIdCardType()));

        setCardTypeFilters(holder.mEditHouseOwnerSpareCard, CertificateTypeEnum.getCertificateTypeEnumName(funPhoneBody.getIdCardType()));
        // Certificate edits reach the body through this listener's callback rather than a plain
        // TextWatcher. addTextWatcher still stores the listener in the tag, so the next bind
        // removes it.
        EditTextInpuSymboltListener commDeleteCursorWatcher = new EditTextInpuSymboltListener(holder.mEditHouseOwnerSpareCard);
        addTextWatcher(commDeleteCursorWatcher, holder.mEditHouseOwnerSpareCard);
        commDeleteCursorWatcher.setOnTextChangelistener(s -> {
            funPhoneBody.setIdCard(s.toString());
        });
        holder.mEditHouseOwnerSpareCard.setText(funPhoneBody.getIdCard());
        holder.mTvHouseOwnerSpareCardType.setOnClickListener(v -> onIdCardTypeClick.onNext(funPhoneBody));
        // Hides mView10 only on the last row. With three rows, position 2 hides it and positions 0
        // and 1 show it.
        holder.mView10.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Maps the phone type text to a length filter. An empty or unmatched type returns an empty
     * array, which removes any earlier limit when passed to setFilters.
     */
    private InputFilter[] getPhoneInputFilters(String phoneType) {
        InputFilter[] inputFilters;
        if (TextUtils.isEmpty(phoneType)) {
            inputFilters = new InputFilter[0];
        } else {
            switch (phoneType) {
                case "手机":
                case "座机":
                    // "手机" and "座机" share an 11-character limit, while "境外" allows 20.
                    inputFilters = new InputFilter[]{new InputFilter.LengthFilter(11)};
                    break;
                case "境外":
                    inputFilters = new InputFilter[]{new InputFilter.LengthFilter(20)};
                    break;
                default:
                    inputFilters = new InputFilter[0];
                    break;
            }
        }
        return inputFilters;
    }


    /**
     * Sets length, allowed characters and input type for the certificate field from the type name.
     * Every branch replaces the filters, so no limit carries over from a recycled view.
     */
    private void setCardTypeFilters(EditText editText, String cardType) {
        // Null becomes "" because switching on a null String throws NullPointerException.
        if (TextUtils.isEmpty(cardType)) {
            cardType = "";
        }
        int inputType;
        String accept = null;
        switch (cardType) {
            // An accept string limits typing to the characters it lists; cases that leave it null
            // keep typing unrestricted.
            case "身份证": {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                accept = editText.getContext().getResources().getString(R.string.input_id_card_limit_x);
                inputType = InputType.TYPE_CLASS_TEXT;
                break;
            }
            case "护照": {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                inputType = InputType.TYPE_CLASS_TEXT;
                break;
            }
            case "军官证": {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                inputType = InputType.TYPE_CLASS_TEXT;
                break;
            }
            case "士兵证": {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                inputType = InputType.TYPE_CLASS_TEXT;
                break;
            }
            case "回乡证": {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                accept = editText.getContext().getResources().getString(R.string.input_number_letter_limit);
                inputType = InputType.TYPE_CLASS_TEXT;
                break;
            }
            case "台胞证": {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                // Only "台胞证" also switches to a numeric keyboard, matching its digits-only accept
                // set.
                accept = "0123456789";
                inputType = InputType.TYPE_CLASS_NUMBER;
                break;
            }
            // The default case drops any length limit and resets the key listener and input type.
            default:
                editText.setFilters(new InputFilter[0]);
                inputType = InputType.TYPE_CLASS_TEXT;
                break;
        }
        // A null or empty accept string restores the general text key listener, undoing a digit
        // limit left by an earlier type.
        if (TextUtils.isEmpty(accept)) {
            editText.setKeyListener(TextKeyListener.getInstance());
        } else {
            editText.setKeyListener(DigitsKeyListener.getInstance(accept));
        }
        // Called last because setKeyListener also changes the input type; setRawInputType then
        // fixes the keyboard without replacing the listener just chosen.
        editText.setRawInputType(inputType);
    }

    // Replaces the watcher left on a recycled EditText, tracked through its tag
    private void addTextWatcher(TextWatcher textWatcher, EditText editText) {
        // The tag is null on a freshly created holder, and a tag of any other kind is left alone.
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.addTextChangedListener(textWatcher);
        // The tag is the only way the next bind finds this watcher, so it must be updated each
        // time a watcher is added.
        editText.setTag(textWatcher);
    }

    /**
     * Returns the subject itself, so subscribers receive the same body instance the row edits.
     */
    public PublishSubject<FunPhoneBody> getOnPhoneTypeClick() {
        return onPhoneTypeClick;
    }

    public PublishSubject<FunPhoneBody> getOnPhoneType2Click() {
        return onPhoneType2Click;
    }

    public PublishSubject<FunPhoneBody> getOnPhoneType3Click() {
        return onPhoneType3Click;
    }

    public PublishSubject<FunPhoneBody> getOnIdCardTypeClick() {
        return onIdCardTypeClick;
    }

    public PublishSubject<FunPhoneBody> getOnOwnerTypeClick() {
        return onOwnerTypeClick;
    }


    /**
     * Size of the current list; zero after flushData with a null list.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Copies the caller's entries into mList, so later changes to the caller's list do not change
     * the row count, while the bodies themselves are shared. A null list leaves the adapter empty,
     * and mIsFromCust keeps its previous value.
     */
    public void flushData(List<FunPhoneBody> list, boolean isCoreInformationRequired) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        this.isCoreInformationRequired = isCoreInformationRequired;
        notifyDataSetChanged();
    }

    /**
     * Sets mIsFromCust before the refresh because the binding that refresh triggers reads it.
     */
    public void flushData(List<FunPhoneBody> list, boolean isCoreInformationRequired, boolean isFromCust) {
        this.mIsFromCust = isFromCust;
        flushData(list, isCoreInformationRequired);
    }

    /**
     * Passes the edited bodies and both flags to CorePhoneUtils and returns its Boolean and list
     * unchanged.
     */
    public Pair<Boolean, List<FunPhoneBody>> getCorePhoneList(Context context) {
        return CorePhoneUtils.getUploadCorePhoneList(mList, isCoreInformationRequired, context, mIsFromCust);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label_house_owner_name)
        TextView mTvLabelHouseOwnerName;
        @BindView(R.id.tv_house_owner_name_optional)
        TextView mTvHouseOwnerNameOptional;
        @BindView(R.id.rbtn_man)
        RadioButton mRbtnMan;
        @BindView(R.id.rbtn_woman)
        RadioButton mRbtnWoman;
        @BindView(R.id.view1)
        View mView1;
        @BindView(R.id.edit_house_owner_name)
        EditText mEditHouseOwnerName;
        @BindView(R.id.tv_label_house_owner_phone)
        TextView mTvLabelHouseOwnerPhone;
        @BindView(R.id.tv_house_owner_phone_optional)
        TextView mTvHouseOwnerPhoneOptional;
        @BindView(R.id.tv_house_owner_phone_type)
        TextView mTvHouseOwnerPhoneType;
        @BindView(R.id.view2)
        View mView2;
        @BindView(R.id.edit_house_owner_phone)
        EditText mEditHouseOwnerPhone;
        @BindView(R.id.tv_label_house_owner_spare_phone)
        TextView mTvLabelHouseOwnerSparePhone;
        @BindView(R.id.tv_spare_optional)
        TextView mTvSpareOptional;
        @BindView(R.id.tv_house_owner_spare_phone_type)
        TextView mTvHouseOwnerSparePhoneType;
        @BindView(R.id.view3)
        View mView3;
        @BindView(R.id.edit_house_owner_spare_phone)
        EditText mEditHouseOwnerSparePhone;
        @BindView(R.id.tv_label_house_owner_spare_card)
        TextView mTvLabelHouseOwnerSpareCard;
        @BindView(R.id.tv_spare_card_optional)
        TextView mTvSpareCardOptional;
        @BindView(R.id.tv_house_owner_spare_card_type)
        TextView mTvHouseOwnerSpareCardType;
        @BindView(R.id.view_card)
        View mViewCard;
        @BindView(R.id.edit_house_owner_spare_card)
        EditText mEditHouseOwnerSpareCard;
        @BindView(R.id.view_10)
        View mView10;
        @BindView(R.id.rl_beiyong)
        View mRlBeiyong;
        @BindView(R.id.tv_label_house_owner_spare_phone1)
        TextView mTvLabelHouseOwnerSparePhone1;
        @BindView(R.id.tv_spare_optional1)
        TextView mTvSpareOptional1;
        @BindView(R.id.tv_house_owner_spare_phone_type1)
        TextView mTvHouseOwnerSparePhoneType1;
        @BindView(R.id.edit_house_owner_spare_phone1)
        EditText mEditHouseOwnerSparePhone1;
        @BindView(R.id.rl_beiyong1)
        RelativeLayout mRlBeiyong1;
        @BindView(R.id.layout_wei_xin)
        RelativeLayout mLayoutWeiXin;
        @BindView(R.id.edit_customer_weichat)
        EditText mEditCustomerWeichat;

        /**
         * Binding once per holder means onBindViewHolder only updates contents and listeners and
         * never looks views up again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
