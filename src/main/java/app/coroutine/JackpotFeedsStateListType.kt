/*
 * Captures List<ApiJackpotFeedsState> as a Gson TypeToken, keeping the element type at runtime.
 */
package app.coroutine

import com.norrivia.casino.data.model.jackpot.ApiJackpotFeedsState
import com.google.gson.reflect.TypeToken as GenericTypeHolder

class JackpotFeedsStateListType : GenericTypeHolder<List<ApiJackpotFeedsState>>()
