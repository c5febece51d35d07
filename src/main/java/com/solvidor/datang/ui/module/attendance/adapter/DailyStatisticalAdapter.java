package com.solvidor.datang.ui.module.attendance.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.model.DailyBean;

import java.util.List;

/**
 * The counts of one day's attendance by kind (normal, late, missing, field, leave…) in a grid;
 * a tap opens the people of that kind.
 */
public class DailyStatisticalAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<DailyBean> mList;
    private OnItemClick mOnItemClick;

    public DailyStatisticalAdapter(Context context, List<DailyBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public DailyBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_daily_statistical, parent, false);
        }
        DailyBean bean = getItem(position);
        TextView tvNum = convertView.findViewById(R.id.tv_num);
        TextView tvAttCn = convertView.findViewById(R.id.tv_att_cn);
        tvNum.setText(bean.getUserAttNum());
        if (bean.getColorId() != 0) {
            tvNum.setTextColor(ContextCompat.getColor(mContext, bean.getColorId()));
        }
        tvAttCn.setText(bean.getAttCn());
        convertView.setOnClickListener(v -> {
            if (mOnItemClick != null) {
                mOnItemClick.onItemClick(bean);
            }
        });
        return convertView;
    }

    public interface OnItemClick {
        void onItemClick(DailyBean dailyBean);
    }
}
