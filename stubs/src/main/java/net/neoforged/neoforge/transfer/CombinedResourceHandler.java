// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer;

public class CombinedResourceHandler<T> implements ResourceHandler<T> {
    private final ResourceHandler<T>[] handlers;
    @SafeVarargs
    public CombinedResourceHandler(ResourceHandler<T>... handlers) { this.handlers = handlers; }
    public int size() { return size(handlers.length); }
    private int size(int handlerCount) {
        int size = 0;
        for (int i = 0; i < handlerCount; i++) size += handlers[i].size();
        return size;
    }
    private int handler(int index) {
        int i = 0;
        while (index >= size(i + 1)) i++;
        return i;
    }
    public T getResource(int index) {
        int handler = handler(index);
        return handlers[handler].getResource(index - size(handler));
    }
    public int getAmountAsInt(int index) {
        int handler = handler(index);
        return handlers[handler].getAmountAsInt(index - size(handler));
    }
}
