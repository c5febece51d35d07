/*
 * Shows a popup pairing one customer requirement with one matching listing, both taken from a
 * MatchPushModel. setData fills the customer block (name, wanted type, summary, wanted region and
 * building) and the listing block (building, layout and area, price and unit), and keeps the
 * model. Tapping the communicate button emits that model on the subject from getLookDetailClick
 * and then dismisses; the close icon only dismisses.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.model.MatchPushModel;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

public class IntelligentMatchOneToOneDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_type)
    TextView mTvCustomerType;
    @BindView(R.id.tv_customer_detail)
    TextView mTvCustomerDetail;
    @BindView(R.id.tv_cust_hint_want_area)
    TextView mTvCustHintWantArea;
    @BindView(R.id.hint_cust_want_build)
    TextView mHintCustWantBuild;
    @BindView(R.id.layout_customer_info)
    RelativeLayout mLayoutCustomerInfo;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    private PublishSubject<MatchPushModel> lookDetailClick = PublishSubject.create();
    private MatchPushModel mMatchPushModel;

    public IntelligentMatchOneToOneDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public PublishSubject<MatchPushModel> getLookDetailClick() {
        return lookDetailClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_intelligent_match_one_to_one);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.csb_communicate, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csb_communicate:
                // Emits only when a model has been set, and always before dismissing.
                if (mMatchPushModel != null) {
                    lookDetailClick.onNext(mMatchPushModel);
                }
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Views are bound in onCreate, so call this after the dialog has been created.
     * DicConverter.convertVoCN runs on the model before any getter is read.
     */
    public void setData(MatchPushModel matchPushModel) {
        DicConverter.convertVoCN(matchPushModel);
        this.mMatchPushModel = matchPushModel;
        mTvContent.setText(matchPushModel.getMatchTip());
        mTvCustomerName.setText(String.format("%s%s", matchPushModel.getCName(), matchPushModel.getCustSex()));
        // A case type that parses to 3 shows the purchase label and anything else the rental
        // label; the same test picks the price unit below.
        mTvCustomerType.setText(3 == StringUtil.parseInteger(matchPushModel.getCustCaseType()) ? "求购" : "求租");

        // Each part is appended only when present; e.g. usage U, rooms 3 and both areas give "U 3室
        // low-high㎡" with the formatted numbers. The leading space before rooms and low area is
        // added even when the usage is missing.
        StringBuilder sbCustInfo = new StringBuilder();
        if (!TextUtils.isEmpty(matchPushModel.getcUsageCn())) {
            sbCustInfo.append(matchPushModel.getcUsageCn());
        }
        if (!TextUtils.isEmpty(matchPushModel.getCRoom())) {
            sbCustInfo.append(" ").append(matchPushModel.getCRoom()).append("室");
        }
        if (!TextUtils.isEmpty(matchPushModel.getCAreaLow())) {
            sbCustInfo.append(" ").append(NumberHelper.formatNumber(matchPushModel.getCAreaLow(),"##0.##"));
        }
        if (!TextUtils.isEmpty(matchPushModel.getCAreaHigh())) {
            sbCustInfo.append("-").append(NumberHelper.formatNumber(matchPushModel.getCAreaHigh(),"##0.##")).append("㎡");
        }
        // When every part is missing, the view keeps whatever text it already had.
        if (!TextUtils.isEmpty(sbCustInfo.toString())) {
            mTvCustomerDetail.setText(sbCustInfo.toString());
        }

        // An empty region or building name likewise leaves the view's existing text.
        if(!TextUtils.isEmpty(matchPushModel.getCRegionName())){
            mTvCustHintWantArea.setText(String.format("意向区域：%s", matchPushModel.getCRegionName()));
        }
        if(!TextUtils.isEmpty(matchPushModel.getCBuildName())){
            mHintCustWantBuild.setText(String.format("意向楼盘：%s", matchPushModel.getCBuildName()));
        }

        mTvBuildName.setText(matchPushModel.getHBuildName());
        StringBuilder sbHouseInfo = new StringBuilder();
        // Room, hall and bathroom counts join without spaces, and area and region follow after " |
        // "; e.g. 3, 2, 1 and region R give "3室2厅1卫 | <area>㎡ | R".
        if (!TextUtils.isEmpty(matchPushModel.getHRoom())) {
            sbHouseInfo.append(matchPushModel.getHRoom()).append("室");
        }
        if (!TextUtils.isEmpty(matchPushModel.getHHall())) {
            sbHouseInfo.append(matchPushModel.getHHall()).append("厅");
        }
        if (!TextUtils.isEmpty(matchPushModel.getHWei())) {
            sbHouseInfo.append(matchPushModel.getHWei()).append("卫");
        }
        if (!TextUtils.isEmpty(matchPushModel.getHArea())) {
            sbHouseInfo.append(" | ").append(NumberHelper.formatNumber(matchPushModel.getHArea(),"##0.##")).append("㎡");
        }
        if (!TextUtils.isEmpty(matchPushModel.gethRegionName())) {
            sbHouseInfo.append(" | ").append(matchPushModel.gethRegionName());
        }
        if (!TextUtils.isEmpty(sbHouseInfo.toString())) {
            mTvDetail.setText(sbHouseInfo.toString());
        }
        mTvPrice.setText(NumberHelper.formatNumber(matchPushModel.getHTotalPrice(),"##0.##"));
        // Purchase cases get the fixed unit 万. Other cases look up the price unit code in the
        // PRICE_UNIT dictionary; a missing code leaves unitText null, which clears the unit view.
        if (3 == StringUtil.parseInteger(matchPushModel.getCustCaseType())) {
            mTvUnit.setText("万");
        } else {
            String unitText = null;
            if (!TextUtils.isEmpty(matchPushModel.getHPriceUnit())) {
                unitText = DicConverter.getDicCnVal("PRICE_UNIT", matchPushModel.getHPriceUnit());
            }
            mTvUnit.setText(unitText);
        }
    }
}
