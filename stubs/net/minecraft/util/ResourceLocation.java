// Stand-in for Minecraft's namespaced name.
package net.minecraft.util;

public class ResourceLocation {
    private final String text;

    /**
     * Unlike the game, accepts any characters.
     */
    public ResourceLocation(String namespace, String path) {
        text = namespace + ":" + path;
    }

    @Override
    public String toString() {
        return text;
    }
}
