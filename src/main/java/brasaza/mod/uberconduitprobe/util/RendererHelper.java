/*
 * Draws a translucent coloured box with an outline around the block range spanned by two positions
 * during RenderWorldLastEvent. renderSelectedAreaOverlay offsets by a player position interpolated
 * with the event's partial ticks, then replays a GL display list from cacheOverlay, compiling it
 * through render only when the cache has no entry for the position pair. render turns the two
 * corners into an inclusive box, fills it with renderSolidBox and outlines it with renderBox. The
 * other helpers draw boxes from a scaled unit cube, order positions by distance, and expand a
 * range into a set of positions.
 */
package brasaza.mod.uberconduitprobe.util;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Tuple;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderWorldLastEvent;

public class RendererHelper {
	// Holds the compiled display list of the last overlay; evicted lists are freed.
	private static final Cache<Tuple<BlockPos, BlockPos>, Integer> cacheOverlay = CacheBuilder.newBuilder().maximumSize(1).expireAfterWrite(1, TimeUnit.SECONDS).removalListener(removal -> GLAllocation.func_74523_b((int) removal.getValue())).build();
	
	public static void renderSelectedAreaOverlay(RenderWorldLastEvent event, EntityPlayer player, BlockPos firstPos, BlockPos secondPos, byte red, byte blue, byte green) {
		GlStateManager.func_179094_E();
		// Each of playerX, playerY and playerZ is the previous value plus the partial-tick
		// fraction of the step to the current one, so previous 10, current 11 and partial ticks
		// 0.25 give 10.25.
		double playerX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * event.getPartialTicks();
		double playerY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * event.getPartialTicks();
		double playerZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * event.getPartialTicks();
		GlStateManager.func_179137_b(-playerX, -playerY, -playerZ);
		
		try {
			// On a miss the loader allocates one display list, compiles render's drawing into it
			// with GL_COMPILE so the vertices are recorded rather than drawn, and returns its id
			// for func_179148_o. The key holds only the two positions, so the colour bytes and the
			// player are not part of it, and an evicted list is freed by the removal listener.
			GlStateManager.func_179148_o(cacheOverlay.get(new Tuple<>(firstPos, secondPos), () -> {
				int displayList = GLAllocation.func_74526_a(1);
				GlStateManager.func_187423_f(displayList, GL11.GL_COMPILE);
				render(player, player.field_70170_p, firstPos, secondPos, red, blue, green);
				GlStateManager.func_187415_K();
				return displayList;
			}));
		} catch (ExecutionException e) {
			// A failure thrown inside the loader arrives wrapped in ExecutionException and is
			// rethrown unchecked.
			throw new RuntimeException(e);
		}
		
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}
	
	private static void render(EntityPlayer player, World world, BlockPos start, BlockPos end, byte red, byte blue, byte green) {
		// Corners may come in any order: each axis starts at the smaller coordinate and ends at
		// the larger plus one, so both corner blocks are covered. For start (5, 64, 2) and end (3,
		// 66, 2) the box runs x 3 to 6, y 64 to 67 and z 2 to 3.
		int x = Math.min(start.func_177958_n(), end.func_177958_n());
		int y = Math.min(start.func_177956_o(), end.func_177956_o());
		int z = Math.min(start.func_177952_p(), end.func_177952_p());
		int endX = Math.max(start.func_177958_n() + 1, end.func_177958_n() + 1);
		int endY = Math.max(start.func_177956_o() + 1, end.func_177956_o() + 1);
		int endZ = Math.max(start.func_177952_p() + 1, end.func_177952_p() + 1);
		
		Tessellator tessellator = Tessellator.func_178181_a();
		GlStateManager.func_179094_E();
		GlStateManager.func_179140_f();
		GlStateManager.func_179090_x();
		GlStateManager.func_179147_l();
		// Colour is blended by source alpha against one minus source alpha, while the alpha
		// written is the source's own (ONE, ZERO).
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		
		// The fill is grown by 0.001 and the outline by 0.0011 on every side, so both sit just
		// outside the block faces and the outline just outside the fill. Each signed byte is
		// divided by 255F, so 127 gives about 0.498 and a negative byte gives a negative channel.
		renderSolidBox(tessellator, x - 0.001, y - 0.001, z - 0.001, endX + 0.001, endY + 0.001, endZ + 0.001, red / 255F, green / 255F, blue / 255F, 0.5f);
		renderBox(tessellator, x - 0.0011, y - 0.0011, z - 0.0011, endX + 0.0011, endY + 0.0011, endZ + 0.0011, red / 255F, green / 255F, blue / 255F, 0.75f);
		
		// Restores the plain blend mode.
		GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		ForgeHooksClient.setRenderLayer(MinecraftForgeClient.getRenderLayer());
		GlStateManager.func_179098_w();
		GlStateManager.func_179145_e();
		GlStateManager.func_179084_k();
		GlStateManager.func_179121_F();
	}
	
	/**
	 * Draws all twelve edges as one GL_LINE_STRIP of 18 vertices. A strip joins each vertex to the
	 * next, and a box's edges cannot be traced in one pass without repeats, so the path circles
	 * the bottom, rises and circles the top, then retraces three top or bottom edges to reach the
	 * other three vertical edges; the doubled first and last vertices add zero-length segments.
	 */
	private static void renderBox(Tessellator tessellator, double startX, double startY, double startZ, double endX, double endY, double endZ, float red, float green, float blue, float alpha) {
		BufferBuilder bufferBuilder = tessellator.func_178180_c();
		GlStateManager.func_187441_d(2f);
		
		bufferBuilder.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
		bufferBuilder.func_181662_b(startX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, startY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, startY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		
		bufferBuilder.func_181662_b(startX, endY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		
		bufferBuilder.func_181662_b(endX, endY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, endY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, endY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, endY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, endY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		
		bufferBuilder.func_181662_b(startX, startY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, startY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, endY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, endY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		
		bufferBuilder.func_181662_b(endX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		
		tessellator.func_78381_a();
		GlStateManager.func_187441_d(1f);
	}
	
	/**
	 * Fills the box with GL_QUADS: six faces of four vertices, 24 in all, each with the same
	 * colour and alpha, in the order y start, y end, z start, z end, x end, x start. Callers pass
	 * the z ends in either order, as in (0, 0, 0) to (1, 1, -1).
	 */
	private static void renderSolidBox(Tessellator tessellator, double startX, double startY, double startZ, double endX, double endY, double endZ, float red, float green, float blue, float alpha) {
		BufferBuilder bufferBuilder = tessellator.func_178180_c();
		bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
		
		bufferBuilder.func_181662_b(startX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, startY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, startY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		
		bufferBuilder.func_181662_b(startX, endY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, endY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, endY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, endY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		
		bufferBuilder.func_181662_b(startX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, endY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, endY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		
		bufferBuilder.func_181662_b(startX, startY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, startY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, endY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, endY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		
		bufferBuilder.func_181662_b(endX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, endY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, endY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(endX, startY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		
		bufferBuilder.func_181662_b(startX, startY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, startY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, endY, endZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		bufferBuilder.func_181662_b(startX, endY, startZ).func_181666_a(red, green, blue, alpha).func_181675_d();
		
		tessellator.func_78381_a();
	}
	
	/**
	 * Orders positions by aDist and bDist, the values func_72438_d gives from each block's integer
	 * corner rather than its centre to playerPos, nearer first, with equal values comparing as 0.
	 * If either value is NaN, all three comparisons are false and the RuntimeException is thrown.
	 */
	@SuppressWarnings("unused")
	private static Comparator<BlockPos> getRelativePosComparator(Vec3d playerPos) {
		return (o1, o2) -> {
			Vec3d a = new Vec3d(o1.func_177958_n(), o1.func_177956_o(), o1.func_177952_p());
			Vec3d b = new Vec3d(o2.func_177958_n(), o2.func_177956_o(), o2.func_177952_p());
			double aDist = a.func_72438_d(playerPos);
			double bDist = b.func_72438_d(playerPos);
			
			if (aDist < bDist) {
				return -1;
			} else if (aDist == bDist) {
				return 0;
			} else if (aDist > bDist) {
				return 1;
			}
			
			throw new RuntimeException("This should never occur");
		};
	}
	
	/**
	 * Uses the same blending as render around renderBlockRangeOverlay, but draws at once, with no
	 * player offset and no display list.
	 */
	@SuppressWarnings("unused")
	private static void renderMyOverlay(EntityPlayer player, World world, BlockPos start, BlockPos end, byte red, byte blue, byte green) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179147_l();
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		
		renderBlockRangeOverlay(start, end, red, blue, green);
		
		GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		ForgeHooksClient.setRenderLayer(MinecraftForgeClient.getRenderLayer());
		GlStateManager.func_179084_k();
		GlStateManager.func_179121_F();
	}
	
	/**
	 * func_179109_b receives start and then -0.005 per axis, and func_179152_a receives finish
	 * minus start plus 0.01 per axis, so start (0, 0, 0) and finish (3, 1, 2) give 3.01, 1.01 and
	 * 2.01. Corners are not sorted here, so a finish below start on an axis gives a factor below
	 * 0.01, and the cube spans z 0 to -1 while x and y span 0 to 1.
	 */
	private static void renderBlockRangeOverlay(BlockPos start, BlockPos finish, byte red, byte blue, byte green) {
		Tessellator tessellator = Tessellator.func_178181_a();
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(start.func_177958_n(), start.func_177956_o(), start.func_177952_p());
		GlStateManager.func_179114_b(0, 0, 1, 0);
		GlStateManager.func_179109_b(-0.005f, -0.005f, -0.005f);
		GlStateManager.func_179152_a(finish.func_177958_n() - start.func_177958_n() + 0.01f, finish.func_177956_o() - start.func_177956_o() + 0.01f, finish.func_177952_p() - start.func_177952_p() + 0.01f);
		
		GlStateManager.func_179140_f();
		GlStateManager.func_179090_x();
		renderSolidBox(tessellator, 0, 0, 0, 1, 1, -1, red / 255F, green / 255F, blue / 255F, 0.5f);
		
		GlStateManager.func_179098_w();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}
	
	/**
	 * Same pattern for one block: the factor is 1.01 on every axis, -90 goes to func_179114_b with
	 * axis (0, 1, 0), and the cube spans z -1 to 0. Here the colour bytes are taken as red, green,
	 * blue, unlike the red, blue, green order of the other methods.
	 */
	@SuppressWarnings("unused")
	private static void renderBlockPosOverlay(BlockPos pos, byte red, byte green, byte blue) {
		Tessellator tessellator = Tessellator.func_178181_a();
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		GlStateManager.func_179114_b(-90, 0, 1, 0);
		GlStateManager.func_179109_b(-0.005f, -0.005f, 0.005f);
		GlStateManager.func_179152_a(1.01f, 1.01f, 1.01f);
		
		GlStateManager.func_179140_f();
		GlStateManager.func_179090_x();
		renderSolidBox(tessellator, 0, 0, -1, 1, 1, 0, red / 255F, green / 255F, blue / 255F, 0.5f);
		
		GlStateManager.func_179098_w();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}
	
	/**
	 * Lists every integer position in the inclusive range, corners in any order, then copies them
	 * into a HashSet. (0, 0, 0) to (1, 2, 0) gives 2 by 3 by 1, that is 6 positions, and the count
	 * grows with the product of the three spans.
	 */
	@SuppressWarnings("unused")
	private static Set<BlockPos> makeSetForBlockPosRange(BlockPos start, BlockPos end) {
		List<BlockPos> posList = new ArrayList<>();
		for (int x = Math.min(start.func_177958_n(), end.func_177958_n()); x <= Math.max(start.func_177958_n(), end.func_177958_n()); x++) {
			for (int y = Math.min(start.func_177956_o(), end.func_177956_o()); y <= Math.max(start.func_177956_o(), end.func_177956_o()); y++) {
				for (int z = Math.min(start.func_177952_p(), end.func_177952_p()); z <= Math.max(start.func_177952_p(), end.func_177952_p()); z++) {
					posList.add(new BlockPos(x, y, z));
				}
			}
		}
		return new HashSet<>(posList);
	}
}
