// Stand-in for DataFixerUpper: only the type; nothing in this stand-in encodes with it.
package com.mojang.serialization;

public interface Codec<A> {
}
