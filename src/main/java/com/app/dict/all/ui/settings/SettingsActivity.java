package com.app.dict.all.ui.settings;

import com.app.dict.all.ui.PageActivity;

/**
 * The settings screen; the app reads no setting, so it holds none.
 */
public class SettingsActivity extends PageActivity {
}
