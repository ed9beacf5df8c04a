// Stand-in for Minecraft's sound events.
package net.minecraft.util;

public class SoundEvents {
    public static final ResourceLocation field_187871_gL = new ResourceLocation("minecraft", "entity.wolf.whine");
}
