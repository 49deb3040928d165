// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer;

/**
 * Read-only here, unlike NeoForge's interface, which also declares insert and extract.
 */
public interface ResourceHandler<T> {
    int size();
    T getResource(int index);
    int getAmountAsInt(int index);
}
