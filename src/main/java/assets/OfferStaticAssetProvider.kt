package assets

import io.reactivex.rxjava3.core.Observable
import social.ConfigProvider

/**
 * The base URL of the static images (team and competition logos, banners) that the offer screens
 * put in front of relative image paths, as the app's config gives it.
 */
class OfferStaticAssetProvider(
    private val configProvider: ConfigProvider,
) {
    operator fun invoke(): Observable<String> =
        configProvider.observeConfig()
            .map { config -> config.staticAssetImageUrl }
            .distinctUntilChanged()
}
