package cuprounds

import com.norrivia.stats.feature.dravania.soccer.cup.pager.model.page.CupRoundPage

/** The rounds screen of a cup: which round page is selected ([selection]). */
data class CupRoundsState(
    val selection: CupRoundSelection = CupRoundSelection(),
)

/** The selected round's page; null while nothing is selected. */
data class CupRoundSelection(
    val page: CupRoundPage? = null,
)
