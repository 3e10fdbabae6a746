/*
 * WelcomePresenter drives the screen only through View and checks isActive before each countdown
 * step, so a closed screen gets no more countdown calls. The view is given its Presenter through
 * setPresenter.
 */
package com.gartaro.flash.game.presenter.contract;

/**
 * Welcome screen: what its view shows and what its presenter does.
 */
public interface WelcomeContract {

    interface View {
        void setPresenter(Presenter presenter);

        void showContent(String showName, String showCompany, boolean isShowLoading);

        void showError(String errorMsg);

        boolean isActive();

        void jumpToMain();

        void closeWelcomeActivity();

        void setSkipTime(int nowTime);

        void showLoadingDialog();

        void closeLoadingDialog();

        void showFirstLogo();
    }

    interface Presenter {
        void start();

        void login();
    }
}
