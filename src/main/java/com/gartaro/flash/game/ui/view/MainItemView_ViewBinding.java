/*
 * Wires a MainItemView to its layout: the constructor finds each required view in the source
 * hierarchy by id and stores it in the matching target field. It also attaches a debouncing click
 * listener that forwards clicks on the title bar, close, more and back views to target.onClick.
 * The four private View fields keep those clickable views so that unbind can detach their
 * listeners and then null every target field. unbind may run only once per binding, because a
 * second call finds target already cleared and throws.
 */
package com.gartaro.flash.game.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartaro.flash.game.R;
import com.gartaro.flash.game.component.x5utils.X5WebView;

/**
 * T is bounded by MainItemView, so any subtype can be passed in and its inherited fields are
 * filled.
 */
public class MainItemView_ViewBinding<T extends MainItemView>  implements Unbinder {
    protected T target;

    /**
     * These four are held only so that unbind can remove their listeners; the back view has no
     * target field, so this is its only reference.
     */
    private View viewRlTitleBar;
    private View viewRlClosePage;
    private View viewRlMoreBtn;
    private View viewRlBack;

    @UiThread
    public MainItemView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted text names the field in that error.
        target.infoWebView = Utils.findRequiredViewAsType(source, R.id.info_webview, "field 'infoWebView'", X5WebView.class);
        // The title bar needs both a field and a click handler, so it is looked up once, then
        // cast, then kept for unbind.
        view = Utils.findRequiredView(source, R.id.title_bar, "field 'rlTitleBar' and method 'onClick'");
        target.rlTitleBar = Utils.castView(view, R.id.title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        viewRlTitleBar = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClosePage' and method 'onClick'");
        target.rlClosePage = Utils.castView(view, R.id.rl_close, "field 'rlClosePage'", RelativeLayout.class);
        viewRlClosePage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvTitleName'", TextView.class);
        target.myBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.rl_more_btn, "field 'rlMoreBtn' and method 'onClick'");
        target.rlMoreBtn = Utils.castView(view, R.id.rl_more_btn, "field 'rlMoreBtn'", RelativeLayout.class);
        viewRlMoreBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.rlErrorPage = Utils.findRequiredViewAsType(source, R.id.rl_error_page, "field 'rlErrorPage'", RelativeLayout.class);
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
        // rl_back is bound only for clicks, with no field on target, so unbind has no field to
        // clear for it.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target reference is the only record of bound state, so a null value here means
        // unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.infoWebView = null;
        target.rlTitleBar = null;
        target.rlClosePage = null;
        target.tvTitleName = null;
        target.myBar = null;
        target.rlMoreBtn = null;
        target.rlErrorPage = null;
        target.tvErrorMessage = null;

        // Each listener is removed before its reference is dropped, so that the views no longer
        // hold the anonymous listeners that capture target.
        viewRlTitleBar.setOnClickListener(null);
        viewRlTitleBar = null;
        viewRlClosePage.setOnClickListener(null);
        viewRlClosePage = null;
        viewRlMoreBtn.setOnClickListener(null);
        viewRlMoreBtn = null;
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;

        // Clearing target last makes any later unbind call fail the check above.
        this.target = null;
    }
}
