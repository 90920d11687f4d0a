package extensions

import com.ixvavan.GenericText
import localization.LocalizationManager

/** The [block]'s value when [condition] holds, else null (the block is not run). */
fun <T> computeIf(block: () -> T, condition: Boolean): T? = if (condition) block() else null

/** Whether [value] is one of [values]. */
fun <T> isOneOf(value: T, vararg values: T): Boolean = values.contains(value)

/** The text of [text] in the app's language: its label key's label with its args, or the text itself. */
fun localizeText(localizationManager: LocalizationManager, text: GenericText?): CharSequence =
    text?.let { localizationManager.localize(it.`val`, *it.args.toTypedArray()) } ?: ""
