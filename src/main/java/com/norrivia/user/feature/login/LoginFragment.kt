package com.norrivia.user.feature.login

import analytics.AnalyticsModel
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import app.login.lambdas.LoginPresenter
import app.login.lambdas.LoginView
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import app.user.model.UsernameState
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.core.navigation.ScreenData
import com.norrivia.user.feature.login.model.LoginArgsData
import com.norrivia.user.feature.login.model.LoginState
import com.norrivia.user.feature.login.model.LoginViewModel
import databinding.LoginBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import login.PostLoginNavigation
import org.koin.core.parameter.parametersOf
import textviews.setTextOrHide
import timber.log.Timber

/**
 * The login screen ([LoginView]): the player signs in with username and password, or through the
 * biometric prompt that its [LoginPresenter] binds to it. A password login goes through the
 * presenter's own handlers: the licence that the screen was opened for is checked
 * ([LoginPresenter.resolveLicenseState]) before the login counts as done, and a refused login shows
 * the presenter's error state (or opens the account-locked / reopen screen). The screen shows the
 * presenter's [LoginState]: the progress view while a login runs and the error of the last one.
 */
class LoginFragment : Fragment(), LoginView {

    private val argsData: LoginArgsData by lazy {
        arguments?.getSerializable(ARGS_KEY) as? LoginArgsData ?: LoginArgsData()
    }

    val presenter: LoginPresenter by lazy { appKoin().get<LoginPresenter> { parametersOf(argsData) } }

    var binding: LoginBinding? = null
        private set

    private val viewDisposables = CompositeDisposable()

    /** The running password login; it ends with the screen. */
    private val loginDisposables = CompositeDisposable()

    /** Whether the presenter's own work (not a login) shows the progress view. */
    private var isScreenLoading = false

    /** The screen to open once the login has closed; null: none. */
    private var postLoginScreen: ScreenData? = null

    /** Whether the login finished while the host's state was saved; it closes on resume. */
    private var closeOnResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.restoreState(savedInstanceState)
        presenter.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoginBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.loginButton.setOnClickListener { login() }
        viewDisposables.add(
            presenter.state.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showState, Timber.Forest::e),
        )
        presenter.onViewInitialized()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        if (closeOnResume) {
            closeOnResume = false
            view?.post { if (isAdded) navigateBack() }
        }
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        loginDisposables.clear()
        presenter.compositeDisposable.clear()
        presenter.destroy()
        super.onDestroy()
    }

    /** Signs in with the typed username and password; nothing happens while a login runs or a field is blank. */
    fun login() {
        val binding = binding ?: return
        val credentials = UsernameState(
            binding.usernameInput.text?.toString().orEmpty(),
            binding.passwordInput.text?.toString().orEmpty(),
        )
        if (presenter.loginInProgress || credentials.isEmpty) return
        presenter.loginInProgress = true
        presenter.state.update { copy(isLoading = true, errorMessage = null) }
        // Held by the screen, not the presenter, whose subscriptions end when the screen pauses.
        loginDisposables.add(
            (presenter.userManager as UserManagerImpl).login(credentials)
                .flatMap { user -> LoginPresenter.resolveLicenseState(presenter, user) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { presenter.loginInProgress = false }
                .subscribe(
                    { result ->
                        // The player and whether the screen's licence is accepted (null: none asked).
                        val (user, isLicenseAccepted) = result as Pair<*, *>
                        presenter.state.update { copy(isLoading = false) }
                        presenter.handleLoginSuccess(user as SuperBetUser, isLicenseAccepted as Boolean?, false)
                    },
                    { error -> presenter.handleLoginError(error, credentials, false) },
                ),
        )
    }

    private fun showState(state: LoginState) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            view?.post { showState(presenter.state.currentState) }
            return
        }
        val binding = binding ?: return
        binding.progressView.visibility = if (state.isLoading || isScreenLoading) View.VISIBLE else View.GONE
        binding.loginButton.isEnabled = !state.isLoading
        binding.errorLabel.setTextOrHide(state.errorMessage)
    }

    override fun bind(viewModel: LoginViewModel) {
        // The presenter maps the texts on its io scheduler: they are shown on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            view?.post { bind(viewModel) }
            return
        }
        val binding = binding ?: return
        binding.title.text = viewModel.title
        binding.usernameInput.hint = viewModel.usernameHint
        binding.passwordInput.hint = viewModel.passwordHint
        binding.loginButton.text = viewModel.loginButton
    }

    /**
     * The presenter's other work (the texts, the biometric prompt) shows the progress view; only a
     * running login ([LoginState.isLoading]) also holds the login button.
     */
    override fun showLoading() {
        isScreenLoading = true
        showState(presenter.state.currentState)
    }

    override fun hideLoading() {
        isScreenLoading = false
        showState(presenter.state.currentState)
    }

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        Timber.d("Screen open: %s", screenOpenData.screenName)
    }

    override fun navigateTo(screen: NavigationKey, args: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screen, args, false)
    }

    /**
     * Closes the login: back to the screen that opened it; then the screen that an action left
     * waiting for the login ([runPostLoginAction]) opens over it.
     */
    override fun navigateBack() {
        val host = activity
        val fragmentManager = parentFragmentManager
        // A screen that the signed-in account called for (the ID verification) may have gone over the login while
        // it signed in: that screen stays, and the pop below would close it instead of the login.
        fragmentManager.executePendingTransactions()
        val count = fragmentManager.backStackEntryCount
        when {
            count == 0 ->
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            fragmentManager.getBackStackEntryAt(count - 1).name != tag -> Unit
            fragmentManager.isStateSaved -> {
                closeOnResume = true
                return
            }
            else -> fragmentManager.popBackStackImmediate()
        }
        val screenData = postLoginScreen ?: return
        postLoginScreen = null
        appKoin().get<NavigationProvider>().navigate(host, screenData.key, screenData.args, false)
    }

    /**
     * Takes the screen that an action left waiting for the login (PostLoginNavigation), to open it
     * once the login has closed ([navigateBack] follows it).
     */
    override fun runPostLoginAction() {
        postLoginScreen = PostLoginNavigation.consume()
    }

    companion object {
        const val ARGS_KEY = "login_args"

        /** A login screen opened with [args] (null: no licence to check). */
        @JvmStatic
        fun newInstance(args: LoginArgsData?): LoginFragment = LoginFragment().apply {
            arguments = Bundle().apply { putSerializable(ARGS_KEY, args ?: LoginArgsData()) }
        }
    }
}
