package L6

import com.google.gson.reflect.TypeToken

/**
 * A Gson type token: a subclass keeps its generic type argument ([getType]) for reading JSON into
 * generic collections.
 */
abstract class a_2<T> : TypeToken<T>()
