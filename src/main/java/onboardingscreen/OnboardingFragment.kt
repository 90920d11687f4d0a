package onboardingscreen

import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import events.EventScreen
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The social onboarding screen: its form's actions go to the presenter it was given (links it opens
 * itself, [navigateTo]); the screens that the presenter opens are opened while it is started.
 */
class OnboardingFragment : Fragment() {

    var onboardingPresenter: OnboardingPresenter? = null

    private var events: Disposable? = null

    fun presenter(): OnboardingPresenter = checkNotNull(onboardingPresenter) { "OnboardingFragment has no presenter" }

    fun navigateTo(screen: NavigationKey, args: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screen, args, false)
    }

    override fun onStart() {
        super.onStart()
        events = onboardingPresenter?.let { presenter -> EventScreen.observe(presenter) { activity } }
    }

    override fun onStop() {
        events?.dispose()
        events = null
        super.onStop()
    }
}
