/*
 * Shows the expired houses and customers for one expiry kind as up to two swipeable tabs. Callers
 * build the launch intent with navigateToExpireHouseAndCustomerActivity, passing an expiry type
 * code and four comma-separated ID lists. onCreate then calls showFragmentList, which reads those
 * values back from the intent. The sale and lease lists feed a house fragment and the buy and rent
 * lists feed a customer fragment; each tab is created only when its lists hold at least one ID.
 * Each tab title is the expiry kind's text plus a house or customer suffix, and with a single tab
 * the strip is hidden and the activity title shows that name instead.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.annotation.ExpireType;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.fragment.ExpireCustomerFragment;
import com.solvidor.datang.ui.module.house.fragment.ExpireHouseFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpireHouseAndCustomerActivity extends FrameActivity{
    /**
     * Intent extra keys written by the navigate method and read back under the same keys in
     * showFragmentList; the four ID extras each carry one comma-separated string.
     */
    public static final String INTENT_PARAMS_EXPIRE_TYPE = "intent_params_expire_type";
    public static final String INTENT_PARAMS_BUY_IDS = "intent_params_buy_ids";
    public static final String INTENT_PARAMS_LEASE_IDS = "intent_params_lease_ids";
    public static final String INTENT_PARAMS_RENT_IDS = "intent_params_rent_ids";
    public static final String INTENT_PARAMS_SALE_IDS = "intent_params_sale_ids";



    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * Builds the intent but does not start it; the caller passes it to startActivity. Each ID
     * argument is a comma-separated string such as "12,15". A null or empty string means that
     * group has no entries, and a tab whose two groups are both empty is dropped.
     */
    public static Intent navigateToExpireHouseAndCustomerActivity(Context context,int guMineType,
                                                                  String buyIds,String leaseIds,
                                                                  String rentIds, String saleIds) {
        Intent intent = new Intent(context, ExpireHouseAndCustomerActivity.class);
        intent.putExtra(INTENT_PARAMS_EXPIRE_TYPE, guMineType);
        intent.putExtra(INTENT_PARAMS_BUY_IDS, buyIds);
        intent.putExtra(INTENT_PARAMS_LEASE_IDS, leaseIds);
        intent.putExtra(INTENT_PARAMS_RENT_IDS, rentIds);
        intent.putExtra(INTENT_PARAMS_SALE_IDS, saleIds);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showFragmentList works on the pager, tab strip and title views from this layout, so it
        // must run after setContentView.
        setContentView(R.layout.activity_expire_house_and_customer);
        showFragmentList();
    }

    private void showFragmentList(){
        Intent intent = getIntent();
        if(intent!=null){
            // A missing type falls back to 0, and when no ExpireType code matches, the tab names
            // get no prefix.
            int expireType = intent.getIntExtra(INTENT_PARAMS_EXPIRE_TYPE,0);
            String  buyIds = intent.getStringExtra(INTENT_PARAMS_BUY_IDS);
            String  leaseIds = intent.getStringExtra(INTENT_PARAMS_LEASE_IDS);
            String  rentIds = intent.getStringExtra(INTENT_PARAMS_RENT_IDS);
            String  saleIds = intent.getStringExtra(INTENT_PARAMS_SALE_IDS);

            String[] mLeaseIdNum = null;
            String[] mSaleIdNum = null;
            String[] mRentIdNum = null;
            String[] mBuyIdNum = null;

            List<String>tabItemName = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            // Only non-empty strings are split, so each array stays null when its extra is absent.
            // split drops trailing empty pieces: "7,9" gives two IDs, but "," gives a zero-length
            // array, which the length checks below treat the same as no IDs.
            if (!TextUtils.isEmpty(buyIds)) {
                mBuyIdNum = buyIds.split(",");
            }

            if (!TextUtils.isEmpty(leaseIds)) {
                mLeaseIdNum = leaseIds.split(",");
            }

            if (!TextUtils.isEmpty(rentIds)) {
                mRentIdNum = rentIds.split(",");
            }
            if (!TextUtils.isEmpty(saleIds)) {
                mSaleIdNum = saleIds.split(",");
            }
            StringBuilder sbTabName = new StringBuilder();

            // Appends the text of the one ExpireType whose code equals expireType. The chain stops
            // at the first match, so at most one prefix is added.
            if(expireType==ExpireType.RECOMMEND.getType()){
                sbTabName.append(ExpireType.RECOMMEND.getExpireText());
            }else if(expireType==ExpireType.ENTRUST.getType()){
                sbTabName.append(ExpireType.ENTRUST.getExpireText());
            }else if(expireType==ExpireType.RESERVATION.getType()){
                sbTabName.append(ExpireType.RESERVATION.getExpireText());

            }else if(expireType==ExpireType.ENCRYPTION.getType()){
                sbTabName.append(ExpireType.ENCRYPTION.getExpireText());

            }else if(expireType==ExpireType.ENTERTAINED.getType()){
                sbTabName.append(ExpireType.ENTERTAINED.getExpireText());

            }else if(expireType==ExpireType.POSTPONE.getType()){
                sbTabName.append(ExpireType.POSTPONE.getExpireText());

            }else if(expireType==ExpireType.TRUN_POSTPONE.getType()){
                sbTabName.append(ExpireType.TRUN_POSTPONE.getExpireText());
            }

            // A house tab appears when there is at least one sale or lease ID. The fragment
            // receives the raw comma strings, not the split arrays, in the order sale then lease.
            if(((mLeaseIdNum!=null&&mLeaseIdNum.length>0)||(mSaleIdNum!=null&&mSaleIdNum.length>0))){
                //房源

                tabItemName.add(sbTabName.toString()+"房源");
                fragments.add(ExpireHouseFragment.newInstance(saleIds,leaseIds));
            }
            // A customer tab appears when there is at least one rent or buy ID, and its fragment
            // takes buy then rent. It is added after the house tab, so when both exist it is the
            // second page.
            if(((mRentIdNum!=null&&mRentIdNum.length>0)||(mBuyIdNum!=null&&mBuyIdNum.length>0))){

                //客户
                tabItemName.add(sbTabName.toString()+"客户");
                fragments.add(ExpireCustomerFragment.newInstance(buyIds,rentIds));
            }

            TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
            // Titles and fragments are appended together, so index i of each list describes the
            // same page.
            adapter.setDataList(fragments,tabItemName);
            mViewPager.setAdapter(adapter);
            // The offscreen limit equals the tab count, so with two tabs both pages stay alive and
            // switching does not recreate a fragment.
            mViewPager.setOffscreenPageLimit(tabItemName.size());
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            mTabLayout.setupWithViewPager(mViewPager);

            // With one tab the strip is hidden and the activity title takes that tab's name; for
            // example, sending only buy or rent IDs gives the prefix plus the customer suffix.
            if (tabItemName.size() == 1) {
                mTabLayout.setVisibility(View.GONE);
                mToolbarTitle.setVisibility(View.VISIBLE);
                setTitle(tabItemName.get(0));
            }else {
                mTabLayout.setIndicatorAuto();
            }


        }

    }
}
