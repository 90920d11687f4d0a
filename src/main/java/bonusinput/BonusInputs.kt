package bonusinput

import java.text.DateFormat
import java.util.Date

/** A titled part of a bonus or promotion description; [type] is the section kind the API sends. */
data class DescriptionSection(val text: CharSequence?, val type: String? = null)

/** One bullet point of a description. */
data class BulletPoint(val text: CharSequence?)

/** What a bonus description is built from: its sections, bullets and end date. */
data class BonusDescriptionModel(
    val descriptionSections: List<DescriptionSection>?,
    val bulletPoints: List<BulletPoint>?,
    val endDate: Date,
)

/** How the validity line is written: the date format and the label before the date. */
data class DescriptionConfig(
    val dateFormat: DateFormat,
    val validityLabel: CharSequence?,
)

/** The input of the bonus list's description. */
data class BonusDescriptionInput(val bonus: BonusDescriptionModel, val config: DescriptionConfig)

/** The input of the bonus card's description. */
data class BonusCardDescriptionInput(val bonus: BonusDescriptionModel, val config: DescriptionConfig)
