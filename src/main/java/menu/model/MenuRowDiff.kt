package menu.model

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells the menu lists' rows ([MenuRowViewModel]s) apart: the same kind of row (a screen row for
 * the same screen) is the same item, and an equal row needs no new binding.
 */
object MenuRowDiff : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem.javaClass == newItem.javaClass &&
        (oldItem !is MenuRowViewModel.ScreenRow || oldItem.screen == (newItem as MenuRowViewModel.ScreenRow).screen)

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
