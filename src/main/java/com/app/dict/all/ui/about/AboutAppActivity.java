/*
 * Shows two rows on the shared page layout: the app name, and "Version " followed by the
 * versionName the package manager reports for this app's own package.
 */
package com.app.dict.all.ui.about;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.app.dict.all.ui.PageActivity;
import com.pp.mo.in.R;

/**
 * The app's name and version.
 */
public class AboutAppActivity extends PageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            showRows(getString(R.string.app_name),
                    "Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If that lookup throws, the exception is rethrown unchecked, so the screen fails to
            // open.
            throw new IllegalStateException(e);
        }
    }
}
