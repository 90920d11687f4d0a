/*
 * Bundles a TV guide channel source and a remote config use case into one dependency.
 */
package app.renranor

import app.jalvedor.TvGuideChannelsSource
import remote.config.domain.ObserveRemoteConfigRxUseCase

internal class TvDependencies(
    val tvChannelsProvider: TvGuideChannelsSource,
    val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
)
