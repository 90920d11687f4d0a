package app.localization.text

import app.async.CommonUtils
import com.peldeto.proto.common.GenericText
import localization.LocalizationManager

/** The stats back end's generic text [text] (a label key and its arguments) in the current language; empty for none. */
fun LocalizationManager.map(text: GenericText?): CharSequence = CommonUtils.toSpannable(this, text)
