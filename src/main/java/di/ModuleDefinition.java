/*
 * Builds one dependency per call; the id fixed at construction chooses which constructor runs and
 * which dependencies are fetched from the Koin scope first. DataModule creates four of these and
 * hands each to a bean definition. Ids 2 and 3 fetch the service that id 1 builds, and id 0
 * fetches the NewsRepository type that DataModule passes to bind.
 */
package di;

import app.api2.ApiClient;
import article.network.ArticleService;
import article.repository.ArticleRepository;
import coroutine.ArticlesInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.I_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.q_2;
import parameters.KoinParametersHolder;
import scopes.KoinScope;
import social.articles.NewsRepository;
import social.articles.NewsRepositoryImpl;
import app.social.jalvedor.SocialConfig;

// Creates the dependency selected by id: 0 interactor, 1 service, 2 repository, 3 news repository.
public final class ModuleDefinition extends q_2 implements Function2 {

    /**
     * Branch selector; create treats any value other than 0, 1 or 2 the same as 3.
     */
    public final int id;

    public final Object create(KoinScope scope, KoinParametersHolder parametersHolder) {
        int i = this.id;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            // The parameters holder is only null-checked; no branch reads from it.
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            // Every lookup passes null for both the qualifier and the parameters, so resolution
            // goes by class alone.
            NewsRepository newsRepository = (NewsRepository) scope.get(null, I_2.a.b(NewsRepository.class), null);
            return new ArticlesInteractor(newsRepository);
        }
        if (i == 1) {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            return new ArticleService((ApiClient) scope.get(null, I_2.a.b(ApiClient.class), null), (com.google.gson.b_2) scope.get(null, I_2.a.b(com.google.gson.b_2.class), null));
        }
        if (i == 2) {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            return new ArticleRepository((ArticleService) scope.get(null, I_2.a.b(ArticleService.class), null), (SocialConfig) scope.get(null, I_2.a.b(SocialConfig.class), null));
        }
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new NewsRepositoryImpl((ArticleService) scope.get(null, I_2.a.b(ArticleService.class), null), (SocialConfig) scope.get(null, I_2.a.b(SocialConfig.class), null));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the two untyped arguments and hands them to create; all four cases make the same
        // call, so the choice rests on create's own test of id.
        switch (this.id) {
            case 0:
                return create((KoinScope) obj, (KoinParametersHolder) obj2);
            case 1:
                return create((KoinScope) obj, (KoinParametersHolder) obj2);
            case 2:
                return create((KoinScope) obj, (KoinParametersHolder) obj2);
            default:
                return create((KoinScope) obj, (KoinParametersHolder) obj2);
        }
    }

    public ModuleDefinition(int id) {
        super(2);
        this.id = id;
    }
}
