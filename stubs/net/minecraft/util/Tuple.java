// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.util;

public class Tuple<A, B> {
    private final A first;
    private final B second;

    public Tuple(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
