package liveness;

public final class NoopDetector implements LivenessState {
    /**
     * Single stateless shared instance; no fields, so compare by identity.
     */
    public static final NoopDetector INSTANCE = new NoopDetector();
}
