/*
 * Lets the user choose whether to publish a listing and whether to open shared cooperation at a
 * commission percentage, then emits those choices as a PublicCooperateModel when the publish
 * button is tapped. After construction the caller shows the dialog, because onCreate binds the
 * views, and only then calls setCanPublic and setCanShareCooperate to set the starting state. The
 * two checkboxes drive the enabled state of their rows through the checked-change handlers. The
 * percentage exists only as the text of mTvProportion, which add and reduce rewrite and the
 * publish click parses. mHouseOperateOption supplies the flags and the rate that decide
 * visibility, the floor of the stepper and whether it is locked.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseOperateOption;
import com.solvidor.datang.model.entity.PublicCooperateModel;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.subjects.PublishSubject;

public class CooperateWayDialog extends Dialog {

    @BindView(R.id.radio_cooperate_left)
    RadioButton mRadioCooperateLeft;
    @BindView(R.id.tv_cooperate_title)
    TextView mTvCooperateTitle;
    @BindView(R.id.radio_public)
    CheckBox mRadioPublic;
    @BindView(R.id.radio_share_left)
    RadioButton mRadioShareLeft;
    @BindView(R.id.tv_share_title)
    TextView mTvShareTitle;
    @BindView(R.id.tv_share_subtitle)
    TextView mTvShareSubtitle;
    @BindView(R.id.radio_share)
    CheckBox mRadioShare;
    @BindView(R.id.btn_publish)
    Button mBtnPublish;
    @BindView(R.id.rel_share)
    RelativeLayout mRelShare;
    @BindView(R.id.rel_free_share)
    RelativeLayout mRelFreeShare;
    @BindView(R.id.tv_proportion)
    TextView mTvProportion;
    @BindView(R.id.tv_percentage)
    TextView mTvpercentage;
    @BindView(R.id.img_reduce)
    ImageView mImgReduce;
    @BindView(R.id.img_add)
    ImageView mImgAdd;

    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.layout_icon)
    LinearLayout mIconLayout;

    @BindView(R.id.rela_proportion)
    RelativeLayout mRelaProportion;

    @BindView(R.id.img_c)
    ImageView mImgC;

    @BindView(R.id.cb_self_war)
    CheckBox mCbSelfWar;

    private Context mContext;

    /**
     * Each publish tap pushes one model to whoever is subscribed at that moment, so subscribe
     * before the user can tap; nothing here ever completes the subject.
     */
    private PublishSubject<PublicCooperateModel> onClickPublicSubject = PublishSubject.create();

    /**
     * When false, onCreate forces the share row visible; when true the row keeps the visibility
     * given in the layout.
     */
    private boolean isMarketing;

    /**
     * Read by setCanShareCooperate, radioSharep, add and reduce for the property, company-unify,
     * public-selling, hide and war-check flags and the commission rate.
     */
    private HouseOperateOption mHouseOperateOption;

    private SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * Centred, full-width, wrap-content window with decor padding cleared so the content reaches
     * the screen edges. This constructor leaves mHouseOperateOption null, and setCanShareCooperate
     * and the stepper handlers dereference it.
     */
    public CooperateWayDialog(@NonNull Context context, int themeResId, boolean isMarketing) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mContext = context;
        this.isMarketing = isMarketing;
        sharedPreferencesUtils = new SharedPreferencesUtils();

    }

    public CooperateWayDialog(@NonNull Context context, boolean isMarketing, HouseOperateOption operateOption) {
        this(context, R.style.DefaultDialog, isMarketing);
        mHouseOperateOption = operateOption;
        sharedPreferencesUtils = new SharedPreferencesUtils();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound fields stay null until this runs, so every setter that touches views has to be
        // called after show().
        setContentView(R.layout.dialog_coopear_way);
        ButterKnife.bind(this);
        if (!isMarketing) {
            mRelShare.setVisibility(View.VISIBLE);
        }

        // The URL comes from shared preferences; the same drawable is shown while loading and if
        // the load fails.
        String buildingPicUrl = sharedPreferencesUtils.getCEndBigIcon();
        Glide.with(getContext())
                .load(buildingPicUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_uu_haofang_regist)
                        .error(R.drawable.icon_uu_haofang_regist))
                .into(mImgC);
    }

    public PublishSubject<PublicCooperateModel> getOnClickPublic() {
        return onClickPublicSubject;
    }


    /**
     * canPublic sets the checkbox's checked state, and a real change fires radioPublic, which
     * keeps mRadioCooperateLeft enabled to match. When publishing is refused, tapping mRelShare
     * shows tips as a toast.
     */
    public void setCanPublic(boolean canPublic, String tips, boolean showIcon) {
        mRadioCooperateLeft.setEnabled(canPublic);
        mRadioPublic.setClickable(canPublic);
        mRadioPublic.setChecked(canPublic);
        mTvCooperateTitle.setTextColor(canPublic ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        if (!canPublic) {
            mRelShare.setOnClickListener(view -> Toast.makeText(mContext, tips, Toast.LENGTH_SHORT).show());
        }
        if (showIcon) {
            mIconLayout.setVisibility(View.VISIBLE);
        } else {
            mIconLayout.setVisibility(View.GONE);
        }
    }


    public void setCanShareCooperate(boolean canShareCooperate, String tips, String cooperate, int lowRate) {
        // Visibility of the free-share row is decided in two passes: property listings hide it
        // when sharing is refused or the company unifies the rate, and the check below then hides
        // it again for public selling or a forced hide. For example, with a property listing,
        // sharing allowed, company unify off and public selling on, the first pass shows the row
        // and the second hides it and unchecks the box.
        if (mHouseOperateOption.isProperty()) {
            if(!canShareCooperate || mHouseOperateOption.isCompanyUnify()){
                mRelFreeShare.setVisibility(View.GONE);
                mRadioShare.setChecked(false);
            }else{
                mRelFreeShare.setVisibility(View.VISIBLE);
            }

        }else {
            mRelFreeShare.setVisibility(View.VISIBLE);
        }

        if(mHouseOperateOption.isPublicSelling() || mHouseOperateOption.isMustHideCooperate()){
            mRelFreeShare.setVisibility(View.GONE);
            mRadioShare.setChecked(false);
        }

        // TextUtils.isEmpty also covers null, and "0" keeps the proportion text numeric for the
        // Integer.valueOf calls in add, reduce and onClick.
        if (TextUtils.isEmpty(cooperate)) {
            cooperate = "0";
        }
        // The format string inserts the option's self-defined name into the war checkbox label.
        if(mHouseOperateOption.getSelfDefineName() != null){
            mCbSelfWar.setText(String.format("仅本%s内联卖合作",mHouseOperateOption.getSelfDefineName()));
        }

        // When sharing is allowed the subtitle shows the cooperate percentage, for example "30"
        // followed by "%"; otherwise it shows tips.
        mTvShareSubtitle.setText(canShareCooperate ? "合作成交最高预计可分佣" + cooperate + "%" : tips);
        mRadioShareLeft.setEnabled(canShareCooperate);
        mRadioShare.setClickable(canShareCooperate);
        // Runs after the visibility passes so a hidden row is never left checked; a real change
        // here fires radioSharep, which restyles the stepper.
        mRadioShare.setChecked(canShareCooperate && mRelFreeShare.getVisibility() == View.VISIBLE);
        mTvProportion.setText(cooperate);
        mTvShareTitle.setTextColor(canShareCooperate ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        mTvShareTitle.setText("开启联卖合作");
        // setChecked(false) on a box that is already unchecked does not fire radioSharep, so the
        // stepper is made unclickable here directly.
        if (!canShareCooperate) {
            mRelFreeShare.setOnClickListener(view -> Toast.makeText(mContext, tips, Toast.LENGTH_SHORT).show());
            mImgAdd.setClickable(false);
            mImgReduce.setClickable(false);
        }
    }

    @OnCheckedChanged(R.id.radio_public)
    public void radioPublic(CompoundButton buttonView, boolean isChecked) {
        mRadioCooperateLeft.setEnabled(isChecked);
    }

    /**
     * The war checkbox appears only when the option allows it and sharing is on. Unchecking
     * sharing also clears it, so publish then reports 0 for the war flag.
     */
    @OnCheckedChanged(R.id.radio_share)
    public void radioSharep(CompoundButton buttonView, boolean isChecked) {
        mCbSelfWar.setVisibility((mHouseOperateOption.isShowWarCheck() && isChecked) ? View.VISIBLE : View.GONE);

        if(!isChecked){
            mCbSelfWar.setChecked(false);
        }

        mRadioShareLeft.setEnabled(isChecked);
        // Checked gives the stepper its active icons and title colour and makes it clickable;
        // unchecked greys it out and makes it unclickable.
        if (isChecked) {
            mImgReduce.setImageResource(R.drawable.icon_reduce_gray);
            mImgAdd.setImageResource(R.drawable.icon_coomperation_add_gray);
            mImgAdd.setClickable(true);
            mImgReduce.setClickable(true);
            mTvProportion.setTextColor(getContext().getResources().getColor(R.color.titleTextColor));
            mTvpercentage.setTextColor(getContext().getResources().getColor(R.color.titleTextColor));
            mViewLine.setBackgroundColor(getContext().getResources().getColor(R.color.titleTextColor));
        } else {
            mImgReduce.setImageResource(R.drawable.icon_reduce);
            mImgAdd.setImageResource(R.drawable.icon_coomperation_add);
            mImgAdd.setClickable(false);
            mImgReduce.setClickable(false);
            mTvProportion.setTextColor(getContext().getResources().getColor(R.color.gray7));
            mTvpercentage.setTextColor(getContext().getResources().getColor(R.color.gray7));
            mViewLine.setBackgroundColor(getContext().getResources().getColor(R.color.gray7));
        }
    }

    @OnClick({R.id.radio_public, R.id.radio_share, R.id.btn_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_publish:
                PublicCooperateModel cooperateModel = new PublicCooperateModel();
                cooperateModel.setCanPublic(mRadioPublic.isChecked());
                cooperateModel.setCanShareCooperate(mRadioShare.isChecked());
                // The proportion is only set when sharing is checked, and parsing throws
                // NumberFormatException if the text is not a whole number.
                if (mRadioShare.isChecked()) {
                    cooperateModel.setProportion(Integer.valueOf(mTvProportion.getText().toString()));
                }

                // Sent as 1 or 0 rather than a boolean.
                cooperateModel.setWarCityShare(mCbSelfWar.isChecked() ? 1 : 0);

                // Delivered synchronously to subscribers; the dialog is not dismissed here, so the
                // subscriber decides whether to close it.
                onClickPublicSubject.onNext(cooperateModel);
                break;

        }

    }

    /**
     * In company-unify property mode this only shows a toast, and the value is unchanged.
     * Otherwise it adds 5 while the value is below 50, never passing 50. For example, 45 becomes
     * 50 and then stops, and 48 becomes 50.
     */
    @OnClick(R.id.img_add)
    public void add() {
        if (mHouseOperateOption.isProperty()) {
            if(mHouseOperateOption.isCompanyUnify()){
                ToastUtils.showToast(getContext(),String.format("公司设置分佣比例为%d",mHouseOperateOption.getRate()) + "%");
            }else {
                // The value is stored only as view text, so it is parsed on every step.
                int current = Integer.valueOf(mTvProportion.getText().toString());
                if (current < 50) {
                    current = Math.min(current + 5, 50);
                    mTvProportion.setText(String.valueOf(current));
                }
            }

        }else {
            int current = Integer.valueOf(mTvProportion.getText().toString());
            if (current < 50) {
                current = Math.min(current + 5, 50);
                mTvProportion.setText(String.valueOf(current));
            }
        }

    }

    /**
     * The floor is 20 unless the listing is a property, where the option's rate becomes the floor;
     * a company-unified property only toasts that rate and returns unchanged. For example, with a
     * rate of 30, the value goes from 40 to 35 to 30 and then stops.
     */
    @OnClick(R.id.img_reduce)
    public void reduce() {
        int lowRate = 20;
        if (mHouseOperateOption.isProperty()) {
            lowRate = mHouseOperateOption.getRate();
            if(mHouseOperateOption.isCompanyUnify()){
                ToastUtils.showToast(getContext(),String.format("公司设置分佣比例为%d",lowRate) + "%");
                return;
            }

        }

        int current = Integer.valueOf(mTvProportion.getText().toString());

        // 5 is subtracted while the value is above the floor. For example, 25 becomes 20 and stops
        // at a floor of 20, and with a floor of 22, 25 becomes 22.
        if (current > lowRate) {
            current = Math.max(current - 5, lowRate);
            mTvProportion.setText(String.valueOf(current));
        }
    }

}
