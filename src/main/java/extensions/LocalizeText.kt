package extensions

import com.ixvavan.GenericText
import localization.LocalizationManager
import textresolving.resolveText

/** The text of [text] in the app's language: its label key's label with its args (empty for none). */
fun localizeText(localizationManager: LocalizationManager, text: GenericText?): CharSequence =
    text?.let { localizationManager.resolveText(it) } ?: ""
