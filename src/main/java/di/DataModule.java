/*
 * Registers four dependency definitions on the Koin module builder it is invoked with. Three are
 * singletons (ArticleService, ArticleRepository and NewsRepositoryImpl) and one is a factory for
 * ArticlesInteractor. Each definition gets a ModuleDefinition whose id picks what it constructs:
 * 1, 2, 3 and 0, in that order. Nothing is built here; ModuleDefinition.create builds the objects
 * later and resolves their own dependencies from the scope.
 */
package di;

import androidx.lifecycle.q0_2;
import article.network.ArticleService;
import article.repository.ArticleRepository;
import beans.BeanDefinition;
import beans.KoinDefinition;
import coroutine.ArticlesInteractor;
import instances.FactoryDefinition;
import instances.SingletonFactory;
import kotlin.Unit;
import kotlin.collections.L_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.I_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.q_2;
import metadata.SourceMetadata;
import modules.KoinModuleBuilder;
import org.koin.core.definition.Kind;
import registry.CommunitiesScope;
import social.articles.NewsRepository;
import social.articles.NewsRepositoryImpl;

// Declares the article singletons and the articles interactor factory.
public final class DataModule extends q_2 implements Function1 {

    /**
     * Shared instance; the 1 passed in matches the single argument that invoke takes.
     */
    public static final DataModule INSTANCE = new DataModule(1);

    @Override
    public final Object invoke(Object obj) {
        KoinModuleBuilder module = (KoinModuleBuilder) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ModuleDefinition moduleDefinition = new ModuleDefinition(1);
        L_2 emptyList = L_2.a;
        // Root-qualified singleton; ModuleDefinition(1) builds it from an ApiClient and one more
        // dependency, and this module declares neither of them.
        BeanDefinition components = new BeanDefinition(CommunitiesScope.rootQualifier, I_2.a.b(ArticleService.class), null, moduleDefinition, Kind.Singleton, emptyList);
        SingletonFactory singletonFactory = new SingletonFactory(components, 0);
        // The factory is handed to ordinal first, and only when the builder's eagerInit flag is
        // set is it also handed to otherwise; the next two singletons repeat these same two steps.
        module.ordinal(singletonFactory);
        if (module.eagerInit) {
            module.otherwise(singletonFactory);
        }
        Intrinsics.checkNotNullParameter(new KoinDefinition(module, singletonFactory), "<this>");
        ModuleDefinition moduleDefinition2 = new ModuleDefinition(2);
        BeanDefinition components2 = new BeanDefinition(CommunitiesScope.rootQualifier, I_2.a.b(ArticleRepository.class), null, moduleDefinition2, Kind.Singleton, emptyList);
        SingletonFactory singletonFactory2 = new SingletonFactory(components2, 0);
        module.ordinal(singletonFactory2);
        if (module.eagerInit) {
            module.otherwise(singletonFactory2);
        }
        Intrinsics.checkNotNullParameter(new KoinDefinition(module, singletonFactory2), "<this>");
        ModuleDefinition moduleDefinition3 = new ModuleDefinition(3);
        BeanDefinition components3 = new BeanDefinition(CommunitiesScope.rootQualifier, I_2.a.b(NewsRepositoryImpl.class), null, moduleDefinition3, Kind.Singleton, emptyList);
        SingletonFactory singletonFactory3 = new SingletonFactory(components3, 0);
        module.ordinal(singletonFactory3);
        if (module.eagerInit) {
            module.otherwise(singletonFactory3);
        }
        // NewsRepositoryImpl is declared under its own class, but ModuleDefinition(0) looks up
        // NewsRepository, so this call passes the NewsRepository class to SourceMetadata.bind
        // together with the third factory.
        SourceMetadata.bind(q0_2.b(module, singletonFactory3, "<this>"), I_2.a.b(NewsRepository.class));
        ModuleDefinition moduleDefinition4 = new ModuleDefinition(0);
        // Kind.Factory rather than Singleton, so each lookup of ArticlesInteractor runs
        // ModuleDefinition(0) again.
        BeanDefinition components4 = new BeanDefinition(CommunitiesScope.rootQualifier, I_2.a.b(ArticlesInteractor.class), null, moduleDefinition4, Kind.Factory, emptyList);
        FactoryDefinition factoryDefinition = new FactoryDefinition(components4, 0);
        q0_2.w(module, factoryDefinition, module, factoryDefinition, "<this>");
        return Unit.INSTANCE;
    }

    public DataModule(int arity) {
        super(arity);
    }
}
