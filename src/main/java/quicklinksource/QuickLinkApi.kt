package quicklinksource

import bannersource.BannerService
import bannersource.ContentServiceFactory
import com.norrivia.quicklink.data.model.ApiQuickLinks
import com.norrivia.quicklink.domain.model.QuickLinkLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import settings.LanguageSettings

/** The quick links of a location, asked of the content service once per collection. */
class QuickLinkApi(
    private val factory: ContentServiceFactory<BannerService>,
    private val languageSettings: LanguageSettings,
) {
    fun getQuickLinks(location: QuickLinkLocation): Flow<ApiQuickLinks> = flow {
        emit(factory.service().getQuickLinks(location.key, languageSettings.language))
    }
}
