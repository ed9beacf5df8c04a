// Stand-in for Minecraft's client: only the members the mod uses.
package net.minecraft.client;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public PlayerEntity field_71439_g;
    public World field_71441_e;
    public RayTraceResult field_71476_x;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
