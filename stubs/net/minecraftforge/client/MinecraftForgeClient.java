// Stand-in for Forge (host engine).
package net.minecraftforge.client;

import net.minecraft.util.BlockRenderLayer;

public class MinecraftForgeClient {
    public static BlockRenderLayer getRenderLayer() {
        // Always null, even after setRenderLayer, where Forge returns the layer last set.
        return null;
    }
}
