/*
 * Shows the role-add layout and, when CompanyParameterUtils reports direct selling, sets the title
 * to 新增职级; otherwise the title is left unchanged here.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.os.Bundle;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class RoleAddActivity extends FrameActivity {

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_add);
        if (mCompanyParameterUtils.isDirectSelling()) {
            setTitle("新增职级");
        }
    }
}
