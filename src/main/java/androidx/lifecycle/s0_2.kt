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

    /** Whether [a] and [b] are equal (both null counts as equal). */
    @JvmStatic
    fun k0(a: Any?, b: Any?): Boolean = a == b

    /** [value], or a NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> M(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())
}
