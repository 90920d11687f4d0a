/*
 * Builds the jackpot details screen's view model. The factory holds the screen's arguments and
 * every collaborator the view model needs, and hands them over on each create call. Note that
 * argsData goes third in the constructor call, after the two providers, not in the order the
 * factory declares it.
 */
package ixvivel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import casinoanalytics.CasinoAnalyticsEventLogger
import com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsArgsData
import gamelaunch.LaunchGameNavigationUseCase
import jackpotdetails.GetIxviVelDetailsUseCase
import jackpotmapper.IxviVelDetailsScreenMapper
import loginsnackbar.LoginSnackbarMapper
import providers.CasinoUserProvider
import providers.FeatureFlagsProvider

/** Makes the jackpot details' view model for the screen's [argsData]. */
class IxviVelDetailsParamsViewModelFactory(
    private val argsData: IxviVelDetailsArgsData,
    private val configProvider: FeatureFlagsProvider,
    private val casinoUserProvider: CasinoUserProvider,
    private val getIxviVelDetailsUseCase: GetIxviVelDetailsUseCase,
    private val screenMapper: IxviVelDetailsScreenMapper,
    private val loginSnackbarMapper: LoginSnackbarMapper,
    private val launchGameNavigationUseCase: LaunchGameNavigationUseCase,
    private val analyticsEventLogger: CasinoAnalyticsEventLogger,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every call builds an IxviVelDetailsViewModel. The cast to T is
     * unchecked, so callers must ask for that class; a wrong class only fails later, where the
     * result is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = IxviVelDetailsViewModel(
        configProvider,
        casinoUserProvider,
        argsData,
        getIxviVelDetailsUseCase,
        screenMapper,
        loginSnackbarMapper,
        launchGameNavigationUseCase,
        analyticsEventLogger,
    ) as T
}
