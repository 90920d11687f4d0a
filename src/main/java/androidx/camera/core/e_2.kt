package androidx.camera.core

import time.Timestamp

/**
 * The project's shared helpers under this short name: conversion of the protocol's instants to
 * [Timestamp].
 */
object e_2 {

  /** The same point in time as [instant], in epoch milliseconds. */
  @JvmStatic
  fun Q0(instant: java.time.Instant): Timestamp = Timestamp.fromEpochMillis(instant.toEpochMilli())
}
