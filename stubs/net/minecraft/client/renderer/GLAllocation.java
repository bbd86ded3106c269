// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.client.renderer;

public class GLAllocation {
    private static int lists;

    /**
     * Returns the last id of the new block, whereas the engine's allocation returns the first.
     */
    public static int func_74526_a(int count) {
        lists += count;
        return lists;
    }

    public static void func_74523_b(int list) {
    }
}
