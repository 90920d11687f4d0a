/*
 * Stores a text, flags, a LayoutManagerHolder and changedBits so that a text composable chosen by
 * kind can be run later as a Function2 of Composer and Int. The file-wide suppression lets the
 * code call updateChangedFlags, which the Compose runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bonus.ui2.LayoutManagerHolder
import statsmapper.CollectionUtils
import app.ui.info.InfoTexts
import app.ui.tag.TagTexts
import app.ui.text.LabelTexts

class DispatchLambda(
    val text: String,
    val flags: Int,
    val modifier: LayoutManagerHolder,
    val changedBits: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Takes modifier before flags; both constructors end with identical state.
     */
    constructor(
        text: String,
        modifier: LayoutManagerHolder,
        flags: Int,
        changedBits: Int,
        kind: Int
    ) : this(text, flags, modifier, changedBits, kind) {
    }

    /**
     * The incoming changed value is unused, and flags and changedBits come from construction. Kind
     * 0 and any kind outside 0–9 pass flags unchanged, with changedBits after its lowest bit is
     * set. Kinds 1–9 set the lowest bit on flags and pass changedBits unchanged. For example, with
     * flags 4 and changedBits 6, kind 0 gives TitleText(4, updateChangedFlags(7), …) and kind 2
     * gives PrimaryLabel(updateChangedFlags(5), 6, …).
     */
    fun render(composer: Composer, changed: Int) {
        val updated = updateChangedFlags(changedBits or 1)
        when (kind) {
            0 -> CollectionUtils.TitleText(flags, updated, composer, modifier, text)
            1 -> CollectionUtils.SubtitleText(updateChangedFlags(flags or 1), changedBits, composer, modifier, text)
            2 -> LabelTexts.PrimaryLabel(updateChangedFlags(flags or 1), changedBits, composer, modifier, text)
            3 -> LabelTexts.SecondaryLabel(updateChangedFlags(flags or 1), changedBits, composer, modifier, text)
            4 -> InfoTexts.InfoLabel(updateChangedFlags(flags or 1), changedBits, composer, modifier, text)
            5 -> CollectionUtils.CaptionText(updateChangedFlags(flags or 1), changedBits, composer, modifier, text)
            6 -> CollectionUtils.BodyText(updateChangedFlags(flags or 1), changedBits, composer, modifier, text)
            7 -> CollectionUtils.FootnoteText(updateChangedFlags(flags or 1), changedBits, composer, modifier, text)
            8 -> CollectionUtils.HeadlineText(updateChangedFlags(flags or 1), changedBits, composer, modifier, text)
            9 -> CollectionUtils.OverlineText(updateChangedFlags(flags or 1), changedBits, composer, modifier, text)
            else -> TagTexts.TagLabel(flags, updated, composer, modifier, text)
        }
    }

    override fun invoke(composer: Composer, changed: Int) = render(composer, changed)
}
