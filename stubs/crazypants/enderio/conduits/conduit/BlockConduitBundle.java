// Stand-in for Ender IO (another mod).
package crazypants.enderio.conduits.conduit;

import crazypants.enderio.base.conduit.IConduitBundle;
import crazypants.enderio.base.conduit.IServerConduit;
import crazypants.enderio.base.conduit.RaytraceResult;
import crazypants.enderio.base.conduit.geom.CollidableComponent;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class BlockConduitBundle extends Block {
    /**
     * The connection on the face of the bundle that the player's look ray enters, or the core when
     * no conduit of the bundle connects on that face.
     */
    public RaytraceResult doRayTrace(World world, BlockPos pos, EntityPlayer player) {
        double reach = player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e();
        Vec3d look = player.func_70040_Z();
        Vec3d eyes = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        RayTraceResult hit = world.func_147447_a(eyes, new Vec3d(eyes.field_72450_a + look.field_72450_a * reach, eyes.field_72448_b + look.field_72448_b * reach, eyes.field_72449_c + look.field_72449_c * reach), false, true, false);
        EnumFacing face = hit != null && pos.equals(hit.func_178782_a()) ? hit.field_178784_b : null;
        for (IServerConduit conduit : ((IConduitBundle) world.func_175625_s(pos)).getServerConduits()) {
            if (conduit.getExternalConnections().contains(face)) {
                return new RaytraceResult(new CollidableComponent(face));
            }
        }
        return new RaytraceResult(new CollidableComponent(null));
    }
}
