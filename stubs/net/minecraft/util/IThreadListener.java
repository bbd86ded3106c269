// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.util;

public interface IThreadListener {
    void func_152344_a(Runnable runnable);
}
