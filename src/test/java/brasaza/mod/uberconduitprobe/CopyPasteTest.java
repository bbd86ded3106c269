/*
 * Checks the probe's copy and paste clicks in a test world. Copy stores the looked-at side of
 * every conduit in the bundle in the stack's tag. Paste takes two clicked corners and writes that
 * side into each bundle inside the box. A right click at no block drops a half-chosen box. Chat
 * lines and action results are checked along the way.
 */
package brasaza.mod.uberconduitprobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import crazypants.enderio.conduits.conduit.SimpleConduit;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

import brasaza.mod.uberconduitprobe.item.UberProbeItem;

public class CopyPasteTest extends ProbeTestBase {
    private final BlockPos source = new BlockPos(0, 64, 0);

    /**
     * The source's east side is IN as well, so a pasted bundle that keeps OUT on east shows that
     * only the clicked side was copied. Value 1 puts the stack in paste mode, the paste model in
     * LoadTest.
     */
    private void copyFromSource() {
        placeBundle(source, "IN", EnumFacing.NORTH, EnumFacing.EAST);
        lookAtNorthFace(source);
        click(source);
        probe.func_77964_b(1);
    }

    @Test
    public void copyStoresTheClickedSideOfEveryConduit() {
        placeBundle(source, "IN", EnumFacing.NORTH);
        lookAtNorthFace(source);

        assertEquals(EnumActionResult.SUCCESS, click(source));
        assertEquals("Copied conduit configuration", lastChat());
        NBTTagCompound tag = probe.func_77978_p();
        // Settings sit in a conduit_data compound keyed by each conduit's key, and the side is
        // stored as its enum ordinal.
        assertEquals("IN", tag.func_74775_l("conduit_data").func_74779_i("item"));
        assertEquals(EnumFacing.NORTH.ordinal(), tag.func_74762_e("direction"));
    }

    @Test
    public void copyOnTheCoreDoesNothing() {
        // The bundle connects only on east, so a look at its north face hits the core.
        placeBundle(source, "IN", EnumFacing.EAST);
        lookAtNorthFace(source);

        assertEquals(EnumActionResult.PASS, click(source));
        assertNull(probe.func_77978_p());
        assertTrue(player.chat.isEmpty());
    }

    @Test
    public void pasteConfiguresEveryBundleInTheBoxOnTheCopiedSide() {
        copyFromSource();
        SimpleConduit low = placeBundle(new BlockPos(2, 64, 0), "OUT", EnumFacing.NORTH);
        // Corners (3, 65, 1) and (2, 64, 0) enclose x 2 to 3, y 64 to 65 and z 0 to 1. low and
        // high lie inside. otherSide is inside but has no north connection. outside sits at x 4.
        SimpleConduit high = placeBundle(new BlockPos(3, 65, 1), "OUT", EnumFacing.NORTH, EnumFacing.EAST);
        SimpleConduit otherSide = placeBundle(new BlockPos(3, 64, 0), "OUT", EnumFacing.EAST);
        SimpleConduit outside = placeBundle(new BlockPos(4, 64, 0), "OUT", EnumFacing.NORTH);

        assertEquals(EnumActionResult.SUCCESS, click(new BlockPos(3, 65, 1)));
        assertEquals("Configuring from (3, 65, 1)", lastChat());
        assertEquals("OUT", low.getSetting(EnumFacing.NORTH));
        assertEquals(EnumActionResult.SUCCESS, click(new BlockPos(2, 64, 0)));
        assertEquals("Configured from (3, 65, 1) to (2, 64, 0)", lastChat());

        assertEquals("IN", low.getSetting(EnumFacing.NORTH));
        assertEquals("IN", high.getSetting(EnumFacing.NORTH));
        assertEquals("OUT", high.getSetting(EnumFacing.EAST));
        // A conduit takes a setting only on a side where it connects, so otherSide gains nothing
        // on north.
        assertNull(otherSide.getSetting(EnumFacing.NORTH));
        assertEquals("OUT", otherSide.getSetting(EnumFacing.EAST));
        assertEquals("OUT", outside.getSetting(EnumFacing.NORTH));
        assertFalse(UberProbeItem.isSelecting(probe));
        // The finished paste cleared the corner, so this click starts a new box.
        click(new BlockPos(4, 64, 0));
        assertEquals("Configuring from (4, 64, 0)", lastChat());
    }

    @Test
    public void pasteWithNothingCopiedFails() {
        probe.func_77964_b(1);
        // Two tries show that a failed paste leaves no corner behind.
        for (int tries = 0; tries < 2; tries++) {
            assertEquals(EnumActionResult.FAIL, click(source));
            assertEquals("No conduit configuration is stored!", lastChat());
        }
        assertFalse(UberProbeItem.isSelecting(probe));
    }

    @Test
    public void rightClickAtNoBlockResetsTheAreaAndKeepsTheCopy() {
        copyFromSource();
        click(source);

        // The player still looks at the source block, so this right click keeps the corner.
        probe.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertTrue(UberProbeItem.isSelecting(probe));

        player.field_70125_A = -90;
        probe.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals("Reset selected area", lastChat());
        assertFalse(UberProbeItem.isSelecting(probe));
        // The copy survived the reset, so this click starts a new box instead of failing.
        click(source);
        assertEquals("Configuring from (0, 64, 0)", lastChat());
    }
}
