/*
 * Lists the publisher's apps from one string array and, on a tap, opens the store page of the app
 * at the same index in a second array. If no installed app handles the market link, a short toast
 * is shown instead of crashing.
 */
package com.app.dict.all.ui.promotions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.app.dict.all.ui.PageActivity;
import com.pp.mo.in.R;

/**
 * The publisher's apps; a tap opens the app's store page.
 */
public class AppsListActivity extends PageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showRows(getResources().getStringArray(R.array.publisher_apps));
        // Must be parallel to publisher_apps: row n opens appIds[n], and a shorter array throws on
        // a tap past its end.
        final String[] appIds = getResources().getStringArray(R.array.publisher_app_ids);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Uri uri = Uri.parse("market://details?id=" + appIds[position]);
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(AppsListActivity.this, "Play store not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
