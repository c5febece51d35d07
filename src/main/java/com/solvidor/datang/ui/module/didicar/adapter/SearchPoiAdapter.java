/*
 * Fills a ListView with BDLocation results, showing each location's description as the name and
 * its address string below it. When a keyword is set, the matching part of the name is highlighted
 * in color through KeywordUtil. A flag hides the location icon on every row. Rows reuse their
 * inflated views through a tag-held holder.
 */
package com.solvidor.datang.ui.module.didicar.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.utils.KeywordUtil;

import java.util.List;

/**
 * 搜索填入
 */

public class SearchPoiAdapter extends BaseAdapter{

    private Context mContext;
    private List<BDLocation> cityPoiList;
    /**
     * Reassigned on every getView call, so it only means anything during that call.
     */
    private CityPoiHolder holder;
    /**
     * Defaults to false, so the location icon shows until hideLoaction(true) is called.
     */
    private boolean isHideLoaction;
    /**
     * Null or empty means names are shown without highlighting.
     */
    private String keyWord;

    public SearchPoiAdapter(Context context, List<BDLocation> list){
        mContext = context;
        cityPoiList = list;
    }

    public SearchPoiAdapter(Context context, List<BDLocation> list,String keyWord){
        mContext = context;
        cityPoiList = list;
        this.keyWord = keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        // Redraws immediately so visible rows pick up the new highlight.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cityPoiList!=null ? cityPoiList.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null only for a missing list; an out-of-range position still throws from
        // List.get.
        return cityPoiList!=null ? cityPoiList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row already carries its holder in the tag, so the findViewById lookups run
        // only for new rows.
        if(convertView == null){
            holder = new CityPoiHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mapview_location_poi_lv_item, null);
            holder.tvMLIPoiName = (TextView) convertView.findViewById(R.id.tvMLIPoiName);
            holder.tvMLIPoiAddress = (TextView) convertView.findViewById(R.id.tvMLIPoiAddress);
            holder.mIconLocation = (ImageView) convertView.findViewById(R.id.icon_location_gray);
            convertView.setTag(holder);
        }else{
            holder = (CityPoiHolder) convertView.getTag();
        }

        // getCount returns 0 for a null list, so getView is only reached with a list present.
        BDLocation info = cityPoiList.get(position);
        holder.tvMLIPoiName.setText(info.getLocationDescribe());
        holder.tvMLIPoiAddress.setText(info.getAddrStr());
        holder.mIconLocation.setVisibility(isHideLoaction ? View.GONE : View.VISIBLE);

        // The highlighted span replaces the plain name set above; with no keyword, the plain text
        // stays.
        if (!TextUtils.isEmpty(keyWord)) {
            SpannableString spannableString = KeywordUtil.matcherSearchTitle(ContextCompat.getColor(App.getInstance(), R.color.blue_dan_4), info.getLocationDescribe(), keyWord);
            holder.tvMLIPoiName.setText(spannableString);
        }

        return convertView;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen change only on their next
     * redraw.
     */
    public void hideLoaction(boolean hideLoaction) {
        isHideLoaction = hideLoaction;
    }

    public class CityPoiHolder{
        // poi名字
        public TextView tvMLIPoiName;
        // poi地址
        public TextView tvMLIPoiAddress;
        //显示定位icon
        public ImageView mIconLocation;
    }
}
