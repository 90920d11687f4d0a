package adapter

import com.norrivia.core.list.CommonAdapterItem

/** One row of a list adapter ([BaseAdapter2]): its kind, id and the state its view holder binds. */
typealias AdapterItemWrapper = CommonAdapterItem
