/*
 * Draws one HUD pass and one world pass per frame and checks the vertices recorded by the
 * Tessellator's buffer. The HUD pass gives two 32-pixel mode icons whose cells follow the stack's
 * mode. The world pass gives a selection box from the first paste corner to the block looked at.
 * Also checks the probe tooltip with and without Shift.
 */
package brasaza.mod.uberconduitprobe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class DisplayTest extends ProbeTestBase {
    /**
     * Every drawn vertex lands in this list, across all draws, until drawFrame clears it.
     */
    private final List<double[]> drawn = Tessellator.func_178181_a().func_178180_c().vertices;

    private void drawFrame() {
        drawn.clear();
        // The overlay is posted first, so its eight icon vertices always come before the box's.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(480, 270), RenderGameOverlayEvent.ElementType.ALL));
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.5f));
    }

    /**
     * Each icon is one quad whose first vertex, {x, y, z, u, v}, is its bottom-left corner.
     */
    @Test
    public void hudShowsTheModeIcons() {
        drawFrame();
        // In copy mode, the icon at x 400 starts at u 0, v 0.5, which is COPY_ON. The icon at x
        // 432 starts at u 0.5, v 1, which is PASTE_OFF. y 254 is the icons' lower edge, 16 above
        // the bottom of the 270-high screen.
        assertArrayEquals(new double[] {400, 254, 0, 0, 0.5}, drawn.get(0), 1e-9);
        assertArrayEquals(new double[] {432, 254, 0, 0.5, 1}, drawn.get(4), 1e-9);

        probe.func_77964_b(1);
        drawFrame();
        // Value 1 swaps the states: COPY_OFF at u 0.5, v 0.5 and PASTE_ON at u 0, v 1.
        assertArrayEquals(new double[] {400, 254, 0, 0.5, 0.5}, drawn.get(0), 1e-9);
        assertArrayEquals(new double[] {432, 254, 0, 0, 1}, drawn.get(4), 1e-9);

        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        drawFrame();
        assertTrue(drawn.isEmpty());
    }

    /**
     * After the eight HUD vertices, the box's first vertex is its lower corner, its seventh the
     * upper one.
     */
    @Test
    public void selectionBoxSpansFromTheFirstCornerToTheBlockLookedAt() {
        BlockPos looked = new BlockPos(0, 64, 0);
        placeBundle(looked, "IN", EnumFacing.NORTH);
        lookAtNorthFace(looked);
        click(looked);
        probe.func_77964_b(1);
        drawFrame();
        // Only the icons are drawn, since no corner has been chosen yet.
        assertEquals(8, drawn.size());

        click(new BlockPos(3, 65, 1));
        drawFrame();
        // Corner (3, 65, 1) and the looked-at block (0, 64, 0) give a minimum of (0, 64, 0) and a
        // maximum plus one of (4, 66, 2), each pushed out by 0.001.
        assertArrayEquals(new double[] {-0.001, 63.999, -0.001, 0, 0}, drawn.get(8), 1e-9);
        assertArrayEquals(new double[] {4.001, 66.001, 2.001, 0, 0}, drawn.get(14), 1e-9);
        player.field_70125_A = -90;
        drawFrame();
        // With no block looked at, the box shrinks to the corner block alone.
        assertArrayEquals(new double[] {2.999, 64.999, 0.999, 0, 0}, drawn.get(8), 1e-9);
        assertArrayEquals(new double[] {4.001, 66.001, 2.001, 0, 0}, drawn.get(14), 1e-9);
    }

    @Test
    public void tooltipShowsHelpOnlyWithShift() {
        List<String> hint = new ArrayList<>();
        ModItems.uberProbeItem.func_77624_a(probe, world, hint, null);
        assertEquals(1, hint.size());

        Keyboard.DOWN.add(Keyboard.KEY_RSHIFT);
        List<String> help = new ArrayList<>();
        ModItems.uberProbeItem.func_77624_a(probe, world, help, null);
        assertEquals(6, help.size());
        assertEquals("Right Button in air to clear the selected area.", help.get(4));
        assertEquals("Use Shift-Mouse wheel or 'Y' to change mode", help.get(5));
    }
}
