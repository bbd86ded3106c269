// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.client.gui;

public class ScaledResolution {
    private final double width;
    private final double height;

    /**
     * The size is given directly here, whereas Minecraft derives it from the window size and GUI
     * scale.
     */
    public ScaledResolution(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double func_78326_a() {
        return width;
    }

    public double func_78328_b() {
        return height;
    }
}
