package mvvm

import androidx.fragment.app.DialogFragment

/**
 * A screen fragment over a view model: the app's fragments.BaseFragment (its view model is its
 * `viewModel`; a child page reads it with app.mapping2's `viewModel()`).
 */
typealias MvvmFragment = fragments.BaseFragment<*>

/** A dialog fragment over a view model ([viewModel]). */
abstract class MvvmDialogFragment : DialogFragment() {
    abstract fun viewModel(): Any
}
