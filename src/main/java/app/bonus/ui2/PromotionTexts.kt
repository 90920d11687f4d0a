package app.bonus.ui2

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.SpannedString
import localization.LocalizationManager
import org.joda.time.DateTime
import resources.ResourceProvider
import java.util.Locale

/*
 * The texts of a promotion's restriction rows and reward card.
 */

/**
 * [inputText] as the back end sends it (text with HTML markup, such as bold amounts) turned into
 * styled text; [fontRes] names the text size of the row that shows it.
 */
fun getParsedString(inputText: String, resProvider: ResourceProvider, fontRes: Int): CharSequence =
    SpannedString(Html.fromHtml(inputText, Html.FROM_HTML_MODE_LEGACY))

/** The label of the row that opens a promotion's terms and conditions. */
fun termsButtonText(localizationManager: LocalizationManager, resProvider: ResourceProvider): CharSequence =
    localizationManager.getStyledText("navigation_label_terms_and_conditions")

/** The expiry row of a promotion: the expiry label and [endDate] to the minute ("31.12.2026. 18:00"). */
fun formatHoursEndDate(
    localizationManager: LocalizationManager,
    resProvider: ResourceProvider,
    endDate: DateTime,
): CharSequence = SpannableStringBuilder(localizationManager.getStyledText("martech.bonus.label_expiry-date"))
    .append(" ")
    .append(endDate.toString("dd.MM.yyyy. HH:mm", Locale.getDefault()))
