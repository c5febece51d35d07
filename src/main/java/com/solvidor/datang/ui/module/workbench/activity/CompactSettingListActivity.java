package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.CompactSettingItemEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.workbench.adapter.CompactSettingListAdapter;
import com.solvidor.datang.ui.module.workbench.model.OlineContractModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.Arrays;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * 合同配置: one row per CompactSettingItemEnum. 收佣标准 opens the brokerage screen, the others the
 * setting screen of their kind. Whether online signing is open is asked on every visit; while it is
 * not, its row offers 立即开通, which opens the company's signing page.
 */
public class CompactSettingListActivity extends FrameActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    CompactSettingListAdapter mCompactSettingListAdapter;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compact_setting_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mCompactSettingListAdapter);
        mCompactSettingListAdapter.setData(Arrays.asList(CompactSettingItemEnum.values()));
        mCompactSettingListAdapter.getItemEnumPublishSubject().subscribe(itemEnum -> {
            if (CompactSettingItemEnum.BROKERAGE == itemEnum) {
                startActivity(new Intent(this, CompactBrokerageActivity.class));
            } else {
                startActivity(CompactSettingTypeActivity.navigateToCompactSettingActivity(this, itemEnum));
            }
        });
        mCompactSettingListAdapter.getOpenEnumPublishSubject().subscribe(itemEnum -> {
            if (!TextUtils.isEmpty(mCompactSettingListAdapter.getUrl())) {
                startActivity(WebActivity.navigateToWebActivity(this, mCompactSettingListAdapter.getUrl()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOnlineContract();
    }

    private void loadOnlineContract() {
        mWorkBenchRepository.getCompOpenOlineContract()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OlineContractModel>() {
                    @Override
                    public void onSuccess(OlineContractModel olineContractModel) {
                        super.onSuccess(olineContractModel);
                        if (olineContractModel == null) {
                            return;
                        }
                        mCompactSettingListAdapter.setOnlineOpen("1".equals(olineContractModel.getOpenOnlineContract()));
                        mCompactSettingListAdapter.setUrl(olineContractModel.getCompInfoWebUrl());
                        mCompactSettingListAdapter.notifyDataSetChanged();
                    }
                });
    }
}
