/*
 * Turns one ActivePromotionMapperInputModel into one of four UI results, chosen by caseIndex, by
 * delegating to the sub-mappers held in ActivePromotionMapper. Case 0 builds a
 * BonusProgressUiModel, case 1 an ActivePromotionMultiConditionProgressUiState with one item per
 * qualification condition, case 2 the eligibility items, and any other index the reward. Each case
 * first copies the fields it needs into a mapper-specific input model, then reads the rest
 * straight from input, so both describe the same promotion. Footer and "more" values go through
 * CommonUtils.runIf, gated on the table not being expanded.
 */
package promotion.active.mapper

import activepromotions.ui.ActivePromotionMapperInputModel
import activepromotions.ui.ActivePromotionMultiConditionProgressItemUiState
import activepromotions.ui.ActivePromotionMultiConditionProgressMapperInputModel
import activepromotions.ui.ActivePromotionMultiConditionProgressUiState
import activepromotions.ui.ActivePromotionProgressMapperInputModel as ActivePromotionProgressMapperInput
import com.norrivia.user.data.promotions.domain.model.QualificationProgress
import lambdas.ConditionLabelLambda
import app.promotion.ui.PromotionRestrictionsMapperInputModel
import app.promotion.ui.PromotionRewardMapperInputModel
import promotion.model.MultiConditionProgress
import app.ui.text.TaggedThunk
import app.bonus.ui.BonusProgressUiModel
import app.async.CommonUtils

class ActivePromotionMapperLambda(
    private val mapper: ActivePromotionMapper,
    private val input: ActivePromotionMapperInputModel,
    private val caseIndex: Int
) : () -> Any? {
    /**
     * The instance is a no-argument function returning Any?, so callers must cast the result to
     * the type their case produces; any index other than 0, 1 and 2, negative ones included, falls
     * through to the reward branch.
     */
    override fun invoke(): Any? = when (this.caseIndex) {
        // Case 0 is the single-target wagering progress; tableId, config, promotion and state are
        // copied into the progress mapper's input model, which is later handed to the footer
        // thunk.
        0 -> with(this.input) {
            val tableId = this.tableId
            val config = this.config
            val promotion = this.promotion
            val state = this.state
            ActivePromotionProgressMapperInput(
                tableId = tableId,
                promotion = promotion,
                state = state,
                config = config
            )
        }.let { progressMapperInput ->
            val progressMapper = mapper.activePromotionProgressMapper
            // These locals are read again from input rather than from progressMapperInput; both
            // hold the same references, so either source gives the same values.
            val promotion = input.promotion
            val config = input.config
            val state = input.state
            val tableId = input.tableId
            // The needed label formats the promotion's required amount with the config's number
            // format and currency under the wagering-needed key, and the wagered label below does
            // the same for the wagered amount.
            val neededLabel = progressMapper.buildProgressLabel(
                promotion.requiredAmount,
                config,
                "martech.hub.card.label_wagering_needed_p"
            )
            val wageredLabel = progressMapper.buildProgressLabel(
                promotion.wageredAmount,
                config,
                "martech.hub.card.label_wagering_wagered_p"
            )
            // Footer and "more" values are only built while the promotion is not expanded.
            val footer = CommonUtils.runIf(
                TaggedThunk(progressMapper, 4, progressMapperInput),
                !state.isExpanded(tableId)
            ) as CharSequence?
            val hasMore = CommonUtils.runIf(
                ProgressActionTextLambda(progressMapper, 1),
                !state.isExpanded(tableId)
            ) as Boolean? ?: false
            // hasMore falls back to false when runIf yields null, while the footer and this label
            // stay nullable; the constructor arguments below are positional, so their order must
            // match BonusProgressUiModel.
            val moreLabel = CommonUtils.runIf(
                ProgressActionTextLambda(progressMapper, 0),
                !state.isExpanded(tableId)
            ) as String?
            BonusProgressUiModel(
                neededLabel,
                wageredLabel,
                promotion.progressPercentage,
                footer,
                hasMore,
                moreLabel,
                tableId
            )
        }
        // Case 1 is progress split into several conditions; the same four fields go into the
        // multi-condition input model, which is used for per-condition formatting and for the
        // footer thunk.
        1 -> with(this.input) {
            ActivePromotionMultiConditionProgressMapperInputModel(
                tableId = this.tableId,
                promotion = this.promotion,
                state = this.state,
                config = this.config
            )
        }.let { multiConditionMapperInput ->
            val progressMapper = mapper.activePromotionMultiConditionProgressMapper
            val header = progressMapper.localize("martech.promo.header_progress")
            val items = buildList {
                // This is a safe cast, so when qualificationProgress is not a
                // MultiConditionProgress, or its conditions are null, nothing is added and items
                // is an empty list.
                val progress = input.promotion.qualificationProgress as? MultiConditionProgress
                // Items are added in the order of the conditions list; qualificationProgress below
                // comes from the input model's promotion, the same object the cast above used.
                progress?.conditions?.forEach { condition ->
                    val qualificationProgress = multiConditionMapperInput.promotion.qualificationProgress
                    // icon and iconColor are requested when the progress is not multi-step or the
                    // condition is complete; stepLabel uses the exact opposite test, so for each
                    // condition one side is asked for and the other is not.
                    val icon = CommonUtils.runIf(
                        ConditionIconLambda(progressMapper, condition, 0),
                        !MultiConditionProgressMapper.isMultiStepProgress(qualificationProgress) ||
                            MultiConditionProgressMapper.isSameValue(condition.current, condition.target)
                    ) as Int?
                    val iconColor = CommonUtils.runIf(
                        ConditionIconLambda(progressMapper, condition, 1),
                        !MultiConditionProgressMapper.isMultiStepProgress(qualificationProgress) ||
                            MultiConditionProgressMapper.isSameValue(condition.current, condition.target)
                    ) as Int?
                    val stepLabel = CommonUtils.runIf(
                        ConditionLabelLambda(3, condition),
                        MultiConditionProgressMapper.isMultiStepProgress(qualificationProgress) &&
                            !MultiConditionProgressMapper.isSameValue(condition.current, condition.target)
                    ) as CharSequence?
                    var title: CharSequence = when (condition.type) {
                        QualificationProgress.ConditionType.NUMBER_OF_BETS ->
                            progressMapper.localize("martech.promo.details.label_multi_place_bets")
                        // Under multi-step progress where the first AMOUNT_OF_BETS condition has
                        // no positive target, this condition gets the deposit-wager title,
                        // otherwise the sport-wager title; the same test picks the progress text
                        // further down.
                        QualificationProgress.ConditionType.AMOUNT_OF_BETS ->
                            if (MultiConditionProgressMapper.isMultiStepProgress(qualificationProgress) &&
                                !MultiConditionProgressMapper.hasAmountOfBetsCondition(qualificationProgress)
                            ) {
                                progressMapper.localize("martech.promo.details.label_multi_wager_deposit")
                            } else {
                                progressMapper.localize("martech.promo.details.label_multi_wager_sport")
                            }
                        QualificationProgress.ConditionType.NUMBER_OF_SPINS ->
                            progressMapper.localize("martech.promo.details.label_multi_play_games")
                        QualificationProgress.ConditionType.AMOUNT_OF_SPINS ->
                            progressMapper.localize("martech.promo.details.label_multi_wager_casino")
                        QualificationProgress.ConditionType.NUMBER_OF_DEPOSITS ->
                            progressMapper.localize("martech.promo.details.label_multi_deposit_count")
                        QualificationProgress.ConditionType.AMOUNT_OF_DEPOSITS ->
                            progressMapper.localize("martech.promo.details.label_multi_deposit_amount")
                    }
                    val current = condition.current
                    val target = condition.target
                    // A condition counts as complete when isSameValue(current, target) holds; only
                    // then is the title recolored through highlight, and the same test later
                    // decides whether the progress text is recolored.
                    val completedTitle = if (MultiConditionProgressMapper.isSameValue(current, target)) title else null
                    if (completedTitle != null) {
                        title = with(progressMapper) { completedTitle.highlight() }
                    }
                    val config = multiConditionMapperInput.config
                    // This when and the title when above are expressions over every ConditionType
                    // constant, so a new constant in that enum stops compilation until a branch is
                    // added here and in ConditionIconLambda.
                    val progressText = when (condition.type) {
                        // Count conditions pass their Double values through toInt, which drops the
                        // fraction: current 2.9 and target 5.0 show as "2/5".
                        QualificationProgress.ConditionType.NUMBER_OF_BETS ->
                            MultiConditionProgressMapper.formatCountProgress(current.toInt(), target.toInt())
                        // In the multi-step case the text is just an x followed by the multiplier,
                        // for example "x3" for a multiplier of 3, instead of an amount pair.
                        QualificationProgress.ConditionType.AMOUNT_OF_BETS ->
                            if (MultiConditionProgressMapper.isMultiStepProgress(qualificationProgress) &&
                                !MultiConditionProgressMapper.hasAmountOfBetsCondition(qualificationProgress)
                            ) {
                                "x${condition.multiplier}"
                            } else {
                                MultiConditionProgressMapper.formatProgressText(current, target, config)
                            }
                        QualificationProgress.ConditionType.NUMBER_OF_SPINS ->
                            MultiConditionProgressMapper.formatCountProgress(current.toInt(), target.toInt())
                        QualificationProgress.ConditionType.AMOUNT_OF_SPINS ->
                            MultiConditionProgressMapper.formatProgressText(current, target, config)
                        QualificationProgress.ConditionType.NUMBER_OF_DEPOSITS ->
                            MultiConditionProgressMapper.formatCountProgress(current.toInt(), target.toInt())
                        QualificationProgress.ConditionType.AMOUNT_OF_DEPOSITS ->
                            MultiConditionProgressMapper.formatProgressText(current, target, config)
                    }
                    val completedProgressText =
                        if (MultiConditionProgressMapper.isSameValue(current, target)) progressText else null
                    // value is the highlighted copy for a complete condition and the plain text
                    // otherwise.
                    val value: CharSequence = if (completedProgressText != null) {
                        with(progressMapper) { completedProgressText.highlight() }
                    } else {
                        progressText
                    }
                    add(ActivePromotionMultiConditionProgressItemUiState(icon, iconColor, stepLabel, title, value))
                }
            }
            val state = multiConditionMapperInput.state
            val tableId = multiConditionMapperInput.tableId
            // Uses the same expanded-state gating as case 0, but the footer thunk gets tag 3 with
            // the multi-condition input, and the "more" values come from the multi-condition
            // mapper's counter.
            val footer = CommonUtils.runIf(
                TaggedThunk(progressMapper, 3, multiConditionMapperInput),
                !state.isExpanded(tableId)
            ) as CharSequence?
            val hasMore = CommonUtils.runIf(
                MultiConditionActionTextLambda(progressMapper, 1),
                !state.isExpanded(tableId)
            ) as Boolean? ?: false
            // hasMore defaults to false when runIf yields null, while the footer and this label
            // may be null.
            val moreLabel = CommonUtils.runIf(
                MultiConditionActionTextLambda(progressMapper, 0),
                !state.isExpanded(tableId)
            ) as String?
            ActivePromotionMultiConditionProgressUiState(
                header,
                items,
                footer,
                hasMore,
                moreLabel,
                multiConditionMapperInput.tableId
            )
        }
        // Case 2: the eligibility items need only the promotion and the user id.
        2 -> with(this.input) {
            PromotionRestrictionsMapperInputModel(promotion = this.promotion, userId = this.userId)
        }.let { restrictionsMapperInput ->
            mapper.promotionRestrictionsMapper.mapEligibilityItems(restrictionsMapperInput)
        }
        else -> with(this.input) {
            // Default case: the reward needs the promotion and the config.
            PromotionRewardMapperInputModel(promotion = this.promotion, config = this.config)
        }.let { rewardMapperInput ->
            mapper.promotionRewardMapper.mapReward(rewardMapperInput)
        }
    }
}
