package validation

import androidx.compose.runtime.Composer

/**
 * The recomposition block of a compiled content function, selected by [kind] (the content is
 * drawn again with the flags it was drawn with, [changed], and "forced" (1)):
 * - 1: the Content of the screen [owner] (a fragment.ToolbarComposeFragment).
 */
class EmailValidation(
    private val changed: Int,
    private val kind: Int,
    private val owner: Any,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> (owner as fragment.ToolbarComposeFragment).Content(composer, changed or 1)
            else -> throw IllegalArgumentException("EmailValidation has no kind $kind")
        }
    }
}
