// Stand-in for Minecraft's wolf: tamed by an owner's id, or wild.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class WolfEntity extends Entity {
    /**
     * The owner is an entity id here, where the game keeps the owner's UUID.
     */
    private final Integer owner;
    public boolean begging;

    public WolfEntity(World world, int id, double x, double y, double z, Integer owner) {
        super(world, id, x, y, z, 0.6F, 0.85F, 0.68F);
        this.owner = owner;
    }

    public boolean func_70909_n() {
        return owner != null;
    }

    public boolean func_152114_e(Entity entity) {
        return owner != null && owner == entity.func_145782_y();
    }

    public void func_70918_i(boolean begging) {
        this.begging = begging;
    }
}
