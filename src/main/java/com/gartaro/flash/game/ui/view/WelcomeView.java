/*
 * Shows the welcome screen and serves as the View side of the welcome contract. init inflates the
 * layout into this view, binds the annotated fields and marks the view active. The presenter set
 * through setPresenter then drives the view by calling its methods for the skip countdown, the
 * loading dialog, the logo layout and navigation. Taps on the background or the login text ask the
 * presenter to log in, while the start buttons and the skip area open the main screen. Several
 * methods cast the context to WelcomeActivity, so the view must live inside that activity.
 */
package com.gartaro.flash.game.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.gartaro.flash.game.R;
import com.gartaro.flash.game.base.RootView;
import com.gartaro.flash.game.component.LoadingBlackDialogUtils;
import com.gartaro.flash.game.component.WelcomeScrollLayout;
import com.gartaro.flash.game.presenter.contract.WelcomeContract;
import com.gartaro.flash.game.ui.activitys.WelcomeActivity;
import com.gartaro.flash.game.utils.JumpUtil;

public class WelcomeView extends RootView implements WelcomeContract.View{

    @BindView(R.id.WelcomeScrollLayout) WelcomeScrollLayout mScrollLayout;
    @BindView(R.id.iv_welcome_bg) ImageView ivWelcomeBg;
    @BindView(R.id.tv_skip_time) TextView tvSkipTime;
    @BindView(R.id.rl_skip) RelativeLayout rlSkip;
    @BindView(R.id.tv_login) TextView tv_login;

    private WelcomeContract.Presenter mPresenter;
    private Dialog loadingDialog;

    // Guards against opening the main screen more than once
    private boolean isGoMain = false;

    /**
     * Both constructors call init, so the view is set up the same way whether it is built in code
     * or inflated from XML.
     */
    public WelcomeView(Context context) {
        super(context);
        init();
    }

    public WelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        mContext  = getContext();
        // The layout has to be inflated into this view before binding, because ButterKnife.bind
        // looks the ids up among this view's children.
        inflate(mContext, R.layout.activity_welcome_view,this);

        unbinder = ButterKnife.bind(this);

        mActive = true;
    }

    @Override
    public void setPresenter(WelcomeContract.Presenter presenter) {
        // A null presenter fails at registration here instead of later inside onClick.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showContent(String showName, String showCompany, boolean isShowLoading) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @Override
    public void jumpToMain() {
        // isGoMain is set before the jump and never reset, so a tap and a presenter callback
        // arriving together open the main screen only once.
        if(!isGoMain){
            isGoMain = true;
            // The fade transition is applied right after the jump, so that it replaces the default
            // animation of this switch.
            JumpUtil.WelcomeGo2MainActivity(mContext);
            ((WelcomeActivity)mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void closeWelcomeActivity() {
        if(mContext != null){
            ((WelcomeActivity)mContext).finish();
        }
    }

    @Override
    public void setSkipTime(int nowTime) {
        // The count is appended as given, so nowTime 3 shows "跳过 3".
        tvSkipTime.setText("跳过 " + nowTime );
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is kept so that closeLoadingDialog can dismiss it; a second call replaces the
        // reference and leaves the earlier dialog unreferenced here.
        loadingDialog = LoadingBlackDialogUtils.createLoadingDialog(mContext, "Loading...");
    }

    @Override
    public void closeLoadingDialog() {
        LoadingBlackDialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void showFirstLogo() {
        mScrollLayout.setVisibility(VISIBLE);
    }

    /**
     * Two of the five ids ask the presenter to log in, so mPresenter must be set before those
     * views are tapped. The other three share jumpToMain and its once-only guard.
     */
    @OnClick({R.id.startBtn,R.id.rl_startBtn,R.id.rl_skip,R.id.tv_login,R.id.iv_welcome_bg})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.iv_welcome_bg :
                mPresenter.login();
                break;
            case R.id.tv_login :
                mPresenter.login();
                break;
            case R.id.rl_startBtn :
                jumpToMain();
                break;
            case R.id.startBtn:
                jumpToMain();
                break;
            case R.id.rl_skip:
                jumpToMain();
                break;
        }


    }


}
