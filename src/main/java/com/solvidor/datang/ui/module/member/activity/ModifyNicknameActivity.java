/*
 * Shows one text field whose meaning depends on a page type: 1 edits the nickname and 2 edits the
 * company name. The confirm menu action sends the trimmed text to ModifyNicknamePresenter. The
 * presenter calls back showNickname to set the title and initial text, and showModifySuccess to
 * report RESULT_OK and close.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.member.presenter.ModifyNicknameContract;
import com.solvidor.datang.ui.module.member.presenter.ModifyNicknamePresenter;
import com.solvidor.datang.utils.PhoneCompat;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * 修改昵称和修改公司名称界面
 */
public class ModifyNicknameActivity extends FrameActivity implements ModifyNicknameContract.View {

    /**
     * This is the extra key and its two values. navigateToModifyNickname stores the chosen value
     * under this key.
     */
    public static final String INTENT_ARGS_PAGETYPE = "pagetype_args";//昵称类型
    public static final int INTENT_ARGS_NICKNAME = 1;//修改昵称
    public static final int INTENT_ARGS_FIRMNAME = 2;//修改公司名称

    @BindView(R.id.edit_modify_nickname)
    EditText mEditModifyNickname;

    @Presenter
    @Inject
    ModifyNicknamePresenter modifyNicknamePresenter;

    /**
     * Only builds the Intent with the page type. The caller has to start it, for example for a
     * result, to receive RESULT_OK.
     */
    public static Intent navigateToModifyNickname(@Nullable Context context, int intenPageType) {
        Intent intent = new Intent(context, ModifyNicknameActivity.class);
        intent.putExtra(INTENT_ARGS_PAGETYPE, intenPageType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname_layout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Confirm sends the trimmed field text, so trailing spaces never reach the presenter.
            // The keyboard is then hidden, and true marks the item as handled.
            case R.id.action_confirm:
                modifyNicknamePresenter.modifyNickname(mEditModifyNickname.getText().toString().trim());
                PhoneCompat.hideKeyboard(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showNickname(int pagetType, String nicknameContent) {

        // Any value other than 1 or 2 leaves the title unchanged, but the text is still filled in.
        switch (pagetType) {
            case INTENT_ARGS_NICKNAME:
                setTitle("姓名");
                break;
            case INTENT_ARGS_FIRMNAME:
                setTitle("公司");
                break;
            default:
                break;
        }

        mEditModifyNickname.setText(nicknameContent);
    }

    @Override
    public void showModifySuccess() {
        // Reports success to the calling screen before closing this one.
        setResult(RESULT_OK);
        finish();
    }
}
