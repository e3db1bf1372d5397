/*
 * Taps each drawer item on the home screen and checks what it does. Items 0 and 1 start the
 * history and bookmarks screens, items 2 and 3 are store links, 4 and 5 open the settings and
 * about pages, 6 is the rate dialog, 7 a share chooser and 8 the exit dialog. Every tap must also
 * close the drawer. Intents are caught without being started, unless a test starts one itself
 * through Screens.start.
 */
package com.app.dict.all.ui.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.app.dict.all.Screens;
import com.app.dict.all.ui.about.AboutAppActivity;
import com.app.dict.all.ui.bookmark.BookMarkActivity;
import com.app.dict.all.ui.history.HistoryActivity;
import com.app.dict.all.ui.promotions.AppsListActivity;
import com.app.dict.all.ui.settings.SettingsActivity;
import com.pp.mo.in.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerFragmentTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = (HomeActivity) Screens.launch();
    }

    /** Taps the drawer item and gives the intent it starts, if any. */
    private Intent tap(int item) {
        DrawerLayout drawerLayout = (DrawerLayout) home.findViewById(R.id.drawerLayout);
        // The drawer is opened first, so the later check proves the tap closed it.
        drawerLayout.openDrawer(GravityCompat.START);
        shadowOf((ListView) home.findViewById(R.id.listViewSlider)).performItemClick(item);
        // Lets the drawer's close and any posted work finish before the checks.
        Screens.idle();
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        // Null when the item started nothing, for example a dialog item or a failed start.
        return shadowOf(home).getNextStartedActivity();
    }

    private static String listRow(Activity page, int row) {
        return (String) ((ListView) page.findViewById(R.id.listViewPage)).getAdapter().getItem(row);
    }

    @Test
    public void itemsOpenTheirScreens() throws Exception {
        // Only the target class is checked; the screen itself is not started.
        assertEquals(HistoryActivity.class.getName(), tap(0).getComponent().getClassName());
        assertEquals(BookMarkActivity.class.getName(), tap(1).getComponent().getClassName());

        // Starts the intent item 4 produced, so the settings page really runs.
        SettingsActivity settings = (SettingsActivity) Screens.start(tap(4));
        // The toolbar title comes from the activity label, which PageActivity's toolbar shows.
        assertEquals("Settings", ((Toolbar) settings.findViewById(R.id.toolbar)).getTitle());
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());

        AboutAppActivity about = (AboutAppActivity) Screens.start(tap(5));
        // Row 0 is the app name and row 1 the version line built by AboutAppActivity.
        assertEquals("Dictionary", listRow(about, 0));
        assertEquals("Version 1.0", listRow(about, 1));
    }

    @Test
    public void storeLinksOpenTheStoreOrToastWithoutOne() throws Exception {
        // Item 2 links to the publisher's search page on the store.
        assertEquals("market://search?q=pub:SampleDeveloper", tap(2).getDataString());
        // Item 3 opens the apps list, whose first row is this app.
        AppsListActivity apps = (AppsListActivity) Screens.start(tap(3));
        assertEquals("Dictionary", listRow(apps, 0));
        // Row 1 opens the details page for the id at index 1 of publisher_app_ids.
        shadowOf((ListView) apps.findViewById(R.id.listViewPage)).performItemClick(1);
        assertEquals("market://details?id=com.sampledeveloper.grammar", shadowOf(apps).getNextStartedActivity().getDataString());

        // From here on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a device without a store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The drawer's store link now fails to start, so no intent is recorded and the no-store
        // toast is shown.
        assertNull(tap(2));
        assertEquals("Play store not installed", ShadowToast.getTextOfLatestToast());
        // Clears the earlier toast, so the next check sees a toast from the apps list itself.
        ShadowToast.reset();
        // The apps list's catch block shows the same toast text.
        shadowOf((ListView) apps.findViewById(R.id.listViewPage)).performItemClick(0);
        assertEquals("Play store not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateCancelOnlyClosesTheDialogAndOkOpensTheAppsStorePage() {
        // Item 6 shows the rate dialog without starting anything.
        tap(6);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel must only dismiss the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Button clicks run through the main looper.
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        // Cancel neither finishes the home screen nor starts an intent.
        assertNull(shadowOf(home).getNextStartedActivity());

        tap(6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // OK finishes the home screen as well as opening the store.
        assertTrue(home.isFinishing());
        // The store page is the one for this app's own package.
        assertEquals("market://details?id=com.pp.mo.in", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOffersAChooserAndExitAsks() {
        // Item 7 starts a chooser that wraps a send intent.
        Intent chooser = tap(7);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must mention the app and end with this app's package id, so it links to
        // its store page.
        assertTrue(text, text.contains("English dictionary app") && text.endsWith("?id=com.pp.mo.in"));

        // Item 8 asks before exiting; this test only checks that the dialog appears.
        tap(8);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
