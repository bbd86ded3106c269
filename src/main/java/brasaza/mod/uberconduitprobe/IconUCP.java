/*
 * Gives each probe HUD icon its 32-pixel cell on a single widget map, which turns those pixel
 * offsets into texture coordinates when it draws. The ON and OFF pair for each mode let the
 * overlay show which mode is active.
 */
package brasaza.mod.uberconduitprobe;

import com.enderio.core.api.client.render.IWidgetIcon;
import com.enderio.core.api.client.render.IWidgetMap;

import net.minecraft.util.ResourceLocation;

/**
 * The HUD's mode icons, 32 pixels each, laid out two by two on one 64 pixel overlay texture.
 */
public enum IconUCP implements IWidgetIcon {
    PROBE_OVERLAY_COPY_ON(0, 0),
    PROBE_OVERLAY_COPY_OFF(32, 0),
    PROBE_OVERLAY_PASTE_ON(0, 32),
    PROBE_OVERLAY_PASTE_OFF(32, 32);

    /**
     * The 64 is the divisor for texture coordinates: PASTE_ON at (0, 32) spans u 0 to 0.5 and v
     * 0.5 to 1.
     */
    private static final IWidgetMap MAP = new IWidgetMap.WidgetMapImpl(64, new ResourceLocation("uberconduitprobe", "textures/probe_overlay.png"));

    private final int x;
    private final int y;

    IconUCP(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getWidth() {
        return 32;
    }

    @Override
    public int getHeight() {
        return 32;
    }

    @Override
    public IWidgetMap getMap() {
        return MAP;
    }
}
