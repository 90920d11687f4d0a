package state.flow;

public final class LoadingState extends MotionStateAction {
    public static final LoadingState instance = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash matches equals, which treats every LoadingState as the same value.
        return -1407373325;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
