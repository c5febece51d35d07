/*
 * Full-width popup for entering a property location as four trimmed text fields (building, unit,
 * floor and room), each guarded by its own text watcher. The core-information type given at
 * construction decides whether all four fields show or only unit and room. Confirming reports the
 * values to the listener and closes the popup; reset clears the fields; tapping the background
 * view closes it without reporting. Show it through showAsDropDown, which also attaches the enter
 * animations.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.ui.module.house.listener.MyRidgepoleTextWatcher;
import com.solvidor.datang.ui.module.house.listener.MyTextFloorWatcher;
import com.solvidor.datang.utils.ToastUtils;

public class PropertyBuildCheckWindow extends PopupWindow {

    @BindView(R.id.et_ridgepole)
    EditText mEtRidgepole;
    @BindView(R.id.tv_ridgepole)
    TextView mTvRidgepole;
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.et_floor)
    EditText mEtFloor;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.linear_content)
    View mLinearContent;

    /**
     * Each watcher instance is tied to one field. Unit and room reuse the building watcher class
     * with their own numeric arguments, and floor uses a separate class.
     */
    private MyRidgepoleTextWatcher mRidgepoleWatcher;
    private MyRidgepoleTextWatcher mUnitWatcher;
    private MyRidgepoleTextWatcher mNumberWatcher;
    private MyTextFloorWatcher mFloorWatcher;
    /**
     * Only the value "2" changes the layout; see initData.
     */
    private String mCoreInformationType;

    private SelectBuildListener mSelectBuildListener;
    private HouseRepository mHouseRepository;
    private Context mContext;

    public PropertyBuildCheckWindow(Context context, String coreType, HouseRepository repository, SelectBuildListener buildListener) {
        this.mContext = context;
        this.mCoreInformationType = coreType;
        this.mHouseRepository = repository;
        this.mSelectBuildListener = buildListener;

        //将view添加到PopupWindow
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_property_build_check_window, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        //设置宽度(全屏)
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        //设置背景透明
        setBackgroundDrawable(new BitmapDrawable());

        setOutsideTouchable(false);
        // Focusable so the edit fields can receive keyboard input inside the popup.
        setFocusable(true);

        //初始化watcher
        mRidgepoleWatcher = new MyRidgepoleTextWatcher(mEtRidgepole, 5, 10);
        mUnitWatcher = new MyRidgepoleTextWatcher(mEtUnit, 4, 10);
        mNumberWatcher = new MyRidgepoleTextWatcher(mEtNum, 5, 10);
        mFloorWatcher = new MyTextFloorWatcher(mEtFloor, 2, 3);
        //监听编辑框的输入
        mEtRidgepole.addTextChangedListener(mRidgepoleWatcher);
        mEtUnit.addTextChangedListener(mUnitWatcher);
        mEtNum.addTextChangedListener(mNumberWatcher);
        mEtFloor.addTextChangedListener(mFloorWatcher);

        initData();
    }

    private void initData() {
        // For type "2" the building and floor fields and their labels are hidden, the unit label
        // becomes 号 and the room label becomes 室. Focus skips from unit straight to room because
        // the floor field between them is gone. Any other type, including null, keeps the layout
        // as inflated.
        if ("2".equals(mCoreInformationType)) {//隐藏栋、层
            mEtRidgepole.setVisibility(View.GONE);
            mEtFloor.setVisibility(View.GONE);
            mTvRidgepole.setVisibility(View.GONE);
            mTvFloor.setVisibility(View.GONE);

            mEtUnit.setNextFocusForwardId(R.id.et_num);//下一个焦点为室
            mTvUnit.setText("号");
            mTvNum.setText("室");
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API level 24 the popup is placed by hand: its top edge is the anchor's window y plus
        // the anchor height, at x 0, so an anchor at y 300 that is 120 tall puts the popup at y
        // 420.
        if (Build.VERSION.SDK_INT == 24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }

        // The background fade and the content enter animation are attached after the popup is
        // shown, on either path.
        mViewBg.setAnimation(AnimationUtils.loadAnimation(mContext, com.solvidor.datang.R.anim.house_list_select_popupwinow_enter_alpha));
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(mContext, com.solvidor.datang.R.anim.house_list_select_popupwinow_enter_anim));
    }

    @OnClick({R.id.csb_reset, R.id.csb_sure, 2131298961, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csb_reset:
                // Reset clears all four fields, hidden ones included, and leaves the popup open.
                mEtFloor.setText("");
                mEtRidgepole.setText("");
                mEtUnit.setText("");
                mEtNum.setText("");
                break;
            case R.id.csb_sure:
                String et1 = mEtRidgepole.getText().toString().trim();//栋
                String et2 = mEtUnit.getText().toString().trim();//号
                String et3 = mEtFloor.getText().toString().trim();//层
                String et4 = mEtNum.getText().toString().trim();//室

                // If all four values are blank after trimming, a clear request is sent; otherwise
                // every value is passed, with blanks as empty strings, so a unit of 3 alone gives
                // onSelectBuild with empty, 3, empty, empty. The listener is called without a null
                // check, so it must be supplied.
                if (TextUtils.isEmpty(et1) && TextUtils.isEmpty(et2) && TextUtils.isEmpty(et3) && TextUtils.isEmpty(et4)) {
                    mSelectBuildListener.onClearSelectBuild();
                } else {
                    mSelectBuildListener.onSelectBuild(et1, et2, et3, et4);
                }
                dismiss();
                break;
            // Tapping the background view closes the popup without notifying the listener.
            case R.id.view_bg:
                dismiss();
                break;
        }
    }

    private boolean checkBuildNull(String editString, String toast) {
        if (TextUtils.isEmpty(editString)) {
            ToastUtils.showToast(mContext, toast);
            return false;
        }
        return true;
    }

    public interface SelectBuildListener {
        void onClearSelectBuild();

        void onSelectBuild(String build, String drv, String floor, String lead);
    }
}
