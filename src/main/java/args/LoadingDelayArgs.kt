package args

/**
 * Base of the page arguments whose first load may wait: [delay] is the time in milliseconds the
 * page waits before it shows its content. It starts as the value given by the page's args, and a
 * pager may change it in place for the page it opens first.
 */
abstract class LoadingDelayArgs(
    var delay: Long,
)
