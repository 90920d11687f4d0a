/*
 * Wraps an ObserveRemoteConfigRxUseCase in one read-only property.
 */
package app.renranor

import remote.config.domain.ObserveRemoteConfigRxUseCase

internal class ImageUrlProvider(
    val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
)
