package bonusdescription

import localization.LocalizationManager
import promotion.active.mapper.ActivePromotionProgressMapper
import promotion.active.mapper.MultiConditionFooterAppendLambda
import promotion.active.mapper.MultiConditionProgressMapper
import promotion.active.mapper.ProgressFooterAppendLambda
import resources.ResourceProvider

/*
 * The builders of app.ui.text.TaggedThunk's footer texts (tags 3 and 4) are the active promotion
 * mappers that promotion.active.mapper.ActivePromotionMapperLambda hands it (its only caller of
 * these tags): tag 3 the multi-condition progress's footer, tag 4 the single progress's. Each counts
 * in its `counter` the lines that did not fit (the "+N more" of the row, ProgressActionTextLambda and
 * MultiConditionActionTextLambda), which TaggedThunk calls hiddenLinesCount; the separator before a
 * line is the mapper's own footer append lambda (a bullet).
 */

/** The multi-condition progress footer's builder (TaggedThunk tag 3). */
typealias BonusDescriptionBuilder = MultiConditionProgressMapper

/** The single progress footer's builder (TaggedThunk tag 4). */
typealias BonusCardDescriptionBuilder = ActivePromotionProgressMapper

/** The separator before a line of the multi-condition footer. */
typealias BonusSeparatorAppender = MultiConditionFooterAppendLambda

/** The separator before a line of the single progress footer. */
typealias BonusCardSeparatorAppender = ProgressFooterAppendLambda

/** The lines of the last footer that did not fit: the mapper's [MultiConditionProgressMapper.counter]. */
var MultiConditionProgressMapper.hiddenLinesCount: Int
    get() = counter
    set(value) {
        counter = value
    }

/** The lines of the last footer that did not fit: the mapper's [ActivePromotionProgressMapper.counter]. */
var ActivePromotionProgressMapper.hiddenLinesCount: Int
    get() = counter
    set(value) {
        counter = value
    }

val MultiConditionProgressMapper.resources: ResourceProvider
    get() = resProvider

val ActivePromotionProgressMapper.resources: ResourceProvider
    get() = resProvider

/** The mapper's localization, which writes the footer's validity and end lines. */
val MultiConditionProgressMapper.formatter: LocalizationManager
    get() = localizationManager

val ActivePromotionProgressMapper.formatter: LocalizationManager
    get() = localizationManager
