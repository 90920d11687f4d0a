package localization

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.core.text.HtmlCompat

/**
 * Turns the app's label keys ("label_jalvedor_place_bet_online", "stats.player_details.legend"...) into
 * text in the current language.
 *
 * A key is looked up as a string resource of the app; dots are not allowed in resource names, so
 * "stats.player_details.legend" is looked up as "stats_player_details_legend". A key that no resource
 * holds is shown as it is, so a missing label never breaks a screen. Arguments fill the label's
 * format specifiers (%s, %1$s, %d...); a label without specifiers shows as it is, as String.format leaves
 * extra arguments out.
 */
class LocalizationManager(private val context: Context) {

    /** The raw label for key, or null when the resources do not hold it. */
    fun findLabel(key: String): String? {
        val resources = context.resources
        val id = resources.getIdentifier(resourceName(key), "string", context.packageName)
        return if (id != 0) resources.getString(id) else null
    }

    fun getString(key: String, vararg args: Any?): String = formatLabel(findLabel(key) ?: key, args)

    fun getString(resId: Int, vararg args: Any?): String = formatLabel(context.getString(resId), args)

    fun getText(key: String, vararg args: Any?): String = getString(key, *args)

    /**
     * The plural label for key in the form that [quantity] takes in the current language (a plurals
     * resource, filled with the quantity); a key that no plurals resource holds is looked up as a
     * plain label.
     */
    fun getQuantityText(localizationKey: String, quantity: Int): CharSequence {
        val resources = context.resources
        val id = resources.getIdentifier(resourceName(localizationKey), "plurals", context.packageName)
        return if (id != 0) {
            formatLabel(resources.getQuantityString(id, quantity), arrayOf(quantity))
        } else {
            getString(localizationKey, quantity)
        }
    }

    fun localize(key: String, vararg args: Any?): String = getString(key, *args)

    fun localizeText(key: String, vararg args: Any?): String = getString(key, *args)

    fun acquireString(key: String, vararg args: Any?): String = getString(key, *args)

    fun getLocalizedString(key: String, vararg args: Any?): String = getString(key, *args)

    fun translate(key: String, vararg args: Any?): String = getString(key, *args)

    fun format(key: String, vararg args: Any?): String = getString(key, *args)

    fun format(key: String, args: List<*>?): String = getString(key, *(args?.toTypedArray() ?: emptyArray()))

    fun getFormattedString(key: String, vararg args: Any?): String = getString(key, *args)

    fun getSpannable(key: String, vararg args: Any?): SpannableStringBuilder = getStyledText(key, *args)

    fun localizeSpannable(key: String, vararg args: Any?): Spannable = getSpannable(key, *args)

    /** The label [key] as styled text (same as [localizeSpannable]). */
    fun getLocalized(key: String, vararg args: Any?): Spannable = getSpannable(key, *args)

    /** The label with its markup (<b>, <i>, <font>...) turned into spans. */
    fun getStyledText(key: String, vararg args: Any?): SpannableStringBuilder = toSpannable(getString(key, *args))

    companion object {
        private val FORMAT_SPECIFIER = Regex("%(\\d+\\$)?[-#+ 0,(]*\\d*(\\.\\d+)?[sdfx]")

        fun resourceName(key: String): String = key.replace('.', '_').replace('-', '_')

        /** Text with simple HTML markup as a spannable; plain text stays as it is. */
        fun toSpannable(text: String): SpannableStringBuilder =
            if (text.contains('<') && text.contains('>')) {
                SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).trimEnd())
            } else {
                SpannableStringBuilder(text)
            }

        fun formatLabel(label: String, args: Array<out Any?>): String {
            if (args.isEmpty()) return label
            return if (FORMAT_SPECIFIER.containsMatchIn(label)) {
                try {
                    String.format(label, *args)
                } catch (e: java.util.IllegalFormatException) {
                    label
                }
            } else {
                label
            }
        }
    }
}
