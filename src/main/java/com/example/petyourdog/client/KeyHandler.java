/*
 * Turns a press of the pet key into a PetPacket for the wolf hit by the current ray trace result,
 * on the client. init creates the binding and registers an instance listener; onKeyInput then
 * applies a cooldown and the entity checks before sending the wolf's entity id, which
 * PetPacket.handle checks again on the server.
 */
package com.example.petyourdog.client;

import com.example.petyourdog.network.NetworkHandler;
import com.example.petyourdog.network.PetPacket;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "petyourdog", value = Dist.CLIENT)
public class KeyHandler {
    private static KeyBinding petKey;
    private static long lastPetTime = 0;
    private static final long COOLDOWN = 2000; // 2 seconds in milliseconds

    /**
     * Must run before any key input arrives, because onKeyInput uses petKey without a null check;
     * onKeyInput is not static, so it is delivered only through the instance registered here.
     */
    public static void init() {
        petKey = new KeyBinding("key.petyourdog.pet", 
            GLFW.GLFW_KEY_F, 
            "key.categories.petyourdog");
        ClientRegistry.registerKeyBinding(petKey);
        MinecraftForge.EVENT_BUS.register(new KeyHandler());
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (petKey.func_151468_f()) {
            long currentTime = System.currentTimeMillis();
            // lastPetTime only advances when a packet is actually sent, so presses on anything but
            // a qualifying wolf never start the cooldown; e.g. a send at 10000 ms blocks presses
            // until 12000 ms.
            if (currentTime - lastPetTime < COOLDOWN) {
                return; // Still on cooldown
            }

            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g != null && mc.field_71441_e != null) {
                if (mc.field_71476_x != null && mc.field_71476_x.func_216346_c() == RayTraceResult.Type.ENTITY) {
                    EntityRayTraceResult entityRayTrace = (EntityRayTraceResult) mc.field_71476_x;
                    Entity entity = entityRayTrace.func_216348_a();
                    
                    if (entity instanceof WolfEntity) {
                        WolfEntity wolf = (WolfEntity) entity;
                        if (wolf.func_70909_n() && wolf.func_152114_e(mc.field_71439_g)) {
                            // Update last pet time
                            lastPetTime = currentTime;

                            // Send packet to server
                            NetworkHandler.INSTANCE.sendToServer(new PetPacket(wolf.func_145782_y()));

                        }
                    }
                }
            }
        }
    }
}
