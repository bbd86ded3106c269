// Stand-in for Minecraft 1.12.2 (host engine): packs as 26 bits x, 12 bits y, 26 bits z.
package net.minecraft.util.math;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public long func_177986_g() {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | ((long) z & 0x3FFFFFF);
    }

    public static BlockPos func_177969_a(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
    }

    @Override
    public boolean equals(Object other) {
        // Compares packed values, so y 0 and 4096 count as equal, whereas the engine compares each
        // coordinate.
        return other instanceof BlockPos && ((BlockPos) other).func_177986_g() == func_177986_g();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(func_177986_g());
    }
}
