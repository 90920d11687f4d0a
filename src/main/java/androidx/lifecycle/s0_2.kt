package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** The view model's coroutine scope, cancelled when the view model is cleared. */
object s0_2 {
    @JvmStatic
    fun B0(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
