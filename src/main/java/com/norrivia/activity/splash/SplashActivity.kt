package com.norrivia.activity.splash

import analytics.AnalyticsModel
import android.os.Bundle
import android.view.View
import app.dispatch.NavigableView
import app.main.AppMainContract
import app.main.AppMainView
import com.norrivia.activity.splash.model.SplashActivityArgsData
import com.norrivia.core.contract.BaseView
import org.koin.core.component.inject
import snackbar.SnackbarMessage
import timber.log.Timber

/**
 * The launcher activity: shows the logo while SplashPresenter waits for config, user state, the
 * maintenance and geoblocking checks and a deferred link, then shows an error or the onboarding,
 * or goes on to the main screen or the link handling.
 */
class SplashActivity :
    NavigableView(SplashBinding::inflate),
    AppMainView,
    BaseView<AppMainContract> {

    val presenter: SplashPresenter by inject()

    val binding: SplashBinding
        get() = viewBinding as SplashBinding

    /** The arguments the activity was started with, if any. */
    val argsData: SplashActivityArgsData? by lazy {
        @Suppress("DEPRECATION")
        intent?.getParcelableExtra<SplashActivityArgsData>(ARGS_DATA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.create()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /** Shows [message] in place of the onboarding; the splash then stays. */
    fun showError(message: CharSequence) {
        binding.maintenanceTextView.text = message
        binding.maintenanceTextView.visibility = View.VISIBLE
    }

    /** The splash has no room for snackbars; messages are logged and wait for the main screen. */
    override fun onSnackbarMessageReceived(message: SnackbarMessage) {
        Timber.d("Snackbar message on splash: %s", message)
    }

    override fun showAppsFlyerLog(link: String) {
        Timber.d("AppsFlyer: %s", link)
    }

    override fun showAppsFlyerException(throwable: Throwable) {
        Timber.e(throwable)
    }

    /** The splash shows its logo while it waits, never a spinner. */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        Timber.d("Screen open: %s", screenOpenData.screenName)
    }

    companion object {
        const val ARGS_DATA = "args_data"
    }
}
