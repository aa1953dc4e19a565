/*
 * Sets up a screen with a toolbar titled "More Apps", a message view and a recycler view laid out
 * as a single-column grid. onCreate only finds the views, stores this activity in context, and
 * gives the recycler its layout manager. The visible flag starts as true.
 */
package com.elrania.imagesnquotes.activites;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.app.base.BaseActivity;
import com.elrania.imagesnquotes.R;
import com.toolkit.common.AppUtils;

public class MoreAppsActivity extends BaseActivity {

    public Context context;
    public boolean visible=true;
    public RecyclerView moreAppsRecycler;
    public TextView messageView;
    public LinearLayoutManager layoutManager;
    public Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        context=this;

        messageView =findViewById(R.id.tvView);
        moreAppsRecycler=findViewById(R.id.moreRecycler);

        //setting up toolbar
        toolbar = findViewById(R.id.toolbar);
        AppUtils.setupToolbar(MoreAppsActivity.this, toolbar, "More Apps", true);
        // A GridLayoutManager with a span count of 1 puts one item per row, like a vertical list.
        // It fits the LinearLayoutManager field because GridLayoutManager extends it.
        layoutManager =new GridLayoutManager(context,1);
        moreAppsRecycler.setLayoutManager(layoutManager);

    }

}
