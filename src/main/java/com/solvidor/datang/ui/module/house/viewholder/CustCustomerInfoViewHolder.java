package com.solvidor.datang.ui.module.house.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 房客匹配页上方的客源卡片：客户名、求购/求租标签、需求描述、意向区域和意向楼盘。
 * 卡片的各行建在传入的根布局（ViewStub 展开的 LinearLayout）里。
 */
public class CustCustomerInfoViewHolder {

    public final LinearLayout mLayoutCustomerInfo;
    public final TextView mTvCustomerName;
    public final TextView mTvCustomerType;
    public final TextView mTvCustomerDetail;
    public final TextView mTvCustHintWantArea;
    public final TextView mHintCustWantBuild;

    public CustCustomerInfoViewHolder(View itemView) {
        mLayoutCustomerInfo = (LinearLayout) itemView;
        mLayoutCustomerInfo.setOrientation(LinearLayout.VERTICAL);
        mLayoutCustomerInfo.removeAllViews();
        Context context = itemView.getContext();
        LinearLayout title = new LinearLayout(context);
        title.setOrientation(LinearLayout.HORIZONTAL);
        mTvCustomerName = new TextView(context);
        mTvCustomerName.setTextSize(16);
        title.addView(mTvCustomerName);
        mTvCustomerType = new TextView(context);
        mTvCustomerType.setPadding(12, 0, 12, 0);
        LinearLayout.LayoutParams typeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        typeParams.leftMargin = 16;
        title.addView(mTvCustomerType, typeParams);
        mLayoutCustomerInfo.addView(title);
        mTvCustomerDetail = new TextView(context);
        mLayoutCustomerInfo.addView(mTvCustomerDetail);
        mTvCustHintWantArea = new TextView(context);
        mLayoutCustomerInfo.addView(mTvCustHintWantArea);
        mHintCustWantBuild = new TextView(context);
        mLayoutCustomerInfo.addView(mHintCustWantBuild);
    }
}
