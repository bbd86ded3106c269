/*
 * Mod entry point. It owns the mod's network channel and registers the mode-change packet on it at
 * initialization. It also adds one new probe item when the item registry event fires.
 */
package brasaza.mod.uberconduitprobe;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import brasaza.mod.uberconduitprobe.item.UberProbeItem;
import brasaza.mod.uberconduitprobe.network.PacketProbeChangeMode;

@Mod(modid = "uberconduitprobe")
@Mod.EventBusSubscriber(modid = "uberconduitprobe")
public class UberConduitProbe {
    public static final SimpleNetworkWrapper NETWORK = new SimpleNetworkWrapper("uberconduitprobe");

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The packet is handled on the SERVER side under discriminator 0. Every sendToServer in
        // ClientEvents depends on this registration having run first.
        NETWORK.registerMessage(PacketProbeChangeMode.Handler.class, PacketProbeChangeMode.class, 0, Side.SERVER);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().register(new UberProbeItem());
    }
}
