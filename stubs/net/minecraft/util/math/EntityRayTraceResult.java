// Stand-in for Minecraft's ray trace result that hit an entity.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class EntityRayTraceResult extends RayTraceResult {
    private final Entity entity;

    public EntityRayTraceResult(Entity entity) {
        this.entity = entity;
    }

    @Override
    public Type func_216346_c() {
        return Type.ENTITY;
    }

    public Entity func_216348_a() {
        return entity;
    }
}
