/*
 * Composable body of the challenge list. When the changed flags allow it, it skips to the group
 * end. Otherwise it builds a 12-unit gap arrangement and padding and passes them, with a
 * ListContentLambda over items, spacing and the owning holder, to the layout call below.
 */
package app.challenge.list

import app.misc.ListContentLambda
import layout.Spacings
import runtime.ComposeHandle
import runtime.ComposeHandleImpl

class ChallengeListContent(
    val items: List<*>,
    val spacing: Float,
    val owner: ChallengeListComposeHolder
) : Function2<ComposeHandle, Int, Unit> {
    override fun invoke(composer: ComposeHandle, changed: Int) {
        // Masking with 0xB keeps only certain flag bits: changed 2 or 6 both give 2, and only then
        // can a skipping composer reuse its previous output.
        if ((changed and 0xB) == 2 && (composer as ComposeHandleImpl).isSkipping()) {
            (composer as ComposeHandleImpl).skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.a
            val gap = 12f
            val arrangement = Spacings.of(gap)
            val padding = androidx.compose.foundation.layout.a_2.b(gap, 0f, 2)
            androidx.camera.core.e_2.m(
                modifier,
                null,
                padding,
                false,
                arrangement,
                null,
                null,
                false,
                ListContentLambda(items, spacing, owner, 5),
                composer,
                24966,
                234
            )
        }
    }
}
