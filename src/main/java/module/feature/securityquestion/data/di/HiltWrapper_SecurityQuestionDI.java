package module.feature.securityquestion.data.di;

import dagger.Module;

/**
 * An empty Dagger module whose only content is the inclusion of SecurityQuestionDI.
 */
@Module(
    includes = SecurityQuestionDI.class
)
public final class HiltWrapper_SecurityQuestionDI {
}
