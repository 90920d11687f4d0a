package app.coroutine

import com.norrivia.casino.data.model.jackpot.ApiJackpotFeedsState
import reflection.GenericTypeHolder

/**
 * The subclass keeps the list's type argument that erasure would otherwise drop.
 */
class JackpotFeedsStateListType : GenericTypeHolder<List<ApiJackpotFeedsState>>()
