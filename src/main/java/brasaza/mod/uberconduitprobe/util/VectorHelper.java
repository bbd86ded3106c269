/*
 * Ray traces from the player's position raised by func_70047_e, along the vector from func_70040_Z
 * scaled by the REACH_DISTANCE attribute value, and returns what the world's func_147447_a reports
 * between those two points.
 */
package brasaza.mod.uberconduitprobe.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class VectorHelper {
	public static RayTraceResult getPlayerLookingAt(EntityPlayer playerIn) {
		double reachDistance = playerIn.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e();
		
		Vec3d look = playerIn.func_70040_Z();
		Vec3d start = new Vec3d(playerIn.field_70165_t, playerIn.field_70163_u + playerIn.func_70047_e(), playerIn.field_70161_v);
		// Each end coordinate is the start coordinate plus look times reachDistance, so reach 5
		// with look (0, 0, 1) puts end 5 further along z at the same height.
		Vec3d end = new Vec3d(playerIn.field_70165_t + look.field_72450_a * reachDistance, playerIn.field_70163_u + look.field_72448_b * reachDistance + playerIn.func_70047_e(), playerIn.field_70161_v + look.field_72449_c * reachDistance);
		
		return playerIn.field_70170_p.func_147447_a(start, end, false, true, false);
	}
}
