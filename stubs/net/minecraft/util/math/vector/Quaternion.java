// Stand-in for Minecraft's quaternion.
package net.minecraft.util.math.vector;

public class Quaternion {
    private final String text;

    /**
     * Keeps only text, not components.
     */
    public Quaternion(float x, float y, float z, float w) {
        text = String.format("%.3f %.3f %.3f %.3f", x, y, z, w);
    }

    @Override
    public String toString() {
        return text;
    }
}
