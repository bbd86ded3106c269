// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public double func_72438_d(Vec3d other) {
        return Math.sqrt(Math.pow(other.field_72450_a - field_72450_a, 2) + Math.pow(other.field_72448_b - field_72448_b, 2) + Math.pow(other.field_72449_c - field_72449_c, 2));
    }
}
