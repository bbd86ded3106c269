/*
 * Draws the probe's client-side overlays while a probe is in the slot returned by func_184614_ca.
 * After each full HUD pass it draws a copy icon and a paste icon near the screen corner, lighting
 * one according to the stack's func_77952_i. After the world renders, it draws a box over a
 * pending paste selection, from the first_pos corner stored on the stack to the block being looked
 * at. Both handlers read the stack through getEquippedProbe and UberProbeItem's static accessors,
 * and neither changes it.
 */
package brasaza.mod.uberconduitprobe.item;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.opengl.GL11;

import brasaza.mod.uberconduitprobe.IconUCP;
import brasaza.mod.uberconduitprobe.util.RendererHelper;
import brasaza.mod.uberconduitprobe.util.VectorHelper;

@Mod.EventBusSubscriber(modid = "uberconduitprobe", value = {Side.CLIENT})
public class ProbeOverlayRenderer {

    @SubscribeEvent
    public static void renderOverlay(@Nonnull RenderGameOverlayEvent.Post event)
    {
        // Post fires once per overlay element, so filtering on ALL draws the icons once per frame.
        if (event.getType() == RenderGameOverlayEvent.ElementType.ALL)
        {
            ItemStack probeItem = getEquippedProbe();
            // getEquippedProbe returns field_190927_a itself when no probe is held, so this
            // reference check means a probe is held.
            if (probeItem != ItemStack.field_190927_a)
            {
                doRenderOverlay(event, probeItem);
            }
        }
    }

    @SubscribeEvent
    public static void renderSelectedArea(@Nonnull RenderWorldLastEvent event)
    {
        ItemStack probeItem = getEquippedProbe();
        // The box runs from the stored first corner to the block looked at, or is the first
        // corner alone while no block is looked at.
        if (probeItem != ItemStack.field_190927_a && UberProbeItem.getItemMode(probeItem) == UberProbeItem.ItemMode.PASTE && UberProbeItem.isSelecting(probeItem))
        {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            BlockPos firstPos = UberProbeItem.getFirstPosition(probeItem);
            RayTraceResult lookingAt = VectorHelper.getPlayerLookingAt(player);
            BlockPos secondPos = lookingAt == null ? firstPos : lookingAt.func_178782_a();
            RendererHelper.renderSelectedAreaOverlay(event, player, firstPos, secondPos, (byte) 0, (byte) 127, (byte) 127);
        }
    }

    @Nonnull
    private static ItemStack getEquippedProbe()
    {
        ItemStack equipped = Minecraft.func_71410_x().field_71439_g.func_184614_ca();
        // Anything but a probe in that slot maps to field_190927_a, which both handlers compare
        // against.
        if (equipped.func_77973_b() instanceof UberProbeItem)
        {
            return equipped;
        } else
        {
            return ItemStack.field_190927_a;
        }
    }

    private static void doRenderOverlay(final RenderGameOverlayEvent event, @Nonnull ItemStack equippedProbe)
    {
        // Render the mode icons in the bottom right corner
        // So either copy on, paste off ; or copy off paste on

        IconUCP copyIcon;
        IconUCP pasteIcon;
        // A func_77952_i of 0 lights copy and any other value lights paste, the same split
        // getItemMode makes on damage.
        if (equippedProbe.func_77952_i() == 0)
        {
            copyIcon = IconUCP.PROBE_OVERLAY_COPY_ON;
            pasteIcon = IconUCP.PROBE_OVERLAY_PASTE_OFF;
        } else
        {
            copyIcon = IconUCP.PROBE_OVERLAY_COPY_OFF;
            pasteIcon = IconUCP.PROBE_OVERLAY_PASTE_ON;

        }
        ScaledResolution res = event.getResolution();

        // If func_78326_a and func_78328_b give a 480 by 270 scaled size, the offsets are 432 and
        // 254. The copy icon then spans x 400 to 432 and the paste icon x 432 to 464, both at y
        // 222 to 254, leaving 16 units clear to the right and below.
        double offsetX = res.func_78326_a() - (16 + 16 + 16);
        double offsetY = res.func_78328_b() - 16;
        GL11.glColor4f(1, 1, 1, 0.75f);

        copyIcon.getMap().render(copyIcon, offsetX - 32, offsetY - 32, 32, 32, 0, true);
        pasteIcon.getMap().render(pasteIcon, offsetX, offsetY - 32, 32, 32, 0, true);
    }
}
