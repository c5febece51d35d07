/*
 * A RecyclerView adapter over one flat list of VisitingEnrollModel, where each row's view type is
 * the model's own getType(). Types 1 and 3 are editable person rows with name, ID and phone fields
 * and a face-auth button. Types 2 and 4 insert a new row of type 1 or 3 just above themselves,
 * type 5 is a checkable house row, and type 6 forwards clicks through onAddHouseClick. Text
 * watchers write each edit straight back into the model at the holder's current position. A
 * face-auth click stores the row in authModel and calls FaceDiscernHelper, and faceCallback,
 * registered in the constructor, later marks that model as authenticated and refreshes the list.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.arch.lifecycle.Lifecycle;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.VisitingEnrollModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseVisitingEnrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Single backing list: its order is the display order, and its indices are the adapter
     * positions used by every handler below.
     */
    private List<VisitingEnrollModel> data = new ArrayList<>();

    /**
     * Invoked by faceCallback after a successful face authentication, and only if it has been set.
     */
    private Fun lightNext;

    /**
     * Emits the model of a type-6 row each time that row's add button is clicked.
     */
    private PublishSubject<VisitingEnrollModel> onAddHouseClick = PublishSubject.create();

    /**
     * Emits a house model after its checked flag has been toggled and its row rebound.
     */
    private PublishSubject<VisitingEnrollModel> onHouseCheckChange = PublishSubject.create();

    /**
     * The row whose face authentication is in progress. The auth click sets it, and faceCallback
     * reads it; a success also clears it.
     */
    private VisitingEnrollModel authModel;

    /**
     * Passed unchanged to getRPBioOnly, and stays null until setLifecycleProvider is called.
     */
    private LifecycleProvider<Lifecycle.Event> lifecycleProvider;

    private FaceDiscernHelper mFaceDiscernHelper;

    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Either "2" when isHouseNo() is true or "0" otherwise, and passed to
     * PropertyCheckBuildUtils.getPropertyBuildName when house rows are labelled.
     */
    private String mCoreInfoType;

    /**
     * Called with a type-1 model whose phone passes PhoneNumberUtil.checkPhone. The phone watcher
     * calls it with no null check, so it must be set before such a row is edited.
     */
    private Fun1 phoneComplete;


    @Inject
    public HouseVisitingEnrollAdapter(
            FaceDiscernHelper faceHelper,
            CompanyParameterUtils companyParameterUtils
    ) {
        mFaceDiscernHelper = faceHelper;
        mCompanyParameterUtils = companyParameterUtils;
        // Instance field initializers run before this constructor body, so faceCallback is already
        // assigned when it is registered here.
        this.mFaceDiscernHelper.setCallBck(faceCallback);
        mCoreInfoType = mCompanyParameterUtils.isHouseNo() ? "2" : "0";
    }


    public void setLightNext(Fun lightNext) {
        this.lightNext = lightNext;
    }

    public void setPhoneComplete(Fun1 complete) {
        this.phoneComplete = complete;
    }

    /**
     * Appends without any notify call, so the caller must refresh the adapter afterwards.
     */
    public void addData(List<VisitingEnrollModel> data) {
        this.data.addAll(data);
    }

    public List<VisitingEnrollModel> getData() {
        return data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each model type must be 1 to 6. Type 5 returns the ButterKnife-bound ViewHolder right
        // away, and every other type falls through to the MATCH_PARENT sizing below and a
        // MyViewHolder.
        View inflate = null;
        switch (viewType) {
            case 1:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_visiting_agent, null);
                break;

            case 2:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_visiting_agent_add, null);
                break;

            case 3:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_visiting_visitor, null);
                break;

            case 4:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_visiting_visitor_add, null);
                break;

            case 5:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visiting_enroll_house, null);
                return new ViewHolder(inflate);

            case 6:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_visiting_house_add, null);
                break;
        }
        // Inflating with a null parent drops the root's own layout params, so width and height
        // are set here.
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the model's type, so a type-5 model gets a ViewHolder and every other
        // type gets a MyViewHolder.
        return data.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the holder's current adapter position, and every click and text handler below reads
        // it again at event time, so they act on the right item after inserts and removals.
        VisitingEnrollModel model = data.get(viewHolder.getAdapterPosition());
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            switch (getItemViewType(holder.getAdapterPosition())) {
                case 2:
                    // A new type-1 row is added only if no type-1 row is still unauthenticated and
                    // fewer than 5 exist. It is inserted at the add row's own position, pushing
                    // the add row down by one; for example, with the add row at index 1, the new
                    // row takes index 1 and the add row moves to 2.
                    holder.mTvAdd.setOnClickListener(v -> {
                        if (couldAddItem(1)) {
                            if (checkAgetNum(data)) {
                                data.add(holder.getAdapterPosition(), new VisitingEnrollModel(1,true));
                                notifyItemInserted(holder.getAdapterPosition());
                            } else {
                                ToastUtils.showToast(v.getContext(), "最多添加5个经纪人");
                            }
                        } else {
                            ToastUtils.showToast(v.getContext(), "请完善并认证当前经纪人");
                        }
                    });
                    break;
                case 4:
                    // Same flow as the type-2 add row, but for type-3 rows with a limit of 10.
                    holder.mTvAdd.setOnClickListener(v -> {
                        if (couldAddItem(3)) {
                            if (checkVisitorNum(data)) {
                                data.add(holder.getAdapterPosition(), new VisitingEnrollModel(3, true));
                                notifyItemInserted(holder.getAdapterPosition());
                            } else {
                                ToastUtils.showToast(v.getContext(), "最多添加10位访客");
                            }
                        } else {
                            ToastUtils.showToast(v.getContext(), "请完善并认证当前访客");
                        }
                    });
                    break;

                case 6:
                    // Emits the model captured when the row was bound.
                    holder.mTvAdd.setOnClickListener(v -> onAddHouseClick.onNext(model));
                    break;
                default:
                    // The previous watchers, kept in each view's tag, are detached before setText;
                    // otherwise the setText calls would write this row's text into whatever model
                    // the recycled holder showed before.
                    if (holder.mTvName.getTag() instanceof TextWatcher) {
                        holder.mTvName.removeTextChangedListener((TextWatcher) holder.mTvName.getTag());
                    }
                    if (holder.mEditMobileNum.getTag() instanceof TextWatcher) {
                        holder.mEditMobileNum.removeTextChangedListener((TextWatcher) holder.mEditMobileNum.getTag());
                    }
                    if (holder.mEdtIDNum.getTag() instanceof TextWatcher) {
                        holder.mEdtIDNum.removeTextChangedListener((TextWatcher) holder.mEdtIDNum.getTag());
                    }
                    holder.mTvName.setText(TextUtils.isEmpty(model.getName()) ? "" : model.getName());
                    // When isHidePhone is set, the field shows StringUtil.getPwdPhone's form of
                    // the number; the phone watcher stores no text that contains "*", so the real
                    // number in the model is kept.
                    holder.mEditMobileNum.setText(TextUtils.isEmpty(model.getPhoneNum()) ? "" : model.isHidePhone() ? StringUtil.getPwdPhone(model.getPhoneNum()) : model.getPhoneNum());
                    holder.mEdtIDNum.setText(TextUtils.isEmpty(model.getIDNum()) ? "" : model.isHideIdCard() ? StringUtil.getPwdIdNumber(model.getIDNum()) : model.getIDNum());

                    // Re-enabled on every bind, because an invalid name disables the button in the
                    // click handler below.
                    holder.mTvFaceAuth.setEnabled(true);
                    // Authenticated rows are read-only: the ID and phone fields are disabled, the
                    // auth and name click listeners are cleared, and all three fields are greyed.
                    if (model.isAuth()) {
                        holder.mTvFaceAuth.setBackground(null);
                        holder.mTvFaceAuth.setTextColor(Color.parseColor("#19bc85"));
                        holder.mTvFaceAuth.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.mTvFaceAuth.getContext(), R.drawable.succes_token), null, null, null);
                        holder.mTvFaceAuth.setCompoundDrawablePadding(10);
                        holder.mTvFaceAuth.setText("认证成功");
                        holder.mEdtIDNum.setEnabled(false);
                        holder.mEditMobileNum.setEnabled(false);
                        holder.mTvName.setOnClickListener(null);
                        holder.mEdtIDNum.setTextColor(Color.parseColor("#bbbbbb"));
                        holder.mEditMobileNum.setTextColor(Color.parseColor("#bbbbbb"));
                        holder.mTvName.setTextColor(Color.parseColor("#bbbbbb"));
                        holder.mTvFaceAuth.setOnClickListener(null);
                    } else {
                        holder.mTvFaceAuth.setText(model.getAuthText());
                        holder.mTvFaceAuth.setTextColor(Color.parseColor("#ffffff"));
                        holder.mTvFaceAuth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        holder.mTvFaceAuth.setBackground(ContextCompat.getDrawable(holder.mTvFaceAuth.getContext(), R.drawable.bg_c3396fb_r3));
                        // Authentication starts only when the name, ID and phone (optional for
                        // type 3) are all valid and no second click came within 2000 ms. Otherwise
                        // the checks below show one toast for the first failing field.
                        holder.mTvFaceAuth.setOnClickListener(v -> {
                            if (checkName(model.getName()) && checkId(model.getIDNum()) && canCheckPhone(model)) {
                                if (!PhoneCompat.isFastDoubleClick(2000L)) {
                                    // indexOf and lastIndexOf use equals, so they differ only when
                                    // the list holds this model, or one equal to it, more than
                                    // once.
                                    if (data.lastIndexOf(model) != data.indexOf(model)) {
                                        ToastUtils.showToast(v.getContext(), "不能重复登记");
                                    } else {
                                        // Recorded before the helper is called, so faceCallback
                                        // knows which row the result belongs to.
                                        authModel = getItem(holder.getAdapterPosition());
                                        mFaceDiscernHelper.getRPBioOnly(v.getContext(), lifecycleProvider, model.getName(), model.getIDNum(), "7", true);
                                    }
                                }
                            } else {
                                // For every type except 3, the phone is checked first and returns
                                // early, so the name and ID messages appear only once the phone is
                                // acceptable.
                                if (model.getType() != 3) {
                                    if (TextUtils.isEmpty(model.getPhoneNum())) {
                                        ToastUtils.showToast(v.getContext(), "请输入电话号码");
                                        return;
                                    } else {
                                        if (!checkPhoneNum(model.getPhoneNum())) {
                                            ToastUtils.showToast(v.getContext(), "请输入正确的电话号码");
                                            return;
                                        }
                                    }
                                }

                                if (TextUtils.isEmpty(model.getName())) {
                                    ToastUtils.showToast(v.getContext(), "请输入姓名");
                                } else if (!checkName(model.getName())) {
                                    ToastUtils.showToast(v.getContext(), "请输入正确的姓名");
                                    // The button stays disabled until the name watcher's
                                    // afterTextChanged or the next bind enables it again.
                                    holder.mTvFaceAuth.setEnabled(false);
                                } else {
                                    if (TextUtils.isEmpty(model.getName())) {
                                        ToastUtils.showToast(v.getContext(), "请输入姓名");
                                    } else if (!checkName(model.getName())) {
                                        ToastUtils.showToast(v.getContext(), "请输入正确的姓名");
                                    } else if (TextUtils.isEmpty(model.getIDNum())) {
                                        ToastUtils.showToast(v.getContext(), "请输入身份证号");
                                    } else if (!checkId(model.getIDNum())) {
                                        ToastUtils.showToast(v.getContext(), "请输入正确的身份证");
                                    } else if (!checkPhoneNum(model.getPhoneNum())) {
                                        ToastUtils.showToast(v.getContext(), "请输入正确的电话号码");
                                    }
                                }
                            }

                        });
                        // On an unauthenticated row, each field is locked only if its value was
                        // loaded into the model (isLoad*); disabled fields are greyed and enabled
                        // ones are dark.
                        holder.mEdtIDNum.setEnabled(!(model.isLoadIdNum()));
                        holder.mEditMobileNum.setEnabled(!model.isLoadPhone());
                        holder.mTvName.setEnabled(!(model.isLoadName()));

                        holder.mEdtIDNum.setTextColor(holder.mEdtIDNum.isEnabled() ? Color.parseColor("#333333") : Color.parseColor("#bbbbbb"));
                        holder.mEditMobileNum.setTextColor(holder.mEditMobileNum.isEnabled() ? Color.parseColor("#333333") : Color.parseColor("#bbbbbb"));
                        holder.mTvName.setTextColor(holder.mTvName.isEnabled() ? Color.parseColor("#333333") : Color.parseColor("#bbbbbb"));
                    }
                    // The delete button and the divider line show only on deletable rows, and mTop
                    // shows only on rows that cannot be deleted.
                    holder.mTvDelete.setVisibility(model.isCouldDelete() ? View.VISIBLE : View.GONE);

                    holder.mTvDelete.setOnClickListener(v -> {
                        // Removes the item at the current position, and then refreshes the whole
                        // list so that later positions and rows are bound again.
                        data.remove(getItem(holder.getAdapterPosition()));
                        notifyDataSetChanged();
                    });

                    // Stores each edit of the name into the current item and re-enables the auth
                    // button, which undoes the disable done after a bad name.
                    TextWatcher watcherNameText = new TextWatcher() {
                        public int before;
                        public int count;

                        @Override
                        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

                        }

                        @Override
                        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                            this.before = before;
                            this.count = count;
                        }

                        @Override
                        public void afterTextChanged(final Editable s) {
                            getItem(holder.getAdapterPosition()).setName(s.toString());
                            holder.mTvFaceAuth.setEnabled(true);
                        }

                    };
                    holder.mTvName.addTextChangedListener(watcherNameText);
                    // Kept in the tag so the next bind can detach this watcher before calling
                    // setText.
                    holder.mTvName.setTag(watcherNameText);

                    holder.mTop.setVisibility(model.isCouldDelete() ? View.GONE : View.VISIBLE);

                    holder.mViewLastLine.setVisibility(model.isCouldDelete() ? View.VISIBLE : View.GONE);

                    if (holder.mEditMobileNum.getTag() != null && holder.mEditMobileNum.getTag() instanceof TextWatcher) {
                        holder.mEditMobileNum.removeTextChangedListener((TextWatcher) holder.mEditMobileNum.getTag());
                    }

                    // onTextChanged records how many characters were replaced (before) and how
                    // many were inserted (count), and afterTextChanged uses them: before > count
                    // means a deletion.
                    TextWatcher watcherPhone = new TextWatcher() {
                        public int before;
                        public int count;

                        @Override
                        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

                        }

                        @Override
                        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                            this.before = before;
                            this.count = count;
                        }

                        @Override
                        public void afterTextChanged(final Editable s) {
                            // A masked number ("*") is cleared on deletion and never stored in the model
                            if (before > count) {
                                // Deleting from a masked number clears the whole field. That
                                // setText("") calls this watcher again with an empty text and
                                // before > count, so the deletion branch then stores an empty
                                // number.
                                if (s.toString().contains("*")) {
                                    holder.mEditMobileNum.setText("");
                                }
                                if (!s.toString().contains("*")) {
                                    getItem(holder.getAdapterPosition()).setPhoneNum(s.toString().trim());
                                    // If the ID was shown masked, deleting from the phone also
                                    // clears the name and ID, unlocks both, and rebinds the row so
                                    // they become editable.
                                    if (before > count && model.isHideIdCard()) {
                                        holder.mEdtIDNum.setText("");
                                        holder.mTvName.setText("");
                                        model.setHideIdCard(false);
                                        model.setLoadIdNum(false);
                                        model.setLoadName(false);
                                        notifyItemChanged(holder.getAdapterPosition());
                                    } else if (model.getType() == 1 && PhoneNumberUtil.checkPhone(s.toString().trim())) {
                                        phoneComplete.fun(model);
                                    }
                                }
                            } else {
                                if (!s.toString().contains("*")) {
                                    getItem(holder.getAdapterPosition()).setPhoneNum(s.toString().trim());
                                    if (model.getType() == 1) {
                                        // When before equals count, as when all 11 digits are
                                        // replaced by 11 other digits, phoneComplete is not
                                        // called; typing the eleventh digit (before 0, count 1)
                                        // does call it if the number is valid.
                                        if (before != count && PhoneNumberUtil.checkPhone(s.toString().trim()) ) {
                                            phoneComplete.fun(model);
                                        }
                                    }
                                }
                            }
                        }
                    };

                    holder.mEditMobileNum.addTextChangedListener(watcherPhone);
                    holder.mEditMobileNum.setTag(watcherPhone);

                    if (holder.mEdtIDNum.getTag() != null && holder.mEdtIDNum.getTag() instanceof TextWatcher) {
                        holder.mEdtIDNum.removeTextChangedListener((TextWatcher) holder.mEdtIDNum.getTag());
                    }

                    // Same masking rule for the ID field: a deletion from text with "*" clears the
                    // field, and only text with no "*" is stored as the ID.
                    TextWatcher wathcerName = new TextWatcher() {
                        public int before;
                        public int count;

                        @Override
                        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

                        }

                        @Override
                        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                            this.before = before;
                            this.count = count;
                        }

                        @Override
                        public void afterTextChanged(final Editable s) {
                            if (before > count) {
                                if (s.toString().contains("*")) {
                                    holder.mEdtIDNum.setText("");
                                }
                                if (!s.toString().contains("*")) {
                                    getItem(holder.getAdapterPosition()).setIDNum(s.toString());
                                }
                            } else {
                                if (!s.toString().contains("*")) {
                                    getItem(holder.getAdapterPosition()).setIDNum(s.toString());
                                }
                            }
                        }
                    };
                    holder.mEdtIDNum.setTag(wathcerName);
                    holder.mEdtIDNum.addTextChangedListener(wathcerName);
            }
        } else {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Toggles the house's checked flag, rebinds the row so the checkbox updates, and then
            // emits the model.
            holder.itemView.setOnClickListener(v -> {
                model.setCheck(!model.isCheck());
                notifyItemChanged(holder.getAdapterPosition());
                onHouseCheckChange.onNext(model);
            });

            // The divider is hidden only at the second-to-last position; for example, with 6 items
            // it is hidden on the row at position 4.
            holder.mViewLine.setVisibility(holder.getAdapterPosition() == getItemCount() - 2 ? (View.GONE) : (View.VISIBLE));

            holder.mTvTop.setVisibility(model.isCouldDelete() ? View.GONE : View.VISIBLE);

            holder.mCbCheck.setChecked(model.isCheck());

            StringBuilder str = new StringBuilder();

            // For residential, villa, office or qualifying shop usage, the label is the building
            // name built from roof, unit, floor and number. Otherwise it is tradeAddr followed by
            // a space, then houseNum, each skipped when empty.
            if (HouseUsageUtils.isHousing(model.getCooperateHouseModel().getUseage())
                    || HouseUsageUtils.isVilla(model.getCooperateHouseModel().getUseage())
                    || HouseUsageUtils.isOffice(model.getCooperateHouseModel().getUseage())
                    || HouseUsageUtils.isShopUseHousingCrateType(String.valueOf(model.getCooperateHouseModel().getUseage()), mCompanyParameterUtils)) {
                str.append(PropertyCheckBuildUtils.getPropertyBuildName(model.getCooperateHouseModel().getHouseRoof(), model.getCooperateHouseModel().getHouseUnit(), model.getCooperateHouseModel().getHouseFloor(), model.getCooperateHouseModel().getHouseNum(), mCoreInfoType)).append(" ");
            } else {
                if (!TextUtils.isEmpty(model.getCooperateHouseModel().getTradeAddr())) {
                    str.append(model.getCooperateHouseModel().getTradeAddr()).append(" ");
                }

                if (!TextUtils.isEmpty(model.getCooperateHouseModel().getHouseNum())) {
                    str.append(model.getCooperateHouseModel().getHouseNum());
                }
            }

            holder.mTvHouseInfo.setText(str.toString());

            // Room count, area and price are joined by "丨", and any value of 0 or less is left out
            // along with its separator; for example, 3 rooms, area 0 and a positive price give
            // "3室丨<price><unit>".
            StringBuilder builder = new StringBuilder();
            if (model.getCooperateHouseModel().getHouseRoom() > 0) {
                builder.append(model.getCooperateHouseModel().getHouseRoom()).append("室");
            }

            if (model.getCooperateHouseModel().getHouseArea() > 0) {
                if (!TextUtils.isEmpty(builder)) {
                    builder.append("丨");
                }
                builder.append(NumberUtil.formatData(model.getCooperateHouseModel().getHouseArea())).append("㎡");
            }

            if (model.getCooperateHouseModel().getTotalPrice() > 0) {
                if (!TextUtils.isEmpty(builder)) {
                    builder.append("丨");
                }
                // The price unit is "万" when caseType is 1; otherwise it is priceUnitCn, or "元/月"
                // when that is empty.
                builder.append(NumberUtil.formatData(model.getCooperateHouseModel().getTotalPrice())).append(model.getCooperateHouseModel().getCaseType() == 1 ? "万" : TextUtils.isEmpty(model.getCooperateHouseModel().getPriceUnitCn()) ? "元/月" : model.getCooperateHouseModel().getPriceUnitCn());
            }
            holder.mTvHouse.setText(builder.toString());
        }
    }

    /**
     * Shared by types 1, 2, 3, 4 and 6. Views are found by id, so any id missing from a layout
     * leaves its field null; the add rows use only mTvAdd, and the person rows use the others.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTop;
        EditText mTvName;
        EditText mEdtIDNum;
        EditText mEditMobileNum;
        TextView mTvFaceAuth;
        TextView mTvDelete;
        TextView mTvAdd;
        View mViewLastLine;

        MyViewHolder(View itemView) {
            super(itemView);
            mTop = itemView.findViewById(R.id.top);
            mTvName = itemView.findViewById(R.id.tv_name);
            mEdtIDNum = itemView.findViewById(R.id.edt_IDNum);
            mEditMobileNum = itemView.findViewById(R.id.edit_mobileNum);
            mTvFaceAuth = itemView.findViewById(R.id.tv_faceAuth);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
            mTvAdd = itemView.findViewById(R.id.tv_add);
            mViewLastLine = itemView.findViewById(R.id.view_last_line);
        }
    }

    /**
     * Used only for type-5 house rows, with its fields filled by the generated ButterKnife
     * binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;

        @BindView(R.id.tv_house)
        TextView mTvHouse;

        @BindView(R.id.cb_check)
        CheckBox mCbCheck;

        @BindView(R.id.top)
        TextView mTvTop;


        @BindView(R.id.view_line)
        View mViewLine;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public PublishSubject<VisitingEnrollModel> getOnAddHouseClick() {
        return onAddHouseClick;
    }

    public PublishSubject<VisitingEnrollModel> getOnHouseCheckChange() {
        return onHouseCheckChange;
    }

    /**
     * Type-3 rows accept an empty phone, and every other type needs a non-empty number that
     * StringUtil.isMobile accepts.
     */
    private boolean canCheckPhone(VisitingEnrollModel model) {
        if (model.getType() == 3) {
            return TextUtils.isEmpty(model.getPhoneNum()) || checkPhoneNum(model.getPhoneNum());
        } else {
            return checkPhoneNum(model.getPhoneNum());
        }
    }

    /**
     * 最多5个经纪人
     */
    private boolean checkAgetNum(List<VisitingEnrollModel> data) {
        // Counts type-1 rows across the whole list: with 4 it returns true, and with 5 or more it
        // returns false.
        int num = 0;
        for (VisitingEnrollModel datum : data) {
            if (datum.getType() == 1) {
                num++;
            }
        }
        return !(num >= 5);
    }

    private boolean checkVisitorNum(List<VisitingEnrollModel> data) {
        // Counts type-3 rows: it returns true for up to 9 and false from 10 on.
        int num = 0;
        for (VisitingEnrollModel datum : data) {
            if (datum.getType() == 3) {
                num++;
            }
        }
        return !(num >= 10);
    }

    private boolean checkHouseNum(List<VisitingEnrollModel> data) {
        // Counts type-5 house rows, with the same limit of 10.
        int num = 0;
        for (VisitingEnrollModel datum : data) {
            if (datum.getType() == 5) {
                num++;
            }
        }
        return !(num >= 10);
    }

    private boolean checkName(String name) {
        // Rejects an empty name and any name for which StringUtil.checkContainAlphbet returns
        // true.
        return !TextUtils.isEmpty(name) && !StringUtil.checkContainAlphbet(name);
    }

    private boolean checkPhoneNum(String phoneNum) {
        return !TextUtils.isEmpty(phoneNum) && StringUtil.isMobile(phoneNum);
    }

    private boolean checkId(String idNum) {
        return !TextUtils.isEmpty(idNum) && StringUtil.isIDCard(idNum);
    }

    /**
     * @return true 允许添加
     */
    private boolean couldAddItem(int type) {
        // Returns false as soon as one row of the given type is not yet authenticated, and true
        // for an empty list.
        boolean canAdd = true;
        for (VisitingEnrollModel datum : data) {
            if (datum.getType() == type && !datum.isAuth()) {
                canAdd = false;
                break;
            }
        }
        return canAdd;
    }

    public VisitingEnrollModel getItem(int position) {
        return data.get(position);
    }

    public void setLifecycleProvider(LifecycleProvider<Lifecycle.Event> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * On success, marks authModel as authenticated, calls lightNext, refreshes the list and clears
     * authModel. On failure with a response, the button text becomes the retry label, and a toast
     * chosen by the row's type (3 or 1) is shown; authModel is not cleared in that case.
     */
    FaceDiscernHelper.Callback faceCallback = (data, response, success) -> {
        if (success) {
            if (authModel != null) {
                authModel.setAuth(success);
                if (lightNext != null) {
                    lightNext.fun();
                }
                notifyDataSetChanged();
                authModel = null;
            }
        } else {
            if (authModel != null && response != null) {
                authModel.setAuthText("重新认证");
                notifyDataSetChanged();
            }

            if (authModel.getType() == 3) {
                ToastUtils.showToast(App.getInstance(), "认证失败，请填写客户真实信息");
            } else if (authModel.getType() == 1) {
                ToastUtils.showToast(App.getInstance(), "认证失败，请填写经纪人真实信息");
            }
        }
    };

    /**
     * Callback with no arguments, used for lightNext.
     */
    public interface Fun {
        void fun();
    }

    /**
     * Callback taking the row's model, used for phoneComplete.
     */
    public interface Fun1 {
        void fun(VisitingEnrollModel model);
    }
}
