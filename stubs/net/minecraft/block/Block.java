// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
    public IBlockState func_176223_P() {
        return () -> this;
    }
}
