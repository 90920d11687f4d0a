package bonusinput

import activepromotions.ui.ActivePromotionMultiConditionProgressMapperInputModel
import activepromotions.ui.ActivePromotionProgressMapperInputModel
import app.config.BonusConfig
import com.norrivia.user.feature.promotions.active.model.ActivePromotion
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A titled part of a bonus or promotion description; [type] is the section kind the API sends. */
data class DescriptionSection(val text: CharSequence?, val type: String? = null)

/** One bullet point of a description. */
data class BulletPoint(val text: CharSequence?)

/** What an active promotion's footer is built from: its sections, bullets and end date. */
data class BonusDescriptionModel(
    val descriptionSections: List<DescriptionSection>?,
    val bulletPoints: List<BulletPoint>?,
    val endDate: Date,
)

/*
 * The inputs of app.ui.text.TaggedThunk's footer texts (tags 3 and 4) are the mapper inputs that
 * promotion.active.mapper.ActivePromotionMapperLambda builds for an active promotion's progress.
 */

/** The multi-condition progress footer's input (TaggedThunk tag 3). */
typealias BonusDescriptionInput = ActivePromotionMultiConditionProgressMapperInputModel

/** The single progress footer's input (TaggedThunk tag 4). */
typealias BonusCardDescriptionInput = ActivePromotionProgressMapperInputModel

/** The promotion of the footer, as its description: see [footerModel]. */
val ActivePromotionMultiConditionProgressMapperInputModel.bonus: BonusDescriptionModel
    get() = promotion.footerModel()

val ActivePromotionProgressMapperInputModel.bonus: BonusDescriptionModel
    get() = promotion.footerModel()

/**
 * An active promotion's footer: its description (the campaign's text) as the one section, until
 * its end (the campaign's expiry date; the time of the call where it has none or it can't be read).
 */
fun ActivePromotion.footerModel(): BonusDescriptionModel = BonusDescriptionModel(
    descriptionSections = description.takeIf { it.isNotBlank() }?.let { listOf(DescriptionSection(it)) },
    bulletPoints = null,
    endDate = expiryDate?.let(::parseIsoDate) ?: Date(),
)

private fun parseIsoDate(text: String): Date? =
    listOf("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
        runCatching {
            SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
        }.getOrNull()
    }

/** The footer's validity line writes its end date so: day, month and year. */
val BonusConfig.dateFormat: DateFormat
    get() = SimpleDateFormat("dd.MM.yyyy.", locale)

/** The footer's validity line has no label of its own before the date: the line's key says it. */
val BonusConfig.validityLabel: CharSequence?
    get() = null
