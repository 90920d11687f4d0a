package util

import android.text.SpannableString
import app.async.CommonUtils
import com.peldeto.proto.common.GenericText
import localization.LocalizationManager

/** The stats feed's [text] in the app's language (its key localized, its arguments filled in); none gives "". */
fun LocalizationManager.proto(text: GenericText?): SpannableString = CommonUtils.toSimpleText(this, text)
