/*
 * Exposes the generated binding's inflate call as an InflaterFunction, so
 * ItemActiveOtherAppTicketsBinding can be created through shared inflation helpers.
 */
package ticket.view

import binding.InflaterFunction
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.ticket.feature.databinding.ItemActiveOtherAppTicketsBinding

object ActiveOtherAppTicketsInflater : InflaterFunction {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): Any {
        return ItemActiveOtherAppTicketsBinding.inflate(inflater, parent, attachToRoot)
    }
}
