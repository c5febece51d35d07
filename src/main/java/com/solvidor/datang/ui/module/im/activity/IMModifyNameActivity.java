/*
 * Lets the user rename a team chat. navigateToImModifyName builds the launch intent with a session
 * id and the current name. Tapping the clear button empties the text field, and the save menu item
 * passes the field's text to the injected presenter. The presenter reports back through
 * showTeamName, which fills the field, and setUploadGroupNameResult. On success the screen returns
 * RESULT_OK and closes; on failure it stays open so the user can try again.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.im.presenter.IMModifyNameContract;
import com.solvidor.datang.ui.module.im.presenter.IMModifyNamePresenter;

import javax.inject.Inject;

/**
 * @desc IM修改群名称
 */
public class IMModifyNameActivity extends FrameActivity implements IMModifyNameContract.View {

    /**
     * Extra keys written by navigateToImModifyName; each key's value is its own name, so whatever
     * reads the extras must use these same constants.
     */
    public static final String INTENT_PARAMS_SESSION_ID = "INTENT_PARAMS_SESSION_ID";
    public static final String INTENT_PARAMS_TEAM_NAME = "INTENT_PARAMS_TEAM_NAME";

    @BindView(R.id.edit_group_name)
    EditText mEditGroupName;

    @Inject
    @Presenter
    IMModifyNamePresenter imModifyNamePresenter;

    /**
     * Only builds the intent; the caller starts it, typically for a result, since a successful
     * save sets RESULT_OK before finishing.
     */
    public static Intent navigateToImModifyName(Context context, String sessionId, String teamName) {
        Intent intent = new Intent(context, IMModifyNameActivity.class);
        intent.putExtra(INTENT_PARAMS_SESSION_ID, sessionId);
        intent.putExtra(INTENT_PARAMS_TEAM_NAME, teamName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_group_name);
    }

    @OnClick(R.id.img_delete)
    public void onClick(View view) {
        // Clears the field only; nothing is sent until the save menu item is chosen.
        mEditGroupName.setText("");
    }


    @Override
    public void setUploadGroupNameResult(boolean request) {
        // A false result shows the failure toast and keeps the activity and its typed text, so the
        // user can save again.
        if (request) {
            Toast.makeText(this, "群名更新成功", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(this, "群名更新失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTeamName(String name) {
        mEditGroupName.setText(name);
        // Moves the cursor to the end, for example to index 4 after the name "Team", so typing
        // appends to the current name.
        mEditGroupName.setSelection(mEditGroupName.getText().length());
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // The save menu is inflated before the superclass call, which then decides whether the
        // panel is shown.
        getMenuInflater().inflate(R.menu.menu_team_name, menu);
        return super.onCreatePanelMenu(featureId, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so the save item counts as handled; any other item takes the superclass
        // result instead.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_im_save:
                // The raw field text is passed on, so an empty field arrives as an empty string;
                // no check happens here.
                imModifyNamePresenter.modifyGroupName(mEditGroupName.getText().toString());
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
