/*
 * A function object that, when invoked, draws one of five composables chosen by variant: 0 calls
 * T_2.h1, 1 calls T_2.o1, 2 calls TripleSpacer, 3 calls ScoreBox, and any other value calls
 * Placeholder. Each receives the stored RowScope, the composer and s_2.n(changed or 1). The
 * incoming Int argument is ignored.
 */
package ui.compose.preview

import androidx.compose.foundation.layout.RowScope
import app.async.CommonUtils
import com.launchdarkly.sdk.android.T_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.q_2
import androidx.compose.runtime.Composer
import m0.s_2
import metadata.SourceMetadata

class ComposablePreviewLambda(
    val state: RowScope,
    val changed: Int,
    val variant: Int,
) : q_2(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                val composer = p1
                // or 1 sets the lowest bit. For example, changed 6 becomes 7, and 7 stays 7.
                T_2.h1(state, composer, s_2.n(changed or 1))
            }

            1 -> {
                val composer = p1
                T_2.o1(state, composer, s_2.n(changed or 1))
            }

            2 -> {
                val composer = p1
                CommonUtils.TripleSpacer(state, composer, s_2.n(changed or 1))
            }

            3 -> {
                val composer = p1
                CommonUtils.ScoreBox(state, composer, s_2.n(changed or 1))
            }

            else -> {
                val composer = p1
                SourceMetadata.Placeholder(state, composer, s_2.n(changed or 1))
            }
        }
    }
}
