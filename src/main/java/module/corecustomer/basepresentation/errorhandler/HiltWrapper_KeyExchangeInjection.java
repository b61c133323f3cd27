/*
 * Adds the bindings of the KeyExchangeInjection module to the Dagger graph through its includes
 * list.
 */
package module.corecustomer.basepresentation.errorhandler;

@dagger.Module(
    includes = KeyExchangeInjection.class
)
public final class HiltWrapper_KeyExchangeInjection {
}
