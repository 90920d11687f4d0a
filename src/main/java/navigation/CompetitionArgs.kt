package navigation

import android.os.Parcelable

/**
 * Navigation args with which a screen opens a competition. Each kind of competition screen
 * (e.g. the offer's, [OfferCompetitionArgs]) carries its own args.
 */
interface CompetitionArgs : Parcelable
