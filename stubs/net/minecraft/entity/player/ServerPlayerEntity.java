// Stand-in for Minecraft's player on the server.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(World world, int id, double x, double y, double z) {
        super(world, id, x, y, z);
    }
}
