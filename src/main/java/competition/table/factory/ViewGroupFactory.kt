/*
 * Works as a Context-to-ViewGroup function that creates either a competitor view or a data view
 * and hands it to the dependencies' createView. The variant fixed at construction decides which of
 * the two is created.
 */
package competition.table.factory

import android.content.Context
import android.view.ViewGroup
import app.base.CompetitionTableCompetitorView
import app.base.CompetitionTableDataView
import app.base.FeatureDependencies
import app.ui.adapters.EventCardRenderer

class ViewGroupFactory(
    private val factory: FeatureDependencies,
    private val variant: Int,
) : (Context) -> ViewGroup {

    /**
     * Delegates to createView so the factory can be passed wherever a (Context) -> ViewGroup
     * function is expected.
     */
    override fun invoke(context: Context): ViewGroup {
        return createView(context)
    }

    // Variant 0 wraps a competitor view, any other value wraps a data view.
    fun createView(context: Context): ViewGroup =
        when (variant) {
            // The dependencies object is cast to EventCardRenderer on every call, so a
            // FeatureDependencies that is not one throws ClassCastException.
            0 -> (factory as EventCardRenderer).createView(
                CompetitionTableCompetitorView(context)
            )
            else -> (factory as EventCardRenderer).createView(
                CompetitionTableDataView(context)
            )
        }
}
