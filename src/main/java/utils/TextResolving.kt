package utils

import app.async.CommonUtils
import com.peldeto.proto.common.GenericText
import localization.LocalizationManager

/** The stats back end's generic text [text] (a label key and its arguments) in the current language of [localizationManager]; empty for none. */
fun resolveText(localizationManager: LocalizationManager, text: GenericText?): CharSequence =
    CommonUtils.toSpannable(localizationManager, text)
