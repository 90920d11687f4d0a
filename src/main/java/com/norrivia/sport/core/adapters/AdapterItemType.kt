package com.norrivia.sport.core.adapters

/**
 * Marks an enum whose entries are the row kinds (view types) of a list adapter; an entry's ordinal
 * is its view type.
 */
interface AdapterItemType
