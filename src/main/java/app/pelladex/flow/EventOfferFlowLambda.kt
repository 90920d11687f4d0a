/*
 * Four transforms turn the latest upstream value into the flow to switch to, each holding one use
 * case and a boolean flag fixed at construction. Pages 0 to 2 branch on that flag together with
 * the incoming event or offer state, while page 3 ignores the input and passes the flag straight
 * to the status repository. A caller such as flatMapLatest calls invoke once for each new upstream
 * value.
 */
package app.pelladex.flow

import app.offer.flow.OfferItemsFlow
import app.offer.items.ObserveOfferItemsUseCase
import app.offer.items.ObserveOfferListUseCase
import app.offer.items.OfferItemsStartAction
import app.offer.items.data.OfferListRepository
import app.offer.items.flow.OfferListFlow
import app.offer.legacy.LegacyOfferRepository
import app.offer.mapper.OfferItemMapper
import app.offer.model.Event
import app.offer.state.OfferState
import app.offer.status.ObserveOfferStatusUseCase
import app.offer.status.data.OfferStatusRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.asFlow

/**
 * Transforms that map the latest upstream value to the flow to switch to;
 * [caseId] tells which transform a instance is.
 */
internal sealed class EventOfferFlowLambda(
    val caseId: Int,
    val captured: Any?,
    val flag: Boolean,
) {

    /**
     * Pages 0 to 2 cast the value unchecked to the type they expect, so any other type throws
     * ClassCastException.
     */
    abstract suspend fun invoke(value: Any?): Flow<Any?>

    class Page0(
        private val useCase: ObserveEventDetailsUseCase,
        flag: Boolean,
    ) : EventOfferFlowLambda(0, useCase, flag) {

        override suspend fun invoke(value: Any?): Flow<Any?> {
            // Nullable cast: a null event is allowed and comes out as a single null emission
            // below.
            val event = value as Event?
            return if (flag && event != null) {
                useCase.getEventDetailsByIdUseCase.fetchEventById(event.id, true)
            } else {
                flowOf(event)
            }
        }
    }

    class Page1(
        private val useCase: ObserveOfferItemsUseCase,
        flag: Boolean,
    ) : EventOfferFlowLambda(1, useCase, flag) {

        override suspend fun invoke(value: Any?): Flow<Any?> {
            val state = value as OfferState
            // The legacy repository path is taken only when the state is unrestricted and flag is
            // false; a restriction or flag true takes the second branch.
            return if (!state.isRestricted && !flag) {
                (useCase.legacyRepository as LegacyOfferRepository).observeItems()
                    .map(OfferItemMapper(20, useCase))
                    .asFlow()
            } else {
                // In this branch the flag also reaches the items source, choosing what
                // observeItems emits.
                YR.B_2(
                    OfferItemsStartAction(useCase, null),
                    OfferItemsFlow(useCase.itemsSource.observeItems(flag), useCase, 26),
                )
            }
        }
    }

    class Page2(
        private val useCase: ObserveOfferListUseCase,
        flag: Boolean,
    ) : EventOfferFlowLambda(2, useCase, flag) {

        override suspend fun invoke(value: Any?): Flow<Any?> {
            val state = value as OfferState
            // All three conditions must hold; for example, an enabled list with flag true but a
            // restricted state yields one empty list.
            return if (state.isListEnabled && flag && !state.isRestricted) {
                val items = (useCase.listUseCase.repository as OfferListRepository).items
                OfferListFlow(items, 1)
            } else {
                flowOf(emptyList<Any?>())
            }
        }
    }

    class Page3(
        private val useCase: ObserveOfferStatusUseCase,
        flag: Boolean,
    ) : EventOfferFlowLambda(3, useCase, flag) {

        override suspend fun invoke(value: Any?): Flow<Any?> =
            (useCase.repository as OfferStatusRepository).observeStatus(flag)
    }

}
