/*
 * Shows a bottom-anchored dialog that lists the site builds from a message model and reports the
 * user's choice through a String array the caller supplies. The caller must call setData before
 * the dialog is shown, because onViewCreated reads the model and every handler writes into that
 * array. Picking a row stores its build data and dismisses. Cancel and OK store an empty string
 * and dismiss. Search stores the typed text and raises the search flag but keeps the dialog open,
 * so the caller can answer through setBuildListInfo. Each dismissal passes through onDismiss,
 * which raises the dismissed flag.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.fafun.adapter.FafaBuildingSearchAdapter;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;

import java.util.ArrayList;
import java.util.List;

public class FaFaBuildListFragment extends AppCompatDialogFragment {

    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_site_name)
    TextView mTvSiteName;
    @BindView(R.id.edit_search_build_or_phone)
    EditText mEditSearchBuildOrPhone;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    /**
     * Created in onViewCreated, so setBuildListInfo only works after the view exists.
     */
    private FafaBuildingSearchAdapter consumeParticularAdapter;

    private List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> mBuildList = new ArrayList<>();

    private FaFaIMMessageModel faFaIMMessageModel;

    // Shared state with the caller: [0] dismissed flag, [1] selected/entered text, [2] search flag
    private String[] mYzm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and applies the app's dialog style before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pins the dialog to the bottom edge at full width and content height, with the decor
        // padding removed so it reaches the screen edges.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        View view = inflater.inflate(R.layout.fragment_fafa_build_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTvBuildName.setText(faFaIMMessageModel.getMsgData6().getBuildName());
        mTvSiteName.setText(faFaIMMessageModel.getMsgData6().getSiteName());

        // The click handler indexes into mBuildList, so it must hold the same rows, in the same
        // order, as the adapter shows; setBuildListInfo keeps the two in step.
        mBuildList = faFaIMMessageModel.getMsgData6().getSiteBuilds();

        consumeParticularAdapter = new FafaBuildingSearchAdapter(mBuildList);
        mListView.setAdapter(consumeParticularAdapter);

        mListView.setOnItemClickListener((parent, view1, position, id) -> {

            // Stores the picked row's build data as the result before dismissing, so the value is
            // already in place when the dismissed flag goes up.
            mYzm[1] = mBuildList.get(position).getBuildData();

            dismiss();

        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Raised on any dismissal, whether from a row click, cancel, OK or a system dismiss, so
        // the caller reads slot 1 to tell a pick from an empty result.
        mYzm[0] = "1";
        Looper.prepare();
    }

    @OnClick(R.id.btn_cancel)
    public void close() {
        // An empty string marks a close without a choice.
        mYzm[1] = "";
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.btn_ok, R.id.img_clean, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                mYzm[1] = "";
                dismiss();
                break;
            case R.id.img_clean:
                mEditSearchBuildOrPhone.setText("");
                break;

            case R.id.tv_search:
                // Leaves the dialog open; results arrive when the caller passes a new list to
                // setBuildListInfo.
                mYzm[1] = mEditSearchBuildOrPhone.getText().toString();
                mYzm[2] = "1";
                break;
        }
    }

    /**
     * Must run before the dialog is shown, and the array needs at least three slots because the
     * handlers write indexes 0 to 2.
     */
    public void setData(FaFaIMMessageModel model, String[] yzm) {
        this.faFaIMMessageModel = model;
        this.mYzm = yzm;
    }

    /**
     * Replaces the shown rows with a search result. An empty list switches the status view to its
     * empty state, and otherwise the adapter receives the new list. The list must not be null, and
     * the view must already be bound.
     */
    public void setBuildListInfo(List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> pBuildListInfo) {

        mBuildList.clear();

        mBuildList = pBuildListInfo;

        if (mBuildList.size() == 0) {

            mLayoutStatus.showEmpty();

        } else {

            mLayoutStatus.showContent();
            consumeParticularAdapter.setData(mBuildList);

        }
    }

    @OnTextChanged(value = R.id.edit_search_build_or_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void password(Editable editable) {
        // Search is enabled only while the box has text. An empty box shows the search icon at the
        // start of the field, sized to its intrinsic bounds, and typing removes the icon again.
        if (editable.length() > 0) {
            mTvSearch.setEnabled(true);

            mEditSearchBuildOrPhone.setCompoundDrawables(null, null, null, null);

        } else {
            mTvSearch.setEnabled(false);
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.icon_im_list_search);

            mEditSearchBuildOrPhone.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
}
