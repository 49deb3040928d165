// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public final class DoubleBlockCombiner {
    public interface Combiner<S, T> {
        T acceptDouble(S first, S second);
        T acceptSingle(S single);
        T acceptNone();
    }
    public interface NeighborCombineResult<S> {
        <T> T apply(Combiner<? super S, T> combiner);
        record Double<S>(S first, S second) implements NeighborCombineResult<S> {
            public <T> T apply(Combiner<? super S, T> combiner) { return combiner.acceptDouble(first, second); }
        }
        record Single<S>(S single) implements NeighborCombineResult<S> {
            public <T> T apply(Combiner<? super S, T> combiner) { return combiner.acceptSingle(single); }
        }
    }
}
