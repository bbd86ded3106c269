// Stand-in for Forge (host engine).
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    void register(V value);
}
