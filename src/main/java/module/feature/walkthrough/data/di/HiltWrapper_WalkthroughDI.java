package module.feature.walkthrough.data.di;

/** Module that includes {@link WalkthroughDI}. */
@dagger.Module(
    includes = WalkthroughDI.class
)
public final class HiltWrapper_WalkthroughDI {
}
