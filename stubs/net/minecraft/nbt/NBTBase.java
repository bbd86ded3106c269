// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.nbt;

public class NBTBase {
    final Object value;

    NBTBase(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
