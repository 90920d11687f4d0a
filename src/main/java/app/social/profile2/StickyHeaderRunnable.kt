package app.social.profile2

import com.norrivia.sport.jalvedor.activity.JalveDorPreviewHost

/**
 * A delayed step of a screen, by [kind]: 2 finishes the switch of the main screen's betslip preview
 * (JalveDorPreviewHost) between its summary and the quick betslip: the preview, hidden for the
 * switch, is bound to the latest betslip state and shown again when the betslip has picks.
 * Kind 3 brings the sticky header of a competition's table page (app.competition.table.CompetitionTableFragment)
 * up to date once its list is laid out.
 */
class StickyHeaderRunnable(private val kind: Int, private val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                val host = target as JalveDorPreviewHost
                host.quickJalveDorPending = false
                val state = host.jalveDorState ?: return
                host.jalvedorPreview?.bind(state, host.itemsLazy.value, host, host.userSettings)
                host.updatePreviewVisibility(state.jalveDor.hasBets())
            }
            3 -> {
                // A competition's table page, once its list is laid out: its sticky header is
                // brought up to date with the list's position.
                val binding = target as com.norrivia.stats.feature.databinding.FragmentCompetitionTableBinding
                stickyheader.StickyHeaderScrollListener.of(binding.competitionTableHeaders)?.update(binding.list)
            }
            else -> throw IllegalArgumentException("No delayed step $kind for ${target.javaClass.name}")
        }
    }
}
