// Stand-in for Ender IO (another mod): one conduit, with a setting per connected side.
package crazypants.enderio.conduits.conduit;

import crazypants.enderio.base.conduit.IServerConduit;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class SimpleConduit implements IServerConduit {
    private final String key;
    private final Set<EnumFacing> connections = EnumSet.noneOf(EnumFacing.class);
    private final Map<EnumFacing, String> settings = new EnumMap<>(EnumFacing.class);

    public SimpleConduit(String key, String setting, EnumFacing... connections) {
        this.key = key;
        this.connections.addAll(Arrays.asList(connections));
        for (EnumFacing dir : connections) {
            settings.put(dir, setting);
        }
    }

    public String getSetting(EnumFacing dir) {
        return settings.get(dir);
    }

    @Override
    public Set<EnumFacing> getExternalConnections() {
        return connections;
    }

    @Override
    public void writeConnectionSettingsToNBT(EnumFacing dir, NBTTagCompound tag) {
        tag.func_74778_a(key, settings.get(dir));
    }

    /**
     * Takes this conduit's setting from the tag, onto the side only where it connects there.
     */
    @Override
    public void readConduitSettingsFromNBT(EnumFacing dir, NBTTagCompound tag) {
        if (connections.contains(dir) && tag.func_74764_b(key)) {
            settings.put(dir, tag.func_74779_i(key));
        }
    }
}
