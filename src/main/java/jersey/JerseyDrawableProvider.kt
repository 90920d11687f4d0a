/*
 * Supplies, on each invoke, a value chosen by the index fixed at construction: indexes 0 to 3 give
 * a parsed jersey vector drawable, and any other index gives the small jersey height in pixels.
 */
package jersey

import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.common.jersey.JerseyView
import vectordrawable.ParsedVectorDrawable

class JerseyDrawableProvider(
    private val view: JerseyView,
    private val index: Int
) : () -> Any {

    private fun resolveDrawableId(index: Int): ParsedVectorDrawable {

        // Index 3 is not matched by name and falls to the last branch, the goalkeeper away shape.
        val drawableId = if (index == 0) R.drawable.vector_jersey_home_s
        else if (index == 1) R.drawable.vector_jersey_away_s
        else if (index == 2) R.drawable.vector_goalkeeper_home_s
        else R.drawable.vector_goalkeeper_away_s

        return ParsedVectorDrawable.parse(view.resources, drawableId) ?: throw IllegalArgumentException("Resource parse exception.")

    }

    override fun invoke(): Any {
      return  when (index) {
          0, 1, 2, 3 -> resolveDrawableId(index)
           else -> view.resources.getDimensionPixelSize(R.dimen.jersey_height_s)
       }
    }

}
