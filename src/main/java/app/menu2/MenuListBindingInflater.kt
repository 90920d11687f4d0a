/*
 * Adapts FragmentMenuListBinding.inflate to a three-argument function value, so BaseFragment can
 * take it as the binding factory for the menu list screen.
 */
package app.menu2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.menu.databinding.FragmentMenuListBinding

object MenuListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuListBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMenuListBinding = FragmentMenuListBinding.inflate(inflater, parent, attachToParent)
}
