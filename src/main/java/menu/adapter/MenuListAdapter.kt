package menu.adapter

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.menu2.MenuListPresenterContract
import app.menu2.MenuListView
import com.norrivia.menu.navigation.MenuUserScreenType
import fragment.BasePresenterFragment
import menu.model.MenuRowDiff
import menu.model.MenuRowViewModel

/**
 * Draws the main menu's rows ([MenuRowViewModel]s, as menu.mapper.MenuMapper builds them) in the
 * list of [view]: a screen row opens its screen (the help, the language chooser) through [view],
 * the signed-in player's row opens the account hub (MenuUserScreenType.ACCOUNT),
 * the dark-mode row is a switch that hands each change to the screen's presenter
 * ([MenuListPresenterContract.onDarkModeChanged]), and the version row is a line of text.
 */
class MenuListAdapter(
    private val view: MenuListView,
) : ListAdapter<Any, MenuListAdapter.RowHolder>(MenuRowDiff) {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is MenuRowViewModel.DarkModeRow) TYPE_SWITCH else TYPE_TEXT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val text = (if (viewType == TYPE_SWITCH) SwitchCompat(parent.context) else TextView(parent.context)).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val row = getItem(position)) {
            is MenuRowViewModel.ScreenRow -> {
                holder.text.text = row.title
                holder.text.setOnClickListener { view.navigateTo(row.screen, null) }
            }
            is MenuRowViewModel.DarkModeRow -> {
                val switch = holder.text as SwitchCompat
                switch.setOnCheckedChangeListener(null)
                switch.text = row.title
                switch.isChecked = row.isDarkMode
                switch.setOnCheckedChangeListener { _, isChecked ->
                    ((view as BasePresenterFragment<*>).providePresenter() as MenuListPresenterContract)
                        .onDarkModeChanged(isChecked)
                }
            }
            is MenuRowViewModel.VersionRow -> {
                holder.text.text = row.text
                holder.text.setOnClickListener(null)
            }
            // The signed-in player's line opens the account hub.
            is MenuRowViewModel.AccountRow -> {
                holder.text.text = row.title
                holder.text.setOnClickListener { view.navigateTo(MenuUserScreenType.ACCOUNT, null) }
            }
            else -> {
                holder.text.text = row.toString()
                holder.text.setOnClickListener(null)
            }
        }
    }

    private companion object {
        const val TYPE_TEXT = 0
        const val TYPE_SWITCH = 1
    }
}
