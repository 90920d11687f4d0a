/*
 * Stores the arguments for a drawIconPair call so it can run later; each run sets the lowest bit
 * of changedBits and ignores the incoming changed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.casino.section.TwoLayerImageUiState
import app.bonus.ui2.AppUtils

class RecomposeLambda(
    val content: TwoLayerImageUiState,
    val key: Int,
    val ratio: Double,
    val changedBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AppUtils.drawIconPair(
            content,
            key,
            ratio,
            composer,
            updateChangedFlags(changedBits or 1)
        )
    }
}
