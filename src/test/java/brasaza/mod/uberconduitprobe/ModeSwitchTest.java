/*
 * Drives the client input handlers with posted mouse and key events and checks the probe stack's
 * value. The value is 0 in copy mode and 1 in paste mode, and each switch flips it only after
 * scheduled tasks run. Also checks which hand's probe flips, and that nothing is sent without
 * Shift or a held probe.
 */
package brasaza.mod.uberconduitprobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import crazypants.enderio.base.handler.KeyTracker;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ModeSwitchTest extends ProbeTestBase {

    /**
     * Shift stays held until the next test's setup clears it. The result tells whether the mouse
     * event was cancelled.
     */
    private boolean scrollWithShift() {
        Keyboard.DOWN.add(Keyboard.KEY_LSHIFT);
        boolean cancelled = MinecraftForge.EVENT_BUS.post(new MouseEvent(-120));
        FMLCommonHandler.instance().runScheduledTasks();
        return cancelled;
    }

    @Test
    public void shiftWheelAndModeKeyFlipTheMode() {
        assertTrue(scrollWithShift());
        assertEquals(1, probe.func_77952_i());
        scrollWithShift();
        // Each switch toggles the value, so two scrolls bring it back to 0.
        assertEquals(0, probe.func_77952_i());

        KeyTracker.yetawrenchmode.getBinding().press();
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        FMLCommonHandler.instance().runScheduledTasks();
        assertEquals(1, probe.func_77952_i());
    }

    @Test
    public void theStackChangesOnTheServerThreadOnly() {
        Keyboard.DOWN.add(Keyboard.KEY_LSHIFT);
        MinecraftForge.EVENT_BUS.post(new MouseEvent(-120));
        // Posting alone leaves the value at 0; the flip waits for scheduled tasks.
        assertEquals(0, probe.func_77952_i());
        FMLCommonHandler.instance().runScheduledTasks();
        assertEquals(1, probe.func_77952_i());
    }

    @Test
    public void onlyOneHeldProbeFlipsMainHandFirst() {
        ItemStack offHandProbe = new ItemStack(ModItems.uberProbeItem);
        player.func_184611_a(EnumHand.OFF_HAND, offHandProbe);
        scrollWithShift();
        assertEquals(1, probe.func_77952_i());
        // With probes in both hands, only the main-hand probe flips. Once the main hand is empty,
        // the off-hand probe flips instead.
        assertEquals(0, offHandProbe.func_77952_i());

        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        scrollWithShift();
        assertEquals(1, offHandProbe.func_77952_i());
    }

    @Test
    public void nothingIsSentWithoutShiftOrProbe() {
        assertFalse(MinecraftForge.EVENT_BUS.post(new MouseEvent(-120)));
        assertEquals(0, probe.func_77952_i());

        // Both hands are empty now, so neither the wheel nor the key changes anything.
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        assertFalse(scrollWithShift());
        KeyTracker.yetawrenchmode.getBinding().press();
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        FMLCommonHandler.instance().runScheduledTasks();
        assertEquals(0, probe.func_77952_i());
    }
}
