/*
 * Shows a bottom-sheet dialog that lists DicDefinitionModel entries by their getDicCnMsg text. The
 * entry whose text equals selectedItem is drawn in a highlight color. Each tap on a row emits the
 * model on the adapter's subject. The constructor's subscription forwards it to mOnPublishSubject
 * and then dismisses the dialog. The cancel button and divider start hidden, and the title is
 * hidden when empty. Rows are created with BottomMenuForDicDefinitionFragment.ViewHolder, so that
 * class's ViewHolder and item layout are shared with this dialog.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.DicDefinitionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Desc:底部菜单选择widget
 */
public class BottomMenuDialog extends BottomSheetDialog {

    /**
     * 标题
     */
    @BindView(R.id.tv_menu_title)
    TextView mTvTitle;
    /**
     * Displays one row per DicDefinitionModel, using a vertical LinearLayoutManager set in the
     * constructor.
     */
    @BindView(R.id.recycler_bottom_menu)
    RecyclerView mRecycleBottomMenu;
    /**
     * 取消
     */
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    /**
     * 分割线
     */
    @BindView(R.id.view_divider)
    View mViewDivider;
    /**
     * Emits the tapped model. Callers subscribe through getPublishSubject before a tap to receive
     * it.
     */
    PublishSubject<DicDefinitionModel> mOnPublishSubject = PublishSubject.create();
    private BottomMenuAdapter bottomMenuAdapter;


    public BottomMenuDialog(@NonNull Context context, String title, String selectedItem, List<DicDefinitionModel> selectData) {
        super(context, R.style.BottomSheetDialog);
        if (getWindow() != null) {
            // The value -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen
            // in both directions.
            getWindow().setLayout(-1, -1);
        }
        setContentView(R.layout.dialog_new_bottom_menu);
        // Must follow setContentView so the bound views exist in the window.
        ButterKnife.bind(this);
        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        bottomMenuAdapter = new BottomMenuAdapter(selectData, selectedItem);
        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
        // The subscription is never disposed, so it lives as long as the adapter. The item reaches
        // the dialog's subscribers before dismiss runs.
        bottomMenuAdapter.getOnClickSubject().subscribe(item -> {
                mOnPublishSubject.onNext(item);
                dismiss();
        });
        // The cancel row is hidden by default. A caller can show it afterwards with
        // setEnabledCancel(true).
        setEnabledCancel(false);
        // Calls the override below, so the title goes into mTvTitle rather than the window title.
        setTitle(title);
    }

    public PublishSubject<DicDefinitionModel> getPublishSubject() {
        return mOnPublishSubject;
    }

    @OnClick(R.id.btn_cancel)
    @Override
    public void cancel() {
        dismiss();
    }

    public void setEnabledCancel(boolean enabledCancel) {
        // The divider follows the button so that no stray line remains when cancel is hidden.
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setTitle(CharSequence title) {
        // Null and empty text both hide the title view, so no blank header row is shown.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    /**
     * Replaces the whole list. The highlighted selectedItem stays the one given at construction.
     */
    public void setMenuItem(List<DicDefinitionModel> menuItem) {
        bottomMenuAdapter.setMenuItem(menuItem);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        Button mBtnMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            mBtnMenu = (Button) itemView;
        }
    }

    /**
     * Each bind sets the row text, chooses its color and attaches a click listener that emits that
     * row's model.
     */
    static class BottomMenuAdapter extends RecyclerView.Adapter<BottomMenuForDicDefinitionFragment.ViewHolder> {

        List<DicDefinitionModel> menuList;
        String selectedItem;
        PublishSubject<DicDefinitionModel> mOnClickSubject = PublishSubject.create();

        public BottomMenuAdapter(List<DicDefinitionModel> menuList, String selectedItem) {
            this.menuList = menuList;
            this.selectedItem = selectedItem;
        }

        @Override
        public BottomMenuForDicDefinitionFragment.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BottomMenuForDicDefinitionFragment.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(BottomMenuForDicDefinitionFragment.ViewHolder holder, int position) {
            final DicDefinitionModel dicDefinitionModel = menuList.get(position);
            holder.mBtnMenu.setText(dicDefinitionModel.getDicCnMsg());
            // Matching is on the display text, not on identity. With selectedItem "A", every row
            // whose message is exactly "A" is highlighted, and a null selectedItem highlights
            // none.
            if (dicDefinitionModel.getDicCnMsg().equals(selectedItem)){
                holder.mBtnMenu.setTextColor(Color.parseColor("#388cff"));
            }else {
                // The color is reset explicitly because recycled rows may still carry the
                // highlight from an earlier position.
                holder.mBtnMenu.setTextColor(ContextCompat.getColor(holder.mBtnMenu.getContext(), R.color.labelTextColor));
            }
            // The listener captures the model bound at this position, and each rebind replaces it.
            holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(dicDefinitionModel));
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty rather than failing.
            return menuList == null ? 0 : menuList.size();
        }

        public void setMenuItem(List<DicDefinitionModel> menuItem) {
            menuList = menuItem;
            // Triggers a full refresh, because the new list may differ in size and content.
            notifyDataSetChanged();
        }

        public PublishSubject<DicDefinitionModel> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

}
