/*
 * Provides one-argument callbacks into PlayerRankingsFactory, selected by kind: applying the
 * filters picked in the filters picker, or navigating to player details.
 */
package app.rankings2

import app.rankings.PlayerRankingsFactory
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import kotlin.jvm.internal.Lambda

// kind selects which of the merged lambda bodies this instance runs.
class FiltersPickerActionHandler(@JvmField val viewModel: PlayerRankingsFactory, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                viewModel.applyFilters(p1 as FiltersPickerArgsData)
                Unit
            }
            else -> {
                // Any kind other than 0 takes this branch; the argument must be
                // PlayerDetailsArgsData or the cast throws.
                viewModel.navigateToPlayerDetails(p1 as PlayerDetailsArgsData)
                Unit
            }
        }
    }
}
