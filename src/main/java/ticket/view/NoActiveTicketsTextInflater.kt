/*
 * Exposes ItemNoActiveTicketsTextBinding's inflate call as an InflaterFunction, so that binding
 * can be created through shared inflation helpers.
 */
package ticket.view

import binding.InflaterFunction
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.ticket.feature.databinding.ItemNoActiveTicketsTextBinding

object NoActiveTicketsTextInflater : InflaterFunction {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): Any {
        return ItemNoActiveTicketsTextBinding.inflate(inflater, parent, attachToRoot)
    }
}
