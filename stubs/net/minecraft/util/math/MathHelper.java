// Stand-in for Minecraft's math helper.
package net.minecraft.util.math;

public class MathHelper {
    /** Wraps an angle in degrees into [-180, 180). */
    public static float func_76142_g(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
}
