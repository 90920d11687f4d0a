/*
 * Supplies two fixed Compose content lambdas selected by kind. Kind 0 draws an OfferUiUtils
 * section divider, and any other kind renders ComposeRenderer.Content with the default
 * ThemeColors. Both skip their body when Compose reports unchanged input and the composer is
 * skipping.
 */
package competition.offer.presenter

import androidx.compose.runtime.Composer
import app.offer.odds.OfferUiUtils
import common.compose.ComposeRenderer
import kotlin.jvm.internal.Lambda

class ComposeContentLambda(
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The bits masked by 0xb equal 2 only when inputs are unchanged. For example,
                // changed=2 gives 2 and 11 = 2, so the body may be skipped, while changed=3 gives
                // 3 and the body always runs.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                OfferUiUtils.SectionDivider(composer, 0)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                ComposeRenderer.Content(ThemeColors.defaults, composer, 6)
            }
        }
    }

    companion object {
        /**
         * Shared instances keep one object per kind instead of allocating a lambda on each
         * composition.
         */
        val contentLambda = ComposeContentLambda(0)
        val previewLambda = ComposeContentLambda(1)
    }
}
