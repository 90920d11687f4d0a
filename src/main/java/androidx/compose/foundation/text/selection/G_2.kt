package androidx.compose.foundation.text.selection

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Animates the offset held in [a] from its current value to the packed offset [b], writing
 * every frame's offset back into [a]. Both coordinates move together along one spring.
 * [continuation] is the caller's completion (null when launched).
 */
class G_2(
    private val a: V.d_2<Any?, *>,
    private val b: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val start = (a.d() as E0.c_2).a
        val startX = Float.fromBits((start ushr 32).toInt())
        val startY = Float.fromBits((start and 0xFFFFFFFFL).toInt())
        val endX = Float.fromBits((b ushr 32).toInt())
        val endY = Float.fromBits((b and 0xFFFFFFFFL).toInt())
        animate(0.0f, 1.0f, 0.0f, spring()) { fraction, _ ->
            val x = startX + (endX - startX) * fraction
            val y = startY + (endY - startY) * fraction
            a.e(E0.c_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)))
        }
    }
}
