/*
 * Hosts a two-tab attendance screen where a radio group switches between a sign-in fragment and a
 * trace fragment, and the options menu changes with the selected tab. In onCreate the permission
 * check picks the trace fragment class and tab label first. Fragments are then either restored
 * from the saved bundle or the first one is created, and only after that is the radio listener
 * attached. Fragments live in mFragments, are created lazily by reflection from fragmentTab, and
 * stay in the container, toggled with hide/show rather than replaced. mIndex tracks the fragment
 * on screen and is saved; mSelectedIndex and showMyEnter decide which menu items
 * onPrepareOptionsMenu shows.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.sign.activity.MyTraceActivity;
import com.solvidor.datang.ui.module.sign.fragment.GroupTraceFragment;
import com.solvidor.datang.ui.module.sign.fragment.MyTraceFragment;
import com.solvidor.datang.ui.module.sign.fragment.SignInFragment;
import com.solvidor.datang.utils.PermissionUtils;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

public class SignActivity extends FrameActivity {

    private static final String CURRENT_INDEX = "index";
    private static final String EXTRA_DATE = "extra_date";

    /**
     * Slot in mFragments currently on screen; showFragment hides this slot before showing the new
     * one, and it is saved and restored with the instance state.
     */
    private int mIndex = 0;
    /**
     * Tab last picked in the radio group (0 sign-in, 1 trace); read by onPrepareOptionsMenu and
     * getSelectedIndex.
     */
    private int mSelectedIndex;
    /**
     * Becomes true the first time the trace tab is picked while the group trace fragment is in
     * use, and is never set back to false.
     */
    private boolean showMyEnter = false;

    /**
     * Radio ids in the same order as fragmentTab and mFragments, so an id's position here is the
     * fragment slot it opens.
     */
    private int[] menuIndex = new int[]{R.id.radio_button_sign, R.id.radio_button_trace};
    private Fragment[] mFragments = new Fragment[2];
    private Class[] fragmentTab;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;
    @BindView(R.id.radio_button_sign)
    RadioButton mRadioButtonSign;
    @BindView(R.id.radio_button_trace)
    RadioButton mRadioButtonTrace;
    @BindView(R.id.radio_group_button)
    RadioGroup mRadioGroupButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // fragmentTab has to be set before the restore branch, because resumeFragment looks saved
        // fragments up by these class names.
        if (hasPermmision()) {
            fragmentTab = new Class[]{SignInFragment.class, GroupTraceFragment.class};
            mRadioButtonTrace.setText("工作足迹");
        } else {
            fragmentTab = new Class[]{SignInFragment.class, MyTraceFragment.class};
            mRadioButtonTrace.setText("足迹");
        }
        // On recreation the saved fragments are reattached and only the saved slot is shown; on a
        // fresh start slot 0 (sign-in) is created and shown.
        if (savedInstanceState != null) {
            resumeFragment(getSupportFragmentManager(), savedInstanceState);
            resumeIndex(savedInstanceState);
            showSelectFragmentOnly(getSupportFragmentManager());
        } else {
            showFragment(getSupportFragmentManager(), mIndex);
        }

        configNavigation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_out_apply, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The sign-in tab shows the apply-out item and the trace tab shows the personal trace
        // item; showMyEnter can still force the latter hidden.
        if (mSelectedIndex == 0) {
            menu.findItem(R.id.action_apply_out).setVisible(true);
            menu.findItem(R.id.action_my).setVisible(false);
        } else if (mSelectedIndex == 1) {
            menu.findItem(R.id.action_my).setVisible(true);
            menu.findItem(R.id.action_apply_out).setVisible(false);
        }
        if (!showMyEnter) {
            menu.findItem(R.id.action_my).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_apply_out:
                startActivity(ApplyOutOrRestActivity.navigateToApplyOutOrRestActivity(this, 3));
                break;
            case R.id.action_my:
                startActivity(MyTraceActivity.navigateToMyTraceActivity(this, true, "我的足迹"));
                break;
            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void configNavigation() {
        // invalidateOptionsMenu after each change makes onPrepareOptionsMenu run again with the
        // new mSelectedIndex.
        mRadioGroupButton.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {

                case R.id.radio_button_sign:
                    mSelectedIndex = 0;
                    showFragment(R.id.radio_button_sign, getSupportFragmentManager());
                    break;
                case R.id.radio_button_trace:
                    mSelectedIndex = 1;
                    if (fragmentTab[1] == GroupTraceFragment.class) {
                        showMyEnter = true;
                    }
                    showFragment(R.id.radio_button_trace, getSupportFragmentManager());
                    break;
                default:
                    break;
            }
            invalidateOptionsMenu();
        });
    }

    public boolean hasPermmision() {
        // True for every count-view value except 6; the result chooses between the group and
        // personal trace fragments.
        return !(mPermissionUtils.getAttendanceCountView() == 6);
    }

    public void showFragment(int currentId, FragmentManager fragmentManager) {
        // Linear search for the radio id: radio_button_trace matches at i = 1 and shows slot 1,
        // while an id not in menuIndex shows nothing.
        for (int i = 0; i < menuIndex.length; i++) {
            if (currentId == menuIndex[i]) {
                showFragment(fragmentManager, i);
                break;
            }
        }
    }

    public void showFragment(FragmentManager fragmentManager, int index) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // A slot is created and added to the container only once; later calls reuse that instance
        // and only toggle visibility.
        if (mFragments[index] == null) {
            mFragments[index] = getFragment(index);
            ft.add(R.id.layout_container, mFragments[index]);
        }
        showFragment(ft, mFragments[index], index);
        // commitAllowingStateLoss lets the switch go through even after state was saved, but then
        // the change is not part of the saved state.
        ft.commitAllowingStateLoss();
    }

    private void showFragment(FragmentTransaction ft, Fragment fragment, int currentIndex) {
        // When the target is already the current slot, the same fragment is hidden and then shown
        // in one transaction, so it ends up visible. This happens on the first call, with mIndex 0
        // and index 0.
        if (mFragments[mIndex] != null) {
            ft.hide(mFragments[mIndex]);
        }
        ft.show(fragment);
        mIndex = currentIndex;
    }

    private Fragment getFragment(int i) {
        Fragment fragment = null;
        try {
            Class fragmentClass = fragmentTab[i];
            // Needs a public no-argument constructor; any reflection failure is printed and null
            // is returned.
            fragment = (Fragment) fragmentClass.getConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys are class simple names, the same names resumeFragment reads back through
        // fragmentTab.
        for (Fragment fragment : mFragments) {
            if (fragment != null)
                getSupportFragmentManager().putFragment(outState, fragment.getClass().getSimpleName(), fragment);
        }
        outState.putInt(CURRENT_INDEX, mIndex);
        super.onSaveInstanceState(outState);
    }

    public void resumeFragment(FragmentManager fragmentManager, Bundle savedInstanceState) {
        Fragment[] fragments = new Fragment[fragmentTab.length];
        for (int i = 0; i < fragments.length; i++) {
            // A name missing from the bundle leaves that slot null, so showFragment creates a new
            // fragment for it later.
            fragments[i] = fragmentManager.getFragment(savedInstanceState, fragmentTab[i].getSimpleName());
        }
        this.mFragments = fragments;
    }

    public void resumeIndex(Bundle savedInstanceState) {
        mIndex = savedInstanceState.getInt(CURRENT_INDEX, 0);
    }

    public void showSelectFragmentOnly(FragmentManager fragmentManager) {
        if (mFragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The saved slot is shown and every other non-null, added fragment is hidden, so
            // restored fragments don't overlap.
            for (int i = 0; i < mFragments.length; i++) {
                Fragment frag = mFragments[i];
                if (i == mIndex) {
                    if (frag != null) {
                        ft.show(frag);
                    }
                } else {
                    if (frag != null) {
                        if (frag.isAdded()) {
                            ft.hide(frag);
                        }
                    }
                }
            }
            ft.commitAllowingStateLoss();
        }
    }

    public int getSelectedIndex() {
        // Without the group trace fragment this reports 0 whatever tab is picked.
        return fragmentTab[1] != GroupTraceFragment.class ? 0 : mSelectedIndex;
    }
}
