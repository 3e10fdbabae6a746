/*
 * One pager page. The constructor inflates view_main_item into this view, binds it and starts
 * loading the URL, so a page loads as soon as it is created, not when its tab is shown. Load
 * progress drives the bar and the page title fills the title bar. A page-load error shows the
 * error layer until the reload button hides it.
 */
package com.gartaro.flash.game.ui.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartaro.flash.game.R;
import com.gartaro.flash.game.base.RootView;
import com.gartaro.flash.game.component.x5utils.X5WebView;

/**
 * One tab page: a web page with its title bar, load progress and error page.
 */
public class MainItemView extends RootView {

    X5WebView infoWebView;
    RelativeLayout rlTitleBar;
    RelativeLayout rlClosePage;
    TextView tvTitleName;
    ProgressBar myBar;
    RelativeLayout rlMoreBtn;
    RelativeLayout rlErrorPage;
    TextView tvErrorMessage;

    private final String mUrl;

    public MainItemView(Context context, String url) {
        super(context);
        mContext = context;
        mUrl = url;
        inflate(mContext, R.layout.view_main_item, this);
        unbinder = ButterKnife.bind(this);
        // Set true here; RootView sets it back to false once the page leaves the window.
        mActive = true;

        infoWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                myBar.setProgress(newProgress);
                // At 100 the bar hides; any lower value shows it again, so a reload brings it
                // back.
                myBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitleName.setText(title);
            }
        });
        infoWebView.setWebViewClient(new WebViewClient() {
            // This form is called for the page itself only, not for the files it loads.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                rlErrorPage.setVisibility(VISIBLE);
                tvErrorMessage.setText(description);
            }
        });
        infoWebView.loadUrl(mUrl);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Back steps through the page history and does nothing at the start of that history.
            case R.id.rl_back:
                if (infoWebView.canGoBack()) {
                    infoWebView.goBack();
                }
                break;
            case R.id.rl_close:
                // Loads mUrl again, so the tab returns to its own start page whatever links were
                // followed since.
                infoWebView.loadUrl(mUrl);
                break;
            case R.id.rl_more_btn:
                // Hidden before the reload, so a second error shows it again.
                rlErrorPage.setVisibility(GONE);
                infoWebView.reload();
                break;
            case R.id.title_bar:
                infoWebView.scrollTo(0, 0);
                break;
        }
    }
}
