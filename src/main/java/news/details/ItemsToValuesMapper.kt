/*
 * RxJava mapping function that turns selection items into their ids, one per item and in order.
 */
package news.details

import io.reactivex.rxjava3.functions.Function
import model.SelectionItem

object ItemsToValuesMapper : Function<List<SelectionItem>, List<String?>> {
    override fun apply(items: List<SelectionItem>): List<String?> = items.map { it.id }
}
