package bonusdescription

import android.text.SpannableStringBuilder
import localization.LocalizationManager
import resources.ResourceProvider
import uiext.UiExtensions

/**
 * Builds the collapsed description of a bonus in the bonus list (app.ui.text.TaggedThunk tag 3);
 * [hiddenLinesCount] then tells how many lines did not fit (the "more" of the row).
 */
class BonusDescriptionBuilder(val resources: ResourceProvider, val formatter: LocalizationManager) {

    var hiddenLinesCount: Int = 0
}

/** Same as [BonusDescriptionBuilder], for the bonus card (TaggedThunk tag 4). */
class BonusCardDescriptionBuilder(val resources: ResourceProvider, val formatter: LocalizationManager) {

    var hiddenLinesCount: Int = 0
}

/**
 * Puts the separator before a line of [builder]: kind 0 (a section) a bullet, any other kind (the
 * end line) a line break.
 */
class BonusSeparatorAppender(
    val builder: SpannableStringBuilder,
    val owner: BonusDescriptionBuilder,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) builder.append(UiExtensions.bulletSeparator(owner.resources)) else builder.append('\n')
}

/** Same as [BonusSeparatorAppender], for the bonus card. */
class BonusCardSeparatorAppender(
    val builder: SpannableStringBuilder,
    val owner: BonusCardDescriptionBuilder,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) builder.append(UiExtensions.bulletSeparator(owner.resources)) else builder.append('\n')
}
