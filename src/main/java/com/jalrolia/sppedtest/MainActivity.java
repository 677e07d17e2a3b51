/*
 * Hosts the four main pages in a pager that ignores swipes, with a bottom bar of four tabs as the
 * only way between them. Each tab click goes through selectTab, which turns to the page without
 * animation and marks that tab's icon and label as selected while clearing the other three. The
 * page order in the fragment list must match the indexes 0 to 3 used in onViewClicked and
 * selectTab.
 */
package com.jalrolia.sppedtest;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrolia.sppedtest.ui.fragment.HistoryFragment;
import com.jalrolia.sppedtest.ui.fragment.MineFragment;
import com.jalrolia.sppedtest.ui.fragment.SpeedFragment;
import com.jalrolia.sppedtest.ui.fragment.ToolsFragment;
import com.jalrolia.sppedtest.widget.MyViewPager;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.iv_speed)
    ImageView ivSpeed;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.iv_tools)
    ImageView ivTools;
    @BindView(R.id.tv_tools)
    TextView tvTools;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // The fragments are created once and handed out by position; the list order speed,
        // history, tools, mine is the index each tab uses.
        final List<Fragment> fragments = Arrays.<Fragment>asList(new SpeedFragment(), new HistoryFragment(),
                new ToolsFragment(), new MineFragment());
        // With a limit equal to the page count all four fragments stay alive, so each creates its
        // view at start, including the banner request ToolsFragment makes then, rather than on
        // first visit.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Starts on the speed page with its tab marked; without this no tab would look selected.
        selectTab(0);
    }

    @OnClick({R.id.ll_speed, R.id.ll_history, R.id.ll_tools, R.id.ll_mine})
    public void onViewClicked(View view) {
        // Ids other than the four tabs are ignored; ToolsFragment also calls this with the speed
        // tab's view to switch pages.
        switch (view.getId()) {
            case R.id.ll_speed:
                selectTab(0);
                break;
            case R.id.ll_history:
                selectTab(1);
                break;
            case R.id.ll_tools:
                selectTab(2);
                break;
            case R.id.ll_mine:
                selectTab(3);
                break;
        }
    }

    private void selectTab(int position) {
        viewPager.setCurrentItem(position, false);
        // Icon and label take the selected state together, so for positions 0 to 3 exactly one tab
        // is marked.
        ivSpeed.setSelected(position == 0);
        tvSpeed.setSelected(position == 0);
        ivHistory.setSelected(position == 1);
        tvHistory.setSelected(position == 1);
        ivTools.setSelected(position == 2);
        tvTools.setSelected(position == 2);
        ivMine.setSelected(position == 3);
        tvMine.setSelected(position == 3);
    }
}
