// Stand-in for Ender IO (another mod).
package crazypants.enderio.base.conduit.geom;

import net.minecraft.util.EnumFacing;

public class CollidableComponent {
    private final EnumFacing dir;

    public CollidableComponent(EnumFacing dir) {
        this.dir = dir;
    }

    public boolean isCore() {
        return dir == null;
    }

    public EnumFacing getDirection() {
        return dir;
    }
}
