// Stand-in for Forge (host engine).
package net.minecraftforge.client;

import net.minecraft.util.BlockRenderLayer;

public class ForgeHooksClient {
    public static void setRenderLayer(BlockRenderLayer layer) {
    }
}
