package dispatching

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that flag and filter streams run on. */
object ObservableFilterOperator {

    /** Background work that may block (reading stored or fetched flag values): the IO pool. */
    @JvmStatic
    val background: CoroutineDispatcher = Dispatchers.IO
}
