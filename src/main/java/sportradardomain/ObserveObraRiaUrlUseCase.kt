package sportradardomain

import config.ConfigProvider

/**
 * The address of the ObraRia (Sportradar) stats page comes from the app's config: [configProvider]
 * gives the config now and on every change (its configFlow), from which the stats screen reads
 * the page's address.
 */
class ObserveObraRiaUrlUseCase(
    val configProvider: ConfigProvider,
)
