// Stand-in for EnderCore (another mod): WidgetMapImpl draws an icon as a textured quad.
package com.enderio.core.api.client.render;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public interface IWidgetMap {
    void render(IWidgetIcon icon, double x, double y, double width, double height, double zLevel, boolean doDraw);

    class WidgetMapImpl implements IWidgetMap {
        private final int size;
        private final ResourceLocation texture;

        public WidgetMapImpl(int size, ResourceLocation texture) {
            this.size = size;
            this.texture = texture;
        }

        @Override
        public void render(IWidgetIcon icon, double x, double y, double width, double height, double zLevel, boolean doDraw) {
            double minU = (double) icon.getX() / size;
            double minV = (double) icon.getY() / size;
            double maxU = (double) (icon.getX() + icon.getWidth()) / size;
            double maxV = (double) (icon.getY() + icon.getHeight()) / size;
            BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
            buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
            buffer.func_181662_b(x, y + height, zLevel).func_187315_a(minU, maxV).func_181675_d();
            buffer.func_181662_b(x + width, y + height, zLevel).func_187315_a(maxU, maxV).func_181675_d();
            buffer.func_181662_b(x + width, y, zLevel).func_187315_a(maxU, minV).func_181675_d();
            buffer.func_181662_b(x, y, zLevel).func_187315_a(minU, minV).func_181675_d();
            if (doDraw) {
                Tessellator.func_178181_a().func_78381_a();
            }
        }
    }
}
