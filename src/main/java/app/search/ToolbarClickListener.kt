/*
 * Click listener that dispatches ClearSearchText to the presenter when kind is 0, and CancelSearch
 * for any other kind.
 */
package app.search

import android.view.View

class ToolbarClickListener
    (
    @JvmField
    val owner: SearchFragment,
    @JvmField
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                owner.createPresenter().dispatch(ClearSearchText)
            }
            else->{
                owner.createPresenter().dispatch(CancelSearch)
            }
        }
    }
}
