/*
 * A function object the help fragment passes to its base class to inflate the menu list layout,
 * forwarding the parent and attach flag unchanged to the generated binding.
 */
package app.menu.help

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.menu.databinding.FragmentMenuListBinding

object MenuListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuListBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentMenuListBinding {
        return FragmentMenuListBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
