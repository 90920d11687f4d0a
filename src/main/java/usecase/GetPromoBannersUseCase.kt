package usecase

import bannersource.BannerRepository
import bannersource.PromoBanner

/** The promo banners of the home list; [cachedBanners] holds the last ones shown. */
class GetPromoBannersUseCase(val bannerRepository: BannerRepository) {
    @Volatile
    var cachedBanners: List<PromoBanner>? = null
}
