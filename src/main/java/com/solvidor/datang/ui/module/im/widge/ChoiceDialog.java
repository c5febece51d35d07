/*
 * Shows a dialog holding a vertical list of strings and forwards item taps to the caller's
 * listener. The constructor positions the window through DialogCompat. onCreate binds the
 * RecyclerView and attaches a new ChoiceDialogAdapter, which setListData and setItemClickListener
 * then feed.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.adapter.ChoiceDialogAdapter;
import com.solvidor.datang.utils.DialogCompat;

public class ChoiceDialog extends Dialog {

    private ChoiceDialogAdapter dialogAdapter;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    public ChoiceDialog(@NonNull Context context) {
        this(context,R.style.Theme_DefaultDialog);
    }

    public ChoiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindowBottom(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_dialog);
        ButterKnife.bind(this);
        dialogAdapter = new ChoiceDialogAdapter();
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(dialogAdapter);
    }

    /**
     * The numeric id in OnClick routes taps on that view here. Because this override only
     * dismisses, Dialog's own cancel step is skipped, and any OnCancelListener is not notified.
     */
    @Override
    @OnClick(2131296600)
    public void cancel() {
        dismiss();
    }

    /**
     * dialogAdapter exists only after onCreate. This method and setItemClickListener must
     * therefore be called once the dialog has been created, for example after show().
     */
    public void setListData(String[] listData){
        dialogAdapter.setData(listData);
    }

    public void setItemClickListener(OnItemClickListener onClickListener){
        dialogAdapter.setItemClickListener(onClickListener);
    }

    public interface  OnItemClickListener{
        void OnItemClick(int position);
    }

}
