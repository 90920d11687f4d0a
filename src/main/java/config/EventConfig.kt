package config

/**
 * The part of the remote config that the offer back ends are built from: where the offer, bet
 * builder, content and featured events services live and which target and language they serve.
 * A new config is passed to each rest manager, which rebuilds its API only when its own part
 * changed.
 */
data class EventConfig(
    val offerSettings: OfferSettings,
    val featureSettings: FeatureSettings,
    val pellaDexSettings: PellaDexSettings,
    val contentSettings: ContentSettings,
) {
    /** The offer service: REST base URL, SSE base URL, language of the names and target code. */
    data class OfferSettings(
        val baseUrl: String,
        val sseUrl: String,
        val languageCode: String,
        val targetCode: String,
    )

    /** Feature switches of the offer; offerFlag turns the offer (and its syncing) on. */
    data class FeatureSettings(
        val offerFlag: Boolean,
    )

    /** The bet builder service and its target. */
    data class PellaDexSettings(
        val baseUrl: String,
        val target: String,
    )

    /** The content service (sports offer, hot competitions, widgets) and the featured events feed. */
    data class ContentSettings(
        val baseUrl: String,
        val featuredEventsBaseUrl: String,
        val featuredEventsTargetCode: String,
    )
}
