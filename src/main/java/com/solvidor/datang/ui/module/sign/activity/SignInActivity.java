/*
 * Hosts a two-tab screen that switches between a sign-in fragment and a trace fragment inside
 * R.id.layout_container, and onCreate picks the trace fragment class from what hasPermmision
 * returns. Each fragment is built by reflection the first time its tab is shown, kept in
 * mFragments, and toggled with hide and show rather than replaced, so it keeps its state. mIndex
 * tracks the visible tab, a radio group drives switching, and a non-empty date extra opens the
 * trace tab. On recreation the fragments are fetched by class name from the saved bundle and the
 * saved tab is shown.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.sign.fragment.GroupTraceFragment;
import com.solvidor.datang.ui.module.sign.fragment.MyTraceFragment;
import com.solvidor.datang.ui.module.sign.fragment.SignInFragment;
import com.solvidor.datang.utils.PermissionUtils;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

public class SignInActivity extends FrameActivity {

    /**
     * Position in mFragments and fragmentTab of the tab currently shown; showFragment hides the
     * fragment at this position before moving it to the new one.
     */
    private int mIndex = 0;
    /**
     * Fragment classes for tab 0 and tab 1. It is set in onCreate before any fragment is created
     * or restored, because getFragment and resumeFragment index into it.
     */
    private Class[] fragmentTab;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;

    @BindView(R.id.radio_group_button)
    RadioGroup mRadioGroupButton;
    @BindView(R.id.radio_button_trace)
    RadioButton mRadioButtonTrace;
    @BindView(R.id.radio_button_sign)
    RadioButton mRadioButtonSign;

    /**
     * A radio button's position in this array is the tab index used for mFragments and
     * fragmentTab.
     */
    private int[] menuIndex = {R.id.radio_button_sign, R.id.radio_button_trace};
    private Fragment[] mFragments = new Fragment[2];
    private final static String EXTRA_DATE = "extra_date";

    /**
     * Builds the launch intent. onCreate only checks whether the date is empty: any non-empty
     * value opens tab 1 instead of tab 0.
     */
    public static Intent navagateToWhichFragment(Context from, String date) {
        Intent intent = new Intent(from, SignInActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        // This must run before restoring, because resumeFragment looks fragments up under the
        // names of the classes chosen here.
        if (hasPermmision()) {
            fragmentTab = new Class[]{SignInFragment.class, GroupTraceFragment.class};
            mRadioButtonTrace.setText("工作足迹");
        } else {
            fragmentTab = new Class[]{SignInFragment.class, MyTraceFragment.class};
            mRadioButtonTrace.setText("足迹");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_DATE))) {
            mIndex = 1;
        }
        // After recreation the fragment manager already holds the fragments, so they are fetched
        // rather than added again. The saved index overrides the index derived from the intent.
        if (savedInstanceState != null) {
            resumeFragment(getSupportFragmentManager(), savedInstanceState);
            resumeIndex(savedInstanceState);
            showSelectFragmentOnly(getSupportFragmentManager());
        } else {
            showFragment(getSupportFragmentManager(), mIndex);
        }
        configNavigation();

    }

    private void configNavigation() {

        mRadioGroupButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_button_sign:
                        showFragment(R.id.radio_button_sign, getSupportFragmentManager());
                        break;

                    case R.id.radio_button_trace:
                        showFragment(R.id.radio_button_trace, getSupportFragmentManager());
                        break;
                }
            }
        });

    }

    /**
     * Returns true unless PermissionUtils' attendance count view value equals 6. mPermissionUtils
     * must already be injected when onCreate calls this.
     */
    public boolean hasPermmision() {
        return mPermissionUtils.getAttendanceCountView() != 6;
    }

    /**
     * Finds currentId's position in menuIndex and shows that tab; an id not in menuIndex does
     * nothing. For example, radio_button_trace is at position 1, so tab 1 is shown.
     */
    public void showFragment(int currentId, FragmentManager fragmentManager) {
        for (int i = 0; i < menuIndex.length; i++) {
            int id = menuIndex[i];
            if (currentId == id) {
                showFragment(fragmentManager, i);
                break;
            }
        }
    }

    /**
     * On first request the fragment is created and added, then in the same transaction the current
     * fragment is hidden and the requested one shown. commitAllowingStateLoss commits even after
     * state is saved, but that change may be lost on restore.
     */
    public void showFragment(FragmentManager fragmentManager, int index) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (mFragments[index] == null) {
            Fragment fragment = getFragment(index);
            fromOperation(fragment);
            mFragments[index] = fragment;
            ft.add(R.id.layout_container, mFragments[index]);
        }
        showFragment(ft, mFragments[index], index);
        ft.commitAllowingStateLoss();

    }

    /**
     * Hides the fragment at the old mIndex, shows the new one and records the new index. If
     * currentIndex equals mIndex, as on the first call from onCreate, the same fragment is hidden
     * and then shown, so it ends up visible.
     */
    private void showFragment(FragmentTransaction ft, Fragment fragment, int currentIndex) {
        if (mFragments[mIndex] != null)
            ft.hide(mFragments[mIndex]);
        ft.show(fragment);
        mIndex = currentIndex;
    }

    /**
     * Instantiates fragmentTab[i] through its public no-argument constructor. Any reflection
     * failure is printed and null is returned.
     */
    private Fragment getFragment(int i) {
        Fragment fragment = null;
        try {
            Class fragmentClass = fragmentTab[i];
            fragment = (Fragment) fragmentClass.getConstructor().newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each created fragment is saved under its class name, the key resumeFragment reads back;
        // empty slots are skipped.
        for (Fragment fragment : mFragments) {
            if (fragment != null) {
                getSupportFragmentManager().putFragment(outState, fragment.getClass().getName(), fragment);
            }
        }
        outState.putInt("index", mIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Looks each slot up by the class name now in fragmentTab. A slot that was never created, or
     * whose saved class differs, comes back null, and showFragment builds it anew when that tab is
     * selected.
     */
    public void resumeFragment(FragmentManager fragmentManager, Bundle savedInstanceState) {
        Fragment[] fragments = new Fragment[fragmentTab.length];
        for (int i = 0; i < fragments.length; i++)
            fragments[i] = fragmentManager.getFragment(savedInstanceState, fragmentTab[i].getName());
        mFragments = fragments;
    }

    public void resumeIndex(Bundle savedInstanceState) {
        mIndex = savedInstanceState.getInt("index", 0);
    }

    /**
     * Shows only the fragment at mIndex and hides every other added one, since restored fragments
     * come back with their own visibility.
     */
    public void showSelectFragmentOnly(FragmentManager fragmentManager) {
        if (mFragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (int i = 0; i < mFragments.length; i++) {
                Fragment frag = mFragments[i];
                if (i == mIndex) {
                    if (frag != null)
                        ft.show(frag);
                } else {
                    if (frag != null && frag.isAdded()) {
                        ft.hide(frag);
                    }
                }
            }
            ft.commitAllowingStateLoss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hands the practicalConfigId and practicalConfigType extras to a new SignInFragment only when
     * the id is non-empty; the type may still be null. Other fragment types are left unchanged.
     */
    private void fromOperation(Fragment fragment) {
        if (fragment instanceof SignInFragment) {
            String practicalConfigId = getIntent().getStringExtra("practicalConfigId");
            String practicalConfigType = getIntent().getStringExtra("practicalConfigType");
            if (!TextUtils.isEmpty(practicalConfigId)) {
                ((SignInFragment) fragment).setOperation(practicalConfigId, practicalConfigType);
            }
        }
    }
}
