package com.norrivia.core.link

import android.os.Parcelable

/**
 * What a deep link (app link, push payload, banner or quick link) points at, as DeepLinkParser
 * reads it. Each kind of link is a subclass in this package; navigators and presenters switch on
 * the subclass. Links are Parcelable so that they can travel as screen args.
 */
abstract class DeepLinkData : Parcelable
