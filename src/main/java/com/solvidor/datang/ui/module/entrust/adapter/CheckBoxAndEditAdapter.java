package com.solvidor.datang.ui.module.entrust.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Check boxes for the report/complaint reasons of a grid. With single, checking one reason
 * unchecks the others. The layout is inflated per cell and the check box is put into it.
 */
public class CheckBoxAndEditAdapter extends BaseAdapter {

    private final Context mContext;
    private final int mLayoutRes;
    private final boolean mSingle;
    private final List<String> mList = new ArrayList<>();
    private final List<Integer> mChecked = new ArrayList<>();

    public CheckBoxAndEditAdapter(Context context, int layoutRes, boolean single) {
        mContext = context;
        mLayoutRes = layoutRes;
        mSingle = single;
    }

    public void setList(List<String> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mChecked.clear();
        notifyDataSetChanged();
    }

    /** Positions of the checked reasons, in the order they were checked. */
    public ArrayList<Integer> getCheckedItem() {
        return new ArrayList<>(mChecked);
    }

    /** Texts of the checked reasons, in the order they were checked. */
    public ArrayList<String> getCheckedItemString() {
        ArrayList<String> texts = new ArrayList<>();
        for (Integer position : mChecked) {
            texts.add(mList.get(position));
        }
        return texts;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup cell = (ViewGroup) convertView;
        CheckBox checkBox;
        if (cell == null) {
            cell = (ViewGroup) LayoutInflater.from(mContext).inflate(mLayoutRes, parent, false);
            checkBox = new CheckBox(mContext);
            cell.addView(checkBox);
        } else {
            checkBox = (CheckBox) cell.getChildAt(0);
        }
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(mList.get(position));
        checkBox.setChecked(mChecked.contains(position));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (mSingle) {
                    mChecked.clear();
                }
                if (!mChecked.contains(position)) {
                    mChecked.add(position);
                }
            } else {
                mChecked.remove(Integer.valueOf(position));
            }
            if (mSingle) {
                notifyDataSetChanged();
            }
        });
        return cell;
    }
}
