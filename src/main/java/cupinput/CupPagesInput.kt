package cupinput

import com.peldeto.proto.soccer.SeasonCups

/** What a cup's round pages are built from: the season's cup trees ([seasonCups]). */
data class CupPagesInput(val seasonCups: SeasonCups)
