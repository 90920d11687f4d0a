/*
 * Shares one holder between callbacks: test and accept write to it, and apply reads the palette
 * that accept stored, so accept must run before apply.
 */
package app.auth.cognito

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import com.norrivia.stats.feature.visualization.animation.color.VisualizationColorPalette
import kotlin.jvm.internal.Ref
import visualization.VisualizationFrame
import visualization.VisualizationUpdate
import visualmodel.PaletteFrameModel
import visualstate.PaletteFrameState

/**
 * Callback that keeps the received error or palette in [holder] so the caller can read it afterwards.
 */
class ResultCapture(val kind: Int, val holder: Ref.ObjectRef<Any?>) : Predicate<Any>, Consumer<Any>, Function<Any, Any> {

    override fun test(o: Any): Boolean {
        storeError(o as Throwable)
        // Always reports true after storing; kind does not affect test or accept.
        return true
    }

    fun storeError(throwable: Throwable) {
        holder.element = throwable
    }

    override fun accept(o: Any) {
        val update = o as VisualizationUpdate
        holder.element = update.colorPalette
    }

    override fun apply(o: Any): Any {
        val frame = o as VisualizationFrame
        // kind 0 builds a PaletteFrameModel from three palette colors, the frame and the palette
        // itself; any other kind builds a PaletteFrameState.
        when (kind) {
            0 -> {
                val stored = holder.element
                // An empty holder throws NullPointerException here, and a stored Throwable throws
                // ClassCastException.
                val palette = stored as VisualizationColorPalette
                return PaletteFrameModel(palette.baseColor, palette.accentColor, palette.highlightColor, frame, stored)
            }
            else -> {
                val palette = holder.element as VisualizationColorPalette
                return PaletteFrameState(frame, palette)
            }
        }
    }
}
