package androidx.lifecycle

import android.view.View
import androidx.core.view.ViewCompat
import kotlinx.coroutines.CoroutineScope

/** The view model's coroutine scope, cancelled when the view model is cleared. */
object s0_2 {
    @JvmStatic
    fun B0(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Whether [view] is laid out right to left. */
    @JvmStatic
    fun L0(view: View): Boolean = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
}
