/*
 * Builds the available-promotions screen in two steps: transform picks the active filter and fills
 * a view model, then buildItems flattens that model into ordered, tagged adapter rows. Under
 * FOR_YOU the model carries the welcome offer from WelcomeOfferMapper and the regular promotions
 * from AvailablePromotionMapper. Under NON_STOP it carries only the static promotions, and their
 * rows come from the StaticPromotionsMapper companion. The header filter row appears only when the
 * For You filter is offered, and createEmptyState supplies the localized title and description
 * used when the list has nothing to show.
 */
package app.promotions

import app.adapter.AdapterItem
import app.adapter.factory.createData
import app.adapter.factory.createItem
import app.adapter.factory.createSpacer
import app.adapter.factory.withTag
import extensions.invokeIf
import app.headerfilter.HeaderFilterViewModel
import localization.LocalizationManager
import app.mapper.BaseEmptyStateMapper
import app.promotions.model.AvailablePromotionsInput
import app.promotions.model.AvailablePromotionsViewModel
import emptystate.EmptyStateUiModel
import emptystate.EmptyStateModel
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.user.feature.promotions.available.adapter.model.AvailablePromotionsViewType
import com.norrivia.user.feature.promotions.available.model.AvailablePromotionsFilter
import com.norrivia.user.feature.promotions.available.model.AvailablePromotionsFilterType

/**
 * The three injected mappers build the sections of the view model; buildItems uses none of them
 * and reads only the view model.
 */
class AvailablePromotionsMapper(
    localizationManager: LocalizationManager,
    private val welcomeOfferPromotionMapper: WelcomeOfferMapper,
    private val availablePromotionMapper: AvailablePromotionMapper,
    private val staticPromotionsMapper: StaticPromotionsMapper,
) : BaseEmptyStateMapper<AvailablePromotionsViewModel, AvailablePromotionsInput>(localizationManager) {

    override fun transform(input: AvailablePromotionsInput): AvailablePromotionsViewModel {
        // For You is offered only when the input has a user id and the config enables it;
        // otherwise there is no header row and the screen is always NON_STOP.
        val isForYouFilterAvailable = input.userId != null && input.config.isForYouPromotionsEnabled
        val hasContentToDisplay = input.availablePromotions.promotions.isNotEmpty() || input.hasWelcomeOffer
        // FOR_YOU wins when it is offered and either the user chose it or nothing is chosen yet
        // and there is something to show; every other case falls to NON_STOP. Example: user id
        // present, flag on, no selection, no promotions and no welcome offer gives NON_STOP; a
        // saved FOR_YOU selection after the flag is turned off also gives NON_STOP.
        val selectedFilter =
            if (((input.state.selectedFilter == null && hasContentToDisplay) ||
                    input.state.selectedFilter == AvailablePromotionsFilterType.FOR_YOU) &&
                isForYouFilterAvailable
            ) {
                AvailablePromotionsFilterType.FOR_YOU
            } else {
                AvailablePromotionsFilterType.NON_STOP
            }

        // The sections are built only under their conditions. Because the welcome offer and
        // promotions need FOR_YOU and the static promotions need NON_STOP, one model never holds
        // both kinds. Promotions fall back to an empty list through orEmpty.
        return AvailablePromotionsViewModel(
            headerFilters = invokeIf(
                {
                    // Tag and selected tag are both the active filter's name, and the items always
                    // list FOR_YOU before NON_STOP, whichever is active.
                    HeaderFilterViewModel(
                        tag = selectedFilter.name,
                        selectedTag = selectedFilter.name,
                        items = listOf(
                            AvailablePromotionsFilterType.FOR_YOU.createFilterUiModel(),
                            AvailablePromotionsFilterType.NON_STOP.createFilterUiModel(),
                        ),
                    )
                },
                isForYouFilterAvailable,
            ),
            welcomeOffer = invokeIf(
                {
                    // The welcome offer mapper receives the whole input, not only the bonuses,
                    // because it also reads config and state.
                    with(welcomeOfferPromotionMapper) { transform(input) }
                },
                input.hasWelcomeOffer && selectedFilter == AvailablePromotionsFilterType.FOR_YOU,
            ),
            promotions = invokeIf(
                {
                    with(availablePromotionMapper) { transformAvailablePromotions(input) }
                },
                selectedFilter == AvailablePromotionsFilterType.FOR_YOU,
            ).orEmpty(),
            staticPromotions = invokeIf(
                {
                    // Only the static promotions input is passed; the rest of the input plays no
                    // part in this section.
                    staticPromotionsMapper.mapStaticPromotions(input.staticPromotionsInput)
                },
                selectedFilter == AvailablePromotionsFilterType.NON_STOP,
            ),
        )
    }

    // A list holding only the header filters row has no content to show.
    override fun List<AdapterItem>.isEmptyState(): Boolean =
        isEmpty() || (size == 1 && first().type == AvailablePromotionsViewType.HEADER_FILTERS)

    /**
     * Rows are added in a fixed order: the filter row, the welcome offer block, the promotion
     * cards, one bottom spacer and then the static rows. Every tag is built from a constant plus
     * the item's indexes, so each row's tag is distinct within its section.
     */
    override fun buildItems(viewModel: AvailablePromotionsViewModel): List<AdapterItem> =
        arrayListOf<AdapterItem>().apply {
            // Skipped when transform produced no header filters, that is when For You is not
            // offered.
            viewModel.headerFilters?.let { headerFiltersViewModel ->
                add(
                    createItem(
                        type = AvailablePromotionsViewType.HEADER_FILTERS,
                        value = headerFiltersViewModel,
                        tag = TAG_HEADER_FILTERS,
                    ),
                )
            }

            // The block is collected in a buildList and then appended. Example: a label and two
            // bonuses with 3 and 1 usages give spacer, header, label, heading and 3 usages,
            // heading and 1 usage, and footer, which makes 10 rows.
            viewModel.welcomeOffer?.let { welcomeOffer ->
                buildList {
                    add(
                        createSpacer(
                            type = CommonAdapterItemType.SPACE_12,
                            tag = TAG_WELCOME_OFFER_TOP_MARGIN,
                        ),
                    )
                    add(
                        createData(
                            type = AvailablePromotionsViewType.WELCOME_OFFER_PROMOTION_HEADER,
                            data = welcomeOffer.header,
                        ).withTag(TAG_WELCOME_OFFER_HEADER),
                    )
                    // The label exists only when bonus details are off, so this row and the bonus
                    // rows below are not expected together.
                    welcomeOffer.label?.let {
                        add(
                            createData(
                                type = AvailablePromotionsViewType.WELCOME_OFFER_PROMOTION_LABEL,
                                data = it,
                            ).withTag(TAG_WELCOME_OFFER_LABEL),
                        )
                    }
                    // Null details or a null bonus list add no bonus rows. The header and footer
                    // still frame the block.
                    welcomeOffer.details?.bonuses?.forEachIndexed { index, bonus ->
                        add(
                            createItem(
                                type = AvailablePromotionsViewType.WELCOME_OFFER_PROMOTION_BONUS_HEADING,
                                value = bonus.heading,
                                tag = "$TAG_WELCOME_OFFER_BONUS_HEADING$index",
                            ),
                        )
                        // The underscore keeps the two indexes apart: bonus 1, usage 12 is tagged
                        // ...Usage1_12, while bonus 11, usage 2 is tagged ...Usage11_2.
                        bonus.usages.forEachIndexed { bonusIndex, bonusUsage ->
                            add(
                                createItem(
                                    type = AvailablePromotionsViewType.WELCOME_OFFER_PROMOTION_BONUS_USAGE,
                                    value = bonusUsage,
                                    tag = "$TAG_WELCOME_OFFER_BONUS_USAGE${index}_$bonusIndex",
                                ),
                            )
                        }
                    }
                    add(
                        createData(
                            type = AvailablePromotionsViewType.WELCOME_OFFER_PROMOTION_FOOTER,
                            data = welcomeOffer.footer,
                        ).withTag(TAG_WELCOME_OFFER_FOOTER),
                    )
                }.let { addAll(it) }
            }

            // Each card is a 12 spacer, the header, an optional heading, a spacer and row per
            // restriction, an optional spacer and reward row, and the footer. Every tag carries
            // the card's index.
            viewModel.promotions.forEachIndexed { index, promotion ->
                add(
                    createSpacer(
                        type = CommonAdapterItemType.SPACE_12,
                        tag = "$TAG_PROMOTION_TOP_MARGIN$index",
                    ),
                )
                add(
                    createData(
                        type = AvailablePromotionsViewType.PROMOTION_HEADER,
                        data = promotion.header,
                    ).withTag("$TAG_PROMOTION_HEADER$index"),
                )
                promotion.heading?.let {
                    add(
                        createData(
                            type = AvailablePromotionsViewType.PROMOTION_HEADING,
                            data = it,
                        ).withTag("$TAG_PROMOTION_HEADING$index"),
                    )
                }
                // Each restriction gets its own 8 spacer before it. A null or empty list adds
                // nothing.
                promotion.restrictions?.forEachIndexed { restrictionIndex, promotionRestriction ->
                    add(
                        createSpacer(
                            type = AvailablePromotionsViewType.SPACE_8_WITH_MARGIN,
                            tag = "$TAG_PROMOTION_RESTRICTION_TOP_MARGIN${index}_$restrictionIndex",
                        ),
                    )
                    add(
                        createData(
                            type = AvailablePromotionsViewType.PROMOTION_RESTRICTION,
                            data = promotionRestriction,
                        ).withTag("$TAG_PROMOTION_RESTRICTION${index}_$restrictionIndex"),
                    )
                }
                // The 16 spacer is added only together with the reward, so a card without a reward
                // has no extra gap.
                promotion.reward?.let { reward ->
                    add(
                        createSpacer(
                            type = AvailablePromotionsViewType.SPACE_16_WITH_MARGIN,
                            tag = "$TAG_PROMOTION_REWARD_TOP_MARGIN$index",
                        ),
                    )
                    add(
                        createData(
                            type = AvailablePromotionsViewType.PROMOTION_REWARD,
                            data = reward,
                        ).withTag("$TAG_PROMOTION_REWARD$index"),
                    )
                }
                add(
                    createData(
                        type = AvailablePromotionsViewType.PROMOTION_FOOTER,
                        data = promotion.footer,
                    ).withTag("$TAG_PROMOTION_FOOTER$index"),
                )
            }

            // One closing spacer follows the last card, and only when at least one card was added.
            if (viewModel.promotions.isNotEmpty()) {
                add(
                    createSpacer(
                        type = CommonAdapterItemType.SPACE_12,
                        tag = TAG_PROMOTIONS_BOTTOM_MARGIN,
                    ),
                )
            }

            // A null static section, as under FOR_YOU, gives an empty list here, so nothing is
            // appended.
            addAll(StaticPromotionsMapper.buildStaticPromotionItems(viewModel.staticPromotions))
        }

    /**
     * Both texts come from fixed localization keys; nothing from the input is used.
     */
    override fun AvailablePromotionsInput.createEmptyState(): EmptyStateUiModel = EmptyStateModel(
        title = localize("martech.hub.empty_offers_title"),
        description = localize("martech.hub.empty_offers_description"),
    )

    /** The header filter of this type, titled by its label (as app.ui.text.TaggedThunk tag 7 builds it). */
    private fun AvailablePromotionsFilterType.createFilterUiModel(): AvailablePromotionsFilter =
        AvailablePromotionsFilter(
            this,
            when (this) {
                // The when has no else branch, so adding a filter type fails to compile until it
                // is given a label here.
                AvailablePromotionsFilterType.FOR_YOU -> localize("martech.hub.filter.for-you")
                AvailablePromotionsFilterType.NON_STOP -> localize("martech.hub.filter.non-stop")
            },
        )

    /**
     * Tags with an index are prefixes to which the card, bonus, restriction or usage index is
     * appended.
     */
    private companion object {
        const val TAG_HEADER_FILTERS = "header_filters"
        const val TAG_WELCOME_OFFER_TOP_MARGIN = "availableWelcomeOfferTopMargin"
        const val TAG_WELCOME_OFFER_HEADER = "availableWelcomeOfferHeader"
        const val TAG_WELCOME_OFFER_LABEL = "availableWelcomeOfferLabel"
        const val TAG_WELCOME_OFFER_BONUS_HEADING = "availableWelcomeOfferBonusHeading"
        const val TAG_WELCOME_OFFER_BONUS_USAGE = "availableWelcomeOfferBonusUsage"
        const val TAG_WELCOME_OFFER_FOOTER = "availableWelcomeOfferFooter"
        const val TAG_PROMOTION_TOP_MARGIN = "availablePromotionTopMargin"
        const val TAG_PROMOTION_HEADER = "availablePromotionHeader"
        const val TAG_PROMOTION_HEADING = "availablePromotionHeading"
        const val TAG_PROMOTION_RESTRICTION_TOP_MARGIN = "availablePromotionRestrictionTopMargin"
        const val TAG_PROMOTION_RESTRICTION = "availablePromotionRestriction"
        const val TAG_PROMOTION_REWARD_TOP_MARGIN = "availablePromotionRewardTopMargin"
        const val TAG_PROMOTION_REWARD = "availablePromotionReward"
        const val TAG_PROMOTION_FOOTER = "availablePromotionFooter"
        const val TAG_PROMOTIONS_BOTTOM_MARGIN = "availablePromotionsBottomMargin"
    }
}
