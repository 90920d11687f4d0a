package com.norrivia.activity.splash

import android.view.View
import com.norrivia.activity.navigation.SplashUserScreenType

/**
 * Click on a button of the splash onboarding; [index] tells the button: 0 the action button
 * (go on to the app), 1 the primary one (log in), 2 the secondary one (register), 3 to 6 the
 * optional social login buttons (log in).
 */
class OnboardingClickListener(
    private val activity: SplashActivity,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> activity.presenter.continueFromSplash()
            2 -> activity.navigateTo(SplashUserScreenType.REGISTRATION, null)
            else -> activity.navigateTo(SplashUserScreenType.LOGIN, null)
        }
    }
}
