package adapter

import com.norrivia.core.list.CommonAdapterItem

/** A row of a list as the mappers build it (a [CommonAdapterItem]: its kind, state and id). */
typealias AdapterItemViewData = CommonAdapterItem
