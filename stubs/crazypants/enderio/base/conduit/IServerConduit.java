// Stand-in for Ender IO (another mod).
package crazypants.enderio.base.conduit;

import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public interface IServerConduit {
    Set<EnumFacing> getExternalConnections();

    void writeConnectionSettingsToNBT(EnumFacing dir, NBTTagCompound tag);

    void readConduitSettingsFromNBT(EnumFacing dir, NBTTagCompound tag);
}
