package adapter

import com.norrivia.core.list.CommonAdapterItem

/** This row under [id] (a row key or a match id), as the overview mappers chain it. */
fun CommonAdapterItem.addId(id: Any?): CommonAdapterItem = copy(id = id.toString())
