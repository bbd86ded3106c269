// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    /**
     * Both formats have no elements, unlike the engine's.
     */
    public static final VertexFormat field_181707_g = new VertexFormat();
    public static final VertexFormat field_181706_f = new VertexFormat();
}
