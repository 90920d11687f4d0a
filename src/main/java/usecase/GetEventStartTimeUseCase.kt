@file:JvmName("GetEventStartTimeUseCaseAlias")

package usecase

/** A point in time, as the banners' validity bounds hold it. */
typealias GetEventStartTimeUseCase = time.Timestamp
