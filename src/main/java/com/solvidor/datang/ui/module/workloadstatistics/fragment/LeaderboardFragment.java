/*
 * Hosts a six-tab ranking screen in which each tab is a RankFragment paged through a ViewPager.
 * The header views for staff range, team and month open pickers that are built on first use, and
 * their choices go to the injected presenter. The presenter calls back through the contract
 * methods: refreshAllItem pushes the date, range and team filters to every child,
 * setManageRangeListModel fans a loaded model out to the children, and the show/hide methods
 * rearrange the header. A model reported by a child through onModelDetailLoaded is handed to the
 * presenter.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AchieveRankModel;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.workloadstatistics.listener.OnFragmentLoadedListener;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.LeaderboardFragmentContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.LeaderboardFragmentPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class LeaderboardFragment extends FrameFragment implements LeaderboardFragmentContract.View, OnFragmentLoadedListener {


    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.viewpage)
    ViewPager mPagerFragmentContainer;
    @BindView(R.id.tv_staff)
    TextView mTvStaff;
    @BindView(R.id.tv_team)
    TextView mTvTeam;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_time2)
    TextView mTvTime2;


    @Inject
    @Presenter
    LeaderboardFragmentPresenter presenter;

    /**
     * These three popups are created on the first click and reused afterwards, so their listeners
     * are attached only once.
     */
    private TimePickerView pvTime;
    private HouseCustomerCommonSelectWindow targetSelectWindow;
    private HouseCustomerCommonSelectWindow selectTeamWindow;


    /**
     * Titles pair by index with the fragments list below, so the fifth title sits over the type 6
     * fragment and the sixth over the type 5 fragment.
     */
    private List<String> titleList = Arrays.asList("业绩", "房增", "客增", "带客", "房勘", "钥匙");

    /**
     * Built when this fragment object is constructed, so the same six RankFragment instances last
     * for its whole life; refreshAllItem and setManageRangeListModel loop over them.
     */
    private List<Fragment> fragments = Arrays.asList(
            RankFragment.newInstance(1),
            RankFragment.newInstance(2),
            RankFragment.newInstance(3),
            RankFragment.newInstance(4),
            RankFragment.newInstance(6),
            RankFragment.newInstance(5));


    public static LeaderboardFragment newInstance() {

        return new LeaderboardFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leaderboard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // activity.
        TabLayoutAdapter adapter = new TabLayoutAdapter(getChildFragmentManager());
        adapter.setDataList(fragments, titleList);
        mPagerFragmentContainer.setAdapter(adapter);
        // A limit of 6 with 6 pages keeps the view of every other page alive, so no page is torn
        // down when the user switches tabs.
        mPagerFragmentContainer.setOffscreenPageLimit(fragments.size());
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setupWithViewPager(mPagerFragmentContainer);
        mTabLayout.setIndicatorAuto();
        mTabLayout.setIndicatorAuto(getActivity().getApplicationContext(), PhoneCompat.dp2px(getActivity().getApplicationContext(), 5.0F), PhoneCompat.dp2px(getActivity().getApplicationContext(), 5.0F));
    }


    @OnClick({R.id.tv_staff, R.id.tv_team, R.id.tv_time, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_staff:
                showTargetSelectWindow();
                break;
            case R.id.tv_team:
                showTeamSelectWindow();
                break;
            case R.id.tv_time:
            case R.id.tv_time2:
                // Both time views open the same picker, whose years run from 1990 to the current
                // year as read when the picker is first built. Picking a month passes the raw Date
                // to the presenter and shows it as "yyyy.MM"; for example, the fourth month
                // appears as the year followed by ".04".
                if (pvTime == null) {
                    pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
                    pvTime.setRange(1990, new DateTime().getYear());
                    pvTime.setCyclic(false);
                    pvTime.setOnTimeSelectListener(date -> {
                        presenter.setDateTime(date);
                        // mTvTime is read when the listener fires, so after hintTypeText swaps the
                        // field, the chosen month is written into the second time view.
                        mTvTime.setText(new DateTime(date).toString("yyyy.MM"));
                    });
                    pvTime.setOnDismissListener(dalog -> mTvTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.mipmap.icon_calendar), null, ContextCompat.getDrawable(getActivity().getApplicationContext(), R.mipmap.icon_arrow_down), null));
                }
                // The arrow icon points up while the picker is open, and the dismiss listener
                // turns it back down.
                mTvTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.mipmap.icon_calendar), null, ContextCompat.getDrawable(getActivity().getApplicationContext(), R.mipmap.icon_arrow_up), null);
                pvTime.show();
                break;
        }
    }

    private void showTeamSelectWindow() {
        if (selectTeamWindow == null) {
            selectTeamWindow = new HouseCustomerCommonSelectWindow(getActivity(), presenter.initTeamFilterInfo());
            selectTeamWindow.setOnSelectValueListener(filterCommonBean -> {
                // An empty upload value is ignored; otherwise it must parse as an integer. For
                // example, "2" sets team type 2, while a non-numeric value would throw
                // NumberFormatException.
                String uploadValue = filterCommonBean.getUploadValue1();
                if (!TextUtils.isEmpty(uploadValue)) {
                    presenter.setTeamType(Integer.parseInt(uploadValue));
                    mTvTeam.setText(filterCommonBean.getName());
                }
            });
            selectTeamWindow.setOnDismissListener(() -> {
                mTvTeam.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity().getApplicationContext(), R.mipmap.icon_arrow_down), null);

            });
        }
        mTvTeam.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity().getApplicationContext(), R.mipmap.icon_arrow_up), null);
        selectTeamWindow.showAsDropDown(mTvTeam);
    }


    @Override
    public void setRefreshData(List<AchieveRankModel> data) {

    }

    @Override
    public void refreshAllItem(String dateStr, Integer rangeType,Integer fjdTeamType) {
        // Entries that aren't RankFragments are skipped, and every child reloads with the same
        // date, range type and team type.
        for (Fragment fragment : fragments) {
            if (fragment instanceof RankFragment) {
                ((RankFragment) fragment).initRefreshData(dateStr, rangeType, fjdTeamType);
            }
        }
    }


    /**
     * 通知各个子fragment
     *
     * @param manageRangeListModel
     */
    @Override
    public void setManageRangeListModel(ManageRangeListModel manageRangeListModel) {
        // Hands the presenter's model to every child that implements the listener; each
        // RankFragment passes it on to its own presenter.
        for (Fragment fragment : fragments) {
            if (fragment instanceof OnFragmentLoadedListener) {
                ((OnFragmentLoadedListener) fragment).onModelDetailLoaded(manageRangeListModel);
            }
        }
    }

    @Override
    public void onModelDetailLoaded(ManageRangeListModel manageRangeListModel) {
        // The null check skips the call if injection has not yet set the presenter.
        if (presenter != null)
            presenter.setManageRangeListModel(manageRangeListModel);
    }

    @Override
    public void setSelectTime(String dateStr) {
        // Writes both time views because either one may be the visible one.
        mTvTime.setText(dateStr);
        mTvTime2.setText(dateStr);
    }

    @Override
    public void setTypeText(String typeText) {
        mTvStaff.setText(typeText);
    }

    @Override
    public void hintTypeText() {
        mTvStaff.setVisibility(View.GONE);
        mTvTime.setVisibility(View.INVISIBLE);
        mTvTime2.setVisibility(View.VISIBLE);
        // Redirects the field so that later writes through mTvTime, such as the picker listener's,
        // land on the second view. A second call still leaves the second view visible, because the
        // VISIBLE step runs last.
        mTvTime = mTvTime2;
    }

    @Override
    public void showOrHideTeam(boolean show) {
        // true shows the team selector in place of the staff selector; false hides both and
        // switches to the second time view through hintTypeText.
        if (show) {
            mTvStaff.setVisibility(View.GONE);
            mTvTeam.setVisibility(View.VISIBLE);
        } else {
            hintTypeText();
            mTvTeam.setVisibility(View.GONE);
        }
    }

    private void showTargetSelectWindow() {
        if (targetSelectWindow == null) {
            targetSelectWindow = new HouseCustomerCommonSelectWindow(getActivity(), presenter.initTargetFilterInfo());
            targetSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                // Same rule as the team window: empty values are ignored, otherwise the parsed
                // integer becomes the presenter's range type and the option's name is shown.
                String uploadValue = filterCommonBean.getUploadValue1();
                if (!TextUtils.isEmpty(uploadValue)) {
                    presenter.setRangeType(Integer.parseInt(uploadValue));
                    mTvStaff.setText(filterCommonBean.getName());
                }
            });
            targetSelectWindow.setOnDismissListener(() -> {
                mTvStaff.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity().getApplicationContext(), R.mipmap.icon_arrow_down), null);

            });
        }
        mTvStaff.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity().getApplicationContext(), R.mipmap.icon_arrow_up), null);
        targetSelectWindow.showAsDropDown(mTvStaff);
    }
}
