/*
 * Robolectric tests drive a fully set-up MainActivity. Tab clicks switch a pager that ignores
 * swipes and swap each tab's normal and pressed images. The start-game button shows a login panel
 * until the stubbed game-centre sign-in answers on the main looper. Each pager page has a web view
 * that loads one configured URL and reacts to progress, title, error and bar-button events. The
 * sign-in failure flag lives in the GameCenterSDK singleton, so the @After reset keeps a failure
 * from leaking into later tests.
 */
package com.gartaro.flash.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dh.callback.IDHSDKCallback;
import com.dh.platform.DHPlatform;
import com.gartaro.flash.game.ui.activitys.MainActivity;
import com.gartaro.flash.game.widget.UnScrollViewPager;
import com.nearme.game.sdk.GameCenterSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * NORMALS and PRESSES are parallel by index, and the index equals the pager item. When tab i
     * is selected, NORMALS[i] is hidden and PRESSES[i] is shown.
     */
    private static final int[] NORMALS = {R.id.tab_image_normal1, R.id.tab_image_normal2,
            R.id.tab_image_normal3, R.id.tab_image_normal4, R.id.tab_image_normal5};
    private static final int[] PRESSES = {R.id.tab_image_press1, R.id.tab_image_press2,
            R.id.tab_image_press3, R.id.tab_image_press4, R.id.tab_image_press5};

    /**
     * JUnit builds a new test object for every test method, so each test gets its own activity.
     * setup() carries it through create, start and resume.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final UnScrollViewPager pager = activity.findViewById(R.id.vp_content);

    @After
    public void resetSignIn() {
        GameCenterSDK.getInstance().setLoginFails(false);
    }

    /**
     * Idling the main looper after the click runs posted work, such as the stub's sign-in answer,
     * before any assertion. The root argument lets a test click inside one pager page, because
     * every page carries the same ids.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For example, assertSelected(2) expects pager item 2. Normals 0, 1, 3 and 4 must be VISIBLE
     * and normal 2 GONE, and the pressed images the reverse.
     */
    private void assertSelected(int tab) {
        assertEquals(tab, pager.getCurrentItem());
        for (int i = 0; i < NORMALS.length; i++) {
            assertEquals(i == tab ? View.GONE : View.VISIBLE, activity.findViewById(NORMALS[i]).getVisibility());
            assertEquals(i == tab ? View.VISIBLE : View.GONE, activity.findViewById(PRESSES[i]).getVisibility());
        }
    }

    @Test
    public void tabsShowTheirPageAndNoSwipe() {
        assertSelected(0);
        click(activity.getWindow().getDecorView(), R.id.tab_rl_normal3);
        assertSelected(2);
        // A touch-down that returns false shows the pager consumes no touch, so it can't be swiped
        // between pages.
        long now = SystemClock.uptimeMillis();
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }

    @Test
    public void startGameShowsLoginUntilTheResult() {
        // The platform is initialised first, with a callback that ignores every result, because
        // this test checks only the panel.
        DHPlatform.getInstance().init(activity, new IDHSDKCallback() {
            @Override
            public void onDHSDKResult(int requestCode, int resultCode, String resultData) {
            }
        });
        View chooseLogin = activity.findViewById(R.id.rl_choose_login);
        activity.findViewById(R.id.iv_startgame).performClick();
        // The panel is still visible at this point because the stub posts its answer. Idling the
        // looper delivers the success, and the panel hides.
        assertEquals(View.VISIBLE, chooseLogin.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, chooseLogin.getVisibility());

        GameCenterSDK.getInstance().setLoginFails(true);
        click(activity.getWindow().getDecorView(), R.id.iv_startgame);
        assertEquals(View.GONE, chooseLogin.getVisibility());
        // The toast text is the failure message the stub passes to onFailure.
        assertEquals("login failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabPageLoadsItsUrlAndShowsProgressTitleAndErrors() {
        Set<String> loaded = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            loaded.add(shadowOf((WebView) pager.getChildAt(i).findViewById(R.id.info_webview)).getLastLoadedUrl());
        }
        // The URLs are compared as sets, so order is ignored and duplicate URLs in main_tab_urls
        // would collapse. Only pages the pager holds as children are counted.
        assertEquals(new HashSet<>(Arrays.asList(activity.getResources().getStringArray(R.array.main_tab_urls))), loaded);

        View page = pager.getChildAt(0);
        WebView web = page.findViewById(R.id.info_webview);
        ShadowWebView shadowWeb = shadowOf(web);
        String url = shadowWeb.getLastLoadedUrl();
        ProgressBar bar = page.findViewById(R.id.myProgressBar);
        // Progress 40 shows the bar at 40, and progress 100 hides it.
        shadowWeb.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowWeb.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
        shadowWeb.getWebChromeClient().onReceivedTitle(web, "首页");
        assertEquals("首页", ((TextView) page.findViewById(R.id.title_name)).getText().toString());

        shadowWeb.getWebViewClient().onReceivedError(web, -2, "net::ERR_FAILED", url);
        View errorPage = page.findViewById(R.id.rl_error_page);
        assertEquals(View.VISIBLE, errorPage.getVisibility());
        assertEquals("net::ERR_FAILED", ((TextView) page.findViewById(R.id.tv_error_message)).getText().toString());
        // The more button hides the error page and reloads exactly once.
        click(page, R.id.rl_more_btn);
        assertEquals(View.GONE, errorPage.getVisibility());
        assertEquals(1, shadowWeb.getReloadInvocations());

        // The first back press comes while canGoBack is false, the shadow's default, so a goBack
        // count of 1 proves that press was skipped.
        click(page, R.id.rl_back);
        shadowWeb.setCanGoBack(true);
        click(page, R.id.rl_back);
        assertEquals(1, shadowWeb.getGoBackInvocations());
        // After another page is loaded, close returns the web view to the page's own URL.
        web.loadUrl("file:///android_asset/other.html");
        click(page, R.id.rl_close);
        assertEquals(url, shadowWeb.getLastLoadedUrl());
        // A tap on the title bar scrolls the web view back to the top.
        web.scrollTo(0, 300);
        click(page, R.id.title_bar);
        assertEquals(0, web.getScrollY());
    }
}
