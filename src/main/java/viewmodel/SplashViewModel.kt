package viewmodel

import androidx.lifecycle.ViewModel
import viewstate.ViewModelStateHolder

/**
 * State of the splash screen beside the config and user checks: whether the inline onboarding
 * may be offered (only on a first start).
 */
class SplashViewModel(isFirstStart: Boolean) : ViewModel() {

    /** Holds a SplashState. */
    val stateHolder = ViewModelStateHolder(SplashState(isOnboardingAvailable = isFirstStart))

    /** The onboarding was shown or left; it is not offered again. */
    fun onOnboardingDone() {
        stateHolder.update { (it as SplashState).copy(isOnboardingAvailable = false) }
    }

    data class SplashState(val isOnboardingAvailable: Boolean)
}
