/*
 * Plays the local player's petting animation from a start signal through two tick-driven effects.
 * startAnimation arms an entry, onClientTick turns the view toward the wolf and back over
 * ANIMATION_LENGTH ticks while holding the wolf's pose, and onRenderHand offsets the main-hand arm
 * from the same countdown. The angle statics are filled by onClientTick on the first tick after
 * each start, as signalled by animStarted.
 */
package com.example.petyourdog.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only view and arm animation. Entries are keyed by player id, but only the local player's
 * entry is kept, and the saved and target angles are single statics.
 */
@Mod.EventBusSubscriber(modid = "petyourdog", value = Dist.CLIENT)
public class PetAnimationHandler {
    private static final Map<Integer, PetAnimData> activeAnimations = new HashMap<>();
    public static final int ANIMATION_LENGTH = 40; // 2 seconds at 20 ticks per second

    private static float targetPitch = 0;    // Captures target pitch when anim starts
    private static float targetYaw = 0;      // Captures target yaw when anim starts
    private static float savedPitch = 0;      // Original pitch before animation
    private static float savedYaw = 0;        // Original yaw before animation
    private static boolean animStarted = false;

    private static class PetAnimData {
        int wolfId;
        int ticksLeft;

        PetAnimData(int wolfId, int ticksLeft) {
            this.wolfId = wolfId;
            this.ticksLeft = ticksLeft;
        }
    }

    /**
     * Entries for any other player id are dropped, so a broadcast reaching every tracking client
     * animates only the petter; a repeat start replaces the entry with a full 40 ticks and clears
     * animStarted so the rotation is captured again.
     */
    public static void startAnimation(int playerId, int wolfId) {
        if (playerId != Minecraft.func_71410_x().field_71439_g.func_145782_y()) return;
        activeAnimations.put(playerId, new PetAnimData(wolfId, ANIMATION_LENGTH));
        animStarted = false;
    }

    /**
     * The argument is looked up as a player id, not a wolf id.
     */
    public static boolean isAnimating(int entityId) {
        return activeAnimations.containsKey(entityId);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null || mc.field_71439_g == null) return;

        PetAnimData data = activeAnimations.get(mc.field_71439_g.func_145782_y());
        if (data == null) return;

        // Reached on the tick after the countdown hits 0; it sets the view exactly to the saved
        // angles, clears the wolf pose and removes the entry so later ticks and renders stop.
        if (data.ticksLeft <= 0) {
            // Reset wolf animation
            Entity wolfEntity = mc.field_71441_e.func_73045_a(data.wolfId);
            if (wolfEntity instanceof WolfEntity) {
                ((WolfEntity) wolfEntity).func_70918_i(false);
            }
            // Reset player view to original position
            mc.field_71439_g.field_70125_A = savedPitch;
            mc.field_71439_g.field_70177_z = savedYaw;
            
            activeAnimations.remove(mc.field_71439_g.func_145782_y());
            animStarted = false;
            return;
        }
        if (!animStarted) {
            // Save original player rotation
            savedPitch = mc.field_71439_g.field_70125_A;
            savedYaw = mc.field_71439_g.field_70177_z;
            animStarted = true;
            
            // Calculate angles to wolf
            Entity wolfEntity = mc.field_71441_e.func_73045_a(data.wolfId);
            // If the wolf is not loaded on this client, targetPitch and targetYaw keep their
            // previous values, which start at 0.
            if (wolfEntity != null) {
                double dx = wolfEntity.func_226277_ct_() - mc.field_71439_g.func_226277_ct_();
                double dy = wolfEntity.func_226278_cu_() + wolfEntity.func_70047_e() - (mc.field_71439_g.func_226278_cu_() + mc.field_71439_g.func_70047_e());
                double dz = wolfEntity.func_226281_cx_() - mc.field_71439_g.func_226281_cx_();
                
                double dist = Math.sqrt(dx * dx + dz * dz);
                // Pitch is the negated elevation angle from eye to eye; e.g. a wolf eye 1 block
                // below at 1 block horizontal distance gives atan2(-1, 1) = -45, so targetPitch is
                // 45.
                targetPitch = (float)(-Math.toDegrees(Math.atan2(dy, dist)));
                // atan2(dz, dx) measures from the +x axis, and subtracting 90 shifts it so a wolf
                // straight along +z (dx 0, dz 1) gives 90 - 90 = 0.
                targetYaw = (float)(Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
            }
        }

        float lerpSpeed = 0.15F;
        // Progress runs from 0 at ticksLeft 40 to 0.975 at ticksLeft 1 and reaches 0.85 at
        // ticksLeft 6, so 34 ticks ease toward the wolf and the last 6 ease back before the final
        // reset.
        float tickProgress = 1.0F - (data.ticksLeft / (float)ANIMATION_LENGTH);
        
        if (tickProgress < 0.85F) {
            mc.field_71439_g.field_70125_A = lerpAngle(mc.field_71439_g.field_70125_A, targetPitch, lerpSpeed);
            mc.field_71439_g.field_70177_z = lerpAngle(mc.field_71439_g.field_70177_z, targetYaw, lerpSpeed);
        } else {
            float returnSpeed = 0.2F;
            mc.field_71439_g.field_70125_A = lerpAngle(mc.field_71439_g.field_70125_A, savedPitch, returnSpeed);
            mc.field_71439_g.field_70177_z = lerpAngle(mc.field_71439_g.field_70177_z, savedYaw, returnSpeed);
        }

        // Keep wolf animating
        Entity wolfEntity = mc.field_71441_e.func_73045_a(data.wolfId);
        if (wolfEntity instanceof WolfEntity) {
            ((WolfEntity) wolfEntity).func_70918_i(true);
        }
        
        data.ticksLeft--;
    }

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        if (event.getHand() != Hand.MAIN_HAND) return;
        
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        
        PetAnimData data = activeAnimations.get(mc.field_71439_g.func_145782_y());
        if (data == null) return;
        
        // Calculate animation progress with smoother easing
        float ticksElapsed = ANIMATION_LENGTH - data.ticksLeft + event.getPartialTicks();
        float progress = ticksElapsed / ANIMATION_LENGTH;

        // Smooth animation phases
        float intensity;
        if (progress < 0.15f) {
            // Quick fade in
            intensity = progress / 0.15f;
        } else if (progress > 0.85f) {
            // Quick fade out
            intensity = (1.0f - progress) / 0.15f;
        } else {
            // Hold at full strength
            intensity = 1.0f;
        }
        
        // Clamp intensity and add ease-in-out
        intensity = Math.max(0, Math.min(1, intensity));
        // Smoothstep 3i² - 2i³ keeps 0 and 1 fixed and softens both ends; e.g. intensity 0.25
        // becomes 0.15625 and 0.5 stays 0.5.
        intensity = intensity * intensity * (3 - 2 * intensity);
        
        // Subtle rubbing motion
        float rub = (float)Math.sin(ticksElapsed * 0.8f) * 0.04f * intensity;
        
        // Arm movement
        event.getMatrixStack().func_227861_a_(
            -0.2 * intensity,    // Shift left
            -0.15 * intensity,   // Gentle lowering
            -0.3 * intensity     // Push forward
        );
        
        // Gentle arm tilt
        event.getMatrixStack().func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(25 * intensity));
        
        // Light rubbing motion
        event.getMatrixStack().func_227861_a_(rub, 0, 0);
    }

    /**
     * Adds factor times the difference from func_76142_g, so each call closes that fraction of the
     * remaining gap; e.g. current 10, a difference of 100 and factor 0.15 give 25.
     */
    private static float lerpAngle(float current, float target, float factor) {
        float diff = MathHelper.func_76142_g(target - current);
        return current + diff * factor;
    }
}
