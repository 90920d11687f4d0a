package app.text

import android.text.SpannableString
import app.async.CommonUtils
import com.peldeto.proto.common.GenericText
import localization.LocalizationManager

/** The back end's generic text [text] (a label key and its arguments) in the current language; empty for none. */
fun LocalizationManager.toSpannable(text: GenericText?): SpannableString = CommonUtils.toSpannable(this, text)

/** The stats back end's generic text [text] in the current language; empty for none. */
fun LocalizationManager.toSpannable(text: com.ixvavan.GenericText?): SpannableString = CommonUtils.toSpannable(this, text)
