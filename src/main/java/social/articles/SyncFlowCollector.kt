/*
 * Acts as a suspend transform block that loads one page per call, advances the cursor and flags
 * held in shared Ref cells, then maps the page and stores it locally before emitting it
 * downstream. The public constructors fix the kind and pass null for the other path's
 * dependencies, so each !! in invoke holds only for the path its constructor supplied. Because the
 * Refs are shared, the caller sees isSyncing, the cursor and hasNextPage change as pages load.
 */
package social.articles

import analyses.UserAnalysisRepository
import com.norrivia.social.data.Articles
import com.norrivia.social.data.UserAnalyses
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

/**
 * Paged sync flow shared by the article and analyses loading paths. [isSyncing] is set while a
 * page loads; the page cursor and [hasNextPage] follow each loaded page.
 */
class SyncFlowCollector private constructor(
    private val kind: SyncCollectorKind,
    private val isSyncing: Ref.BooleanRef,
    private val currentPage: Ref.ObjectRef<String?>,
    private val hasNextPage: Ref.BooleanRef,
    private val pageBlock: suspend (String?) -> Any?,
    private val articleBlock: ((Articles) -> Any?)?,
    private val articlesInteractor: ArticlesInteractor?,
    private val analysisRepository: UserAnalysisRepository?,
    private val userId: String?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    constructor(
        isSyncing: Ref.BooleanRef,
        articleBlock: (Articles) -> Any?,
        articlesInteractor: ArticlesInteractor,
        pageBlock: suspend (String?) -> Articles,
        currentPage: Ref.ObjectRef<String?>,
        hasNextPage: Ref.BooleanRef,
    ) : this(
        SyncCollectorKind.Articles,
        isSyncing,
        currentPage,
        hasNextPage,
        pageBlock,
        articleBlock,
        articlesInteractor,
        null,
        null,
    )

    constructor(
        isSyncing: Ref.BooleanRef,
        analysisRepository: UserAnalysisRepository,
        pageBlock: suspend (String?) -> Any?,
        currentPage: Ref.ObjectRef<String?>,
        hasNextPage: Ref.BooleanRef,
        userId: String,
    ) : this(
        SyncCollectorKind.Analyses,
        isSyncing,
        currentPage,
        hasNextPage,
        pageBlock,
        null,
        null,
        analysisRepository,
        userId,
    )

    /**
     * The trigger value is ignored; every call requests the page at the current cursor. isSyncing
     * is set before loading and cleared in onCompletion, which also runs if loading fails or is
     * cancelled.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, trigger: Any?) {
        isSyncing.element = true
        when (kind) {
            SyncCollectorKind.Articles -> {
                val mapped = flow { emit(pageBlock(currentPage.element) as Articles) }
                    .onEach { articles ->
                        currentPage.element = articles.nextPage
                        hasNextPage.element = articles.nextPage != null
                    }
                    .map { articles -> articleBlock!!.invoke(articles) }
                    .onEach { articlesInteractor!!.cacheArticles(it) }
                    .onCompletion { isSyncing.element = false }
                collector.emitAll(mapped)
            }

            SyncCollectorKind.Analyses -> {
                val repository = analysisRepository!!
                val mapped = flow {
                    emit(pageBlock(currentPage.element))
                }
                    .onEach { page ->
                        currentPage.element = (page as UserAnalyses).nextPage
                        hasNextPage.element = currentPage.element != null
                    }
                    .map { page -> repository.mapAnalyses(page as UserAnalyses, userId!!) }
                    .onEach(repository.analysesLocalSource::upsertMessages)
                    .onCompletion { isSyncing.element = false }
                collector.emitAll(mapped)
            }
        }
    }

    private enum class SyncCollectorKind { Articles, Analyses }
}
