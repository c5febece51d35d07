/*
 * Input-panel action that opens the call screen for the current chat account. It passes 2 where
 * NetPhoneAction passes 1 as the first number, and it skips the call-limit check and progress
 * dialog that NetPhoneAction uses.
 */
package com.solvidor.datang.ui.module.im.action;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import javax.inject.Inject;

public class NetVideoAction extends BaseAction {

    private EntrustRepository mEntrustRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public NetVideoAction(EntrustRepository entrustRepository, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository) {
        super(R.drawable.icon_net_video, R.string.input_panel_net_video);
        mEntrustRepository = entrustRepository;
        mCompanyParameterUtils = companyParameterUtils;
        mCommonRepository = commonRepository;
    }

    @Override
    public void onClick() {
        // Without a container or its activity the click does nothing. The account is not checked
        // for any prefix, so every chat goes straight to the call screen.
        if (getContainer() != null && getContainer().activity != null) {
            IMAVChatActivity.navigateToAvchat(getContainer().activity, getContainer().account, 2, 1);
        }
    }
}
