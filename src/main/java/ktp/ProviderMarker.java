/*
 * Empty interface with no methods; FirstMarker, SecondMarker and ThirdMarker implement it.
 */
package ktp;

public interface ProviderMarker {
}
