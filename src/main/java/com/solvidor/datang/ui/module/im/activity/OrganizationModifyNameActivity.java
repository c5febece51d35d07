/*
 * Lets the user edit a name and hands the new value back to the caller. navigateToModifyName packs
 * a type, the current name and a company id into the intent. The confirm menu item sends the
 * trimmed text to the presenter and hides the keyboard. The presenter reports back through
 * showNickname, which fills the field, and showModifySuccess, which returns RESULT_OK with the
 * type and new name and closes the screen.
 */
package com.solvidor.datang.ui.module.im.activity;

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
import com.solvidor.datang.ui.module.im.presenter.OrganizationModifyNameContract;
import com.solvidor.datang.ui.module.im.presenter.OrganizationModifyNamePresenter;
import com.solvidor.datang.utils.PhoneCompat;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class OrganizationModifyNameActivity extends FrameActivity implements OrganizationModifyNameContract.View {

    /**
     * The same type and name keys are used in the launching intent and in the result intent.
     */
    public static final String INTENT_PARAMS_TYPE = "type";
    public static final String INTENT_PARAMS_NAME = "name";
    public static final String INTENT_PARAMS_COMP_ID = "compId";


    @Presenter
    @Inject
    OrganizationModifyNamePresenter mModifyNamePresenter;

    @BindView(R.id.edit_modify_name)
    EditText mEditModifyName;

    public static Intent navigateToModifyName(@Nullable Context context, String name, String type, int compId) {
        Intent intent = new Intent(context, OrganizationModifyNameActivity.class);
        intent.putExtra(INTENT_PARAMS_TYPE, type);
        intent.putExtra(INTENT_PARAMS_NAME, name);
        intent.putExtra(INTENT_PARAMS_COMP_ID, compId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_modify_name);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_confirm:
                // Trimming turns input of only spaces into an empty string, which is still passed
                // on; the presenter decides whether to accept it.
                mModifyNamePresenter.modifyName(mEditModifyName.getText().toString().trim());
                PhoneCompat.hideKeyboard(this);
                // Returning true marks the menu item as handled, so the superclass never sees it.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showNickname(String name) {
        mEditModifyName.setText(name);
    }

    @Override
    public void showModifySuccess(String newName, String type) {
        Intent intent = new Intent();
        // The type is sent back next to the new name so the caller can tell which name was
        // changed.
        intent.putExtra(INTENT_PARAMS_TYPE, type);
        intent.putExtra(INTENT_PARAMS_NAME, newName);
        setResult(RESULT_OK, intent);
        // finish comes after setResult so the result is in place when the activity closes.
        finish();
    }
}
