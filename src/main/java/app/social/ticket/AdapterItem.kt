package app.social.ticket

import com.norrivia.core.list.CommonAdapterItem

/** One row of the social ticket lists (the betting room's tickets): the common adapter row. */
typealias AdapterItem = CommonAdapterItem
