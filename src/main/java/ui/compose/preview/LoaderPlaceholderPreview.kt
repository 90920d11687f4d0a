/*
 * Emits one of two placeholder layouts chosen by variant. Variant 0 gives a column of stacked
 * placeholder rows; any other value gives one row with a shimmer box and three pieces. Both
 * branches follow the same sequence: an early skip check, two impl.U calls, a measure policy from
 * y_2.a or i0_2.a, impl.o(constructor) or impl.j0() depending on impl.O, the policy, local map and
 * key hash written through Updater and HashCombiner, materializeContent, the children, and then
 * four impl.t calls. The companion holds one instance per branch.
 */
package ui.compose.preview

import a0.A_2
import a0.i0_2
import a0.k0_2
import a0.y_2
import androidx.compose.material.t1_2
import androidx.compose.material.u1_2
import androidx.compose.ui.layout.u_2
import app.offer.odds.OfferUiUtils
import com.launchdarkly.sdk.android.T_2
import hashing.HashCombiner
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.q_2
import androidx.compose.runtime.Composer
import offer.ixtavo.BooleanHasher
import render.Updater

class LoaderPlaceholderPreview(
    val variant: Int,
) : q_2(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // baseModifier is the starting point of every gap modifier and of the shimmer box's size
        // modifier in both branches. The outer layout modifiers start from other values.
        val baseModifier = z0.l_2.a
        when (variant) {
            0 -> {
                val composer = p1
                val changed = p2
                // Kotlin's infix and binds tighter than ==, so this tests (changed and 11) == 2. A
                // changed of 2 or 6 gives 2 and skips if the composer is skipping. A changed of 3
                // gives 3 and always composes.
                if (changed and 11 == 2) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.c
                val rowSpacing = 12f
                // The outer modifier starts from fillMaxWidth with rowSpacing (12f) and 0.0f.
                // rowSpacing is also the value passed to c_2.c for the short gaps below, so
                // changing it moves both.
                val modifier = androidx.compose.foundation.layout.a_2.q(fillMaxWidth, rowSpacing, 0.0f, 2)
                val impl = composer as Composer
                impl.U(-483455358)
                val columnMeasurePolicy = y_2.a(a0.l_2.c, z0.a_2.m, impl)
                impl.U(-1323940314)
                val compositeKeyHash = impl.P
                val compositionLocalMap = impl.p()
                val constructor = androidx.compose.ui.node.l_2.b
                val materialized = u_2.m(modifier)
                if (impl.a !is m0.e_2) {
                    OfferUiUtils.throwInvalidApplier()
                }
                impl.X()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.j0()
                }
                Updater.set(impl, columnMeasurePolicy, androidx.compose.ui.node.l_2.e)
                Updater.set(impl, compositionLocalMap, androidx.compose.ui.node.l_2.d)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                // updateKeyHash is skipped only when impl.O is false and impl.K() already equals
                // the hash read from impl.P above.
                if (impl.O || impl.K() != compositeKeyHash) {
                    HashCombiner.updateKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                BooleanHasher.materializeContent(impl, materialized, impl, 0, 2058660585)
                // Two blocks of placeholder rows separated by fixed-height spacers
                val columnScope = A_2.a
                // Each block runs p1, a 14f gap, then g1 rows separated by 12f gaps, and a 25f gap
                // comes before each p1. The first block opens with an extra g1 before its 25f gap.
                // That gives nine g1 and two p1 calls in all, with gaps totalling 75f per block.
                T_2.g1(columnScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, 25f), impl)
                T_2.p1(columnScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, 14f), impl)
                T_2.g1(columnScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, rowSpacing), impl)
                T_2.g1(columnScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, rowSpacing), impl)
                T_2.g1(columnScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, rowSpacing), impl)
                T_2.g1(columnScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, 25f), impl)
                T_2.p1(columnScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, 14f), impl)
                T_2.g1(columnScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, rowSpacing), impl)
                T_2.g1(columnScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, rowSpacing), impl)
                T_2.g1(columnScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, rowSpacing), impl)
                T_2.g1(columnScope, impl, 6)
                // Both branches end with this identical false, true, false, false run of impl.t
                // calls. When editing the opening calls in either branch, check this tail as well.
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
            }

            else -> {
                val composer = p1
                val changed = p2
                if (changed and 11 == 2) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val centerVertically = z0.a_2.k
                val fillMaxSize = androidx.compose.foundation.layout.c_2.a
                val horizontalPadding = 16f
                // horizontalPadding (16f) fills the first and third arguments of a_2.r, with 15f
                // and 14f in the second and fourth, so both uses change together.
                val modifier = androidx.compose.foundation.layout.a_2.r(fillMaxSize, horizontalPadding, 15f, horizontalPadding, 14f)
                val impl = composer as Composer
                impl.U(693286680)
                val rowMeasurePolicy = i0_2.a(a0.l_2.a, centerVertically, impl)
                impl.U(-1323940314)
                val compositeKeyHash = impl.P
                val compositionLocalMap = impl.p()
                val constructor = androidx.compose.ui.node.l_2.b
                val materialized = u_2.m(modifier)
                if (impl.a !is m0.e_2) {
                    OfferUiUtils.throwInvalidApplier()
                }
                impl.X()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.j0()
                }
                Updater.set(impl, rowMeasurePolicy, androidx.compose.ui.node.l_2.e)
                Updater.set(impl, compositionLocalMap, androidx.compose.ui.node.l_2.d)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                if (impl.O || impl.K() != compositeKeyHash) {
                    HashCombiner.updateKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                BooleanHasher.materializeContent(impl, materialized, impl, 0, 2058660585)
                val rowScope = k0_2.a
                // The shape is field a of the t1_2 returned by impl.m(u1_2.a). The cast throws if
                // that result is another type.
                val shimmerShape = (impl.m(u1_2.a) as t1_2).a
                OfferUiUtils.ShimmerBox(
                    androidx.compose.foundation.layout.c_2.f(baseModifier, 13f, 12f),
                    shimmerShape,
                    null,
                    impl,
                    6,
                    4
                )
                // Order along the row: shimmer box, a 22f gap, o1, another 22f gap, h1, an 8f gap,
                // then h1 again. o1 and h1 are the same T_2 calls that ComposablePreviewLambda
                // makes for its variants 1 and 0.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.i(baseModifier, 22f), impl)
                T_2.o1(rowScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.i(baseModifier, 22f), impl)
                T_2.h1(rowScope, impl, 6)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.i(baseModifier, 8f), impl)
                T_2.h1(rowScope, impl, 6)
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
            }
        }
    }

    companion object {
        /**
         * firstVariant uses 0 and so gives the column branch. secondVariant uses 1, though any
         * non-zero value selects the row branch.
         */
        val firstVariant = LoaderPlaceholderPreview(0)
        val secondVariant = LoaderPlaceholderPreview(1)
    }
}
