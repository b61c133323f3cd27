/*
 * Adds the bindings of the DeepLinkInjection module to the Dagger graph through its includes list.
 */
package module.corecustomer.basepresentation.deeplink;

@dagger.Module(
    includes = DeepLinkInjection.class
)
public final class HiltWrapper_DeepLinkInjection {
}
