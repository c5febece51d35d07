/*
 * Feeds a ListView of website entries that come in two row kinds: section titles, chosen when
 * isFlag() is true, and data rows for the rest. For a data row, getView first hides all three
 * status ViewStubs. The inner DynamicLoadAdapter then inflates or re-shows at most one of them,
 * based on the entry's availability and flag, and wires its buttons to the listener set through
 * setOnItemTypeClickListener. The row also shows an optional net-dept label that opens the binding
 * screen, the site name, and a circular logo loaded with Glide. Info buttons open one
 * SiteInfoDialog that the adapter creates on first use and then reuses.
 */
package com.solvidor.datang.ui.module.fafun.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.fafun.activity.FaFaBindNetDeptActivity;
import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;
import com.solvidor.datang.ui.module.fafun.widget.SiteInfoDialog;

import java.util.List;

/**
 * @Describe 网址适配
 */

public class WebsiteSettingAdapter extends BaseAdapter {


    /**
     * Holds titles and data rows mixed in display order. It may be null, and getCount then reports
     * an empty list.
     */
    private List<WebsiteModel> mList;
    /**
     * Receives taps on the open and switch icons. It may stay null, and the click handlers then do
     * nothing.
     */
    private onItemTypeClickListener mTypeListener;
    private Context mContext;
    private static final int TYPE_TITLE  = 0;
    private static final int TYPE_DATA  = 1;
    /**
     * Created on first use in showWebsiteTips and kept for the adapter's lifetime.
     */
    private SiteInfoDialog mSiteTipsDialog;

    public WebsiteSettingAdapter(List<WebsiteModel> list,Context context) {
        mList = list;
        mContext = context;
    }

    /**
     * Must equal the number of values getItemViewType can return, so the ListView only hands back
     * a convertView of the same kind and the getTag casts in getView hold.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        WebsiteModel webSiteListBean = mList.get(position);
        return webSiteListBean.isFlag() ?TYPE_TITLE:TYPE_DATA;
    }

    @Override
    public int getCount() {
        // Null-safe, so a null list shows nothing; the other position lookups rely on the ListView
        // never asking past this count.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an entry's id changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The helper holds no state, so creating a fresh one per call costs only an allocation.
        DynamicLoadAdapter dynamicLoadAdapter = new DynamicLoadAdapter();

        // The literal 0 is TYPE_TITLE.
        if (getItemViewType(position) == 0) {
            TitileViewHolder titileViewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_website_setting_type, parent, false);
                titileViewHolder = new TitileViewHolder(convertView);
                convertView.setTag(titileViewHolder);
            } else {
                titileViewHolder = (TitileViewHolder) convertView.getTag();
            }
            // A title row shows getFlag() as its heading. On data rows the same field selects the
            // status layout.
            titileViewHolder.mTVSitesType.setText(mList.get(position).getFlag());
        }else  if (TYPE_DATA == getItemViewType(position)) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_website_setting, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            WebsiteModel bean = mList.get(position);
            // A recycled row may still show a status layout from its previous entry, so all three
            // are hidden first. On a stub that was already inflated, setVisibility applies to the
            // inflated view.
            viewHolder.mStubSwitch.setVisibility(View.GONE);
            viewHolder.mStubOpen.setVisibility(View.GONE);
            viewHolder.mStubRepairing.setVisibility(View.GONE);
            // Unavailable takes priority; otherwise flag "0" shows the open layout and "1" the
            // switch layout, and any other flag leaves all three hidden. For example, an available
            // entry with flag "1" shows only the switch layout.
            if(!bean.isAvailable()){
                dynamicLoadAdapter.loadStatusRepairing(viewHolder.mStubRepairing);
            }else if("0".equals(bean.getFlag())){
                dynamicLoadAdapter.loadStatusOpen(viewHolder.mStubOpen, bean);
            }else if("1".equals(bean.getFlag())){
                dynamicLoadAdapter.loadStatusSwitch(viewHolder.mStubSwitch, bean);
            }
            // An openFlag of 0 hides the label. A value of 1 draws it in the primary colour with
            // blue icons, and any other non-zero value draws it grey.
            if (bean.getOpenFlag() != 0) {
                viewHolder.mTvNetDept.setVisibility(View.VISIBLE);
                viewHolder.mTvNetDept.setText(bean.getChineseVariable());
                if (1 == bean.getOpenFlag()) {
                    viewHolder.mTvNetDept.setCompoundDrawablesWithIntrinsicBounds(
                            isXinFuLi(bean) ? R.drawable.icon_fafa_company_blue : R.drawable.icon_fafa_dept_blue, 0,
                            R.drawable.icon_fafa_more_blue, 0);
                    viewHolder.mTvNetDept.setTextColor(ContextCompat.getColor(viewHolder.mTvNetDept.getContext(), R.color.colorPrimary));
                } else {
                    viewHolder.mTvNetDept.setCompoundDrawablesWithIntrinsicBounds(
                            isXinFuLi(bean) ? R.drawable.icon_fafa_company_gray : R.drawable.icon_fafa_dept_gray, 0,
                            R.drawable.icon_fafa_more_gray, 0);
                    viewHolder.mTvNetDept.setTextColor(ContextCompat.getColor(viewHolder.mTvNetDept.getContext(), R.color.bbbbbb));
                }
                // The listener is replaced on every bind, so a recycled row always opens the
                // binding screen for its current entry.
                viewHolder.mTvNetDept.setOnClickListener(v ->
                        mContext.startActivity(FaFaBindNetDeptActivity.navigateToFaFaBindActivity(mContext, bean)));
            } else {
                viewHolder.mTvNetDept.setVisibility(View.GONE);
            }
            viewHolder.mTvWebsiteName.setText(bean.getSiteName());
            // The same icon serves as placeholder and error image, so a missing or failing logo
            // still leaves an icon in place.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_err_site)
                    .error(R.drawable.icon_err_site)
                    .circleCrop();
            Glide.with(mContext)
                    .load(bean.getSiteLogo())
                    .apply(options)
                    .into(viewHolder.mImgWebsiteLogo);
        }
        return convertView;
    }

    static class TitileViewHolder {
        @BindView(R.id.tv_sites_type)
        TextView mTVSitesType;

        TitileViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder {
        @BindView(R.id.img_website_logo)
        ImageView mImgWebsiteLogo;
        @BindView(R.id.tv_website_name)
        TextView mTvWebsiteName;
        @BindView(R.id.stub_open)
        ViewStub mStubOpen;
        @BindView(R.id.stub_switch)
        ViewStub mStubSwitch;
        @BindView(R.id.stub_repairing)
        ViewStub mStubRepairing;
        @BindView(R.id.frame_items)
        FrameLayout mFrameItems;
        @BindView(R.id.item_)
        RelativeLayout mItem;
        @BindView(R.id.tv_net_dept)
        TextView mTvNetDept;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * @describe  点击事件的接口回调
     */
    public interface onItemTypeClickListener {
        /**
         * openListener fires from the open icon of the open layout and switchListener from the
         * switch icon of the switch layout; both receive the row's entry.
         */
        void openListener(WebsiteModel bean);
        void switchListener(WebsiteModel bean);
    }
    public void setOnItemTypeClickListener(onItemTypeClickListener listener){
        mTypeListener = listener;
    }
    /**
     * @describe  动态加载布局
     */
    class DynamicLoadAdapter {

        /**
         * 加载状态为待开启的布局
         */
        void loadStatusOpen(@NonNull ViewStub v,WebsiteModel bean) {
            View inflateView = null;
            try {
                // The first inflate replaces the stub with its layout and returns that layout. The
                // stub's tag keeps the inflated view for later binds.
                inflateView = v.inflate();
                v.setTag(inflateView);
            }catch (Exception e){
                // A later inflate on a recycled row throws because the stub has already left its
                // parent. The stub is re-shown instead, and the stored layout is fetched from the
                // tag.
                v.setVisibility(View.VISIBLE);
                inflateView = (View)v.getTag();
            } finally {
                // Binding runs in finally so that a fresh layout and a reused one get the same
                // wiring. It is skipped only if neither path produced a view.
                if(inflateView != null){
                    View ivOpen = inflateView.findViewById(R.id.img_open);
                    ivOpen.setOnClickListener(v12->{
                        if(mTypeListener != null) {
                            mTypeListener.openListener(bean);
                        }
                    });
                    View ivInfo = inflateView.findViewById(R.id.img_website_info);
                    ivInfo.setOnClickListener(v1 -> showWebsiteTips(bean.getSiteMemo()));
                    if (TextUtils.isEmpty(bean.getSiteMemo())) {
                        ivInfo.setVisibility(View.GONE);
                    } else {
                        ivInfo.setVisibility(View.VISIBLE);
                    }
                    // INVISIBLE rather than GONE keeps the icon's space in the layout when
                    // getCanIBindMyAccount() is 0.
                    ivOpen.setVisibility(bean.getCanIBindMyAccount() != 0 ? View.VISIBLE : View.INVISIBLE);
                }
            }

        }

        /**
         * 加载状态为待切换的布局
         */
        void loadStatusSwitch(@NonNull ViewStub v,WebsiteModel bean) {
            View inflateView = null;
            try {
                inflateView = v.inflate();
                v.setTag(inflateView);
            }catch (Exception e){
                v.setVisibility(View.VISIBLE);
                inflateView = (View)v.getTag();
            } finally{
                if(inflateView != null){
                    View ivInfo = inflateView.findViewById(R.id.img_website_info);

                    if (TextUtils.isEmpty(bean.getSiteMemo())) {
                        ivInfo.setVisibility(View.GONE);
                    } else {
                        ivInfo.setVisibility(View.VISIBLE);
                        ivInfo.setOnClickListener(v1->showWebsiteTips(bean.getSiteMemo()));
                    }
                    View ivSwitch =inflateView.findViewById(R.id.img_switch);
                    ivSwitch.setOnClickListener(v12->{
                        if(mTypeListener != null) {
                            mTypeListener.switchListener(bean);
                        }
                    });
                    // Same rule as the open icon: the switch icon is shown only when
                    // getCanIBindMyAccount() is non-zero.
                    ivSwitch.setVisibility(bean.getCanIBindMyAccount() != 0 ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }

        /**
         * 加载状态为装修中的布局
         */
        void loadStatusRepairing(@NonNull ViewStub v) {
            try {
                // Only visibility matters here. The first call inflates, and later calls on a
                // reused row throw, so the stub is re-shown instead.
                v.inflate();
            }catch (Exception e){
                v.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 显示网址的提示框
     */
    private void showWebsiteTips(String msg) {
        if (mSiteTipsDialog == null) {
            mSiteTipsDialog = new SiteInfoDialog(mContext);
        }
        // The same dialog is reused, so each tap replaces the text left by the previous one.
        mSiteTipsDialog.show();
        mSiteTipsDialog.setContent(msg);

    }

    /**
     * True when the entry matches either a fixed site id or a fixed site name. Such entries get
     * company icons instead of dept icons on the net-dept label.
     */
    private boolean isXinFuLi(WebsiteModel websiteModel) {
        return "37101001".equals(websiteModel.getSiteId()) || "幸福里".equals(websiteModel.getSiteName());
    }
}
