package com.solvidor.datang.ui.module.house.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择审核流程的底部菜单：每项是一个流程（名称和审核人），默认选中上次选的流程；点选后回调并关闭。
 */
public class TaskFlowBottomFragment extends FrameBottomSheetFragment {

    private Builder mBuilder;

    public static TaskFlowBottomFragment newInstance(Builder builder) {
        TaskFlowBottomFragment fragment = new TaskFlowBottomFragment();
        fragment.mBuilder = builder;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(mBuilder.enabledCancel);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(mBuilder.menuTitle)) {
            TextView title = new TextView(getContext());
            title.setText(mBuilder.menuTitle);
            title.setGravity(Gravity.CENTER);
            title.setPadding(30, 30, 30, 30);
            title.setTextSize(16);
            content.addView(title);
        }
        LinearLayout items = new LinearLayout(getContext());
        items.setOrientation(LinearLayout.VERTICAL);
        for (ShareClassUsersListModel.ShareClassUsersModel item : mBuilder.menuItem) {
            TextView row = new TextView(getContext());
            String users = item.getUserNames();
            row.setText(TextUtils.isEmpty(users) ? item.getShareName() : item.getShareName() + "\n" + users);
            row.setPadding(40, 28, 40, 28);
            boolean selected = mBuilder.selectedItem != null && mBuilder.selectedItem.equals(item.getClassId());
            row.setTextColor(selected ? Color.parseColor("#3396fb") : Color.parseColor("#333333"));
            row.setOnClickListener(v -> {
                if (mBuilder.selectItemListener != null) {
                    mBuilder.selectItemListener.onSelectItem(item);
                }
                dismiss();
            });
            items.addView(row);
        }
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(items);
        content.addView(scrollView);
        if (mBuilder.enabledCancel) {
            TextView cancel = new TextView(getContext());
            cancel.setText("取消");
            cancel.setGravity(Gravity.CENTER);
            cancel.setPadding(30, 30, 30, 30);
            cancel.setOnClickListener(v -> dismiss());
            content.addView(cancel);
        }
        return content;
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private boolean enabledCancel = true;
        private String menuTitle;
        private List<ShareClassUsersListModel.ShareClassUsersModel> menuItem = new ArrayList<>();
        private String selectedItem;
        private OnSelectItemListener selectItemListener;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            this.enabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuTitle(String menuTitle) {
            this.menuTitle = menuTitle;
            return this;
        }

        public Builder setMenuItem(List<ShareClassUsersListModel.ShareClassUsersModel> menuItem) {
            this.menuItem = menuItem == null ? new ArrayList<>() : menuItem;
            return this;
        }

        /**
         * @param selectedItem 默认选中流程的 classId
         */
        public Builder setSelectedItem(String selectedItem) {
            this.selectedItem = selectedItem;
            return this;
        }

        public Builder setSelectItem(OnSelectItemListener selectItemListener) {
            this.selectItemListener = selectItemListener;
            return this;
        }

        public void show() {
            newInstance(this).show(fragmentManager, TaskFlowBottomFragment.class.getSimpleName());
        }
    }

    public interface OnSelectItemListener {
        void onSelectItem(ShareClassUsersListModel.ShareClassUsersModel selectItem);
    }
}
