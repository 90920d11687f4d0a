package app.async

import android.text.SpannableString
import com.peldeto.proto.common.GenericText
import localization.LocalizationManager

// CommonUtils' helpers as top-level functions, where the soccer head-to-head's mappers import them.

/** Whether this value is one of [options] (as [CommonUtils.containsAny]). */
fun String.containsAny(vararg options: String): Boolean = CommonUtils.containsAny(this, *options)

/** [text] in the user's language, styled as its markup says (as [CommonUtils.toSpannableProto]). */
fun toSpannableProto(localizationManager: LocalizationManager, text: GenericText?): SpannableString =
    CommonUtils.toSpannableProto(localizationManager, text)

/** [block]'s result when [condition] holds, else null (block is not run), as [CommonUtils.invokeIf]. */
fun <T> invokeTrue(block: () -> T, condition: Boolean): T? = CommonUtils.invokeIf(block, condition)
