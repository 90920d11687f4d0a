package com.norrivia.sport.core.adapters

/**
 * Marks an enum whose entries are view types of a legacy stats adapter; such an adapter registers
 * its own entries followed by the [CommonViewType] entries.
 */
interface AdapterViewType
