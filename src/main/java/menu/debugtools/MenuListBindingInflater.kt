/*
 * Singleton factory function that BaseFragment uses to inflate FragmentMenuListBinding into an
 * optional container.
 */
package menu.debugtools

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.menu.databinding.FragmentMenuListBinding

object MenuListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuListBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentMenuListBinding.inflate(inflater, container, attachToRoot)
}
