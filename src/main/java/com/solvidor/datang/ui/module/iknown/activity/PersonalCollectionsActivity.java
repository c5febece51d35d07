/*
 * Shows a vertical list driven by an IKnownIssueAdapter and opens IKnownAnswerDetailActivity
 * whenever the adapter reports an item click. The screen is opened through the Intent built by
 * callToPersonalCollections.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.iknown.adapter.IKnownIssueAdapter;
import com.solvidor.datang.ui.module.iknown.model.IKnownHotListModel;

import java.util.ArrayList;
import java.util.List;

public class PersonalCollectionsActivity extends FrameActivity {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * The Intent carries no extras, so the screen needs no input from its caller.
     */
    public static Intent callToPersonalCollections(Context context){

        return new Intent(context,PersonalCollectionsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_personal_collections);
        List<IKnownHotListModel> iKnownHotListModels = new ArrayList<>();

        // A fixed size lets the RecyclerView skip resizing itself when the adapter's contents
        // change.
        mRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(layoutManager);

        IKnownIssueAdapter iKnownIssueAdapter = new IKnownIssueAdapter(null);

        mRecycler.setAdapter(iKnownIssueAdapter);

        // Each item the adapter's click subject emits starts the detail screen; the clicked model
        // is not passed on, so every item opens the same screen with no extras.
        iKnownIssueAdapter.getClickPublishSubject().subscribe(iKnownIssueModel -> {

            startActivity(new Intent(PersonalCollectionsActivity.this,IKnownAnswerDetailActivity.class));

        });

    }
}
