package sport.competitions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import viewmodel.BaseViewModel

/**
 * The competitions page's state flow of [viewModel]: its mapping runs off the main thread
 * (Dispatchers.Default), the states come on the collector's.
 */
internal fun prepareUiStateFlow(viewModel: BaseViewModel, flow: Flow<Any>): Flow<Any> = flow.flowOn(Dispatchers.Default)

/** Collects [flow] in the view model's scope, handing each state to [handler] (its updateUiState). */
internal fun BaseViewModel.collectInto(handler: (Any?) -> Unit, flow: Flow<Any>): Job =
    observe({ value: Any -> handler(value) }, flow)
