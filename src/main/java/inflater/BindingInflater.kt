package inflater

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a screen's view binding of type [B]: (inflater, parent, attachToParent) -> binding, the
 * shape of the generated bindings' inflate and of the screens' binding inflater objects.
 */
typealias BindingInflater<B> = (LayoutInflater, ViewGroup?, Boolean) -> B
