/*
 * Binds MainActivity's layout views to the activity's fields and wires its click handling, in
 * ButterKnife's generated-binding form. The constructor looks up each required view under the
 * given source view, type-checks it and stores it in a field on the target. Six views get
 * listeners that all forward to the target's single onClick: five tab containers and the
 * start-game image. Those six views are also kept in this object, so unbind can detach their
 * listeners after the target's fields are cleared. unbind may run only once per instance.
 */
package com.gartaro.flash.game.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartaro.flash.game.R;
import com.gartaro.flash.game.widget.UnScrollViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; null here marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Private copies of the clickable views, kept apart from the target's fields so their listeners
   * can still be removed after those fields are nulled.
   */
  private View viewTabRl1;
  private View viewTabRl2;
  private View viewTabRl3;
  private View viewTabRl4;
  private View viewTabRl5;
  private View viewIvStartgame;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent under source; the text names
    // the field and method needing the view, for that error message.
    view = Utils.findRequiredView(source, R.id.tab_rl_normal1, "field 'tabRl1' and method 'onClick'");
    // castView checks the found view is a RelativeLayout before assigning, so a layout with a
    // different widget type fails here rather than later.
    target.tabRl1 = Utils.castView(view, R.id.tab_rl_normal1, "field 'tabRl1'", RelativeLayout.class);
    viewTabRl1 = view;
    // The listener captures the final target and forwards every click to the same onClick, so the
    // activity has to tell the six views apart by the view it receives; the debouncing base
    // swallows rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Views with no click handler use the combined find-and-cast call and are not kept in this
    // object.
    target.tabIvNormal1 = Utils.findRequiredViewAsType(source, R.id.tab_image_normal1, "field 'tabIvNormal1'", ImageView.class);
    target.tabIvPress1 = Utils.findRequiredViewAsType(source, R.id.tab_image_press1, "field 'tabIvPress1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_rl_normal2, "field 'tabRl2' and method 'onClick'");
    target.tabRl2 = Utils.castView(view, R.id.tab_rl_normal2, "field 'tabRl2'", RelativeLayout.class);
    viewTabRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tabIvNormal2 = Utils.findRequiredViewAsType(source, R.id.tab_image_normal2, "field 'tabIvNormal2'", ImageView.class);
    target.tabIvPress2 = Utils.findRequiredViewAsType(source, R.id.tab_image_press2, "field 'tabIvPress2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_rl_normal3, "field 'tabRl3' and method 'onClick'");
    target.tabRl3 = Utils.castView(view, R.id.tab_rl_normal3, "field 'tabRl3'", RelativeLayout.class);
    viewTabRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tabIvNormal3 = Utils.findRequiredViewAsType(source, R.id.tab_image_normal3, "field 'tabIvNormal3'", ImageView.class);
    target.tabIvPress3 = Utils.findRequiredViewAsType(source, R.id.tab_image_press3, "field 'tabIvPress3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_rl_normal4, "field 'tabRl4' and method 'onClick'");
    target.tabRl4 = Utils.castView(view, R.id.tab_rl_normal4, "field 'tabRl4'", RelativeLayout.class);
    viewTabRl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tabIvNormal4 = Utils.findRequiredViewAsType(source, R.id.tab_image_normal4, "field 'tabIvNormal4'", ImageView.class);
    target.tabIvPress4 = Utils.findRequiredViewAsType(source, R.id.tab_image_press4, "field 'tabIvPress4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_rl_normal5, "field 'tabRl5' and method 'onClick'");
    target.tabRl5 = Utils.castView(view, R.id.tab_rl_normal5, "field 'tabRl5'", RelativeLayout.class);
    viewTabRl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tabIvNormal5 = Utils.findRequiredViewAsType(source, R.id.tab_image_normal5, "field 'tabIvNormal5'", ImageView.class);
    target.tabIvPress5 = Utils.findRequiredViewAsType(source, R.id.tab_image_press5, "field 'tabIvPress5'", ImageView.class);
    target.ivTabMainRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_tab_main_red_point, "field 'ivTabMainRedPoint'", ImageView.class);
    target.ivBottomBg = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bg, "field 'ivBottomBg'", ImageView.class);
    target.tabRgMenu = Utils.findRequiredViewAsType(source, R.id.tab_rg_menu, "field 'tabRgMenu'", RelativeLayout.class);
    // The pager is the project's own UnScrollViewPager type, so the cast check rejects a plain
    // ViewPager in the layout.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", UnScrollViewPager.class);
    // Sixth and last clickable view, wired the same way as the tabs.
    view = Utils.findRequiredView(source, R.id.iv_startgame, "field 'iv_startgame' and method 'onClick'");
    target.iv_startgame = Utils.castView(view, R.id.iv_startgame, "field 'iv_startgame'", ImageView.class);
    viewIvStartgame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Final lookup; it adds no listener, so it needs no cleanup beyond nulling the field.
    target.rl_choose_login = Utils.findRequiredViewAsType(source, R.id.rl_choose_login, "field 'rl_choose_login'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version, or the listeners below
   * stay attached.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block every bound field on the activity is null.
    target.tabRl1 = null;
    target.tabIvNormal1 = null;
    target.tabIvPress1 = null;
    target.tabRl2 = null;
    target.tabIvNormal2 = null;
    target.tabIvPress2 = null;
    target.tabRl3 = null;
    target.tabIvNormal3 = null;
    target.tabIvPress3 = null;
    target.tabRl4 = null;
    target.tabIvNormal4 = null;
    target.tabIvPress4 = null;
    target.tabRl5 = null;
    target.tabIvNormal5 = null;
    target.tabIvPress5 = null;
    target.ivTabMainRedPoint = null;
    target.ivBottomBg = null;
    target.tabRgMenu = null;
    target.vpContent = null;
    target.iv_startgame = null;
    target.rl_choose_login = null;

    // Each anonymous listener holds the target, so clearing them stops the views from keeping the
    // activity reachable.
    viewTabRl1.setOnClickListener(null);
    viewTabRl1 = null;
    viewTabRl2.setOnClickListener(null);
    viewTabRl2 = null;
    viewTabRl3.setOnClickListener(null);
    viewTabRl3 = null;
    viewTabRl4.setOnClickListener(null);
    viewTabRl4 = null;
    viewTabRl5.setOnClickListener(null);
    viewTabRl5 = null;
    viewIvStartgame.setOnClickListener(null);
    viewIvStartgame = null;

    // Cleared last so that a later call hits the guard above.
    this.target = null;
  }
}
