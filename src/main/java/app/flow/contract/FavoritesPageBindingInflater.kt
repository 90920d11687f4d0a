/*
 * Lets BaseFragment inflate FragmentFavoritesPageBinding through a generic three-argument
 * function.
 */
package app.flow.contract

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.menu.databinding.FragmentFavoritesPageBinding

internal object FavoritesPageBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFavoritesPageBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        booleanValue: Boolean
    ): FragmentFavoritesPageBinding {
        // The arguments are the inflater, an optional parent and whether to attach to it.
        return FragmentFavoritesPageBinding.inflate(inflater, group, booleanValue)
    }
}
