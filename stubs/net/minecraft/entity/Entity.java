// Stand-in for Minecraft's entity: an id, a place, a size and a view, in one world.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    private final int id;
    private final double x, y, z;
    private final float width, height, eyeHeight;
    public final World field_70170_p;
    public float field_70125_A; // pitch
    public float field_70177_z; // yaw

    public Entity(World world, int id, double x, double y, double z, float width, float height, float eyeHeight) {
        this.field_70170_p = world;
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
        // Construction adds the entity to its world here, where in the game it joins only through
        // the world's addEntity.
        world.entities.put(id, this);
    }

    public int func_145782_y() {
        return id;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public float func_213311_cf() {
        return width;
    }

    public float func_213302_cg() {
        return height;
    }

    public float func_70047_e() {
        return eyeHeight;
    }
}
