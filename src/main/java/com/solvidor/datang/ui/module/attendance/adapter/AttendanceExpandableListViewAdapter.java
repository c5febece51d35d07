/*
 * Backs an expandable list in which each group header is a PersonalAttRecordItem and its child
 * rows come from the list at the same index in childModels. Header rows show the title and count,
 * grey out the count text and arrow when the group has no children, and switch to
 * 180-degree-rotated arrow drawables while expanded. Child rows show a date label, hidden when an
 * earlier row of the same group has the same date, except for attType "2", where every row shows
 * the date with its leave name and days. parentModels and childModels must line up index for
 * index, because header and child binding index both lists by group position.
 */
package com.solvidor.datang.ui.module.attendance.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.model.PersonalAttRecordItem;
import com.solvidor.datang.ui.module.attendance.model.PersonalDetailItem;
import com.solvidor.datang.ui.module.attendance.viewholder.AttendanceChildViewHolder;
import com.solvidor.datang.ui.module.attendance.viewholder.AttendanceParentViewHolder;
import com.solvidor.datang.utils.DateTimeHelper;

import java.util.HashMap;
import java.util.List;

public class AttendanceExpandableListViewAdapter extends BaseExpandableListAdapter {


    /**
     * Header models, one per group. A null list gives a group count of 0, but getGroupView and
     * getChildView index this list directly.
     */
    private List<PersonalAttRecordItem> parentModels;

    /**
     * One inner list per group, in the same order as parentModels. It is indexed without null
     * checks, so every group needs a non-null inner list, even an empty one.
     */
    private List<List<PersonalDetailItem>> childModels;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Rotated copy of icon_down, shown on expanded groups that have children.
     */
    private BitmapDrawable bitmapDrawable;

    /**
     * Rotated copy of icon_down_gray, shown on expanded groups with no children.
     */
    private BitmapDrawable bitmapDrawableGray;
    /**
     * Maps a date string to the child row whose label was last made visible for that date. It is
     * filled in getChildView and cleared whenever an expanded header is bound.
     */
    private HashMap<String, PersonalDetailItem> timeMap = new HashMap<>();

    public AttendanceExpandableListViewAdapter(List<PersonalAttRecordItem> attendanceParentModels, List<List<PersonalDetailItem>> audioes, Context context) {
        this.parentModels = attendanceParentModels;
        this.childModels = audioes;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // context is assigned above because getBitmapDrawable reads it to reach the resources.
        bitmapDrawable = getBitmapDrawable(R.drawable.icon_down);
        bitmapDrawableGray = getBitmapDrawable(R.drawable.icon_down_gray);
    }

    //初始化箭头图标
    private void initDrawable() {
        // Gives the same result as getBitmapDrawable(R.drawable.icon_down) and overwrites
        // bitmapDrawable with it.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_down);
        Matrix matrix = new Matrix();
        matrix.setRotate(180);//旋转180度
        Bitmap matBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        bitmapDrawable = new BitmapDrawable(context.getResources(), matBitmap);
    }

    /**
     * Decodes the resource, draws it rotated by 180 degrees into a new filtered bitmap, and
     * recycles the decoded source. Only the rotated copy is wrapped and kept.
     */
    private BitmapDrawable getBitmapDrawable(int resourcesId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourcesId);
        Matrix matrix = new Matrix();
        matrix.setRotate(180);//旋转180度
        Bitmap matBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return new BitmapDrawable(context.getResources(), matBitmap);
    }

    @Override
    public int getGroupCount() {
        return parentModels != null ? parentModels.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if childModels is null or has fewer lists than the group position.
        return childModels.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself, not the header model.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childModels.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (every group has a child 0), which is consistent with
        // hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AttendanceParentViewHolder parentViewHolder;
        // Inflates a header view and its holder only when there is no recycled view. Otherwise it
        // reuses the holder stored in the view's tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.view_item_parent_attendance, parent, false);
            parentViewHolder = new AttendanceParentViewHolder(convertView);
            convertView.setTag(parentViewHolder);
        } else {
            parentViewHolder = (AttendanceParentViewHolder) convertView.getTag();
        }

        PersonalAttRecordItem parentModel = parentModels.get(groupPosition);
        if (!TextUtils.isEmpty(parentModel.getAttCn())) {
            parentViewHolder.mTvTitle.setText(parentModel.getAttCn());
        } else {
            parentViewHolder.mTvTitle.setText("");
        }

        String userTimes = parentModel.getUserAttNum();
        if (!TextUtils.isEmpty(userTimes)) {
            parentViewHolder.mTvNumText.setText(userTimes);
        } else {
            parentViewHolder.mTvNumText.setText("");
        }
        boolean isEmpty = false;
        //如果列表没有数据则可以展开的图标置为置灰色
        if (childModels.get(groupPosition).size() == 0) {
            parentViewHolder.mTvNumText.setTextColor(Color.parseColor("#E2E2E2"));
            parentViewHolder.mImgFold.setImageResource(R.drawable.icon_down_gray);
            isEmpty = true;
        } else {
            parentViewHolder.mTvNumText.setTextColor(Color.parseColor("#999999"));
            parentViewHolder.mImgFold.setImageResource(R.drawable.icon_down);
        }

        // Expanded headers use the rotated drawables. Binding an expanded header also clears
        // timeMap.
        if (isExpanded) {//ture为可见
            if (timeMap != null) {
                timeMap.clear();
            }
            if (isEmpty) {
                parentViewHolder.mImgFold.setImageDrawable(bitmapDrawableGray);
            } else {
                parentViewHolder.mImgFold.setImageDrawable(bitmapDrawable);
            }
        } else {
            // Collapsed headers use the unrotated resources. This resets the rotated drawable on a
            // recycled view that was last bound as expanded.
            if (isEmpty) {
                parentViewHolder.mImgFold.setImageResource(R.drawable.icon_down_gray);
            } else {
                parentViewHolder.mImgFold.setImageResource(R.drawable.icon_down);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AttendanceChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.view_item_child_attendance, parent, false);
            childViewHolder = new AttendanceChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (AttendanceChildViewHolder) convertView.getTag();
        }

        PersonalDetailItem childModel = childModels.get(groupPosition).get(childPosition);
        PersonalAttRecordItem parentModel = parentModels.get(groupPosition);

        // A row whose date appears on an earlier row of the same group hides its label, so records
        // of one day share a single label. For attType "2" every row shows its label.
        if (isDateOnEarlierRow(childModels.get(groupPosition), childPosition) && !"2".equals(parentModel.getAttType())) {
            childViewHolder.mTvTime.setVisibility(View.GONE);
        } else {
            childViewHolder.mTvTime.setVisibility(View.VISIBLE);
            // Only rows that show their label are recorded in timeMap, keyed by the raw date
            // string.
            timeMap.put(childModel.getDateStr(), childModel);
        }
        if (childModel.getDateStr() != null) {
            // Shows the date reformatted to yyyy-MM-dd, followed by the weekday in full-width
            // parentheses when one exists. If formatting fails, the date part is empty. A null
            // date leaves whatever text the recycled view held.
            childViewHolder.mTvTime.setText(getTimeForYMD(childModel.getDateStr()) + (childModel.getWeekStr() == null ? "" : "（" + childModel.getWeekStr() + "）"));
            if ("2".equals(parentModel.getAttType())) {
                // For attType "2", the label uses the raw date string instead of the formatted
                // one. It appends a space, the leave name, and the leave days followed by "天" when
                // present.
                childViewHolder.mTvTime.setText(childModel.getDateStr() + (childModel.getWeekStr() == null ? "" : "（" + childModel.getWeekStr() + "）") + " "
                        + childModel.getLeaveName() + (TextUtils.isEmpty(childModel.getLeaveDay()) ? "" : childModel.getLeaveDay() + "天"));
            }
        }

        return convertView;
    }


    /**
     * Linear scan of the rows before childPosition. For dates A, B, A it returns false, false,
     * true, so only the third row hides its label. TextUtils.equals treats two null dates as
     * equal.
     */
    private boolean isDateOnEarlierRow(List<PersonalDetailItem> children, int childPosition) {
        String dateStr = children.get(childPosition).getDateStr();
        for (int i = 0; i < childPosition; i++) {
            if (TextUtils.equals(children.get(i).getDateStr(), dateStr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Formats to hours and minutes. Any exception from DateTimeHelper is printed and yields "".
     */
    public String getTimeForHM(String dataStr) {
        String time = "";
        try {
            time = DateTimeHelper.formatDateTimetoString(dataStr, "HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same as getTimeForHM but with a year-month-day pattern.
     */
    public String getTimeForYMD(String dataStr) {
        String time = "";
        try {
            time = DateTimeHelper.formatDateTimetoString(dataStr, "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be clicked.
        return true;
    }
}
