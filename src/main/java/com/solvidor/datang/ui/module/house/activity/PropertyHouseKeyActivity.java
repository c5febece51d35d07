package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.solvidor.datang.ui.module.house.fragment.PropertyHouseKeyFragment;

/**
 * 物业钥匙列表（选择模式）：从一把钥匙出发再选钥匙时打开，内容是 PropertyHouseKeyFragment。
 */
public class PropertyHouseKeyActivity extends FrameActivity {

    public static final String INTENT_PARAMS_FROM_SELECTED = "INTENT_PARAMS_FROM_SELECTED";
    public static final String INTENT_PARAMS_KEY = "INTENT_PARAMS_KEY";

    public static Intent navigateToPropertyHouseKeyListActivity(Context context, boolean fromSelected, PropertyHouseKeyModel propertyHouseKeyModel) {
        Intent intent = new Intent(context, PropertyHouseKeyActivity.class);
        intent.putExtra(INTENT_PARAMS_FROM_SELECTED, fromSelected);
        intent.putExtra(INTENT_PARAMS_KEY, propertyHouseKeyModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_house_key);
        if (savedInstanceState == null) {
            boolean fromSelected = getIntent().getBooleanExtra(INTENT_PARAMS_FROM_SELECTED, false);
            PropertyHouseKeyModel model = (PropertyHouseKeyModel) getIntent().getSerializableExtra(INTENT_PARAMS_KEY);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, PropertyHouseKeyFragment.newInstance(fromSelected, model))
                    .commit();
        }
    }
}
