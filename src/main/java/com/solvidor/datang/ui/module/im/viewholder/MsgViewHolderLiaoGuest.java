/*
 * Renders a chat message that carries a house listing, read entirely from the message's remote
 * extension map rather than from an attachment. inflateContentView looks up the six views once,
 * and bindContentView then fills them for each message. It loads the photo through Glide, sets a
 * title, builds a room, area and orientation line, and sets the total price with its unit. A unit
 * price is shown only for one case type. The remaining overrides mark it as a middle item with no
 * head image, bubble or receipt, and return true from onItemLongClick.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

/**
 * <p>
 * Describe:     撩客内容消息
 */
public class MsgViewHolderLiaoGuest extends FrameMsgViewHolderBase {

    private ImageView mImgHousePic;
    private TextView mTvHouseInfo;
    private TextView mTvBuildSubject;
    private TextView mTvHouseTotalPrice;
    private TextView mTvHouseTotalPriceUnit;
    private TextView mTvUnitPrice;

    public MsgViewHolderLiaoGuest(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_liao_guest;
    }

    @Override
    protected void inflateContentView() {
        mImgHousePic = findViewById(R.id.img_house_pic);
        mTvHouseInfo = findViewById(R.id.tv_house_info);
        mTvBuildSubject = findViewById(R.id.tv_build_subject);
        mTvHouseTotalPrice = findViewById(R.id.tv_house_total_price);
        mTvHouseTotalPriceUnit = findViewById(R.id.tv_house_total_price_unit);
        mTvUnitPrice = findViewById(R.id.tv_unit_price);
    }

    @Override
    protected void bindContentView() {
        // Without an extension map nothing is bound, so the views keep whatever text they had.
        // Each later value is cast to String, so a non-String value under any of these keys throws
        // ClassCastException.
        Map<String, Object> map = message.getRemoteExtension();
        if (map == null) {
            return;
        }
        String housePhoto = (String) map.get("housePhoto");
        // A null or failing photo URL falls back to the default house picture, which also shows
        // while the image loads.
        Glide.with(mImgHousePic.getContext()).load(housePhoto).apply(new RequestOptions().error(R.drawable.default_house_list_pic)
                .placeholder(R.drawable.default_house_list_pic)).into(mImgHousePic);
        String houseTitle = (String) map.get("houseTitle");
        if (isNotNull(houseTitle)) {
            mTvBuildSubject.setText(houseTitle);
        }
        // Builds the summary in a fixed order: rooms, halls and bathrooms run together, then area,
        // orientation and building name each follow a slash. For example, 3, 2, 1, "89", 南 and X
        // give 3室2厅1卫/89㎡/南/X, while area "89㎡" alone gives /89㎡.
        StringBuilder houseInfoBuilder = new StringBuilder();
        String houseRoom = (String) map.get("houseRoom");
        if (isNotNull(houseRoom)) {
            houseInfoBuilder.append(houseRoom).append("室");
        }

        String houseTing = (String) map.get("houseTing");
        if (isNotNull(houseTing)) {
            houseInfoBuilder.append(houseTing).append("厅");
        }

        String houseWei = (String) map.get("houseWei");
        if (isNotNull(houseWei)) {
            houseInfoBuilder.append(houseWei).append("卫");
        }

        String houseArea = (String) map.get("houseArea");
        if (isNotNull(houseArea)) {
            // The square-metre sign is appended only when the value lacks it, so both "89㎡" and
            // "89" render as 89㎡.
            if (houseArea.contains("㎡")) {
                houseInfoBuilder.append("/").append(houseArea);
            } else {
                houseInfoBuilder.append("/").append(houseArea).append("㎡");
            }
        }

        String houseDirest = (String) map.get("houseDirect");
        if (isNotNull(houseDirest)) {
            houseInfoBuilder.append("/").append(houseDirest);
        }
        String buildName = (String) map.get("buildName");
        if (isNotNull(buildName)) {
            houseInfoBuilder.append("/").append(buildName);
        }
        // When no part was present the previous text stays in place.
        if (!TextUtils.isEmpty(houseInfoBuilder.toString())) {
            mTvHouseInfo.setText(houseInfoBuilder.toString());
        }
        String housePrice = (String) map.get("housePrice");
        if (isNotNull(housePrice)) {
            mTvHouseTotalPrice.setText(housePrice);
        }
        String housePriceUnit = (String) map.get("housePriceUnit");
        if (isNotNull(housePriceUnit)) {
            mTvHouseTotalPriceUnit.setText(housePriceUnit);
        }
        // When caseType parses to 1 the unit price row is shown, with its text set only if a value
        // exists. Any other parsed value hides the row, and a missing caseType leaves its
        // visibility untouched.
        String caseType = (String) map.get("caseType");
        if (isNotNull(caseType)) {
            if (1 == StringUtil.parseInteger(caseType)) {
                String houseUnitPrice = (String) map.get("houseUnitPrice");
                if (isNotNull(houseUnitPrice)) {
                    mTvUnitPrice.setText(houseUnitPrice);
                }
                mTvUnitPrice.setVisibility(View.VISIBLE);
            } else {
                mTvUnitPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Treats null, empty and the literal text null in any letter case as absent, so "NULL" returns
     * false and such values never reach the views.
     */
    private boolean isNotNull(String data) {
        return !TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data);
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

}
