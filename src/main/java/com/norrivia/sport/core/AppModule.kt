package com.norrivia.sport.core

import app.competition.di.DravaNiaModule
import app.di.modules.DependencyModules
import app.di.navigationModule
import app.di.sport.SportModule
import app.di.themeModule
import app.di.tv.ModuleDefinitionLambda
import app.di2.offerCommonModule
import app.di2.offerDataModule
import app.di2.offerFeatureModule
import app.di2.offerMapperModule
import app.leagues.di.leaguesKoinModule
import app.matchdetails.di.MatchStatsModuleDefinition
import app.social.di.SocialDataModule
import communities.CommunitiesModuleInit
import di.DataModule
import org.koin.core.module.Module
import org.koin.dsl.module
import app.di5.ModuleDefinition as SurveyModuleDefinition
import di2.AppModule as ApiConfigModuleDefinition

/**
 * Every Koin module that the sources define, in the one list that SportApplication starts Koin
 * with. Definition blocks written as functions of the module are turned into modules here.
 */
object AppModule {

    val injectedModules: List<Module> by lazy {
        listOf(
            // navigation, with the feature and core modules that it includes
            navigationModule,
            themeModule,
            module(moduleDeclaration = ApiConfigModuleDefinition),
            module { DependencyModules.scopeNine(this) },
            SportModule,
            ModuleDefinitionLambda.statsTvModule,
            ModuleDefinitionLambda.matchDetailsTvModule,
            module { SurveyModuleDefinition.MODULE(this) },
            offerCommonModule,
            offerDataModule,
            offerMapperModule,
            offerFeatureModule,
            leaguesKoinModule,
            module(moduleDeclaration = MatchStatsModuleDefinition.moduleDefinition),
            module { DravaNiaModule.scopedBlock(this) },
            module { builderBlock(SocialDataModule)(this) },
            module { builderBlock(CommunitiesModuleInit.DEFAULT)(this) },
            module { builderBlock(DataModule.INSTANCE)(this) },
        )
    }

    /**
     * The definition blocks that take the module under its builder type (KoinModuleBuilder),
     * as a function of the module.
     */
    @Suppress("UNCHECKED_CAST")
    private fun builderBlock(block: Function1<*, *>): (Module) -> Unit = block as (Module) -> Unit
}
