package com.app.dict.all.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pp.mo.in.R;

/**
 * A screen of text rows under a toolbar titled with the activity's label; up and back close it
 * with the slide the other screens use.
 */
public class PageActivity extends AppCompatActivity {
    protected ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold a toolbar and listViewPage; subclasses call super.onCreate before
        // showRows, or listView is still null.
        setContentView(R.layout.activity_page);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = (ListView) findViewById(R.id.listViewPage);
    }

    protected void showRows(String... rows) {
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called after finish so the closing screen uses the backward slide and not the default
        // animation.
        overridePendingTransition(R.anim.slide_in_prev, R.anim.slide_out_prev);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed, so both close the same way.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
