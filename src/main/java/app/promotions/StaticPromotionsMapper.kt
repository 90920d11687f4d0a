/*
 * Maps the static promotions input to a model holding a guest banner and one entry per promotion,
 * and turns that model into adapter rows. The row builder sits in the companion, so
 * AvailablePromotionsMapper reuses it without an instance. transform and buildItems only delegate
 * to these two functions.
 */
package app.promotions

import app.adapter.AdapterItem
import app.adapter.factory.createItem
import app.adapter.factory.createSpacer
import app.guestbanner.GuestBannerMapper
import localization.LocalizationManager
import app.mapper.BaseMapper
import app.promotions.model.StaticPromotion
import app.promotions.model.StaticPromotions
import app.promotions.model.StaticPromotionsInput
import app.peltetro.GuestBannerInput
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.user.feature.promotions.available.adapter.model.AvailablePromotionsViewType

class StaticPromotionsMapper(
    localizationManager: LocalizationManager,
    private val guestBannerMapper: GuestBannerMapper,
) : BaseMapper<StaticPromotions, StaticPromotionsInput>(localizationManager) {

    override fun transform(input: StaticPromotionsInput): StaticPromotions = mapStaticPromotions(input)

    override fun buildItems(viewModel: StaticPromotions): List<AdapterItem> = buildStaticPromotionItems(viewModel)

    fun mapStaticPromotions(input: StaticPromotionsInput): StaticPromotions {
        // The banner is mapped from the guest flag alone. The row builder below accepts a null
        // banner and then adds no banner row.
        val guestBanner = GuestBannerInput(input.isGuest).let(guestBannerMapper::map)
        // The title is used both as the card title and as the browser title, and the CTA link
        // becomes the browser URL.
        val staticPromotions = input.promotions.map { promotion ->
            StaticPromotion(
                id = promotion.communityId,
                title = promotion.title,
                content = promotion.content,
                browserFragmentData = BrowserFragmentArgsData(
                    url = promotion.ctaLink,
                    title = promotion.title,
                ),
            )
        }
        return StaticPromotions(
            guestBanner = guestBanner,
            promotions = staticPromotions,
        )
    }

    companion object {
        /**
         * Accepts null and then returns an empty list. Rows come in the order banner, promotions,
         * bottom spacer.
         */
        fun buildStaticPromotionItems(viewModel: StaticPromotions?): ArrayList<AdapterItem> =
            arrayListOf<AdapterItem>().apply {
                viewModel?.guestBanner?.let {
                    add(
                        createItem(
                            type = AvailablePromotionsViewType.GUEST_LOGIN_BANNER,
                            value = it,
                            tag = "guest_banner",
                        ),
                    )
                }
                // Each tag is built from the promotion's title, so two promotions with the same
                // title get the same tag.
                viewModel?.promotions?.forEach { staticPromotion: StaticPromotion ->
                    add(
                        createItem(
                            type = AvailablePromotionsViewType.STATIC_PROMOTION,
                            value = staticPromotion,
                            tag = "static_promo_${staticPromotion.title}",
                        ),
                    )
                }
                // The spacer depends on the list being non-null, not non-empty. Example: no banner
                // and an empty promotions list still give one spacer row.
                if (viewModel?.guestBanner != null || viewModel?.promotions != null) {
                    add(
                        createSpacer(type = CommonAdapterItemType.SPACE_12, tag = "static_promos_bottom_space"),
                    )
                }
            }
    }
}
