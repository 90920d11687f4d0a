package bannersource

import bannerapi.ApiBanners
import com.norrivia.banner.domain.model.BannerLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import settings.LanguageSettings

/** The banners of a location, asked of the content service once per collection. */
class BannerApi(
    private val factory: ContentServiceFactory<BannerService>,
    private val languageSettings: LanguageSettings,
) {
    fun getBanners(location: BannerLocation): Flow<ApiBanners> = flow {
        emit(factory.service().getBanners(location.key, languageSettings.language))
    }
}
