/*
 * Shows one user's attendance statistics for a single month: a header with name, department,
 * photo, required and actual attendance days, and a list of that month's records. On view creation
 * it works out the month from the arguments (the current month if none is given) and the user (the
 * logged-in user if none is given), then requests that month's data. A successful response fills
 * the header and list and shows the content; a failure shows a retry layout instead. The picker
 * and the retry tap both re-request data for a month. The month is kept as "yyyy.MM" for display
 * and as "yyyy-MM" for the request, and changeTime converts the first form into the second.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AttendanceUserBean;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.adapter.SelfStatisticalAdapter;
import com.solvidor.datang.ui.module.attendance.model.PersonalStatisticModel;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class StatisticsGatherFragment extends FrameFragment {

    @Inject
    AttendanceRepository attendanceRepository;
    @BindView(R.id.lv_attendance)
    RecyclerView mLvAttendance;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.layout_no_internet)
    View mNoInternet;
    @BindView(R.id.lin_content)
    View mLinContent;
    @BindView(R.id.rl_toolbar)
    View mRlToolbar;
    @BindView(R.id.igv_photo)
    ImageView mIgvPhoto;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.tv_should_days)
    TextView mTvShouldDays;
    @BindView(R.id.tv_real_days)
    TextView mTvRealDays;

    /**
     * Bundle key for the user id, written by newInstance and read by initUserId.
     */
    public static String USERID = "USERID";

    /**
     * Bundle key for the starting month, written by newInstance and read by getDefaultTime.
     */
    public static String DEFAULT_DATE = "default_date";
    @Inject
    SelfStatisticalAdapter adapter;
    private String userId;

    @Inject
    MemberRepository memberRepository;
    private ArchiveModel mArchiveModel;
    /**
     * Month currently shown. getDefaultTime sets it before the first request and the picker
     * listener replaces it. selectTime uses it to preset the picker.
     */
    private Date chooseDate;
    /**
     * Created on the first selectTime call and reused after that. onDestroyView and onBackPressed
     * dismiss it while it is showing.
     */
    private TimePickerView pvTime;

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    NormalOrgUtils normalOrgUtils;
    /**
     * Defaults to false, so the toolbar stays hidden unless ifShowToolBar(true) runs before
     * onViewCreated reads this flag.
     */
    private boolean showTitle;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics_grther, container, false);
        return view;
    }

    /**
     * Null arguments are stored as "". The readers then treat them as empty: an empty date means
     * the current month and an empty user means the logged-in user.
     */
    public static StatisticsGatherFragment newInstance(String userId, String defultDate) {
        Bundle args = new Bundle();
        args.putString(USERID, userId == null ? "" : userId);
        args.putString(DEFAULT_DATE, defultDate == null ? "" : defultDate);
        StatisticsGatherFragment fragment = new StatisticsGatherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters. chooseDate must be set before getNewTime formats it, and userId must
        // be set before the request sends it.
        getDefaultTime();
        initUserId();
        initRecycleView();
        getAttRecordMonth4Self(getNewTime(chooseDate));
        getArchiveModel();

        mRlToolbar.setVisibility(showTitle?View.VISIBLE:View.GONE);

    }

    /**
     * A value such as "yyyy.MM" becomes "yyyy-MM" through changeTime, and then "yyyy-MM-01", the
     * first day of that month, before parsing. If parsing throws, the current date is used.
     * Missing or empty arguments also fall back to the current date.
     */
    public void getDefaultTime() {
        Date defaultDate = new Date();
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(getArguments().getString(DEFAULT_DATE))) {
                try {
                    defaultDate = DateTimeHelper.parseToDate(changeTime(getArguments().getString(DEFAULT_DATE)) + "-01");
                } catch (Exception e) {
                    defaultDate = new Date();
                }
            }
        }
        // The label holds the "yyyy.MM" form, which the retry tap later converts back into the
        // request format.
        mTvDate.setText(getTime(defaultDate));
        chooseDate = defaultDate;
    }

    /**
     * An empty or missing argument falls back to the logged-in user's id, turned into a String by
     * concatenating it with "".
     */
    public void initUserId() {
        userId = getArguments() == null ? "" : getArguments().getString(USERID);
        if (TextUtils.isEmpty(userId)) {
            userId = companyParameterUtils.getUserCorrelationModel().getUserId() + "";
        }
    }

    /**
     * The injected adapter is given the hosting activity and attached to a vertical linear list.
     */
    private void initRecycleView() {
        mLvAttendance.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter.setActivity(getActivity());
        mLvAttendance.setAdapter(adapter);
    }

    private void getArchiveModel() {
        memberRepository.getLoginArchive().subscribe(archiveModel -> {
            mArchiveModel = archiveModel;
        });
    }

    /**
     * date must be in "yyyy-MM" form. The call is bound to the fragment's lifecycle provider, so
     * its result is tied to the fragment's lifecycle. The progress bar is shown when the
     * subscription starts.
     */
    private void getAttRecordMonth4Self(String date) {

        attendanceRepository.getAttRecordMonth4Self(date, userId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PersonalStatisticModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar("数据加载中");
                    }

                    @Override
                    public void onSuccess(PersonalStatisticModel personalStatisticModel) {
                        super.onSuccess(personalStatisticModel);
                        // The UI is filled before the progress bar is dismissed and before the
                        // retry layout is swapped for the content.
                        if (personalStatisticModel != null) {
                            setUIData(personalStatisticModel);
                            dismissProgressBar();
                            mNoInternet.setVisibility(View.GONE);
                            mLinContent.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // The views are null-checked here because the error can arrive after the
                        // view binding has been cleared.
                        if (mNoInternet != null){
                            mNoInternet.setVisibility(View.VISIBLE);
                        }
                        if (mLinContent != null){
                            mLinContent.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * The adapter receives the records together with the user, and the header is then filled from
     * that same user.
     */
    private void setUIData(PersonalStatisticModel model) {
        adapter.setList(model.getAttRecords(), model.getUser());
        showPersonalMsg(model.getUser());
        mTvShouldDays.setText(model.getNeedAttendanceDay());
        mTvRealDays.setText(model.getActualAttendanceDay());

    }

    /**
     * A null user leaves the header unchanged. In new-organization mode the department is looked
     * up synchronously by user id and written back into the bean, replacing its own value.
     * Integer.valueOf throws if the id is not numeric. A null photo becomes an empty Uri, so the
     * load fails and Glide shows the default avatar set as its error image.
     */
    public void showPersonalMsg(AttendanceUserBean user) {
        if (user != null) {
            mTvName.setText(user.getName());
            if (companyParameterUtils.isNewOrganization()){
                AddressBookListModel addressBookListModel = normalOrgUtils.getNewOrganizationModelByUserIdSync(Integer.valueOf(user.getUserId()));
                if (addressBookListModel != null){
                    user.setDeptInfo(addressBookListModel.getItemName());
                }
            }
            mTvDept.setText(user.getDeptInfo() == null ? "" : user.getDeptInfo());
            Glide.with(mIgvPhoto.getContext())
                    .load(Uri.parse(user.getPhoto() == null ? "" : user.getPhoto()))
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(R.drawable.icon_default_avatar)
                            .placeholder(R.drawable.icon_default_avatar))
                    .into(mIgvPhoto);
        }
    }

    /**
     * The picker offers year and month only, for years 2000 to 2500, and does not wrap. The
     * listener is attached once when the picker is created, but the preset month is applied on
     * every open.
     */
    private void selectTime() {
        if (pvTime == null) {
            pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            pvTime.setRange(2000, 2500);
            pvTime.setCyclic(false);
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // The selection updates the state, the label and the data together, so the
                    // retry tap and the next picker open see the same month.
                    chooseDate = date;
                    mTvDate.setText(getTime(date));
                    getAttRecordMonth4Self(getNewTime(date));
                }
            });
        }

        if (this.chooseDate != null) {
            pvTime.setTime(this.chooseDate);
        } else {
            pvTime.setTime(new Date());
        }
        pvTime.show();
    }

    /**
     * Display format, with a dot separator.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM");
        return format.format(date);
    }


    /**
     * Request format, with a dash separator.
     */
    private String getNewTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Converts the display form into the request form. It is applied to the starting-month
     * argument and to the label text when retrying.
     */
    private String changeTime(String time) {
        return time.replace(".", "-");
    }

    /**
     * Dismisses an open picker before the view goes away, so it does not stay on screen over a
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * While the picker is open, back only closes the picker and reports the event as handled.
     */
    @Override
    public boolean onBackPressed() {
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Retry rebuilds the request month from the label text rather than from chooseDate. This works
     * because both are always updated together. The back image finishes the hosting activity.
     */
    @OnClick({R.id.layout_no_internet, R.id.tv_date, R.id.igv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                selectTime();
                break;
            case R.id.layout_no_internet:
                getAttRecordMonth4Self(changeTime(mTvDate.getText().toString()));
                break;
            case R.id.igv_back:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Only affects the toolbar if called before onViewCreated, because the flag is read only
     * there.
     */
    public void ifShowToolBar(boolean showTitle){
        this.showTitle = showTitle;
    }
}
