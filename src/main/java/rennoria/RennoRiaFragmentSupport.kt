package rennoria

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData
import com.norrivia.sport.R

/** The pager's args (stored under "args_data"); without them this throws IllegalStateException. */
internal fun Fragment.requireArgsData(): RennoRiaArgsData =
    arguments?.getParcelable("args_data") ?: error("Fragment args missing.")

/** The pager's toolbar shows [iconRes] as its navigation icon, which closes the screen. */
internal fun Fragment.setupToolbar(iconRes: Int) {
    val toolbar = view?.findViewById<Toolbar>(R.id.toolbar) ?: return
    toolbar.setNavigationIcon(iconRes)
    toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
}
