/*
 * Shared fixture for the probe tests. JUnit builds a fresh world and player for each test, and
 * setup reloads the mod and resets the held keys and drawn vertices. Helpers place item-conduit
 * bundles, aim the player, click with the probe and read the last chat line.
 */
package brasaza.mod.uberconduitprobe;

import crazypants.enderio.conduits.conduit.BlockConduitBundle;
import crazypants.enderio.conduits.conduit.SimpleConduit;
import crazypants.enderio.conduits.conduit.TileConduitBundle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.Before;
import org.lwjgl.input.Keyboard;

import brasaza.mod.uberconduitprobe.item.ProbeOverlayRenderer;

/**
 * Loads the mod as the game would and gives each test a world with a player holding a probe.
 */
public abstract class ProbeTestBase {
    protected final World world = new World();
    protected final EntityPlayer player = new EntityPlayer(world);
    protected ItemStack probe;

    @Before
    public void loadMod() throws ReflectiveOperationException {
        Loader.load(UberConduitProbe.class, ClientEvents.class, ProbeOverlayRenderer.class, ModItems.class);
        // Held keys and drawn vertices outlive a single test, so they are cleared here to keep one
        // test's Shift or frame from leaking into the next.
        Keyboard.DOWN.clear();
        Tessellator.func_178181_a().func_178180_c().vertices.clear();
        // ClientEvents reads this client player, so it must be the current test's player.
        Minecraft.func_71410_x().field_71439_g = player;
        probe = new ItemStack(ModItems.uberProbeItem);
        player.func_184611_a(EnumHand.MAIN_HAND, probe);
    }

    /**
     * A bundle holding one conduit under the "item" key, connected on the given sides.
     */
    protected SimpleConduit placeBundle(BlockPos pos, String setting, EnumFacing... sides) {
        // Every given side gets the same setting, and a side not given has none.
        SimpleConduit conduit = new SimpleConduit("item", setting, sides);
        world.func_175656_a(pos, new BlockConduitBundle().func_176223_P());
        world.func_175690_a(pos, new TileConduitBundle(conduit));
        return conduit;
    }

    /**
     * Stands the player two blocks north of pos, looking south at its north face.
     */
    protected void lookAtNorthFace(BlockPos pos) {
        player.field_70165_t = pos.func_177958_n() + 0.5;
        // Subtracting the eye height puts the eyes level with the block's centre.
        player.field_70163_u = pos.func_177956_o() + 0.5 - player.func_70047_e();
        player.field_70161_v = pos.func_177952_p() - 2;
        // Both fields are zeroed, so a -90 set earlier in the same test no longer points the look
        // away.
        player.field_70177_z = 0;
        player.field_70125_A = 0;
    }

    protected EnumActionResult click(BlockPos pos) {
        // The face passed is always north, whichever block is clicked.
        return probe.func_77973_b().onItemUseFirst(player, world, pos, EnumFacing.NORTH, 0.5f, 0.5f, 0.5f, EnumHand.MAIN_HAND);
    }

    protected String lastChat() {
        // Throws if nothing has been said in chat yet.
        return player.chat.get(player.chat.size() - 1);
    }
}
