package WK

import adapter.BaseViewHolder
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import bonusmodel.WelcomeBonusButtonsViewModel
import bonusmodel.WelcomeBonusDescriptionViewModel
import bonusmodel.WelcomeBonusUsageItemViewModel
import bonusmodel.WelcomeBonusUsageTitleViewModel
import welcome.bonus.WelcomeBonusButtonsHolder
import welcome.bonus.WelcomeBonusDescriptionBindingInflater
import welcome.bonus.WelcomeBonusDescriptionHolder
import welcome.bonus.WelcomeBonusUsageItemHolder
import welcome.bonus.WelcomeBonusUsageTitleBindingInflater
import welcome.bonus.WelcomeBonusUsageTitleHolder

/**
 * The list inside one welcome bonus page: the description, the usage title, the usage items
 * (which expand) and the buttons. Each item's view model picks its row; [onSubmitClick] gets the
 * buttons row's model and [onUsageItemExpandClick] a usage item with its new expanded flag.
 */
class WelcomeBonusListAdapter(
    private val onSubmitClick: (WelcomeBonusButtonsViewModel) -> Unit,
    private val onUsageItemExpandClick: (WelcomeBonusUsageItemViewModel, Boolean) -> Unit,
) : RecyclerView.Adapter<BaseViewHolder>() {

    /** The rows of the list, one for each kind of view model that a page holds. */
    enum class ViewType {
        DESCRIPTION,
        USAGE_TITLE,
        USAGE_ITEM,
        BUTTONS,
    }

    private var items: List<Any> = emptyList()

    /** Shows [newItems]; [callback] runs once the list shows them. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(newItems: List<Any>, callback: Runnable?) {
        items = newItems.toList()
        notifyDataSetChanged()
        callback?.run()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = viewTypeOf(items[position]).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (ViewType.entries[viewType]) {
            ViewType.DESCRIPTION ->
                WelcomeBonusDescriptionHolder(AppUtils.inflateWith(parent, WelcomeBonusDescriptionBindingInflater)!!)
            ViewType.USAGE_TITLE ->
                WelcomeBonusUsageTitleHolder(AppUtils.inflateWith(parent, WelcomeBonusUsageTitleBindingInflater)!!)
            ViewType.USAGE_ITEM -> WelcomeBonusUsageItemHolder(parent, onUsageItemExpandClick)
            ViewType.BUTTONS -> WelcomeBonusButtonsHolder(parent, onSubmitClick)
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    private fun viewTypeOf(item: Any): ViewType = when (item) {
        is WelcomeBonusDescriptionViewModel -> ViewType.DESCRIPTION
        is WelcomeBonusUsageTitleViewModel -> ViewType.USAGE_TITLE
        is WelcomeBonusUsageItemViewModel -> ViewType.USAGE_ITEM
        is WelcomeBonusButtonsViewModel -> ViewType.BUTTONS
        else -> throw IllegalArgumentException("No welcome bonus row for ${item.javaClass.name}")
    }
}
