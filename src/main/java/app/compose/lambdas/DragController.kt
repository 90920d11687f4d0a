/*
 * Holds the settings of a scrollable drag and sends scroll deltas and fling velocities either
 * straight to the scroll step or through the optional effect. dispatchScroll and fling both skip
 * the effect when it is null or when neither state.a() nor state.d() is true. dispatchScroll also
 * always skips it for source 4. fling sets isFlinging to true before it runs and back to false
 * once it finishes normally.
 */
package app.compose.lambdas

import E0.c_2
import O0.d_2
import W.E0_2
import X.I0_2
import X.c0_2
import androidx.camera.core.e_2
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import app.util.AppUtils
import h1.o_2
import kotlin.jvm.internal.Ref
import policy.EqualityPolicies
import scroll.ScrollStepLambda
import snapshot.SnapshotStates

class DragController(
    @JvmField var state: I0_2,
    @JvmField var orientation: Orientation,
    @JvmField var effect: E0_2?,
    @JvmField var flag: Boolean,
    @JvmField var interactionSource: c0_2,
    @JvmField var density: d_2,
) {

    /**
     * Snapshot state that Compose readers can observe. Structural equality means that writing the
     * value it already holds does not notify them.
     */
    @JvmField
    val isFlinging = SnapshotStates.mutableState(false, EqualityPolicies.structural)

    fun dispatchScroll(scrollDelta: ScrollDelta, delta: Long, source: Int): Long {
        val performScroll = ScrollStepLambda(this, source, scrollDelta, 1)
        val effect = this.effect
        val state = this.state
        // source 4 always scrolls directly, without the effect
        if (e_2.d0(source, 4)) {
            return (performScroll.invoke(c_2(delta)) as c_2).a
        }
        if (effect == null || (!state.a() && !state.d())) {
            return (performScroll.invoke(c_2(delta)) as c_2).a
        }
        return effect.c(delta, source, performScroll)
    }

    suspend fun drag(velocity: Long): o_2 {
        // The Ref lets DragBlock write back the remaining velocity. Its last value becomes the
        // result, or the input velocity if the block never changes it.
        val remaining = Ref.LongRef()
        remaining.element = velocity
        this.state.c(MutatePriority.Default, DragBlock(this, remaining, velocity))
        return o_2(remaining.element)
    }

    suspend fun fling(velocity: Long) {
        val adjusted: Long
        this.isFlinging.value = true
        if (this.orientation == Orientation.Horizontal) {
            adjusted = o_2.a(velocity, 0.0f, 0.0f, 1)
        } else {
            adjusted = o_2.a(velocity, 0.0f, 0.0f, 2)
        }
        val flingBlock = FlingBlock(this)
        val effect = this.effect
        if (effect == null || (!this.state.a() && !this.state.d())) {
            flingBlock.invoke(o_2(adjusted))
        } else {
            effect.d(adjusted, flingBlock)
        }
        this.isFlinging.value = false
    }

    fun toOffset(delta: Float): Long {
        // A zero delta returns c_2.b without looking at orientation. Otherwise the delta goes in
        // the first coordinate for horizontal and in the second for vertical.
        if (delta == 0.0f) {
            return c_2.b
        }
        if (this.orientation == Orientation.Horizontal) {
            return AppUtils.offset(delta, 0.0f)
        }
        return AppUtils.offset(0.0f, delta)
    }
}
