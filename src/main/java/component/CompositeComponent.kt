package component

import sqlite.QueryDatabase

/** The base of the app's DAOs: the [database] they read and write. */
abstract class CompositeComponent(val database: QueryDatabase)
