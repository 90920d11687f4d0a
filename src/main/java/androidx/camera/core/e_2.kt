package androidx.camera.core

import time.Timestamp

/**
 * The project's shared helpers under this short name: conversion of the protocol's instants to
 * [Timestamp] and the precondition checks of the players and task runners.
 */
object e_2 {

  /** The same point in time as [instant], in epoch milliseconds. */
  @JvmStatic
  fun Q0(instant: java.time.Instant): Timestamp = Timestamp.fromEpochMillis(instant.toEpochMilli())

  /** Throws IllegalArgumentException when [expression] is false. */
  @JvmStatic
  fun J(expression: Boolean) {
    if (!expression) throw IllegalArgumentException()
  }

  /** Throws IllegalStateException when [expression] is false. */
  @JvmStatic
  fun F(expression: Boolean) {
    if (!expression) throw IllegalStateException()
  }

  /** Returns [reference], or throws NullPointerException when it is null. */
  @JvmStatic
  fun <T> K(reference: T?): T {
    if (reference == null) throw NullPointerException()
    return reference
  }

  /**
   * Lets the other coroutines of the dispatcher run before this one goes on (a merge of flows
   * calls it after each value it hands on, so that one busy source does not starve the others).
   */
  suspend fun T0() {
    kotlinx.coroutines.yield()
  }
}
