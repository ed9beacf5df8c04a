// Stand-in for Minecraft's particle types.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class ParticleTypes {
    public static final ResourceLocation field_197633_z = new ResourceLocation("minecraft", "heart");
}
