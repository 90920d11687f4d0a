package core.pager

import app.stats.screens.CompetitionPage

/**
 * The state of a [BindingFragment] pager screen as the pager reads it: its [pages], in tab order,
 * and its [title] (the toolbar's, null for none).
 */
interface PagesUiState {
    val pages: List<CompetitionPage>
    val title: CharSequence?
}
