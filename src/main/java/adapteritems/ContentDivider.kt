package adapteritems

import com.norrivia.core.list.CommonAdapterItem

/**
 * A row of a list as the limit list's mapper (peltetro.limitlist.LimitListViewModelMapper) hands its
 * rows on: the list's [CommonAdapterItem], spaces and dividers included.
 */
typealias ContentDivider = CommonAdapterItem
