// Stand-in for Minecraft's player.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The game's class is abstract.
 */
public class PlayerEntity extends Entity {
    public PlayerEntity(World world, int id, double x, double y, double z) {
        super(world, id, x, y, z, 0.6F, 1.8F, 1.62F);
    }
}
