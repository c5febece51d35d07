/*
 * Hosts two child fragments in R.id.layout_container and switches between them with a radio group.
 * The first tab is a SignInFragment; the second is a GroupTraceFragment or a MyTraceFragment,
 * chosen in onViewCreated from hasPermmision. Each child is created by reflection the first time
 * its tab is shown, kept in mFragments, and toggled with hide/show rather than replaced, so it
 * keeps its own state. mIndex marks the visible slot and is shared by all the show helpers.
 * onSaveInstanceState stores the children and the index, and onViewCreated restores them before
 * showing only the selected one.
 */
package com.solvidor.datang.ui.module.sign.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.event.ShowSignTitleEvent;
import com.solvidor.datang.utils.PermissionUtils;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SignFragment extends FrameFragment {
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @BindView(R.id.radio_group_button)
    RadioGroup mRadioGroupButton;
    /**
     * Key under which onSaveInstanceState stores mIndex and from which resumeIndex reads it back.
     */
    private static final String CURRENT_INDEX = "index";

    @BindView(R.id.radio_button_sign)
    RadioButton mRadioButtonSign;
    @BindView(R.id.radio_button_trace)
    RadioButton mRadioButtonTrace;
    @Inject
    PermissionUtils mPermissionUtils;

    private static final String EXTRA_DATE = "extra_date";

    /**
     * Classes for slots 0 and 1, set in onViewCreated before any fragment is created or restored;
     * getFragment instantiates from it and resumeFragment uses its class names as bundle keys.
     */
    private Class fragmentTab[];
    /**
     * 当前选中页面
     */
    private int mIndex = 0;

    /**
     * Radio button ids in the same order as fragmentTab, so the position of an id here is the slot
     * index passed to showFragment(manager, index).
     */
    private int menuIndex[] = new int[]{R.id.radio_button_sign, R.id.radio_button_trace};
    /**
     * 页面
     */
    private Fragment[] mFragments = new Fragment[2];
    /**
     * Last tab the user picked in the radio group; unlike mIndex it is not saved or restored, and
     * only getSelectedIndex reads it.
     */
    private int mSelectedIndex;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any restore or show call, because all of them read fragmentTab.
        if (hasPermmision()) {
            fragmentTab = new Class[]{SignInFragment.class, GroupTraceFragment.class};
            mRadioButtonTrace.setText("工作足迹");
        } else {
            fragmentTab = new Class[]{SignInFragment.class, MyTraceFragment.class};
            mRadioButtonTrace.setText("足迹");

        }
        // After recreation the child manager already holds the earlier fragments, so they are
        // looked up rather than added again; the index has to be restored before
        // showSelectFragmentOnly, which hides every slot except mIndex.
        if (savedInstanceState != null) {
            resumeFragment(getChildFragmentManager(), savedInstanceState);
            resumeIndex(savedInstanceState);

            showSelectFragmentOnly(getChildFragmentManager());
        } else {
            // First start with mIndex 0: slot 0 is created and added, and the helper hides then
            // shows that same fragment in one transaction, leaving it visible.
            showFragment(getChildFragmentManager(), mIndex);

        }
        // The listener is attached only after the first fragment is shown, so the initial display
        // posts no ShowSignTitleEvent.
        configNavigation();
    }

    private void configNavigation() {
        mRadioGroupButton.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {

                case R.id.radio_button_sign:
                    mSelectedIndex = 0;
                    showFragment(R.id.radio_button_sign, getChildFragmentManager());
                    EventBus.getDefault().post(new ShowSignTitleEvent(true));
                    break;


                case R.id.radio_button_trace:
                    mSelectedIndex = 1;
                    // The title is hidden only when the second tab is GroupTraceFragment; with
                    // MyTraceFragment no event is posted for this tab.
                    if (fragmentTab[1] == GroupTraceFragment.class) {
                        EventBus.getDefault().post(new ShowSignTitleEvent(false));
                    }
                    showFragment(R.id.radio_button_trace, getChildFragmentManager());
                    break;

            }
        });

    }

    public boolean hasPermmision() {
        // True for any count view value other than 6.
        return mPermissionUtils.getAttendanceCountView() != 6;
    }

    /**
     * Maps a radio button id to its slot through menuIndex; an id not in menuIndex shows nothing.
     */
    public void showFragment(int currentId, FragmentManager manager) {
        for (int i = 0; i < menuIndex.length; i++) {
            int id = menuIndex[i];
            if (currentId == id) {
                showFragment(manager, i);
                break;
            }
        }
    }

    /**
     * 显示fragemnt
     *
     * @param manager FragmentManager
     * @param index   当前需要显示的fragment
     */

    public void showFragment(FragmentManager manager, int index) {
        FragmentTransaction ft = manager.beginTransaction();
        // The slot's fragment is created on first use and added in the same transaction that hides
        // the previous slot and shows this one.
        if (mFragments[index] == null) {
            mFragments[index] = getFragment(index);
            ft.add(R.id.layout_container, mFragments[index]);
        }
        showFragment(ft, mFragments[index], index);
        // commitAllowingStateLoss lets the switch commit even after state has been saved; such a
        // change may not survive recreation.
        ft.commitAllowingStateLoss();
    }

    /**
     * mIndex must still point at the old slot when hide runs and is moved only afterwards.
     * Switching from slot 0 to 1 hides mFragments[0], shows mFragments[1] and leaves mIndex at 1.
     */
    private void showFragment(FragmentTransaction ft, Fragment fragment, int currentIndex) {
        if (mFragments[mIndex] != null) {
            ft.hide(mFragments[mIndex]);
        }
        ft.show(fragment);
        mIndex = currentIndex;
    }

    private Fragment getFragment(int i) {
        Fragment fragment = null;
        try {
            // Needs a public no-argument constructor; if reflection throws, the stack trace is
            // printed and null is returned and stored in mFragments.
            Class fragmentClass = fragmentTab[i];
            fragment = (Fragment) fragmentClass.getConstructor().newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each existing child is stored under its class name, the same key resumeFragment uses;
        // slots never shown are skipped.
        for (Fragment fragment : mFragments) {
            if (fragment != null) {
                getChildFragmentManager().putFragment(outState, fragment.getClass().getName(), fragment);
            }
        }
        outState.putInt(CURRENT_INDEX, mIndex);
        super.onSaveInstanceState(outState);
    }

    public void resumeFragment(FragmentManager fragmentManager, Bundle savedInstanceState) {
        // A slot whose class name is absent from the bundle comes back as null and is created on
        // its next showFragment.
        Fragment[] fragments = new Fragment[fragmentTab.length];
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fragmentManager.getFragment(savedInstanceState, fragmentTab[i].getName());
        }
        mFragments = fragments;
    }


    public void resumeIndex(Bundle savedInstanceState) {
        // Falls back to slot 0 when no index was saved.
        mIndex = savedInstanceState.getInt(CURRENT_INDEX, 0);
    }

    public void showSelectFragmentOnly(FragmentManager fragmentManager) {
        if (mFragments != null) {
            //只显示当前选中的fragment
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Shows slot mIndex and hides every other slot that is non-null and added, all in one
            // transaction; null slots are left alone.
            for (int i = 0; i < mFragments.length; i++) {
                Fragment frag = mFragments[i];
                if (i == mIndex) {
                    if (frag != null) {
                        ft.show(frag);
                    }
                } else if (frag != null && frag.isAdded()) {
                    ft.hide(frag);
                }
            }
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    // Only the group trace tab reports a selected index other than 0
    public int getSelectedIndex() {
        return fragmentTab[1] == GroupTraceFragment.class ? mSelectedIndex : 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
