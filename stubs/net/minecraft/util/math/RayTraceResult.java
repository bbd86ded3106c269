// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public final EnumFacing field_178784_b;
    private final BlockPos blockPos;

    public RayTraceResult(EnumFacing sideHit, BlockPos blockPos) {
        this.field_178784_b = sideHit;
        this.blockPos = blockPos;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
