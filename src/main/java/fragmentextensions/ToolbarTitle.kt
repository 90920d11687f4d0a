package fragmentextensions

import androidx.fragment.app.Fragment
import fragment.BasePresenterFragment

/** Shows [title] on the screen's toolbar (a presenter screen's own), else as its activity's title. */
fun Fragment.setToolbarTitle(title: CharSequence?) {
    val screen = this as? BasePresenterFragment<*>
    if (screen?.findToolbar() != null) screen.setToolbarTitle(title) else activity?.title = title
}
