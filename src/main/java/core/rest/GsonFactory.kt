package core.rest

import com.google.gson.Gson

/** The app's [gson], from which the REST clients' instances are built. */
class GsonFactory(
    val gson: Gson = Gson(),
)
