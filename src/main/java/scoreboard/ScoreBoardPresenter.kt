package scoreboard

import android.graphics.Typeface
import localization.LocalizationManager
import resources.ResourceProvider

/**
 * Maps the invite input to the invite screen (the multi-case flow collector's case 23 runs it;
 * the dispatching flow hands it over under this name, the collector as invitemapper.InviteMapper):
 * the localized texts, the typeface that marks the friend's name, and the colours of the theme.
 */
class ScoreBoardPresenter(
    private val localizationManager: LocalizationManager,
    val attributeResolver: ResourceProvider,
) {
    /** The typeface that marks the inviting friend's name and the register parameter (bold). */
    val typeface: Typeface
        get() = attributeResolver.boldSystem

    /** The styled text of [key]. */
    fun localizeSpannable(key: String): CharSequence = localizationManager.localizeSpannable(key)

    /** The styled text of [key] with [args] put in its placeholders. */
    fun localizeSpannableFormatted(key: String, vararg args: Any?): CharSequence =
        localizationManager.localizeSpannable(key, *args)
}
