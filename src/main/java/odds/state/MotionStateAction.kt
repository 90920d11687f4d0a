package odds.state

import com.norrivia.offer.feature.match.odds.model.IndicatorStateType

/**
 * The change indicator of an odd button, started now ([startTime]) for a move of [stateType]: it
 * grows in over the first [FADE_MS], stays, and shrinks away over the last [FADE_MS] of its
 * [DURATION_MS] window.
 */
class MotionStateAction(val stateType: IndicatorStateType) {

    val startTime: Long = System.currentTimeMillis()

    /** How far the indicator is drawn now, from 0 (not drawn) to 1 (fully drawn). */
    fun progress(): Float {
        val elapsed = (System.currentTimeMillis() - startTime).toFloat()
        return when {
            elapsed >= DURATION_MS -> 0f
            elapsed < FADE_MS -> elapsed / FADE_MS
            elapsed > DURATION_MS - FADE_MS -> (DURATION_MS - elapsed) / FADE_MS
            else -> 1f
        }.coerceIn(0f, 1f)
    }

    companion object {
        const val DURATION_MS = 3600f
        const val FADE_MS = 300f
    }
}
