/*
 * Prints each bundle's north setting before and after, the probe's damage after the mode switch,
 * and every chat line the probe sent, so a run can be checked by eye. The probe's mode lives in
 * the stack's damage: 0 copies and 1 pastes. A Shift + wheel event changes it only once scheduled
 * tasks run. Bundle x sits at (x, 64, 0), and only bundle 0 starts as IN.
 */
package example;

import crazypants.enderio.conduits.conduit.BlockConduitBundle;
import crazypants.enderio.conduits.conduit.SimpleConduit;
import crazypants.enderio.conduits.conduit.TileConduitBundle;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;

import org.lwjgl.input.Keyboard;

import brasaza.mod.uberconduitprobe.ClientEvents;
import brasaza.mod.uberconduitprobe.ModItems;
import brasaza.mod.uberconduitprobe.UberConduitProbe;
import brasaza.mod.uberconduitprobe.item.ProbeOverlayRenderer;

/**
 * Plays the host's part: loads the mod, lays out four conduit bundles in a row along x, copies the
 * north side of the first and pastes it into the other three.
 */
public class ProbeExample {
    public static void main(String[] args) throws ReflectiveOperationException {
        // This has to run before ModItems.uberProbeItem is read two lines below.
        Loader.load(UberConduitProbe.class, ClientEvents.class, ProbeOverlayRenderer.class, ModItems.class);
        World world = new World();
        EntityPlayer player = new EntityPlayer(world);
        // ClientEvents looks for the probe in this player's hands, so the player must be set
        // before the mouse event is posted.
        Minecraft.func_71410_x().field_71439_g = player;
        ItemStack probe = new ItemStack(ModItems.uberProbeItem);
        player.func_184611_a(EnumHand.MAIN_HAND, probe);

        SimpleConduit[] conduits = new SimpleConduit[4];
        for (int x = 0; x < 4; x++) {
            conduits[x] = new SimpleConduit("item", x == 0 ? "IN" : "OUT", EnumFacing.NORTH);
            world.func_175656_a(new BlockPos(x, 64, 0), new BlockConduitBundle().func_176223_P());
            world.func_175690_a(new BlockPos(x, 64, 0), new TileConduitBundle(conduits[x]));
        }
        printSettings("before", conduits);

        // Stand two blocks north of the first bundle, eyes level with it, looking south at it.
        player.field_70165_t = 0.5;
        // Subtracting the eye height puts the eyes at y 64.5, the middle of the bundle.
        player.field_70163_u = 64.5 - player.func_70047_e();
        player.field_70161_v = -2;
        // Damage is still 0, which is copy mode, so this stores bundle 0's north-side settings in
        // the probe.
        probe.func_77973_b().onItemUseFirst(player, world, new BlockPos(0, 64, 0), EnumFacing.NORTH, 0.5f, 0.5f, 0f, EnumHand.MAIN_HAND);

        Keyboard.DOWN.add(Keyboard.KEY_LSHIFT);
        MinecraftForge.EVENT_BUS.post(new MouseEvent(-120));
        // The keys are cleared at once so that Shift no longer counts as held for the clicks
        // below.
        Keyboard.DOWN.clear();
        // The damage changes only here, when the queued work runs, so 1 should print.
        FMLCommonHandler.instance().runScheduledTasks();
        System.out.println("probe damage after Shift + wheel: " + probe.func_77952_i());

        // The first paste click only records a corner. The click at (3, 64, 0) closes the box and
        // writes IN into the north side of bundles 1 to 3.
        probe.func_77973_b().onItemUseFirst(player, world, new BlockPos(1, 64, 0), EnumFacing.NORTH, 0.5f, 0.5f, 0f, EnumHand.MAIN_HAND);
        probe.func_77973_b().onItemUseFirst(player, world, new BlockPos(3, 64, 0), EnumFacing.NORTH, 0.5f, 0.5f, 0f, EnumHand.MAIN_HAND);
        for (String line : player.chat) {
            System.out.println("chat: " + line);
        }
        printSettings("after", conduits);
    }

    private static void printSettings(String when, SimpleConduit[] conduits) {
        for (int x = 0; x < conduits.length; x++) {
            System.out.println(when + ": bundle (" + x + ", 64, 0) north side " + conduits[x].getSetting(EnumFacing.NORTH));
        }
    }
}
