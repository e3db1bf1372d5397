/*
 * Declares the Dagger graph that fills the @Inject fields of the history screen, the dashboard and
 * drawer fragments and the word screen. It has no modules, so each object comes from an @Inject
 * constructor, such as the singleton WordDatabase, which receives the Context given to the
 * factory.
 */
package com.app.dict.all.activity;

import android.content.Context;

import com.app.dict.all.ui.history.HistoryActivity;
import com.app.dict.all.ui.home.DashboardFragment;
import com.app.dict.all.ui.home.DrawerFragment;
import com.app.dict.all.ui.meaning.ShowActivity;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The app's one component: it hands the screens the one word store.
 */
@Singleton
@Component
public interface AppComponent {
    void inject(HistoryActivity activity);

    void inject(DashboardFragment fragment);

    void inject(DrawerFragment fragment);

    void inject(ShowActivity activity);

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Context context);
    }
}
