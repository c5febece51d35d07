/*
 * RecyclerView adapter for an attendance result screen, where each row is an AttendanceRecordInfo
 * that declares its own view type. A TYPE_USER_INFO row at position 0 is shown as a calendar
 * header with avatar and name; setUserInfo and setRecordInfo keep that header while replacing the
 * rest. The header shares currentDate and currentDayStr with the adapter. notifyDataSelected sets
 * both from outside, tapping a day sets currentDate and forwards it to the date listener, and
 * tapping the month label passes it to the calendar listener. TYPE_NO_CONFIG rows stretch to fill
 * the rest of the RecyclerView's height, and all other types bind as attendance rows.
 */
package com.solvidor.datang.ui.module.attendance.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.model.AttendanceRecordInfo;
import com.solvidor.datang.ui.module.attendance.viewholder.AttendanceResultViewHolder;
import com.solvidor.datang.ui.module.attendance.widget.CustomDayView;
import com.solvidor.datang.utils.DensityUtil;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.List;

public class AttendanceResultAdapter extends RecyclerView.Adapter {

    /**
     * View types are read from each record's getType(), not assigned by the adapter.
     */
    public static final int TYPE_USER_INFO = 0;

    public static final int TYPE_ATTENDANCE_INFO = 1;

    public static final int TYPE_NO_CONFIG=2;

    /**
     * Never null. Position 0 holds the header row when one has been set.
     */
    private List<AttendanceRecordInfo> listInfos = new ArrayList<>();

    private LayoutInflater inflater;

    /**
     * Selected calendar date, written by notifyDataSelected and by taps in the header calendar. It
     * stays null until one of those happens.
     */
    private CalendarDate currentDate;

    /**
     * Text shown in the header's month label on each header bind.
     */
    private String currentDayStr;

    private OnBackupClickListener backupClickListener;

    private OnDateSelectedListener dateSelectedListener;

    private OnCalendarSelectedListener calendarSelectedListener;

    public AttendanceResultAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * If position 0 is a header it is kept and every other row is dropped; otherwise the list is
     * emptied. infos is then appended, and null appends nothing. For example, [header, a, b] with
     * [c] becomes [header, c].
     */
    public void setRecordInfo(List<AttendanceRecordInfo> infos) {
        if (listInfos.isEmpty() || listInfos.get(0).getType() != TYPE_USER_INFO) {
            listInfos.clear();
        } else {
            AttendanceRecordInfo userInfo = listInfos.get(0);
            listInfos.clear();
            listInfos.add(userInfo);
        }
        if(infos!=null) {
            listInfos.addAll(infos);
        }
        notifyDataSetChanged();
    }

    public CalendarDate getCurrentDate() {
        return currentDate;
    }

    public void setBackupListener(OnBackupClickListener backupListener) {
        this.backupClickListener = backupListener;
    }

    public void setDateSelectedListener(OnDateSelectedListener dateSelectedListener) {
        this.dateSelectedListener = dateSelectedListener;
    }

    public void setCalendarSelectedListener(OnCalendarSelectedListener calendarSelectedListener) {
        this.calendarSelectedListener = calendarSelectedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_USER_INFO) {
            viewHolder = new CalenderHolder(inflater.inflate(R.layout.item_attendance_result_calendar, parent, false));
        }else if(viewType==TYPE_NO_CONFIG){
            // Passes the parent's measured height so the row can grow to fill the leftover space.
            // Before the parent has been measured this value is 0.
            viewHolder=new NoConfigAdapter(inflater.inflate(R.layout.item_attendance_unmanaged,parent,false),parent.getMeasuredHeight());
        } else {
            viewHolder = new AttendanceResultViewHolder(inflater.inflate(R.layout.item_attendance_result, parent, false));
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For attendance rows, the two flags given to bindData are position == 1 and position ==
        // size - 1, using the constant TYPE_ATTENDANCE_INFO as the number 1. With a header at 0,
        // these mark the first and last attendance rows.
        int type = getItemViewType(position);
        if (type == TYPE_USER_INFO) {
            CalenderHolder calenderHolder = (CalenderHolder) holder;
            // The header always binds element 0.
            calenderHolder.bindData(listInfos.get(0));
        } else if(type==TYPE_NO_CONFIG){
            NoConfigAdapter adapter=(NoConfigAdapter)holder;
            adapter.bindView(listInfos.get(position));
        }else {
            ((AttendanceResultViewHolder) holder).bindData(listInfos.get(position), position == TYPE_ATTENDANCE_INFO, position == listInfos.size() - TYPE_ATTENDANCE_INFO, backupClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return listInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 or 2 is created and bound as an attendance row.
        return listInfos.get(position).getType();
    }

    /**
     * Stores the date and label, then rebinds every row so the header picks them up through
     * selectDate and its month text.
     */
    public void notifyDataSelected(CalendarDate currentDate, String currentDayStr) {
        this.currentDate = currentDate;
        this.currentDayStr = currentDayStr;
        notifyDataSetChanged();
    }

    /**
     * Replaces the header at position 0, or inserts one there; null is ignored. It does not notify
     * the adapter, so the change shows on screen only after a later notify or setRecordInfo.
     */
    public void setUserInfo(AttendanceRecordInfo recordInfo) {
        if (recordInfo == null) {
            return;
        }
        if (!listInfos.isEmpty() && listInfos.get(0).getType() == TYPE_USER_INFO) {
            listInfos.remove(0);
        }
        listInfos.add(0, recordInfo);
    }

    /**
     * Holder for the no-config row. It stays invisible until after its first layout, then its
     * height grows by the gap between its bottom and parentHeight. For example, with parentHeight
     * 1000, bottom 600 and height 200, the new height is 600.
     */
    private class NoConfigAdapter extends RecyclerView.ViewHolder{
        private ImageView img;

        private TextView textView;

        NoConfigAdapter(View itemView,int parentHeight) {
            super(itemView);
            textView=itemView.findViewById(R.id.text_words);
            // Margins are given in dp and converted to pixels, and the params object from
            // inflation is edited in place before the first layout.
            setMarginTop(textView,8);
            img=itemView.findViewById(R.id.img_pic);
            img.setImageResource(R.drawable.ic_attendance_rest);
            setMarginTop(img,20);
            // Hidden so the row is not seen at its pre-stretch height.
            itemView.setVisibility(View.INVISIBLE);
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    // The difference is negative if the row already extends past parentHeight, so
                    // the row then shrinks.
                    int diffHeight=parentHeight-itemView.getBottom();
                    ViewGroup.LayoutParams layoutParams=itemView.getLayoutParams();
                    layoutParams.height=itemView.getHeight()+diffHeight;
                    itemView.setLayoutParams(layoutParams);
                    itemView.setVisibility(View.VISIBLE);
                }
            });
        }

        private void setMarginTop(View view,int margin){
            ViewGroup.MarginLayoutParams layoutParams=(ViewGroup.MarginLayoutParams)view.getLayoutParams();
            layoutParams.topMargin= DensityUtil.dip2px(itemView.getContext(),margin);

        }

        void bindView(AttendanceRecordInfo info) {
            textView.setText(info.getInspiration());
        }
    }

    private class CalenderHolder extends RecyclerView.ViewHolder {

        private MonthPager mCalendarPager;

        private CalendarViewAdapter calendarAdapter;

        private ImageView mHeadView;

        private TextView mName, mTxtCurrentMonth;

        CalenderHolder(View itemView) {
            super(itemView);
            mCalendarPager = (MonthPager) itemView.findViewById(R.id.calendar_view);
            mHeadView = (ImageView) itemView.findViewById(R.id.img_head);
            mName = (TextView) itemView.findViewById(R.id.txt_name);
            mTxtCurrentMonth = (TextView) itemView.findViewById(R.id.txt_current_month);
            // Fixes the calendar height at 240 dp before the adapter is attached.
            mCalendarPager.setViewheight(Utils.dpi2px(itemView.getContext(), 240));
            initCalendarView(itemView.getContext());
            initMonthPager();
        }

        private void initCalendarView(Context context) {
            CustomDayView customDayView = new CustomDayView(context);
            customDayView.setDrawNearMonth(false);
            calendarAdapter = new CalendarViewAdapter(
                    context,
                    new OnSelectDateListener() {
                        @Override
                        public void onSelectDate(CalendarDate date) {
                            // Writes the outer adapter's currentDate, so later header binds and
                            // month-label clicks use the tapped day.
                            currentDate = date;
                            if (dateSelectedListener != null) {
                                dateSelectedListener.selectedDate(date);
                            }
                        }

                        @Override
                        public void onSelectOtherMonth(int offset) {
                        }
                    },
                    CalendarAttr.CalendayType.MONTH,
                    customDayView);
        }

        private void selectDate() {
            // Pushes the adapter's currentDate into the calendar, so the highlighted day follows
            // the adapter state on every bind.
            calendarAdapter.notifyDataChanged(currentDate);
        }

        private void initMonthPager() {
            mCalendarPager.setScrollable(false);
            mCalendarPager.setAdapter(calendarAdapter);
            // Starts on the calendar library's page for the current day.
            mCalendarPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
            mCalendarPager.setPageTransformer(false, new ViewPager.PageTransformer() {// 开启此属性，指定view切换动画
                @Override
                public void transformPage(View page, float position) {
                    // Alpha is the square root of 1 - |position|: 1 at the centre, 0.5 at position
                    // 0.75, and 0 at ±1.
                    page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
                }
            });
        }

        void bindData(AttendanceRecordInfo recordInfo) {
            selectDate();
            mTxtCurrentMonth.setText(currentDayStr);
            Glide.with(itemView.getContext()).load(recordInfo.getUserAvatarUrl()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_attendance_default_user_photo)).into(mHeadView);
            mName.setText(recordInfo.getUserName());
            // The click listener reads currentDate at click time, not the value from when the row
            // was bound.
            mTxtCurrentMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendarSelectedListener.selectedCalenday(currentDate);
                }
            });
        }

    }

    /**
     * Callback through which attendance rows report a backup click with their record.
     */
    public interface OnBackupClickListener {
        void clickBackup(AttendanceRecordInfo recordInfo);
    }

    /**
     * Receives a day tapped in the header calendar.
     */
    public interface OnDateSelectedListener {
        void selectedDate(CalendarDate date);
    }

    /**
     * Receives currentDate when the header's month label is tapped.
     */
    public interface OnCalendarSelectedListener {
        void selectedCalenday(CalendarDate date);
    }
}
