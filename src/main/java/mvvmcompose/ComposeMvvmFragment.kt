package mvvmcompose

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** A fragment that draws its screen with Compose over a view model ([viewModel]). */
abstract class ComposeMvvmFragment : Fragment() {
    abstract fun viewModel(): Any
}

/** A dialog fragment that draws its screen with Compose over a view model ([viewModel]). */
abstract class ComposeMvvmDialogFragment : DialogFragment() {
    abstract fun viewModel(): Any
}
