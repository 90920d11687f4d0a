/*
 * Routes values emitted by the help presenter's streams into its view. Type 0 casts the value to
 * HelpFragmentViewModel and binds it as the screen model; any other type treats it as a
 * BaseViewModel and updates list data. Both paths cast the held view to BaseFragment, so a null or
 * non-fragment view throws.
 */
package app.menu.help

import core.fragment.BaseFragment
import com.norrivia.menu.help.models.HelpFragmentViewModel
import io.reactivex.rxjava3.functions.Consumer
import listdata.BaseViewModel

class HelpFragmentConsumer(fragment: HelpView?, type: Int) : Consumer<Any> {

    private val type: Int
    private val fragment: HelpView?

    @Suppress("UNCHECKED_CAST")
    override fun accept(obj: Any) {
        when (type) {
            0 ->{
                val viewModel = obj as HelpFragmentViewModel
                (this.fragment as BaseFragment<*, HelpFragmentViewModel>).bind(viewModel)
            }
            else -> {
                val viewModel = obj as BaseViewModel
                (this.fragment as BaseFragment<*, *>).updateListData(viewModel, null)
            }
        }
    }

    init {
        this.fragment = fragment
        this.type = type
    }
}
