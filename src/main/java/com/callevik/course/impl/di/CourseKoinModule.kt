/*
 * Wires the course feature's data layer, caches, PDF helpers and screen ViewModels into one Koin
 * module. Singletons are bound to their interfaces so that consumers can depend on the
 * abstraction. ViewModels come last and receive those singletons through their constructors when
 * Koin builds them. Koin resolves each definition only when it is first requested, so the order of
 * the lines does not matter.
 */
package com.callevik.course.impl.di

import com.callevik.course.api.CasesRepository
import com.callevik.course.api.GuidebookRepository
import com.callevik.course.api.CaseDataLoader
import com.callevik.course.impl.data.CaseDataLoaderImpl
import com.callevik.course.impl.data.CasesRepositoryImpl
import com.callevik.course.impl.data.ChartExampleDataCache
import com.callevik.course.impl.data.ChartExampleDataCacheImpl
import com.callevik.course.impl.data.CompletedCasesStorage
import com.callevik.course.impl.data.CompletedCasesStorageImpl
import com.callevik.course.impl.data.GuidebookImageManager
import com.callevik.course.impl.data.GuidebookImageManagerImpl
import com.callevik.course.impl.data.GuidebookRepositoryImpl
import com.callevik.course.impl.data.LearnOnboardingImageManager
import com.callevik.course.impl.data.LearnOnboardingImageManagerImpl
import com.callevik.course.impl.data.TradingCaseDataCache
import com.callevik.course.impl.data.TradingCaseDataCacheImpl
import com.callevik.course.impl.data.TradingCasesRepository
import com.callevik.course.impl.data.network.EducationProgressRepository
import com.callevik.course.impl.data.network.EducationProgressService
import com.callevik.course.impl.data.pdf.PdfFileSaver
import com.callevik.course.impl.data.pdf.PdfFileSaverImpl
import com.callevik.course.impl.data.pdf.PdfPageRenderer
import com.callevik.course.impl.data.pdf.PdfPageRendererImpl
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardPagesCache
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardPagesCacheImpl
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterViewModel
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestViewModel
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationViewModel
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.TradingCasesViewModel
import com.callevik.course.impl.presentation.screens.learn.LearnCasesRootViewModel
import com.callevik.course.impl.presentation.screens.learn.LearnChartViewModel
import com.callevik.course.impl.presentation.screens.learn.LearnViewModel
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Nothing here can be resolved until this module is passed to the Koin application's module list
 * at startup.
 */
val courseKoinModule = module {
    // Repositories
    singleOf(::GuidebookRepositoryImpl) bind GuidebookRepository::class
    // With bind, asking for either the implementation class or the interface returns the same
    // single instance.
    singleOf(::CasesRepositoryImpl) bind CasesRepository::class
    singleOf(::CaseDataLoaderImpl) bind CaseDataLoader::class

    // Image managers
    singleOf(::GuidebookImageManagerImpl) bind GuidebookImageManager::class
    // singleOf resolves every constructor parameter by type, so adding a parameter to an
    // implementation needs a matching definition somewhere in the Koin graph, or creation fails at
    // runtime.
    singleOf(::LearnOnboardingImageManagerImpl) bind LearnOnboardingImageManager::class

    // Cache
    // The String is each cache's log tag, so it is passed here rather than resolved.
    single { ChartExampleDataCacheImpl(get(), "ChartExampleDataCache") } bind ChartExampleDataCache::class
    // The one get() here resolves the constructor's first parameter by its declared type.
    single { TradingCaseDataCacheImpl(get(), "TradingCaseDataCache") } bind TradingCaseDataCache::class
    singleOf(::CompletedCasesStorageImpl) bind CompletedCasesStorage::class
    // This cache is registered here even though its class lives in the presentation package, so
    // every chapter screen shares one instance.
    singleOf(::CardPagesCacheImpl) bind CardPagesCache::class

    // Repositories
    singleOf(::TradingCasesRepository)
    // These two are registered only under their concrete classes, so consumers must request them
    // by class and not by an interface.
    singleOf(::EducationProgressRepository)
    // The service talks to the education-progress endpoints through the authenticated client.
    single { EducationProgressService(get(named("AuthClient")), get()) }

    // PDF
    singleOf(::PdfPageRendererImpl) bind PdfPageRenderer::class
    singleOf(::PdfFileSaverImpl) bind PdfFileSaver::class

    // ViewModels
    viewModelOf(::GuidebookViewModel)
    // viewModelOf gives each ViewModelStoreOwner its own instance, so these are not shared the way
    // the singletons above are.
    viewModelOf(::ChapterViewModel)
    viewModelOf(::CasePresentationViewModel)
    viewModelOf(::LearnViewModel)
    viewModelOf(::LearnChartViewModel)
    viewModelOf(::LearnOnboardingViewModel)
    viewModelOf(::TradingCasesViewModel)
    viewModelOf(::LearnCasesRootViewModel)
    viewModelOf(::FinalTestViewModel)
}
