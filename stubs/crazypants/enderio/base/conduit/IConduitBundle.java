// Stand-in for Ender IO (another mod).
package crazypants.enderio.base.conduit;

import java.util.Collection;

public interface IConduitBundle {
    Collection<IServerConduit> getServerConduits();
}
