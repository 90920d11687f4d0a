package challenge2;

import mvi.ViewState;

/**
 * Marker for challenge view states; declares nothing beyond ViewState.
 */
public interface ChallengesViewState extends ViewState {
}
