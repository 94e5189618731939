/*
 * Empty class that tests store in a BridgeHandle map, keyed by its class.
 */
package lookups;

public final class LookupEntry {
}
