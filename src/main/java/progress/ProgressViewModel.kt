package progress

import kotlinx.coroutines.flow.MutableStateFlow

/** A screen model that shows progress while [isLoading] is true. */
interface ProgressViewModel {
    val isLoading: MutableStateFlow<Boolean>
}
