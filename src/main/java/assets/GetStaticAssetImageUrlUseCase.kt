package assets

import io.reactivex.rxjava3.core.Observable
import social.ConfigProvider

/**
 * The base URL of the static images (team, competition and country logos) that the offer and
 * stats screens put in front of relative image paths, as the app's config gives it: the current
 * one on subscribe, then each change.
 */
class GetStaticAssetImageUrlUseCase(
    private val configProvider: ConfigProvider,
) {

    fun observeRemoteConfigRx(): Observable<String> =
        configProvider.observeConfig()
            .map { config -> config.staticAssetImageUrl }
            .distinctUntilChanged()

    /** [observeRemoteConfigRx], under the name the competition offer calls it by. */
    fun observeImageUrl(): Observable<String> = observeRemoteConfigRx()

    /** [observeRemoteConfigRx], under the name the competition details call it by. */
    fun getImageUrl(): Observable<String> = observeRemoteConfigRx()

    /** The static assets' image url, as [observeRemoteConfigRx] gives it (the competitions page's form). */
    operator fun invoke(): Observable<String> = observeRemoteConfigRx()
}
