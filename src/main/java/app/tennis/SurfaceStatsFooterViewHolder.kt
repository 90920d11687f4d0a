package app.tennis

import adapter.BaseViewHolder
import com.norrivia.stats.feature.databinding.ItemTennisPlayerSurfaceStatsFooterBinding
import surfacestats.SurfaceStatsFooterUiState

class SurfaceStatsFooterViewHolder(
    binding: G3.a_2,
) : BaseViewHolder(binding) {
    /**
     * Throws ClassCastException unless binding is an ItemTennisPlayerSurfaceStatsFooterBinding and
     * uiState is a SurfaceStatsFooterUiState.
     */
    override fun bind(
        binding: G3.a_2,
        uiState: Any,
    ) {
        val bonusJackpot = binding as ItemTennisPlayerSurfaceStatsFooterBinding
        bonusJackpot.footerText.setText((uiState as SurfaceStatsFooterUiState).text)
    }
}
