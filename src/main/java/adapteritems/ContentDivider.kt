package adapteritems

import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * A row of a list as the limit list's mapper (peltetro.limitlist.LimitListViewModelMapper) hands its
 * rows on: the list's [CommonAdapterItem], spaces and dividers included.
 */
typealias ContentDivider = CommonAdapterItem

/** A row of this kind showing [data], under the id [id] (a text or an enum constant: its name). */
fun AdapterItemType.toAdapterItem(data: Any?, id: Any): CommonAdapterItem = CommonAdapterItem(this, id.toString(), data)

/** A row of this kind with no data (a space or a divider), under [id]. */
fun AdapterItemType.toEmptyAdapterItem(id: String): CommonAdapterItem = CommonAdapterItem(this, id, null)
