package usecase

import quicklinksource.QuickLinkRepository

/** The quick links of the home list; [cachedQuickLinks] holds the last ones shown. */
class GetQuickLinksUseCase(val quickLinkRepository: QuickLinkRepository) {
    @Volatile
    var cachedQuickLinks: Any? = null
}
