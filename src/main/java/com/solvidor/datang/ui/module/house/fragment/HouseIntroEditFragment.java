/*
 * Lets the user edit a house's basic details (title, sale or lease price with unit, room, hall,
 * toilet and balcony counts, areas, rent type and tags) as the view side of a presenter contract.
 * The injected presenter fills the fields and configures them through the show and set callbacks:
 * prefilled values, input regexes, input types, text colours and selection menus. Click and
 * text-change handlers read the raw field text and hand it back to the presenter, which validates
 * it, detects changes and saves. Selection menus write their result straight into labels, and the
 * presenter only sees those labels when save or close reads them.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.DicFunTagModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.HouseTagsAdapter;
import com.solvidor.datang.ui.module.house.listener.EditTextInputListener;
import com.solvidor.datang.ui.module.house.listener.MyTextDoorWatcher;
import com.solvidor.datang.ui.module.house.presenter.HouseIntroEditContract;
import com.solvidor.datang.ui.module.house.presenter.NewHouseIntroEditPresenter;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.NumberUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class HouseIntroEditFragment extends FrameFragment implements HouseIntroEditContract.View {
    /**
     * Key under which newInstance stores the HouseDetailModel parcelable in the fragment
     * arguments.
     */
    public static final String ARGS_HOUSE_MODEL = "args_house_model";

    /**
     * Receives every user action and drives all the show and set callbacks below; it is assigned
     * by HouseIntroEditFragment_MembersInjector, so the field cannot be private.
     */
    @Presenter
    @Inject
    NewHouseIntroEditPresenter mHouseIntroEditPresenter;

    @BindView(R.id.rela_house_lease_price)
    RelativeLayout mRelaHouseLeasePrice;
    @BindView(R.id.edit_house_title)
    EditText mEditHouseTitle;
    @BindView(R.id.edit_house_acreage)
    EditText mEditHouseAcreage;
    @BindView(R.id.edit_house_acreage_innerarea)
    EditText mEditeHouseAcreageInnerarea;
    @BindView(R.id.edit_house_sale_price)
    EditText mEditHouseSalePrice;
    @BindView(R.id.tv_house_lease_price_unit)
    TextView mTvHouseLeasePriceUnit;
    @BindView(R.id.edit_house_lease_price)
    EditText mEditHouseLeasePrice;
    @BindView(R.id.edit_house_room)
    UnitEditText mEditHouseRoom;
    @BindView(R.id.edit_house_hall)
    UnitEditText mEditHouseHall;
    @BindView(R.id.edit_house_balcony)
    UnitEditText mEditHouseBalcony;
    @BindView(R.id.edit_house_toilet)
    UnitEditText mEditHouseToilet;
    @BindView(R.id.rela_house_sale_price)
    RelativeLayout mRelaHouseSalePrice;
    @BindView(R.id.recycler_house_edit_tags)
    RecyclerView mRecyclerHouseTags;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.tv_house_together_rent_type)
    TextView tvRentType;
    @BindView(R.id.rl_house_rent_type)
    RelativeLayout rlRentType;
    @BindView(R.id.edit_house_acreage_garage)
    EditText mEditHouseAcreageGarage;
    @BindView(R.id.edit_house_acreage_loft)
    EditText mEditHouseAcreageLoft;
    /**
     * Backs the tag grid and keeps the checked state; saveData and closeDialogFragment read the
     * checked tags from it.
     */
    @Inject
    HouseTagsAdapter mHouseTagsAdapter;

    /**
     * Breaks the loop in textChange: replacing the title text with highlighted spans fires
     * textChange again, and this flag makes that second call skip filtering and reset itself.
     */
    private boolean isCharactTitleInfoFilter;

    /**
     * Preferred constructor path: the model travels in the arguments Bundle, so it is kept when
     * the system re-creates the fragment.
     */
    public static HouseIntroEditFragment newInstance(HouseDetailModel houseDetailModel) {
        HouseIntroEditFragment houseIntroEditFragment = new HouseIntroEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_HOUSE_MODEL, houseDetailModel);
        houseIntroEditFragment.setArguments(bundle);
        return houseIntroEditFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_intro_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks the presenter to set up the input rules once the views are bound, before the user
        // can type.
        mHouseIntroEditPresenter.initializeInputReg();
        // Tags are laid out four per row with 10 units of spacing between items.
        mRecyclerHouseTags.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerHouseTags.addItemDecoration(new SpaceItemDecoration(10));
        mRecyclerHouseTags.setAdapter(mHouseTagsAdapter);
        // Each count field gets its own watcher with a limit of 10 and a prompt message naming
        // that field.
        mEditHouseToilet.addTextChangedListener(new MyTextDoorWatcher(mEditHouseToilet, 10, "请输入小于10的卫生间数"));
        mEditHouseRoom.addTextChangedListener(new MyTextDoorWatcher(mEditHouseRoom, 10, "请输入小于10的室数"));
        mEditHouseHall.addTextChangedListener(new MyTextDoorWatcher(mEditHouseHall, 10, "请输入小于10的厅数"));
        mEditHouseBalcony.addTextChangedListener(new MyTextDoorWatcher(mEditHouseBalcony, 10, "请输入小于10的阳台数"));
    }

    @OnTextChanged(R.id.edit_house_title)
    void textChange(CharSequence charSequence) {
        // Shows the live length against 30, for example "12/30"; this only updates the counter and
        // does not cut the text.
        mTvIndicator.setText(charSequence.length() + "/30");
        if (!isCharactTitleInfoFilter) {
            // Example: the user types a title containing a flagged word, the presenter returns
            // true, the flag is set and setText re-enters this method, which only clears the flag.
            // The next real keystroke is filtered again.
            if (mHouseIntroEditPresenter.onHouseCharactTitleFilter(charSequence.toString())) {
                isCharactTitleInfoFilter = true;
                mEditHouseTitle.setText(sensitiveWorldHighlight(charSequence.toString(), mHouseIntroEditPresenter.getCharaTitleSensitiveWord()));
                // setText moves the cursor, so it is put back at the end; the length is unchanged
                // because the same string was set again.
                mEditHouseTitle.setSelection(charSequence.length());
            }
        } else {
            isCharactTitleInfoFilter = false;
        }
    }

    /**
     * Colours in red every match of every target; each target is compiled as a regular expression,
     * so regex metacharacters in a word act as syntax. An empty list returns an unstyled copy of
     * the text.
     */
    private SpannableStringBuilder sensitiveWorldHighlight(String text, List<String> targetList) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        for (String target : targetList) {
            Pattern p = Pattern.compile(target);
            Matcher m = p.matcher(spannable.toString());
            while (m.find()) {
                CharacterStyle span = new ForegroundColorSpan(Color.RED);
                spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Runs when the dialog is being closed. It gathers every field as raw text (only the title,
     * garage and loft are trimmed) and lets the presenter decide what closing means, for example
     * by calling showConfirmAndCancelDialog.
     */
    public void closeDialogFragment() {
        String title = mEditHouseTitle.getText().toString().trim();
        String priceUnit = mTvHouseLeasePriceUnit.getText().toString();
        String houseSalePrice = mEditHouseSalePrice.getText().toString();
        String houseLeasePrice = mEditHouseLeasePrice.getText().toString();
        String houseRoom = mEditHouseRoom.getTextExcludeUnit().toString();
        String houseHall = mEditHouseHall.getTextExcludeUnit().toString();
        String houseBalcony = mEditHouseBalcony.getTextExcludeUnit().toString();
        String houseToilet = mEditHouseToilet.getTextExcludeUnit().toString();
        String houseArea = mEditHouseAcreage.getText().toString();
        String houseInnearea = mEditeHouseAcreageInnerarea.getText().toString();
        String houseLeaseType = tvRentType.getText().toString();
        String houseAcreageGarage = mEditHouseAcreageGarage.getText().toString().trim();
        String houseAcreageLoft = mEditHouseAcreageLoft.getText().toString().trim();
        // Verification and tag collection run before onClickClose so the presenter compares
        // against the current selection.
        mHouseIntroEditPresenter.onVerifyHouseInfo();
        mHouseIntroEditPresenter.getHouseTags(mHouseTagsAdapter.getCheckedHouseTags());
        mHouseIntroEditPresenter.onClickClose(title, priceUnit, houseSalePrice, houseLeasePrice, houseRoom,
                houseHall, houseToilet, houseBalcony, houseArea, houseInnearea, houseLeaseType, houseAcreageGarage, houseAcreageLoft);
    }

    @OnClick(R.id.tv_house_lease_price_unit)
    void selectPieceUnit() {
        // The current unit label is sent as the preselected item; the presenter answers through
        // showSelectData.
        mHouseIntroEditPresenter.onSelectPriceUnit(mTvHouseLeasePriceUnit.getText().toString());
    }

    @OnClick(R.id.rl_house_rent_type)
    void selectRentType() {
        mHouseIntroEditPresenter.onSelectRentType();
    }

    @OnClick(R.id.tv_save)
    void saveData() {
        // Each presenter getter returns true when its value is rejected, hence the negations.
        // Because of short-circuiting, the first failing check stops the ones after it. Inner area
        // is optional: when empty it passes without calling getHouseAcreage, otherwise it is
        // checked with the flag true, while building area is always checked with false.
        mHouseIntroEditPresenter.onVerifyHouseInfo();
        if (!mHouseIntroEditPresenter.getHouseTitle(mEditHouseTitle.getText().toString().trim())
                && !mHouseIntroEditPresenter.getSaleHousePrice(mEditHouseSalePrice.getText().toString().trim())
                && !mHouseIntroEditPresenter.getLeaseHousePrice(mEditHouseLeasePrice.getText().toString().trim(), mTvHouseLeasePriceUnit.getText().toString())
                && !mHouseIntroEditPresenter.getHouseType(mEditHouseRoom.getTextExcludeUnit().toString().trim(),
                mEditHouseHall.getTextExcludeUnit().toString().trim(), mEditHouseToilet.getTextExcludeUnit().toString().trim(),
                mEditHouseBalcony.getTextExcludeUnit().toString().trim())
                && !mHouseIntroEditPresenter.getHouseAcreage(mEditHouseAcreage.getText().toString().trim(),false)
                &&(TextUtils.isEmpty(mEditeHouseAcreageInnerarea.getText().toString().trim())
                ||!mHouseIntroEditPresenter.getHouseAcreage(mEditeHouseAcreageInnerarea.getText().toString().trim(),true))) {
            // Loft, garage, lease type and tags are passed only after all required checks pass and
            // are not used as save conditions here.
            mHouseIntroEditPresenter.getHouseAcreageLoft(mEditHouseAcreageLoft.getText().toString().trim());
            mHouseIntroEditPresenter.getHouseAcreageGarage(mEditHouseAcreageGarage.getText().toString().trim());
            mHouseIntroEditPresenter.getLeaseType(tvRentType.getText().toString());
            mHouseIntroEditPresenter.getHouseTags(mHouseTagsAdapter.getCheckedHouseTags());
            // When nothing differs from the loaded data, a toast replaces the save request.
            if (!mHouseIntroEditPresenter.verifyHouseInfoWhetherToChange()) {
                Toast.makeText(getActivity(), "未做任何修改无需保存！", Toast.LENGTH_SHORT).show();
            } else {
                mHouseIntroEditPresenter.onSaveData();
            }
        }
    }

    @Override
    public void showHouseInfo(HouseInfoModel houseInfoModel) {
        mEditHouseTitle.setText(houseInfoModel.getHouseTitle());
        mEditHouseAcreage.setText(NumberUtil.rvZeroAndDot(String.valueOf(houseInfoModel.getHouseAcreage())));
        if (houseInfoModel.getHouseInsideSpaceAcreage() != 0) {
            mEditeHouseAcreageInnerarea.setText(NumberUtil.rvZeroAndDot(String.valueOf(houseInfoModel.getHouseInsideSpaceAcreage())));
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseGarageArea())) {
            mEditHouseAcreageGarage.setText(NumberHelper.formatNumber(houseInfoModel.getHouseGarageArea(),"##0.##"));
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseLoftArea())) {
            mEditHouseAcreageLoft.setText(NumberHelper.formatNumber(houseInfoModel.getHouseLoftArea(),"##0.##"));
        }
    }

    @Override
    public void showSalePrice(String housePrice) {
        // The sale view shows the sale row and hides the lease row; showLeasePriceAndUnit does not
        // toggle visibility, so the lease row stays as the layout defines it.
        mRelaHouseSalePrice.setVisibility(View.VISIBLE);
        mRelaHouseLeasePrice.setVisibility(View.GONE);
        mEditHouseSalePrice.setText(housePrice);
    }

    @Override
    public void showLeasePriceAndUnit(String housePrice, String housePriceUnit) {
        mEditHouseLeasePrice.setText(housePrice);
        mTvHouseLeasePriceUnit.setText(housePriceUnit);
    }

    @Override
    public void showHouseType(int houseRoom, int houseHall, int houseToilet, String houseBalcony) {
        // The balcony count arrives as a string, while the other three are ints converted here.
        mRelaHouseType.setVisibility(View.VISIBLE);
        mEditHouseRoom.setText(String.valueOf(houseRoom));
        mEditHouseHall.setText(String.valueOf(houseHall));
        mEditHouseToilet.setText(String.valueOf(houseToilet));
        mEditHouseBalcony.setText(houseBalcony);
    }

    @Override
    public void showHouseTags(List<DicFunTagModel> dicFunTagModels, List<DicFunTagModel> checkedHouseTag) {
        mHouseTagsAdapter.setTagList(dicFunTagModels, checkedHouseTag);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void notifyHouseDetail(HouseDetailModel houseDetailModel) {
        // Pushes the saved model back to the host only when it is a HouseDetailActivity; any other
        // host is left alone.
        if (getActivity() instanceof HouseDetailActivity) {
            ((HouseDetailActivity) getActivity()).showHouseDetail(houseDetailModel);
        }
    }

    @Override
    public void showLeasePriceUnit(String priceUnit) {
        mTvHouseLeasePriceUnit.setText(priceUnit);
    }

    @Override
    public void showSelectData(String title, String selectedItem, List<DicDefinitionModel> mPriceUnitModelList) {
        // Bottom menu that cannot be cancelled. Picking an item writes its dicCnMsg into the unit
        // label, and the presenter sees it only when save or close reads the label.
        new BottomMenuForDicDefinitionFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(mPriceUnitModelList)
                .setMenuTitle(title)
                .setSelectedItem(selectedItem)
                .setSelectItem(selectItem -> showLeasePriceUnit(selectItem.getDicCnMsg()))
                .show();
    }

    @Override
    public void showSelectRentType(List<DicDefinitionModel> rentTypeModelList) {
        // Same menu style with no preselected item; the chosen text lands in tvRentType, which
        // saveData later passes to getLeaseType.
        new BottomMenuForDicDefinitionFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(rentTypeModelList)
                .setMenuTitle("出租方式")
                .setSelectItem(selectItem -> showLeaseType(selectItem.getDicCnMsg()))
                .show();
    }

    private void showLeaseType(String dicCnMsg) {
        tvRentType.setText(dicCnMsg);
    }

    @Override
    public void showConfirmAndCancelDialog() {
        // Any emission from the click subject dismisses the dialog and finishes the activity, so
        // unsaved edits are dropped.
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(getContext())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setSubTitle("当前内容尚未保存，是否关闭？");
        dialog.show();
        dialog.getClickSubject()
                .subscribe(o -> {
                    dialog.dismiss();
                    getActivity().finish();
                });
    }

    /**
     * One regex guards all four area fields. Each call adds another listener, so calling it twice
     * stacks two listeners per field.
     */
    @Override
    public void setHouseAcreageReg(String reg) {
        mEditHouseAcreage.addTextChangedListener(new EditTextInputListener(mEditHouseAcreage, reg));
        mEditeHouseAcreageInnerarea.addTextChangedListener(new EditTextInputListener(mEditeHouseAcreageInnerarea, reg));
        mEditHouseAcreageGarage.addTextChangedListener(new EditTextInputListener(mEditHouseAcreageGarage,reg));
        mEditHouseAcreageLoft.addTextChangedListener(new EditTextInputListener(mEditHouseAcreageLoft,reg));

    }

    @Override
    public void setHouseSalePriceReg(String reg) {
        mEditHouseSalePrice.addTextChangedListener(new EditTextInputListener(mEditHouseSalePrice, reg));
    }

    @Override
    public void setHouseLeasePriceReg(String reg) {
        mEditHouseLeasePrice.addTextChangedListener(new EditTextInputListener(mEditHouseLeasePrice, reg));
    }

    @Override
    public void sethouseLock(int roomType, int hallType, int weiType, int yangType, int areaType, int areaInneareaType) {
        mEditHouseRoom.setInputType(roomType);
        mEditHouseHall.setInputType(hallType);
        mEditHouseToilet.setInputType(weiType);
        mEditHouseBalcony.setInputType(yangType);
        mEditHouseAcreage.setInputType(areaType);
        mEditeHouseAcreageInnerarea.setInputType(areaInneareaType);
    }

    @Override
    public void setTextColor(int roomColor, int hallColor, int weiColor, int yangColor, int areaColor, int inneareaColor) {
        mEditHouseRoom.setTextColor(roomColor);
        mEditHouseHall.setTextColor(hallColor);
        mEditHouseToilet.setTextColor(weiColor);
        mEditHouseBalcony.setTextColor(yangColor);
        mEditHouseAcreage.setTextColor(areaColor);
        mEditeHouseAcreageInnerarea.setTextColor(inneareaColor);
    }

    @Override
    public void showRentType(boolean isShowRentType, int leaseRoomType) {
        // A leaseRoomType of 0 shows whole rent, and any other value shows shared rent. The label
        // is later read back as the lease type when saving.
        if (isShowRentType) {
            rlRentType.setVisibility(View.VISIBLE);
            if (leaseRoomType == 0) {
                tvRentType.setText("整租");
            } else {
                tvRentType.setText("合租");
            }
        } else {
            rlRentType.setVisibility(View.GONE);
        }

    }

    @Override
    public void showResultDialog(String auditId) {
        // Tells the user the building area change is waiting for review. "立即查看" opens
        // TaskDetailActivity with the audit id under "auditid" and then finishes this activity,
        // while "我知道了" only dismisses.
        CenterTipsDialog dialog = new CenterTipsDialog(getContext());
        dialog.show();
        dialog.setContentCenter();
        dialog.setContents("建筑面积已修改，请等待审核，审核通过即可更新", Gravity.CENTER);
        dialog.setPositive("立即查看", Typeface.BOLD);
        dialog.setNegative("我知道了", Typeface.BOLD);

        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                dialog.dismiss();
                Intent intent = new Intent(getContext(), TaskDetailActivity.class);
                intent.putExtra("auditid", auditId);
                startActivity(intent);
                finish();
            }
        });
    }

}
