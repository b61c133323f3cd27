/*
 * A stateless LivenessState, reused through the shared INSTANCE field.
 */
package liveness;

public final class InitialState implements LivenessState {
    public static final InitialState INSTANCE = new InitialState();
}
