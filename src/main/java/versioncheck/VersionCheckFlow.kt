package versioncheck

import com.norrivia.core.navigation.NavigationKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import userhandler.AccountDialogScreenType
import versionrepo.VersionInfo

/**
 * The update dialog for each known version info that calls for one. With [onlyOnce] the dialog is
 * emitted only for the first info that needs it (it is not offered again in the same run).
 */
class VersionCheckFlow(
    private val versionInfo: Flow<VersionInfo?>,
    private val useCase: CheckVersionUseCase,
    private val onlyOnce: Boolean,
) : Flow<Pair<NavigationKey, Any?>> {

    override suspend fun collect(collector: FlowCollector<Pair<NavigationKey, Any?>>) {
        var emitted = false
        versionInfo.collect { info ->
            val update = info?.let(useCase::check)
            if (update != null && !(onlyOnce && emitted)) {
                emitted = true
                collector.emit(AccountDialogScreenType.APP_UPDATE to update)
            }
        }
    }
}
