package resultfactory

import com.norrivia.link.DynamicLink
import result.DataEmpty
import result.DataResult
import result.DataSuccess

/** The result of reading a link: the link when there is one, else an empty result. */
fun toResult(link: DynamicLink?): DataResult<DynamicLink> =
    if (link != null) DataResult(DataSuccess(link)) else DataResult(DataEmpty())
