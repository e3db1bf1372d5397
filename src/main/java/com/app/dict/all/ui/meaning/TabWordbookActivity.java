/*
 * Shows the word lists grouped by category as tabs, one list page per key of the map from
 * Application.getCategoryWords. The map is kept in the static field sectionWords so the static
 * WordListFragment can fetch its array by the section key in its arguments. Tapping a word opens
 * ShowActivity for it with a slide transition.
 */
package com.app.dict.all.ui.meaning;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dict.all.activity.Application;
import com.pp.mo.in.R;

import java.util.Map;

public class TabWordbookActivity extends AppCompatActivity {

    @BindView(R.id.container)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabLayout;

    /**
     * Written in onCreate and read by each WordListFragment in onActivityCreated, which runs after
     * the activity's onCreate.
     */
    public static Map<String, String[]> sectionWords;
    WordbookPagerAdapter pagerAdapter;

    @Override
    public void onBackPressed() {
        // The back slide is applied after super.onBackPressed finishes the activity; the up button
        // does the same through finish in onOptionsItemSelected.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_prev, R.anim.slide_out_prev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_wordbook);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sectionWords=Application.getCategoryWords(this);
        pagerAdapter = new WordbookPagerAdapter(getSupportFragmentManager(), sectionWords);
        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();
        if (id==android.R.id.home){
            finish();
            overridePendingTransition(R.anim.slide_in_prev, R.anim.slide_out_prev);
        }

        return super.onOptionsItemSelected(item);
    }

    public class WordbookPagerAdapter extends FragmentPagerAdapter {

        Map<String, String[]> sectionMap;

        public WordbookPagerAdapter(FragmentManager fm, Map<String, String[]> words){
            super(fm);
            this.sectionMap = words;
        }

        @Override
        public Fragment getItem(int position) {
            // The position indexes the key set's iteration order, as getPageTitle does, so tab
            // titles and lists line up while the map is unchanged. Example: keys A, B, C and
            // position 1 give the list for B.
            return WordListFragment.newInstance(sectionMap.keySet().toArray()[position].toString());
        }

        @Override
        public int getCount() {
            // Page count equals the number of categories; an empty map gives no pages.
            return sectionMap.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return sectionMap.keySet().toArray()[position].toString();
        }
    }

    public static class WordListFragment extends ListFragment implements AdapterView.OnItemClickListener{

        private String[] words;

        public WordListFragment() {
        }

        /**
         * The key travels in the arguments bundle, which the framework keeps when it recreates the
         * fragment.
         */
        public static WordListFragment newInstance(String sectionKey) {
            WordListFragment fragment = new WordListFragment();
            Bundle args = new Bundle();
            args.putString("section_key", sectionKey);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_tab_wordbook, container, false);
            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            String sectionKey = getArguments().getString("section_key");

            // The adapter wraps this array, so list positions map one to one onto words and
            // onItemClick can index it directly.
            words = sectionWords.get(sectionKey);
            ArrayAdapter<String> wordsDisplay = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, words);
            setListAdapter(wordsDisplay);
            getListView().setOnItemClickListener(this);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent i = new Intent(getActivity(), ShowActivity.class);
            i.putExtra("word", words[position]);
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_next);
        }
    }
}
