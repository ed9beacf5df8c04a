// Stand-in for Minecraft's key binding.
package net.minecraft.client.settings;

/**
 * Presses come only from press here, not from the game's keyboard input.
 */
public class KeyBinding {
    public final String description;
    public final int keyCode;
    public final String category;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    public void press() {
        pressTime++;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
