/*
 * Shows one house key: where the house is, a summary of rooms, area and price, the key number, a
 * coloured status label and the key's log list. onCreate reads a PropertyHouseKeyModel from a file
 * through FileManager. Only when that read yields a model does it fill every view and hand the log
 * list to the injected adapter. Phone numbers emitted by the adapter open a confirm dialog whose
 * confirm click starts the dialer, and onDestroy removes the file when the screen is finishing.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.adapter.PropertyKeyLogListAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import java.util.Date;

import javax.inject.Inject;

/**
 * des： key record screen
 */

public class PropertyKeyLogListActivity extends FrameActivity {

    @BindView(R.id.tv_house_info)
    TextView mTvHouseInfo;
    @BindView(R.id.tv_key_no)
    TextView mTvKeyNo;
    @BindView(R.id.tv_pos)
    TextView mTvPos;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Stays null when the file is missing, unreadable or holds another type; every view update in
     * onCreate is then skipped.
     */
    private PropertyHouseKeyModel mPropertyHouseKeyModel;

    /**
     * Set by PropertyKeyLogListActivity_MembersInjector, which must run before onCreate because
     * onCreate uses these fields at once.
     */
    @Inject
    PropertyKeyLogListAdapter mAdapter;
    @Inject
    FileManager mFileManager;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_key_log_list);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        // Every phone number the adapter emits opens a fresh call dialog through callPhone.
        mAdapter.getOnPhoneClick().subscribe(phone -> callPhone(phone));
        try {
            // The model is handed to this screen through this file, not through the Intent.
            // onDestroy deletes it once the screen finishes, so the caller must write it before
            // every launch; a screen recreated after a rotation reads it again.
            Object readObject = mFileManager.readObject("PropertyLog.dat");

            // instanceof is also false for null, so an empty read leaves the model null instead of
            // failing.
            if (readObject instanceof PropertyHouseKeyModel) {
                mPropertyHouseKeyModel = (PropertyHouseKeyModel) readObject;
            }

        } catch (Exception e) {
            // Any read or cast failure is only logged; the views then keep their layout defaults.
            e.printStackTrace();
        }

        if (mPropertyHouseKeyModel != null) {
            StringBuilder stringBuilder = new StringBuilder();
            //住宅 别墅 办公结构 营业性质的模糊下
            if (HouseUsageUtils.isHousing(Integer.valueOf(mPropertyHouseKeyModel.getUseage()))
                    || HouseUsageUtils.isVilla(Integer.valueOf(mPropertyHouseKeyModel.getUseage()))
                    || HouseUsageUtils.isOffice(Integer.valueOf(mPropertyHouseKeyModel.getUseage()))
                    || HouseUsageUtils.isShopUseHousingCrateType(String.valueOf(mPropertyHouseKeyModel.getUseage()), mCompanyParameterUtils)) {
                // For these usages the position is composed from building, unit, floor and number
                // by PropertyCheckBuildUtils; the last argument is "2" when the company parameter
                // isHouseNo is set and "0" otherwise.
                stringBuilder.append(PropertyCheckBuildUtils.getPropertyBuildName(mPropertyHouseKeyModel.getBuildBuilding(),
                        mPropertyHouseKeyModel.getBuildUnit(),
                        mPropertyHouseKeyModel.getBuildFloor(),
                        mPropertyHouseKeyModel.getBuildNum(),
                        mCompanyParameterUtils.isHouseNo() ? "2" : "0"));


            } else {
                //小区楼栋
                if (!TextUtils.isEmpty(mPropertyHouseKeyModel.getTradeAddr()))
                    stringBuilder.append(mPropertyHouseKeyModel.getTradeAddr())
                            .append(" ");


                //其余类型
                if (!TextUtils.isEmpty(mPropertyHouseKeyModel.getBuildNum()))
                    stringBuilder.append(mPropertyHouseKeyModel.getBuildNum());
            }


            // Other usages get the trade address plus a space, followed by the build number, with
            // each part dropped when empty; if both are empty, the position text is empty.
            mTvPos.setText(stringBuilder.toString());
            // keyStatus picks the label: 1 lent out (or overdue, see below), 2 archived, 3
            // cancelled, 4 overdue. Any other value leaves the time view as the layout defines it.
            switch (mPropertyHouseKeyModel.getKeyStatus()) {
                case 1:
                    // For logType 2 the lent state is checked against a deadline: server time and
                    // getMaxBorrowTime are parsed and compared. Only a result of exactly 1 keeps
                    // the lent-out label; any other result shows the overdue label and icon.
                    if (mPropertyHouseKeyModel.getLogType()==2){
                        // serverTime is a static field of ReactivexCompat, so the check uses
                        // whatever value was last stored there, not the device clock.
                        Date parseToDate = DateTimeHelper.parseToDate(ReactivexCompat.serverTime);
                        if (DateTimeHelper.compareTwoDate(parseToDate, DateTimeHelper.parseToDate(mPropertyHouseKeyModel.getMaxBorrowTime())) == 1) {
                            mTvTime.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                            mTvTime.setText("已借出");
                            mTvTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.icon_borrow_out),null,null,null);
                        } else {
                            mTvTime.setText("借用超时");
                            mTvTime.setTextColor(ContextCompat.getColor(this, R.color.highlightColorPrimary));
                            mTvTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.icon_time_out),null,null,null);
                        }
                    }else {
                        // Other log types show lent out without any deadline check.
                        mTvTime.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        mTvTime.setText("已借出");
                        mTvTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.icon_borrow_out),null,null,null);
                    }

                    break;
                case 2:
                    mTvTime.setTextColor(ContextCompat.getColor(this, R.color.greenColorPrimary));
                    mTvTime.setText("归档");
                    mTvTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.icon_house_key_back),null,null,null);

                    break;
                case 3:
                    mTvTime.setText("已注销");
                    mTvTime.setTextColor(ContextCompat.getColor(this, R.color.color_grey_999999));
                    // Cancelled keys are the only status shown without an icon; passing nulls also
                    // removes any icon set earlier.
                    mTvTime.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                    break;
                case 4:
                    mTvTime.setText("借用超时");
                    mTvTime.setTextColor(ContextCompat.getColor(this, R.color.highlightColorPrimary));
                    mTvTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.icon_time_out),null,null,null);
                    break;
            }

            // housing
            StringBuilder info = new StringBuilder();
            // The summary joins rooms, area and price, each added only when above zero, with 丨
            // between the parts present. For example, 3 rooms, area 0 and price 120 with caseType
            // 1 give 3室丨, then the formatted 120 and 万; all three zero give an empty text.
            if (mPropertyHouseKeyModel.getHouseRoom() > 0) {
                info.append(mPropertyHouseKeyModel.getHouseRoom())
                        .append("室");
            }
            if (mPropertyHouseKeyModel.getHouseArea() > 0) {
                if (!TextUtils.isEmpty(info)) {
                    info.append("丨");
                }
                info.append(NumberUtil.formatData(mPropertyHouseKeyModel.getHouseArea()))
                        .append("㎡");
            }
            if (mPropertyHouseKeyModel.getHouseTotalPrice() > 0) {
                if (!TextUtils.isEmpty(info)) {
                    info.append("丨");
                }
                // caseType 1 prices end in 万; any other caseType uses getPriceUnitCn, falling back
                // to 元/月 when that is empty.
                info.append(NumberUtil.formatData(mPropertyHouseKeyModel.getHouseTotalPrice()))
                        .append(mPropertyHouseKeyModel.getCaseType() == 1
                                ? "万" : TextUtils.isEmpty(mPropertyHouseKeyModel.getPriceUnitCn()) ? "元/月" : mPropertyHouseKeyModel.getPriceUnitCn());
            }
            mTvHouseInfo.setText(info.toString());

            // key no
            mTvKeyNo.setText(String.format("编号:%s", mPropertyHouseKeyModel.getKeyNum()));


            mRecycler.setLayoutManager(new LinearLayoutManager(this));
            mRecycler.setAdapter(mAdapter);

            // The count is passed separately and is 0 when the log list is null, so the adapter
            // receives a null list with a zero count and size() is never called on null.
            mAdapter.setData(mPropertyHouseKeyModel.getKeyLogList(), mPropertyHouseKeyModel.getKeyLogList()
                    == null ? 0 : mPropertyHouseKeyModel.getKeyLogList().size());
        }


    }


    /**
     * Builds a new dialog on every call, titled for dialing with the number as subtitle, and
     * subscribes to its click subject after showing it.
     */
    private void callPhone(String phone) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setCancelText("取消");
        dialog.setConfirmText("呼叫");
        dialog.setTitle("拨打电话");
        dialog.setSubTitle(phone);

        dialog.onCancel();
        dialog.show();
        dialog.getClickSubject().subscribe(o -> {
            // ACTION_DIAL only opens the dialer with the tel: number filled in; the user still
            // places the call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the handoff file once the screen finishes, so a later launch cannot show a stale
        // model. A screen recreated after a configuration change keeps it to read again.
        if (isFinishing()) {
            mFileManager.deleteObjectFile("PropertyLog.dat");
        }
    }
}
