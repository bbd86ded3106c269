// Stand-in for Ender IO (another mod): the bundle tile entity.
package crazypants.enderio.conduits.conduit;

import crazypants.enderio.base.conduit.IConduitBundle;
import crazypants.enderio.base.conduit.IServerConduit;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.tileentity.TileEntity;

public class TileConduitBundle extends TileEntity implements IConduitBundle {
    private final Collection<IServerConduit> conduits;

    public TileConduitBundle(IServerConduit... conduits) {
        this.conduits = Arrays.asList(conduits);
    }

    @Override
    public Collection<IServerConduit> getServerConduits() {
        return conduits;
    }
}
