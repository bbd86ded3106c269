// Stand-in for LWJGL 2 (renderer).
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_LINE_STRIP = 3;
    public static final int GL_QUADS = 7;
    public static final int GL_COMPILE = 4864;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;

    /**
     * Sets no color, whereas OpenGL sets the current color.
     */
    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
