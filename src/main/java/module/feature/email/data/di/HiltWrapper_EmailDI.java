package module.feature.email.data.di;

/**
 * A wrapper class around {@link EmailDI}.
 */
@dagger.Module(includes = EmailDI.class)
public final class HiltWrapper_EmailDI {
}
