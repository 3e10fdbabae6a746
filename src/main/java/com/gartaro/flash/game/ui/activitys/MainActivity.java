/*
 * Builds one MainItemView for each URL in the main_tab_urls string array and puts them in a pager
 * that swipes cannot move, so only the five tab buttons switch pages. selectTab moves the pager
 * and swaps each tab's normal and pressed icons in the same call, so the page and the icons always
 * agree. The start button shows the choose-login layer while the platform login runs, hides it on
 * any answer, and toasts the message on failure. ButterKnife binds the views in onCreate and
 * unbinds them in onDestroy.
 */
package com.gartaro.flash.game.ui.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dh.callback.IDHSDKCallback;
import com.dh.platform.DHPlatform;
import com.gartaro.flash.game.R;
import com.gartaro.flash.game.ui.view.MainItemView;
import com.gartaro.flash.game.widget.UnScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: one web page a tab, and the start-game button.
 */
public class MainActivity extends Activity {

    /**
     * Each of the five tabs has a layout, a normal icon and a pressed icon; selectTab pairs them
     * by position, 0 to 4.
     */
    RelativeLayout tabRl1;
    ImageView tabIvNormal1;
    ImageView tabIvPress1;
    RelativeLayout tabRl2;
    ImageView tabIvNormal2;
    ImageView tabIvPress2;
    RelativeLayout tabRl3;
    ImageView tabIvNormal3;
    ImageView tabIvPress3;
    RelativeLayout tabRl4;
    ImageView tabIvNormal4;
    ImageView tabIvPress4;
    RelativeLayout tabRl5;
    ImageView tabIvNormal5;
    ImageView tabIvPress5;
    ImageView ivTabMainRedPoint;
    ImageView ivBottomBg;
    RelativeLayout tabRgMenu;
    UnScrollViewPager vpContent;
    ImageView iv_startgame;
    RelativeLayout rl_choose_login;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);

        // Pages are built once here and reused: destroyItem only removes a page from the pager,
        // and instantiateItem adds the same object back.
        final List<MainItemView> pages = new ArrayList<>();
        for (String url : getResources().getStringArray(R.array.main_tab_urls)) {
            pages.add(new MainItemView(this, url));
        }
        // Every page stays attached: a page that leaves the window unbinds its views.
        vpContent.setOffscreenPageLimit(pages.size() - 1);
        vpContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so comparing by identity is the
                // right match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Sets the starting icons as well, because the pager alone never changes them.
        selectTab(0);
    }

    // Shows page index and its tab's pressed icon; every other tab shows its normal icon.
    private void selectTab(int index) {
        // Passing false skips the scroll animation.
        vpContent.setCurrentItem(index, false);
        ImageView[] normals = {tabIvNormal1, tabIvNormal2, tabIvNormal3, tabIvNormal4, tabIvNormal5};
        ImageView[] presses = {tabIvPress1, tabIvPress2, tabIvPress3, tabIvPress4, tabIvPress5};
        // Every tab is set on each call, so the tab that was pressed before needs no tracking.
        for (int i = 0; i < normals.length; i++) {
            normals[i].setVisibility(i == index ? View.GONE : View.VISIBLE);
            presses[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Tab ids map to indexes 0 to 4, in the same order as the icon arrays.
            case R.id.tab_rl_normal1:
                selectTab(0);
                break;
            case R.id.tab_rl_normal2:
                selectTab(1);
                break;
            case R.id.tab_rl_normal3:
                selectTab(2);
                break;
            case R.id.tab_rl_normal4:
                selectTab(3);
                break;
            case R.id.tab_rl_normal5:
                selectTab(4);
                break;
            case R.id.iv_startgame:
                rl_choose_login.setVisibility(View.VISIBLE);
                DHPlatform.getInstance().login(this, new IDHSDKCallback() {
                    @Override
                    public void onDHSDKResult(int requestCode, int resultCode, String resultData) {
                        rl_choose_login.setVisibility(View.GONE);
                        if (resultCode != 0) {
                            Toast.makeText(MainActivity.this, resultData, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
