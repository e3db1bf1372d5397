/*
 * Navigation drawer fragment whose list rows, with titles and icons from two array resources, each
 * open a screen or run an action chosen by row position 0 to 8. setupDrawer must be given the
 * host's DrawerLayout before any row is clicked, because each click first closes the drawer
 * through that field. The toggle created there refreshes the options menu on every open and close.
 * It syncs its indicator in a posted runnable, after the current setup work has finished.
 */
package com.app.dict.all.ui.home;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dict.all.activity.Application;
import com.app.dict.all.ui.about.AboutAppActivity;
import com.app.dict.all.ui.bookmark.BookMarkActivity;
import com.app.dict.all.ui.history.HistoryActivity;
import com.app.dict.all.ui.promotions.AppsListActivity;
import com.app.dict.all.ui.settings.SettingsActivity;
import com.pp.mo.in.R;

public class DrawerFragment extends Fragment {
    @BindView(R.id.listViewSlider)
    ListView listView;
    @BindArray(R.array.nav_drawer_items)
    String[] navMenuTitle;
    /**
     * Obtained with obtainTypedArray in the view binding and handed to DrawerAdapter together with
     * the titles.
     */
    @BindArray(R.array.nav_drawer_icons)
    TypedArray navMenuIcons;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private DrawerAdapter drawerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        ButterKnife.bind(this, view);
        ((Application) getActivity().getApplication()).getComponent().inject(this);
        drawerAdapter = new DrawerAdapter(getActivity(), navMenuTitle, navMenuIcons);
        listView.setAdapter(drawerAdapter);
        // Moves the list to the top of its parent's z-order, so it is drawn above its siblings.
        listView.bringToFront();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawers();
                // The branches must follow the order of nav_drawer_items: 0 history, 1 bookmarks,
                // 2 store search, 3 AppsListActivity, 4 settings, 5 about, 6 rating dialog, 7
                // share, 8 exit dialog.
                if (position == 0) {
                    Intent i = new Intent(getActivity(), HistoryActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_next);
                } else if (position == 1) {
                    Intent i = new Intent(getActivity(), BookMarkActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_next);
                } else if (position == 2) {
                    // Uses the market scheme. When no app handles it, a Toast is shown instead of
                    // letting the exception escape.
                    Uri uri = Uri.parse("market://search?q=pub:SampleDeveloper");
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "Play store not installed", Toast.LENGTH_SHORT).show();
                    }
                } else if (position == 3) {
                    Intent i = new Intent(getActivity(), AppsListActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_next);
                } else if (position == 4) {
                    Intent i = new Intent(getActivity(), SettingsActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_next);
                } else if (position == 5) {
                    Intent i = new Intent(getActivity(), AboutAppActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_next);
                } else if (position == 6) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Inspire us");
                    // setCancelable(false) means a back press or an outside tap cannot dismiss the
                    // dialog, so only OK or Cancel closes it.
                    builder.setMessage("If you really like our App and want more features to be added, please rate 5 star on Play Store. It would be a great encouragement for us to continue improving the App.")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Finishes the host activity, then opens the store page built
                                    // from this app's package name.
                                    getActivity().finish();
                                    Uri uri = Uri.parse("market://details?id=" + Application.getAppPackageName());
                                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                    try {
                                        startActivity(i);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getActivity(), "Play store not installed", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (position == 7) {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // Builds the share text from the app_share_text resource and a web store link
                    // for this package, then offers it through a chooser.
                    String msg = "Here is a awesome " + getResources().getString(R.string.app_share_text) + ", Click below to Install - https://play.google.com/store/apps/details?id=" + Application.getAppPackageName();
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Invite Friends");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } else if (position == 8) {
                    ((HomeActivity) getActivity()).showExitDialog();
                }
            }
        });
        return view;
    }

    /**
     * Stores the layout that item clicks use and installs a toggle tied to the toolbar. Calling it
     * again replaces both.
     */
    public void setupDrawer(DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        drawerToggle = new ActionBarDrawerToggle(getActivity(), this.drawerLayout, toolbar, R.string.drawer_opened, R.string.drawer_closed) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                DrawerFragment.this.getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                DrawerFragment.this.getActivity().invalidateOptionsMenu();
            }
        };
        // setDrawerListener replaces whatever listener the layout had before, rather than adding
        // another one.
        this.drawerLayout.setDrawerListener(drawerToggle);
        // syncState is posted rather than called directly, so it runs after the code already
        // queued on the layout's thread.
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
