package mapper

import android.text.Spannable
import localization.LocalizationManager

/**
 * Base of the two-step screen mappers: the first step turns the screen's [Input] into its UI
 * state [State], the second turns that state into the adapter's items. The localized labels come
 * from [BaseMapper3].
 *
 * The mappers name their steps in many ways (map, mapInput, mapToUiState, buildUiState,
 * mapToViewModel, mapEvent...; mapItems, mapToItems, toItems, toAdapterItems, buildItems...).
 * Each name is an open step here, and each one by default hands on to the next name of its
 * chain, so a mapper overrides the one name it uses and the first name of the chain ([map],
 * [mapItems], [mapToEmptyState], [errorState]) reaches it. At the end of a chain: the input is the
 * state, a state has no items, and there is no empty or error state.
 */
abstract class BaseMapper<Input, State>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The label of [key] in the user's language (as [getString]). */
    protected fun translate(key: String): String = getString(key)

    /** The label of [key] with [args] filled in (as [localize]). */
    fun localizeWithArgs(key: String, vararg args: Any?): CharSequence = localize(key, *args)

    /** The label of [key] with [args] filled in, as plain text (as [getString]). */
    fun localizeFormat(key: String, vararg args: Any?): String = getString(key, *args)

    /** The label of [key] in the user's language (as [getString]). */
    fun buildText(key: String): String = getString(key)

    /** The label of [key] with the number [count] filled in. */
    fun buildTextWithCount(key: String, count: Int): CharSequence = localize(key, count)

    /** The label of [key] in the user's language, styled as its markup says (as [localize]). */
    fun styleText(key: String): Spannable = localize(key)

    // The first step: the UI state for an input.

    open fun map(input: Input): State = mapInput(input)

    open fun mapInput(input: Input): State = mapToUiState(input)

    open fun mapToUiState(input: Input): State = mapToViewModel(input)

    open fun mapToViewModel(input: Input): State = buildUiState(input)

    open fun buildUiState(input: Input): State = buildViewModel(input)

    open fun buildViewModel(input: Input): State = toViewModel(input)

    open fun toViewModel(input: Input): State = mapToWrapper(input)

    open fun mapToWrapper(input: Input): State = mapToChatWrapper(input)

    open fun mapToChatWrapper(input: Input): State = mapSearchResults(input)

    open fun mapSearchResults(input: Input): State = toViewModelWrapper(input)

    open fun toViewModelWrapper(input: Input): State = toUiState(input)

    open fun toUiState(input: Input): State = mapEvent(input)

    open fun mapEvent(input: Input): State = mapToSection(input)

    /** The end of the first chain: a mapper that names no first step takes its input as the state. */
    @Suppress("UNCHECKED_CAST")
    open fun mapToSection(input: Input): State = input as State

    // The second step: the adapter items that show a state.

    open fun mapItems(state: State): List<*> = mapToItems(state)

    open fun mapToItems(state: State): List<*> = toItems(state)

    open fun toItems(state: State): List<*> = toAdapterItems(state)

    open fun toAdapterItems(state: State): List<*> = buildItems(state)

    open fun buildItems(state: State): List<*> = buildAdapterItems(state)

    open fun buildAdapterItems(state: State): List<*> = mapList(state)

    open fun mapList(state: State): List<*> = createItems(state)

    open fun createItems(state: State): List<*> = buildListItems(state)

    open fun buildListItems(state: State): List<*> = createAdapterItems(state)

    open fun createAdapterItems(state: State): List<*> = toListItems(state)

    open fun toListItems(state: State): List<*> = mapToAdapterItems(state)

    /** The end of the second chain: a mapper that names no second step shows no items. */
    open fun mapToAdapterItems(state: State): List<*> = emptyList<Any>()

    // What the screen shows in place of the items for an input (null: nothing of its own).

    open fun mapToEmptyState(input: Input?): Any? = mapEmptyState(input)

    open fun mapEmptyState(input: Input?): Any? {
        if (input == null) return null
        return emptyState(input)
    }

    open fun emptyState(input: Input): Any? = createEmptyState(input)

    open fun createEmptyState(input: Input): Any? = buildEmptyState(input)

    open fun buildEmptyState(input: Input): Any? = createEmptyItem(input)

    open fun createEmptyItem(input: Input): Any? = createNoDataItem(input)

    open fun createNoDataItem(input: Input): Any? = createNoLineupsState(input)

    open fun createNoLineupsState(input: Input): Any? = null

    // What the screen shows when its data failed to load (null: nothing of its own).

    open fun errorState(): Any? = buildNoDataState()

    open fun buildNoDataState(): Any? = buildLoadErrorState()

    open fun buildLoadErrorState(): Any? = emptyState()

    open fun emptyState(): Any? = null

    /**
     * What the screen shows when its data failed with [throwable]: the mapper's own error state,
     * else the generic error screen.
     */
    open fun mapErrorToEmptyScreen(throwable: Throwable): Any? =
        errorState() ?: emptystate.EmptyStateModel(
            iconAttr = ERROR_ICON_ATTR,
            message = getString("empty_screen_error_generic"),
        )

    /** [mapErrorToEmptyScreen], under the name the event list's error consumer calls it by. */
    fun mapToEmptyScreen(throwable: Throwable): Any? = mapErrorToEmptyScreen(throwable)

    /** What the screen shows in place of its rows when loading them failed with [throwable]. */
    open fun mapError(throwable: Throwable): Any? = errorState()

    /** Both steps in a row: the adapter items for [input]. */
    fun mapToAdapterList(input: Input): List<*> = mapItems(map(input))

    /** The items for [input], and the empty state to show in their place when there are none. */
    fun mapToScreen(input: Input): Pair<List<*>, Any?> {
        val items = mapToAdapterList(input)
        return items to (if (items.isEmpty()) mapToEmptyState(input) else null)
    }

    private companion object {
        /** The attribute of the empty screens' icon. */
        const val ERROR_ICON_ATTR = 2130969963
    }
}
