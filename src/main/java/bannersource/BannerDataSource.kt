package bannersource

/** Where banners come from: the content API and the mapper of its answers. */
class BannerDataSource(
    val bannerApi: BannerApi,
    val mapper: BannerMapper,
)
