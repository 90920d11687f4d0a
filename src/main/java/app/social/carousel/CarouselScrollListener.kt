/*
 * Forwards scroll events from a carousel's list to a callback, passing the first visible position,
 * the carousel adapter's item count and the horizontal scroll delta dx.
 */
package app.social.carousel

import app.ui.function.InflaterFunction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class CarouselScrollListener(
    val onScrollChanged: InflaterFunction<Int, Int, Int, Unit>,
    val holder: VideoCarouselViewHolder
) : RecyclerView.OnScrollListener() {

    public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only a LinearLayoutManager can report the first visible position here; with any other
        // layout manager the callback is skipped.
        val mLayoutManager: LinearLayoutManager? = recyclerView.layoutManager as? LinearLayoutManager
        if (mLayoutManager != null) {
            val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
            // -1 means no item is visible, as in an empty list, so no position is reported.
            if (firstVisibleItemPosition != -1) {
                this.onScrollChanged.invoke(
                    firstVisibleItemPosition,
                    holder.adapter.getItemCount(),
                    dx
                )
            }
        }
    }
}
