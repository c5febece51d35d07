package com.solvidor.datang.ui.module.fafun.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvidor.datang.ui.module.fafun.model.FaFaBuildModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for the buildings a FaFa site offers. Each row's buildData is the site's JSON
 * of the building (a FaFaBuildModel: ID, NAME, ...); the row shows its NAME, or the raw data when
 * it is not such JSON.
 */
public class FafaBuildingSearchAdapter extends BaseAdapter {

    private final Gson mGson = new Gson();
    private List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> mList;

    public FafaBuildingSearchAdapter(List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> list) {
        this.mList = list == null ? new ArrayList<>() : list;
    }

    public void setData(List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> list) {
        this.mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getBuildName(getItem(position)));
        return convertView;
    }

    private String getBuildName(FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean bean) {
        String data = bean.getBuildData();
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            FaFaBuildModel model = mGson.fromJson(data, FaFaBuildModel.class);
            if (model != null && !TextUtils.isEmpty(model.getNAME())) {
                return model.getNAME();
            }
        } catch (JsonSyntaxException ignored) {
            // not a building object: show the data as it came
        }
        return data;
    }
}
