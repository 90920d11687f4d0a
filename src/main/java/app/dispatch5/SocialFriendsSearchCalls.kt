package app.dispatch5

import app.dispatch3.DispatchingHandler
import app.social.search.SearchMapperInputModel
import app.social.search.SearchUiStateWrapper
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import search.SearchMapper
import social.friends.state.SocialFriendsWithStatesWrapper
import social.user.SocialUserWrapper

/*
 * The callbacks of SocialFriendsSearchPresenter's streams.
 */

/**
 * The search query stream's steps, by [kind]. As a Consumer: 0 keeps the query as the presenter's
 * last one and, for a blank query, shows the empty state; 1 shows the empty state as loading
 * while the search runs; 2 shows the empty state when the mapped results hold no user. As a
 * Function: 1 searches the users for the query (each result page also goes to the search
 * analytics, DispatchingHandler kind 22), 0 maps the found users to the screen's rows.
 */
class SearchQueryHandler(
    private val presenter: SocialFriendsSearchPresenter,
    private val kind: Int,
) : Consumer<Any>, Function<Any, Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val query = value as String
                presenter.lastQuery = query
                if (query.isBlank()) presenter.postEmptyState(false)
            }
            1 -> presenter.postEmptyState(true)
            else -> if ((value as SearchUiStateWrapper).users.isNullOrEmpty()) presenter.postEmptyState(false)
        }
    }

    override fun apply(value: Any): Any = when (kind) {
        1 -> {
            val term = value as String
            presenter.socialFriendsInteractor.searchUsers(term)
                .doOnNext(DispatchingHandler(presenter, 22, term))
        }
        else -> presenter.searchMapper.mapResults(SearchMapperInputModel((value as SocialFriendsWithStatesWrapper).users))
    }
}

/**
 * The results stream's ends, by [kind]: 0 shows the found users (an empty result is left to the
 * empty state), 1 (another user signed in) drops the results, whose follow buttons were the
 * previous user's, for the empty state.
 */
class SearchResultConsumer(
    private val presenter: SocialFriendsSearchPresenter,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> if (!(value as SearchUiStateWrapper).users.isNullOrEmpty()) presenter.updateState(value)
            else -> presenter.postEmptyState(false)
        }
    }
}

/**
 * Hands the search field's state to the screen: kind 1 its first state (the hint), kind 0 its
 * state after each keystroke.
 */
class SearchPresenterConsumer(
    private val kind: Int,
    private val presenter: SocialFriendsSearchPresenter,
) : Consumer<Any> {

    override fun accept(value: Any) {
        presenter.sendAction(value)
    }
}

/** Maps the typed text to the search field's state (kind 0: the hint only while the text is empty). */
class SearchMapperFunction(
    private val kind: Int,
    private val mapper: SearchMapper,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = mapper.mapInputField(value as String)
}

/** The search's filters and mappers. */
object SearchFunctions {

    /** Only a query with some text is searched. */
    @JvmField
    val QUERY_FILTER: Predicate<String> = Predicate { it.isNotBlank() }

    /** The signed-in user's id ("" while nobody is signed in). */
    @JvmField
    val USER_MAPPER: Function<SocialUserWrapper, String> = Function { it.user?.userId.orEmpty() }
}

/** Passes a user id only while someone is signed in (the id is not empty). */
class UserStatePredicate private constructor() : Predicate<Any> {

    override fun test(value: Any): Boolean = (value as String).isNotEmpty()

    companion object {
        @JvmField
        val INSTANCE = UserStatePredicate()
    }
}
