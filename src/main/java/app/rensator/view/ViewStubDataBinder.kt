package app.rensator.view

import android.view.ViewGroup
import android.widget.FrameLayout
import com.norrivia.ticket.feature.sga.view.SameGameAccumulatorLegsView
import provider.ViewProvider
import provider.ViewStubContext
import provider.ViewStubData
import sgalegs.SgaLegsUiState

/**
 * Shows [viewStubData]'s legs (an SgaLegsUiState) in this container: the legs view is built in
 * [viewStubContext] the first time and rebound on each call, so a recycled row shows the current
 * card's legs only. Data of another kind clears the container. [viewProvider] and [onBound] are
 * kept for the provided views' form of the call; the legs view needs neither.
 */
internal fun FrameLayout.applyViewStubData(
    viewProvider: ViewProvider,
    viewStubContext: ViewStubContext,
    viewStubData: ViewStubData,
    onBound: (() -> Unit)?,
) {
    val legs = viewStubData.data as? SgaLegsUiState
    if (legs == null) {
        removeAllViews()
        return
    }
    val legsView = getChildAt(0) as? SameGameAccumulatorLegsView
        ?: SameGameAccumulatorLegsView(viewStubContext.context).also {
            removeAllViews()
            addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    legsView.bindLegs(legs)
    onBound?.invoke()
}
