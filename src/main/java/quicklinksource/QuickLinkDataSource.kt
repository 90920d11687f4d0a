package quicklinksource

/** Where quick links come from: the content API and the mapper of its answers. */
class QuickLinkDataSource(
    val quickLinkApi: QuickLinkApi,
    val mapper: QuickLinkMapper,
)
