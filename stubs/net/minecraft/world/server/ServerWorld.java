// Stand-in for Minecraft's server world: particles are printed and kept.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ServerWorld extends World {
    /** x, y, z, count, dx, dy, dz, speed. */
    public final List<double[]> particles = new ArrayList<>();

    public int func_195598_a(ResourceLocation particle, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        particles.add(new double[] {x, y, z, count, dx, dy, dz, speed});
        System.out.printf("particle %s x%d at (%.2f, %.2f, %.2f)%n", particle, count, x, y, z);
        return count;
    }
}
