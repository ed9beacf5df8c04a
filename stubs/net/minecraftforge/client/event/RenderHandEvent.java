// Stand-in for Forge's hand render event.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.Hand;
import net.minecraftforge.eventbus.api.Event;

public class RenderHandEvent extends Event {
    private final Hand hand;
    private final MatrixStack matrixStack;
    private final float partialTicks;

    /**
     * Only hand, stack and partial ticks, where the game's event carries more.
     */
    public RenderHandEvent(Hand hand, MatrixStack matrixStack, float partialTicks) {
        this.hand = hand;
        this.matrixStack = matrixStack;
        this.partialTicks = partialTicks;
    }

    public Hand getHand() {
        return hand;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public float getPartialTicks() {
        return partialTicks;
    }
}
