/*
 * Captures ApiBingoResponse as a Gson TypeToken subclass so its type is available at runtime.
 */
package app.coroutine

import com.norrivia.casino.data.model.bingo.ApiBingoResponse
import com.google.gson.reflect.TypeToken as GenericTypeHolder

class BingoResponseType : GenericTypeHolder<ApiBingoResponse>()
