/*
 * Right-side filter panel for an earnings query: the user picks a search scope, receipts or
 * receivables statistics and a dimension, all held in one EarningRequestBody handed to a listener
 * on confirm. On creation it asks CompactUtils for the maximum scope model and level, and only
 * inside that callback builds the body, the statistics list and its adapter, so methods touching
 * them need the callback to have run. The scope picker and the dimension picker write back through
 * onScopeChange and their own listeners, and setTv colours each label as fixed, default or chosen.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.EarningRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectScopeDialog;
import com.solvidor.datang.ui.module.workbench.adapter.CompactListSelectMoreAdapter;
import com.solvidor.datang.ui.module.workbench.widget.CompactPersionDialog;
import com.solvidor.datang.utils.CompactUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
public class EarningMoreDialog extends Dialog {

    @BindView(R.id.rela_scope)
    View mRelaScope;
    @BindView(R.id.tv_scope)
    TextView mTvScope;
    @BindView(R.id.rela_statistics)
    View mRelaStatistics;
    @BindView(R.id.tv_statistics)
    TextView mTvStatistics;
    @BindView(R.id.rela_weidu)
    View mRelaWeidu;
    @BindView(R.id.tv_weidu)
    TextView mTvWeidu;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.recycler_statistics)
    RecyclerView mRecyclerStatistics;

    /**
     * mAddressBookListModel is the last scope picked, passed back to the scope dialog as its
     * preselection and null after reset; mMaxAddressBookListModel comes from the callback and is
     * what resetParams returns to.
     */
    private AddressBookListModel mAddressBookListModel, mMaxAddressBookListModel;
    private CompactListSelectMoreAdapter statisticsAdapter;
    private HouseListSelectScopeDialog houseListSelectScopeDialog;
    private EarningRequestBody mEarningRequestBody;
    private CompactPersionDialog mCompactPersionDialog;
    private OnClickPositionListener mOnClickPositionListener;
    private List<FilterCommonBean> beanList;
    private List<FilterCommonBean> weiduList;
    private CompanyParameterUtils mCompanyParameterUtils;
    private FrameActivity mActivity;
    private CompactUtils mCompactUtils;
    /**
     * Scope level from the callback; 5 and 6 lock the scope row in getScop, and the value is also
     * handed to the scope dialog.
     */
    private int mScopLevel;

    public EarningMoreDialog(@NonNull FrameActivity context, CompanyParameterUtils companyParameterUtils, CompactUtils compactUtils) {

        super(context);
        mActivity = context;
        mCompanyParameterUtils = companyParameterUtils;
        mCompactUtils = compactUtils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_earning_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Returning here also skips the scope callback below, so the body and the adapter are then
        // never created.
        if (window == null) return;
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 85% of the screen width, e.g. 1080 px gives (int)(1080 * 8.5 / 10) = 918 px, full
        // height, anchored to the end edge.
        window.setLayout((int) (dm.widthPixels * 8.5 / 10), WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.END);
        window.setBackgroundDrawable(null);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        // The range is stored as the model's item type as it stands, the dimension is derived from
        // it and receipts (pfActual 1) is the default.
        mCompactUtils.getCompactMaxScope(mActivity,(addressBookListModel,maxScope)->{
            mEarningRequestBody = new EarningRequestBody();
            mScopLevel=maxScope;
            mMaxAddressBookListModel = addressBookListModel;
            intailRecycleView();
            initStatisticsAdapter();
            mEarningRequestBody.setSerchRange(addressBookListModel.getItemType());
            mEarningRequestBody.setDimension(mCompactUtils.getWeidu(addressBookListModel.getItemType()));
            mEarningRequestBody.setPfActual(1);
            mEarningRequestBody.setSerchRangeId(addressBookListModel.getItemId());
            mEarningRequestBody.setWeiduName(getWeiduName(mEarningRequestBody.getDimension()));
            mEarningRequestBody.setScopeName(addressBookListModel.getItemName());
            // getScop runs before synchronizationQueryBody, which rewrites the scope label with
            // the scope name, so that label comes out gray for a locked row.
            getScop();
            synchronizationQueryBody(mEarningRequestBody);
        });
    }


    private void initStatisticsAdapter() {
        // Option "1" (receipts) starts checked and "0" is receivables; a click parses the upload
        // value into pfActual. Each call builds a new list, adapter and subscription, which is how
        // resetParams restores the default check.
        beanList = new ArrayList<>();
        beanList.add(new FilterCommonBean("按实收统计", "1", true));
        beanList.add(new FilterCommonBean("按应收统计", "0"));
        statisticsAdapter = new CompactListSelectMoreAdapter();
        statisticsAdapter.getOnClickItemSubject().subscribe(filterCommonBean -> {
            setTv(mTvStatistics, filterCommonBean.getName(), false);
            mEarningRequestBody.setPfActual(Integer.valueOf(filterCommonBean.getUploadValue1()));

        });
        statisticsAdapter.setData(beanList);
        mRecyclerStatistics.setAdapter(statisticsAdapter);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_reset})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_confirm:

                // Without a listener confirm neither reports nor dismisses; the listener receives
                // the dialog's own body object.
                if (mOnClickPositionListener != null) {
                    mOnClickPositionListener.onClickPisition(mEarningRequestBody);
                    dismiss();
                }
                break;
            case R.id.tv_reset:
                resetParams();

                break;
            default:
                break;

        }
    }

    @OnClick({R.id.rela_scope, R.id.rela_statistics, R.id.rela_weidu})
    public void clickItem(View v) {

        switch (v.getId()) {
            case R.id.rela_scope:
                showSearchScopeDialog();
                break;
            case R.id.rela_statistics:
                setRecyclerViewVisibility(mRecyclerStatistics, mTvStatistics);
                break;
            case R.id.rela_weidu:
                showWeiduDialog();
                break;
            default:
                break;


        }

    }

    //展开/收起列表
    private void setRecyclerViewVisibility(RecyclerView reclyView, TextView textView) {
        // isShown is read after the change, so the pack-up icon shows once the list has just
        // opened and the expand icon once it has closed.
        reclyView.setVisibility(reclyView.isShown() ? View.GONE : View.VISIBLE);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), reclyView.isShown() ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     * Returns to the callback's scope with receipts and that scope's dimension, so it needs the
     * callback to have run; clearing mAddressBookListModel opens the next scope dialog with no
     * preselection.
     */
    public void resetParams() {

        String weidu = mCompactUtils.getWeidu(mMaxAddressBookListModel.getItemType());
        mEarningRequestBody.setDimension(weidu);
        mEarningRequestBody.setSerchRange(mMaxAddressBookListModel.getItemType());
        mEarningRequestBody.setSerchRangeId(mMaxAddressBookListModel.getItemId());
        mEarningRequestBody.setScopeName(mMaxAddressBookListModel.getItemName());
        mAddressBookListModel = null;
        mEarningRequestBody.setPfActual(1);
        mEarningRequestBody.setWeiduName(getWeiduName(weidu));
        initStatisticsAdapter();
        setTv(mTvScope, mMaxAddressBookListModel.getItemName(), !mRelaScope.isClickable());
        setTv(mTvStatistics, "按实收统计", false);
        // The dimension label is gray for GROUP and USER ranges, where showWeiduDialog has fewer
        // than two choices and opens nothing.
        setTv(mTvWeidu, mEarningRequestBody.getWeiduName(), "GROUP".equals(mEarningRequestBody.getSerchRange()) || "USER".equals(mEarningRequestBody.getSerchRange()));
    }

    /**
     * Stores a clone of the given body as the working one and refreshes labels; null is ignored. A
     * null pfActual counts as 1, and pfActual 0 shows 按应收统计 and checks "0". statisticsAdapter is
     * used outside the beanList check, so the callback must have run.
     */
    public void synchronizationQueryBody(EarningRequestBody requestBody) {
        if (requestBody != null) {
            mEarningRequestBody = (EarningRequestBody) requestBody.clone();

            setTv(mTvScope, mEarningRequestBody.getScopeName(), !mRelaScope.isClickable());
            setTv(mTvWeidu, mEarningRequestBody.getWeiduName(), "GROUP".equals(mEarningRequestBody.getSerchRange()) || "USER".equals(mEarningRequestBody.getSerchRange()));

            if (beanList != null) {
                for (FilterCommonBean filterCommonBean : beanList) {
                    if (Integer.parseInt(filterCommonBean.getUploadValue1()) == (requestBody.getPfActual() == null ? 1 : requestBody.getPfActual())) {
                        setTv(mTvStatistics, filterCommonBean.getName(), false);
                        break;
                    }
                }
            }
            statisticsAdapter.setChecked(requestBody.getPfActual() == null ? "1" : String.valueOf(requestBody.getPfActual()), false);

        }
    }

    /**
     * Maps an item type to a range code, e.g. "grId" gives "GROUP"; an unknown type gives "" and a
     * null type makes the string switch throw.
     */
    private String getScope(String itemType) {
        String scope;
        switch (itemType) {
            case "deptId":
                scope = "DEPT";
                break;
            case "regId":
                scope = "REG";
                break;
            case "areaId":
                scope = "AREA";
                break;
            case "grId":
                scope = "GROUP";
                break;
            case "userId":
                scope = "USER";
                break;
            case "compId":
                scope = "COMP";
                break;
            default:
                scope = "";
                break;
        }
        return scope;
    }

    public void setClickListener(OnClickPositionListener listener) {

        mOnClickPositionListener = listener;
    }

    private void intailRecycleView() {

        // Three options per row in the statistics grid.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 3);
        mGridLayoutManager.setSmoothScrollbarEnabled(true);
        mGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerStatistics.setLayoutManager(mGridLayoutManager);
    }

    private void getScop() {

        // Level 6 shows 本人 and level 5 shows 本分组, both gray; a non-clickable row ignores taps and
        // makes later setTv calls gray the scope label.
        if (6 == mScopLevel || 5 == mScopLevel) {
            setTv(mTvScope, 6 == mScopLevel ? "本人" : "本分组", true);
            mRelaScope.setClickable(false);
        }
    }

    /**
     * Unlike the callback and resetParams, the range here is the item type mapped through
     * getScope, and the dimension follows from that code; the caller sets the scope label itself.
     */
    public void onScopeChange(AddressBookListModel addressBookListModel) {

        String scp = getScope(addressBookListModel.getItemType());
        String weiduType = mCompactUtils.getWeidu(scp);
        mEarningRequestBody.setDimension(weiduType);
        mEarningRequestBody.setSerchRange(getScope(addressBookListModel.getItemType()));
        mEarningRequestBody.setSerchRangeId(addressBookListModel.getItemId());
        mEarningRequestBody.setScopeName(addressBookListModel.getItemName());
        String weiduName = getWeiduName(weiduType);
        mEarningRequestBody.setWeiduName(weiduName);

        setTv(mTvWeidu,weiduName, "GROUP".equals(mEarningRequestBody.getSerchRange()) || "USER".equals(mEarningRequestBody.getSerchRange()));
    }
    /**弹出查询范围搜索界面*/
    private void showSearchScopeDialog() {
        // A new picker is built on each tap, preselected with the last pick.
        houseListSelectScopeDialog = HouseListSelectScopeDialog.newInstance(mAddressBookListModel, 2, mScopLevel, null);
        houseListSelectScopeDialog.setOnCheckValueListener(addressBookListModel -> {
            mAddressBookListModel = addressBookListModel;
            // A company-wide pick (compId) is labelled 全部, which setTv gives the title colour;
            // other picks show their own name.
            if (Objects.equals(addressBookListModel.getItemType(), "compId")){
                setTv(mTvScope, "全部", mRelaScope.isClickable() ? false : true);
            }else{
                setTv(mTvScope, addressBookListModel.getItemName(), mRelaScope.isClickable() ? false : true);
            }
            onScopeChange(addressBookListModel);
        });
        houseListSelectScopeDialog.show(mActivity.getSupportFragmentManager(), getClass().getName());
    }

    /**
     * USER, "" and any unknown code fall to 员工, while a null code makes the switch throw.
     */
    private String getWeiduName(String scope) {
        String name;
        switch (scope) {
            case "DEPT":
                name = "门店";
                break;
            case "REG":
                name = "片区";
                break;
            case "AREA":
                name = "大区";
                break;
            case "GROUP":
                name = "分组";
                break;
            case "COMP":
                name = "公司";
                break;
            default:
                name = "员工";
                break;
        }
        return name;
    }


    private void showWeiduDialog() {

        // Candidates run from coarse to fine, with AREA first only when areas are enabled; the
        // switch drops the current range and every coarser entry and checks the first remaining
        // one.
        weiduList = new ArrayList<>();
        if (mCompanyParameterUtils.isOpenArea()) {
            weiduList.add(new FilterCommonBean("大区", "AREA"));
        }
        weiduList.add(new FilterCommonBean("片区", "REG"));
        weiduList.add(new FilterCommonBean("门店", "DEPT"));
        weiduList.add(new FilterCommonBean("分组", "GROUP"));
        weiduList.add(new FilterCommonBean("员工", "USER"));

        // E.g. DEPT with areas on: [AREA, REG, DEPT, GROUP, USER] loses three heads, leaving
        // [GROUP, USER] with GROUP checked. AREA with areas off, COMP and other codes keep the
        // full list unchecked; a null range throws.
        switch (mEarningRequestBody.getSerchRange()) {
            case "AREA":
                if (mCompanyParameterUtils.isOpenArea()) {
                    weiduList.remove(0);
                    weiduList.get(0).setChecked(true);
                }
                break;
            case "REG":
                if (mCompanyParameterUtils.isOpenArea()) {
                    weiduList.remove(0);
                }
                weiduList.remove(0);
                weiduList.get(0).setChecked(true);
                break;
            case "DEPT":
                if (mCompanyParameterUtils.isOpenArea()) {
                    weiduList.remove(0);
                }
                weiduList.remove(0);
                weiduList.remove(0);
                weiduList.get(0).setChecked(true);
                break;
            case "GROUP":
                if (mCompanyParameterUtils.isOpenArea()) {
                    weiduList.remove(0);
                }
                weiduList.remove(0);
                weiduList.remove(0);
                weiduList.remove(0);
                weiduList.get(0).setChecked(true);

                break;
            // USER keeps only itself, so no picker opens.
            case "USER":
                weiduList.clear();
                weiduList.add(new FilterCommonBean("员工", "USER", true));

                break;
            default:
                break;
        }

        // A single candidate leaves nothing to choose, as for GROUP and USER. The picker is made
        // once and later refreshed with flushData; its listener writes to whatever body the field
        // holds when a choice is made.
        if (weiduList.size() > 1) {
            if (mCompactPersionDialog == null) {
                mCompactPersionDialog = new CompactPersionDialog(getContext(), weiduList, mEarningRequestBody.getWeiduName(), "维度");
                mCompactPersionDialog.setOnCheckValueListener(model -> {
                    mEarningRequestBody.setDimension(model.getUploadValue1());
                    mEarningRequestBody.setWeiduName(model.getName());
                    setTv(mTvWeidu, model.getName(), false);
                });
            } else {
                mCompactPersionDialog.flushData(weiduList, mEarningRequestBody.getWeiduName());
            }
            mCompactPersionDialog.show();
        }
    }

    /**
     * gray takes precedence; otherwise 全部 and 不限 get the title colour and any other text the
     * primary colour.
     */
    private void setTv(TextView textView, String text, boolean gray) {

        if (gray)
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_ff999999));

        else {

            if ("全部".equals(text) || "不限".equals(text))
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
            else
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        textView.setText(text);
    }

    /**
     * Receives the working body when the user confirms.
     */
    public interface OnClickPositionListener {

        void onClickPisition(EarningRequestBody requestBody);
    }
}
