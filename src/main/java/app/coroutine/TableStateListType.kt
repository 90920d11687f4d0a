/*
 * Captures ArrayList<ApiTableStateResponse> as a Gson TypeToken, so TableStateFunction keeps the
 * element type.
 */
package app.coroutine

import com.norrivia.casino.data.model.quavera.ApiTableStateResponse
import com.google.gson.reflect.TypeToken as GenericTypeHolder

class TableStateListType : GenericTypeHolder<ArrayList<ApiTableStateResponse>>()
