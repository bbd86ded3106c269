/*
 * Exposes the probe item as a static field that Forge's object holder injection fills after
 * registration.
 */
package brasaza.mod.uberconduitprobe;

import net.minecraftforge.fml.common.registry.GameRegistry;

import brasaza.mod.uberconduitprobe.item.UberProbeItem;

public class ModItems
{
    @GameRegistry.ObjectHolder("uberconduitprobe:uber_conduit_probe_item")
    public static UberProbeItem uberProbeItem;
}
