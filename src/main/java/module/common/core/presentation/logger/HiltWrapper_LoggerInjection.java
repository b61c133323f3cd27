/*
 * Wraps LoggerInjection, so installing this module brings in every binding LoggerInjection
 * declares.
 */
package module.common.core.presentation.logger;

@dagger.Module(includes = {LoggerInjection.class})
public final class HiltWrapper_LoggerInjection {
}
