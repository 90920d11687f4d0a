package textresolving

import com.ixvavan.GenericText
import localization.LocalizationManager

/** The translation of a back-end generic text: its key localized with its arguments. */
fun LocalizationManager.resolveText(text: GenericText): CharSequence =
    localize(text.`val`, *text.args.toTypedArray())
