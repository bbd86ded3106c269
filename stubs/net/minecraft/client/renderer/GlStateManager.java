// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.client.renderer;

/**
 * Every method here does nothing, unlike the engine, where each changes OpenGL state such as the
 * matrix stack, lighting, texturing, blending, line width or display lists.
 */
public class GlStateManager {
    public enum SourceFactor {
        ONE, SRC_ALPHA
    }

    public enum DestFactor {
        ZERO, ONE_MINUS_SRC_ALPHA
    }

    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179148_o(int list) {
    }

    public static void func_187423_f(int list, int mode) {
    }

    public static void func_187415_K() {
    }

    public static void func_179145_e() {
    }

    public static void func_179140_f() {
    }

    public static void func_179098_w() {
    }

    public static void func_179090_x() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_187428_a(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {
    }

    public static void func_179112_b(int src, int dst) {
    }

    public static void func_187441_d(float width) {
    }
}
