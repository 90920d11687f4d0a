package lifecycle

/**
 * Hooks called when a view (or its holder) is attached to and detached from its window.
 */
interface LifecycleCallbacks {
    fun onAttach()

    fun onDetach()
}
