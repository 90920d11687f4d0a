package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import emptystate.EmptyStateUiModel

/** Screen parts in their compiled form (composable functions of the composer and its change flags). */
object AdapterItemFactory {

    /**
     * The empty state [uiState] (its title, its description under it) in [modifier] (the whole width
     * when null); [defaults] is the compiled form's mask of the parameters left to their defaults.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun renderEmptyState(uiState: EmptyStateUiModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { EmptyState(uiState, modifier ?: Modifier.fillMaxWidth()) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun EmptyState(uiState: EmptyStateUiModel, modifier: Modifier) {
    Column(modifier.padding(24.dp)) {
        uiState.title?.let { Text(it.toString()) }
        uiState.description?.let { Text(it.toString()) }
    }
}
