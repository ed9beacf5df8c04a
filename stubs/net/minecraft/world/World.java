// Stand-in for Minecraft's world: its entities by id; sounds are printed and kept.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public class World {
    public final Map<Integer, Entity> entities = new LinkedHashMap<>();
    public final Random field_73012_v = new Random();
    public final List<String> sounds = new ArrayList<>();

    public Entity func_73045_a(int id) {
        return entities.get(id);
    }

    /**
     * Records every call, where the game uses the player argument to choose who hears.
     */
    public void func_184148_a(PlayerEntity player, double x, double y, double z, ResourceLocation sound,
            SoundCategory category, float volume, float pitch) {
        String played = String.format("sound %s %s at (%.2f, %.2f, %.2f) volume %.1f pitch %.1f",
            sound, category, x, y, z, volume, pitch);
        sounds.add(played);
        System.out.println(played);
    }
}
