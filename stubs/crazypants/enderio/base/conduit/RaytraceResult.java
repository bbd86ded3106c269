// Stand-in for Ender IO (another mod).
package crazypants.enderio.base.conduit;

import crazypants.enderio.base.conduit.geom.CollidableComponent;

public class RaytraceResult {
    public final CollidableComponent component;

    public RaytraceResult(CollidableComponent component) {
        this.component = component;
    }
}
