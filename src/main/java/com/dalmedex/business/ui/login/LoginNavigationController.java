/*
 * Switches between the login fragments inside the activity's fragment_container and forwards the
 * other destinations to the activity's NavigationController. It keeps the activity and that
 * activity's support FragmentManager for its whole life, so it is valid only for the activity it
 * was built with.
 */
package com.dalmedex.business.ui.login;

import android.support.v4.app.FragmentManager;

import com.dalmedex.business.R;

import javax.inject.Inject;

public class LoginNavigationController {
    private final int containerId;
    private final FragmentManager fragmentManager;
    private final LoginActivity mActivity;

    @Inject
    LoginNavigationController(LoginActivity loginActivity) {
        // Fixed container id; navigationToPingAnSetPassword uses the same id directly.
        this.containerId = R.id.fragment_container;
        this.fragmentManager = loginActivity.getSupportFragmentManager();
        this.mActivity = loginActivity;
    }

    void navigationToRegister() {
        // Reads the activity's injected mNavigationController, so this works only after the
        // activity has been injected.
        mActivity.mNavigationController.toRegisterView(mActivity);
    }

    void navigationToPasswordLogin() {
        // Replaces the current fragment without adding to the back stack, so back does not return
        // to the fragment shown before.
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.animator.first_enter, R.animator.second_exit)
            .replace(containerId, new PasswordLoginFragment())
            .commit();
    }

    void navigationToPhoneLogin() {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.animator.first_enter, R.animator.second_exit)
            .replace(containerId, new PhoneLoginFragment())
            .commit();
    }

    void navigationToResetPassword() {
        // The reset screen is started for a result with the activity's request code, so the reply
        // lands in LoginActivity.onActivityResult.
        mActivity.mNavigationController.toResetPasswordView(mActivity, LoginActivity.REQUEST_CODE_RESET_PASSWORD);
    }

    void navigationToPingAnSetPassword() {
        // Unlike the other fragment changes, this one is added to the back stack, so back returns
        // to the previous login fragment. It also uses slide animations.
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out)
            .replace(R.id.fragment_container, new PSetPasswordFragment())
            .addToBackStack(null)
            .commit();
    }
}
