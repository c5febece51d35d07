/*
 * Shows a bottom-anchored dialog for picking one city from a two-level province and city list read
 * from a bundled JSON asset. onCreate binds the views, sizes the content area, then initData
 * parses the asset and wires two adapters: a province click swaps the city list, and a city click
 * toggles a single checked city kept in chooseCityBean. The sure button emits that city through
 * publishSubject and closes the dialog; with no city chosen it only shows a toast.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ProvinceCityModel;
import com.solvidor.datang.ui.module.entrust.adapter.ChooseCityAdapter;
import com.solvidor.datang.ui.module.entrust.adapter.ChooseProvinceAdapter;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ChooseCityDialog extends Dialog {
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    @BindView(R.id.recycler_select_province)
    RecyclerView mRecyclerSelectProvince;
    @BindView(R.id.recycler_select_city)
    RecyclerView mRecyclerSelectCity;

    private ProvinceCityModel provinceCityModel;
    /**
     * Subscribers get one item per confirmed choice; a PublishSubject does not replay, so a caller
     * must subscribe before the user presses sure.
     */
    private PublishSubject<ProvinceCityModel.ProvinceBean.CityBean> publishSubject = PublishSubject.create();
    private final DisplayMetrics dm;//屏幕宽高
    /**
     * The one currently checked city, or null; the city click handler keeps at most one CityBean
     * checked by clearing the previous one before setting a new one.
     */
    private ProvinceCityModel.ProvinceBean.CityBean chooseCityBean;

    public ChooseCityDialog(Activity context) {
        super(context, R.style.Theme_DefaultDialog);
        dm = new DisplayMetrics();
        // Display metrics are read once at construction, and onCreate uses them later to size the
        // content.
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_city);
        ButterKnife.bind(this);
        // Must run after setContentView so the window has its content before it is moved to the
        // bottom.
        DialogCompat.makeDialogWindowBottom(this);
        ViewGroup.LayoutParams layoutParams = mLinearContent.getLayoutParams();
        // Integer division happens first, so a 1925 pixel screen gives 1925 / 10 = 192, then 192 *
        // 6 = 1152, a little under 60 percent.
        layoutParams.height = dm.heightPixels / 10 * 6;
        mLinearContent.setLayoutParams(layoutParams);
        initData();
    }

    /**
     * Runs once from onCreate, after the views are bound; both adapters are local, and only the
     * subscriptions below keep them reachable.
     */
    private void initData() {
        mTvTitle.setText("省份城市");
        mRecyclerSelectProvince.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerSelectCity.setLayoutManager(new LinearLayoutManager(getContext()));
        ChooseProvinceAdapter chooseProvinceAdapter = new ChooseProvinceAdapter();
        ChooseCityAdapter chooseCityAdapter = new ChooseCityAdapter();
        mRecyclerSelectProvince.setAdapter(chooseProvinceAdapter);
        mRecyclerSelectCity.setAdapter(chooseCityAdapter);
        BufferedReader bf = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            bf = new BufferedReader(new InputStreamReader(
                    getContext().getAssets().open("province_city_json.json")));
            String line;
            // readLine strips line breaks, so the lines are joined with no separator; JSON parsing
            // does not depend on those breaks.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            String defaltJson = stringBuilder.toString();
            // An empty asset leaves provinceCityModel null, so both lists stay empty and no click
            // handlers are wired.
            if (!TextUtils.isEmpty(defaltJson)) {
                provinceCityModel = new Gson().fromJson(defaltJson, ProvinceCityModel.class);
            }
        } catch (IOException e) {
            // On a read failure the error is only logged; whatever was parsed before stays null,
            // and the dialog shows empty lists.
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (provinceCityModel != null) {
            chooseProvinceAdapter.setData(provinceCityModel.getProvinceList());
            if (provinceCityModel.getProvinceList().size() >= 1) {
                chooseProvinceAdapter.setSelectedPosition(0);
            }
            // The city list shown at first belongs to the first province, matching the selected
            // position set just above.
            chooseCityAdapter.setData(provinceCityModel.getProvinceList().get(0).getCityList());
            // The emitted integer is the clicked province's position; it becomes the selection and
            // indexes the province whose cities replace the current list.
            chooseProvinceAdapter.getOnClickSubject().subscribe(integer -> {
                chooseProvinceAdapter.setSelectedPosition(integer);
                chooseCityAdapter.setData(provinceCityModel.getProvinceList().get(integer).getCityList());
            });
            // A click on the checked city unchecks it and clears the choice; a click on another
            // city unchecks the previous one first, so at most one city is ever checked.
            chooseCityAdapter.getOnClickSubject().subscribe(cityBean -> {
                boolean checked = cityBean.isChecked();
                if(checked){
                    cityBean.setChecked(false);
                    chooseCityBean = null;
                } else {
                    if(chooseCityBean != null){
                        chooseCityBean.setChecked(false);
                    }
                    cityBean.setChecked(true);
                    chooseCityBean = cityBean;
                }
                // The full refresh redraws both the old and the new checked rows.
                chooseCityAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * mTvTitle is bound only in onCreate, so this must be called after the dialog is shown;
     * initData sets its own title during onCreate and would override an earlier value.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Overrides Dialog.cancel with a plain dismiss, so the cancel button closes the dialog without
     * emitting anything.
     */
    @Override
    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismiss();
    }

    /**
     * Emits before dismissing, so subscribers receive the choice while the dialog is still open.
     */
    @OnClick(R.id.tv_sure)
    public void clickSure() {
        if (chooseCityBean == null) {
            Toast.makeText(getContext(), "请选择城市", Toast.LENGTH_SHORT).show();
        } else {
            publishSubject.onNext(chooseCityBean);
            dismiss();
        }
    }

    public PublishSubject<ProvinceCityModel.ProvinceBean.CityBean> getPublishSubject() {
        return publishSubject;
    }


}
