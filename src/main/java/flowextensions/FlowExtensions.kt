package flowextensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate

/** The state flow's value as Compose state: the current one, then each new one. */
@Composable
fun <T> StateFlow<T>.collectAsUiState(): State<T> = collectAsState()

/** This flow with its values taken as they come: a slow collector gets the latest only. */
fun <T> Flow<T>.eager(): Flow<T> = conflate()
