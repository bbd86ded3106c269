// Stand-in for Minecraft 1.12.2 (host engine): block states and tiles by position; ray trace over them.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class World {
    private static final IBlockState AIR = new Block().func_176223_P();
    public boolean field_72995_K;
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public IBlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, AIR);
    }

    public void func_175656_a(BlockPos pos, IBlockState state) {
        states.put(pos, state);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        tileEntities.put(pos, tileEntity);
    }

    /**
     * The placed block that the segment from start to end enters first, with the face it enters
     * through, or null.
     */
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        // The three flags are ignored and every stored state counts as a full cube, unlike
        // Minecraft's bounding-box tests.
        double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] along = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
        RayTraceResult nearest = null;
        double nearestEntry = 2;
        for (BlockPos pos : states.keySet()) {
            double[] low = {pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()};
            double entry = 0;
            double exit = 1;
            int axis = -1;
            // Slab test: the segment is inside the unit cube between its latest entry into and
            // earliest exit from the three pairs of planes.
            for (int i = 0; i < 3; i++) {
                double toLow = (low[i] - from[i]) / along[i];
                double toHigh = (low[i] + 1 - from[i]) / along[i];
                if (Math.min(toLow, toHigh) > entry) {
                    entry = Math.min(toLow, toHigh);
                    axis = i;
                }
                exit = Math.min(exit, Math.max(toLow, toHigh));
            }
            // A block that holds the start is skipped, where Minecraft reports it.
            if (axis >= 0 && entry <= exit && entry < nearestEntry) {
                nearestEntry = entry;
                // Moving up the x axis enters through the west face, up y the bottom, up z north.
                nearest = new RayTraceResult(EnumFacing.values()[new int[] {4, 0, 2}[axis] + (along[axis] > 0 ? 0 : 1)], pos);
            }
        }
        return nearest;
    }
}
