/*
 * Handles client input for the probe. While either hand holds a probe, a Shift + wheel scroll or a
 * press of KeyTracker's yetawrenchmode binding sends a PacketProbeChangeMode to the server. The
 * packet names no hand; ModeSwitchTest shows that the main-hand probe flips first. When models are
 * registered, the probe is also told to register its item models.
 */
package brasaza.mod.uberconduitprobe;

import crazypants.enderio.base.handler.KeyTracker;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;

import brasaza.mod.uberconduitprobe.item.UberProbeItem;
import brasaza.mod.uberconduitprobe.network.PacketProbeChangeMode;

@Mod.EventBusSubscriber(modid = "uberconduitprobe", value = {Side.CLIENT})
public class ClientEvents {

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        ModItems.uberProbeItem.registerModel();
    }

    @SubscribeEvent
    public static void onMouse(MouseEvent event) {
        // Shift + wheel changes the mode; cancelling keeps the hotbar from scrolling.
        if (event.getDwheel() != 0 && UberProbeItem.isShiftDown() && isHoldingProbe()) {
            UberConduitProbe.NETWORK.sendToServer(new PacketProbeChangeMode());
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        if (KeyTracker.yetawrenchmode.getBinding().func_151468_f() && isHoldingProbe()) {
            UberConduitProbe.NETWORK.sendToServer(new PacketProbeChangeMode());
        }
    }

    private static boolean isHoldingProbe() {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // Either hand counts, so a probe held only in the off hand still switches modes, as
        // ModeSwitchTest checks.
        return player.func_184614_ca().func_77973_b() instanceof UberProbeItem || player.func_184592_cb().func_77973_b() instanceof UberProbeItem;
    }
}
