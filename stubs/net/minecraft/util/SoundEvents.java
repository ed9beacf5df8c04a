// Stand-in for Minecraft's sound events.
package net.minecraft.util;

public class SoundEvents {
    /** A wolf sound. */
    public static final ResourceLocation field_187871_gL = new ResourceLocation("minecraft", "entity.wolf.whine");
}
