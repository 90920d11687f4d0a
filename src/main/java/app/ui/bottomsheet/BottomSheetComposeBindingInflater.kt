/*
 * Inflates the compose bottom sheet layout and builds its FragmentBottomSheetComposeBinding,
 * failing fast when a required child view is missing. BaseComposeBottomSheetFragment passes this
 * object to its base class as the binding inflater.
 */
package app.ui.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.bumptech.glide.c_2
import databinding.FragmentBottomSheetComposeBinding
import inflation.InflaterFunction

object BottomSheetComposeBindingInflater : InflaterFunction {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBottomSheetComposeBinding {
        // The layout is inflated detached and added by hand. With attachToParent true, a null
        // parent fails at parent!!.
        val root = inflater.inflate(2131558508, parent, false).also {
            if (attachToParent) parent!!.addView(it)
        }

        // The backdrop ID is checked first, and a missing view throws NullPointerException naming
        // that resource. The root FrameLayout fills both the root and the rootLayout slots.
        return (c_2.C(root, 2131362171) as FrameLayout?)?.let { backdrop ->
            (c_2.C(root, 2131362426) as ComposeView?)?.let { composeContent ->
                FragmentBottomSheetComposeBinding(
                    root as FrameLayout,
                    backdrop,
                    composeContent,
                    root as FrameLayout
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131362426)
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(2131362171)
        )
    }
}
