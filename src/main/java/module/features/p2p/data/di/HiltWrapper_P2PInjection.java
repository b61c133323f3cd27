package module.features.p2p.data.di;

/**
 * Wrapper module that includes {@link P2PInjection}.
 *
 * @see P2PInjection
 */
@dagger.Module(includes = P2PInjection.class)
public final class HiltWrapper_P2PInjection {}
