package viewstate

import kotlinx.coroutines.flow.MutableStateFlow

/** A view model whose screen shows a loading state while [isLoading] is true. */
interface LoadingStateViewModel {
    val isLoading: MutableStateFlow<Boolean>
}
