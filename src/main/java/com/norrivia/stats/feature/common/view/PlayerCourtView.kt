/*
 * Draws score and miss markers over a court background image, placing each marker at fractional
 * coordinates inside a padded area. The caller sets courtData, and every draw pass reads its
 * items; while it is null only the background is drawn. onMeasure ties height to width so that the
 * padded area keeps a 4:3 width-to-height ratio.
 */
package com.norrivia.stats.feature.common.view

import D5.SourceMetadata
import HC.CasinoViewBase
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.playerdetails.general.match.model.PlayerCourtItemType

class PlayerCourtView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Pixel inset on every side of the court, used both to place markers and to compute the
     * measured height.
     */
    private val padding = resources.getDimensionPixelOffset(R.dimen.space_8)

    var courtData: CasinoViewBase? = null

    init {
        setBackgroundResource(R.drawable.ic_soccer_game)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val data = courtData ?: return

        for (item in data.items) {
            // Items with no type, or whose drawable fails to load, yield null and are skipped
            // without drawing.
            val bitmap: Bitmap? = item.type?.let { type ->
                val drawableRes = when (type) {
                    PlayerCourtItemType.SCORE -> R.drawable.ic_player_court_score
                    PlayerCourtItemType.MISS -> R.drawable.ic_player_court_miss
                }
                ResourcesCompat.getDrawable(resources, drawableRes, null)?.let { SourceMetadata.toBitmap(it) }
            }
            if (bitmap != null) {
                // Item coordinates are fractions of the court area inside the padding.
                canvas.drawBitmap(
                    bitmap,
                    padding + (item.x * (canvas.width - padding * 2)) - (bitmap.width / 2),
                    padding + (item.y * (canvas.height - padding * 2)) - (bitmap.height / 2),
                    paint,
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width =
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Height follows width: a width of 400 with padding 16 gives 368 * 0.75 + 32 = 308.
        // resolveSizeAndState then fits that value to the height spec.
        setMeasuredDimension(
            width,
            resolveSizeAndState(
                ((width - padding * 2) * (3f / 4f) + padding * 2).toInt(),
                heightMeasureSpec,
                0,
            ),
        )
    }
}
