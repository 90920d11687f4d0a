package app.chat.bind;

/**
 * Adds no members; presenters cast their view to this type.
 */
public interface SocialView extends Vc.CasinoNavigationView, Nq.MotionStateAction {
}
