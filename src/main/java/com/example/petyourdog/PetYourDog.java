/*
 * Entry point of the petyourdog mod: the constructor subscribes this instance to the mod event
 * bus, and the two setup events then hand off to the network handler and the key handler, client
 * setup firing only on the client.
 */
package com.example.petyourdog;

import com.example.petyourdog.client.KeyHandler;
import com.example.petyourdog.network.NetworkHandler;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("petyourdog")
public class PetYourDog {
    public PetYourDog() {
        // Registering the instance rather than the class is what picks up the two non-static
        // listeners below.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @SubscribeEvent
    public void onCommonSetup(FMLCommonSetupEvent event) {
        NetworkHandler.register();
    }

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        KeyHandler.init();
    }
}
