/*
 * Shows a popup saying how many nearby listings match a customer's requirement and what the best
 * match score is, built from a MatchPushModel. setData fills the text and keeps the model. Tapping
 * the detail button emits that model on the subject from getLookDetailClick and then dismisses;
 * the close icon only dismisses.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.model.MatchPushModel;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

public class IntelligentMatchMoreToOneDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView mTvContent;
    private PublishSubject<MatchPushModel> lookDetailClick = PublishSubject.create();
    private MatchPushModel mMatchPushModel;

    public IntelligentMatchMoreToOneDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public PublishSubject<MatchPushModel> getLookDetailClick() {
        return lookDetailClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup from DialogCompat runs before the content view is set.
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_intelligent_match_more_to_one);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.csb_look_detail, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csb_look_detail:
                // With no model set, the detail tap only dismisses; with one set, subscribers
                // receive it before dismiss runs.
                if (mMatchPushModel != null) {
                    lookDetailClick.onNext(mMatchPushModel);
                }
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Views are bound in onCreate, so call this after the dialog has been created. The model goes
     * through DicConverter.convertVoCN before any getter is read. A case type that parses to 3
     * selects the purchase wording and any other value the rental wording; the count, name with
     * sex and score are wrapped in font tags and rendered by Html.fromHtml.
     */
    public void setData(MatchPushModel matchPushModel) {
        DicConverter.convertVoCN(matchPushModel);
        this.mMatchPushModel = matchPushModel;
        mTvContent.setText(Html.fromHtml("附近有 <font color='#ff7e15'>" + matchPushModel.getFunCount() + "</font>" +
                " 条房源与您的客户 <font color='#ff7e15'>" + matchPushModel.getCName() + matchPushModel.getCustSex() + "</font> " +
                "的" + (3 == StringUtil.parseInteger(matchPushModel.getCustCaseType()) ? "购房" : "租房") +
                "需求匹配，最高匹配度达<font color='#ff7e15'>" + matchPushModel.getHigherScore() + "</font>！"));
    }
}
