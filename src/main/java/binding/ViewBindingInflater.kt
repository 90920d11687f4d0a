package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a row's layout and binds it: (inflater, parent, attachToParent) -> binding, the same
 * shape as a generated binding's inflate, so it can stand wherever such a factory is expected.
 */
interface ViewBindingInflater<T : ViewBinding> : (LayoutInflater, ViewGroup?, Boolean) -> T {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T
}
