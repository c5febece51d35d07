/*
 * Hosts one of two child pages, person sport or team sport, inside fragment_container and swaps
 * them when img_change is tapped. newInstance stores the date and sport type in the arguments, and
 * onCreate reads them back. onViewCreated then picks the first page from the sport type. Each
 * switch builds a new child with the current selectDate and replaces the container's content. Back
 * presses go to whichever child is current.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;

public class SportFragment extends FrameFragment {

    private static final String TAG = SportFragment.class.getName();
    /**
     * Keys for the arguments bundle, written by newInstance and read back in onCreate.
     */
    private static final String SELECTED_DATE = "selected_date";
    private static final String SPORT_TYPE = "sport_type";
    /**
     * Slot 0 holds the person page and slot 1 the team page; a slot is filled only by the first
     * child created for that page.
     */
    private Fragment[] fragments = new Fragment[2];
    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;
    @BindView(R.id.img_change)
    ImageView mImgChange;
    //获得当前的fragment
    private Fragment currentFragment;
    private String selectDate;
    private String sportType;
    /**
     * True while the person page is shown, when the icon offers the team rank; onViewClicked flips
     * it on every tap.
     */
    private boolean isChosePerson = true;

    /**
     * @param defaultDate 默认的时间
     */
    public static SportFragment newInstance(String defaultDate, String sportType) {
        final SportFragment SportFragment = new SportFragment();
        Bundle bundle = new Bundle();
        // A null or empty date is not stored, so getString later returns null and the child pages
        // receive a null date.
        if (!TextUtils.isEmpty(defaultDate)) bundle.putString(SELECTED_DATE, defaultDate);
        bundle.putString(SPORT_TYPE, sportType);
        SportFragment.setArguments(bundle);
        return SportFragment;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only if the fragment was built without newInstance; then both fields
        // stay null and onViewCreated shows the person page.
        if (getArguments() != null) {
            selectDate = getArguments().getString(SELECTED_DATE);
            sportType = getArguments().getString(SPORT_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sport, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, a null, empty or "1" sportType gives page 0 with the team-rank icon, and
        // "2" gives page 1. Any other value shows no page and leaves currentFragment null.
        if (TextUtils.isEmpty(sportType) || "1".equals(sportType)) {
            mImgChange.setImageResource(R.drawable.icon_team_rank);
            isChosePerson = true;
            onSelectedPage(0);
        } else if ("2".equals(sportType)) {
            mImgChange.setImageResource(R.drawable.icon_person_rank);
            isChosePerson = false;
            onSelectedPage(1);
        }
    }

    @OnClick(R.id.img_change)
    public void onViewClicked() {
        //替换界面布局
        isChosePerson = !isChosePerson;
        if (isChosePerson) {
            onSelectedPage(0);
            mImgChange.setImageResource(R.drawable.icon_team_rank);
        } else {
            onSelectedPage(1);
            mImgChange.setImageResource(R.drawable.icon_person_rank);
        }
    }

    /**
     * Affects only children created afterwards by newFragment; the child already on screen keeps
     * the date it was built with.
     */
    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    private void onSelectedPage(int pageID) {
        currentFragment = fragments[pageID];
        // The child shown is always a new instance from newFragment, never one taken from the
        // array.
        currentFragment = newFragment(pageID);
        // The tag is TAG plus the page id, for example ending in "SportFragment0". commit() only
        // schedules the replace, so the child is not attached yet when this returns.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment, TAG + String.valueOf(pageID)).commit();
        if (fragments[pageID] == null) {
            fragments[pageID] = currentFragment;
        }
    }

    private Fragment newFragment(int pageID) {
        // Only ids 0 and 1 are mapped to pages below.
        if (pageID >= 3) throw new IllegalArgumentException("The page id must less than 3");
        Fragment fragment = null;
        switch (pageID) {
            case 0:
                fragment = PersonSportFragment.newInstance(selectDate);
                break;
            case 1:
                fragment = TeamSportFragment.newInstance(selectDate);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Assumes the current child is a FrameFragment and returns whatever its onBackPressed
        // returns.
        return ((FrameFragment) currentFragment).onBackPressed();
    }
}
