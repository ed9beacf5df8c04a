// Stand-in for the renderer's matrix stack: keeps each step applied, in order.
package com.mojang.blaze3d.matrix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    public final List<String> applied = new ArrayList<>();

    public void func_227861_a_(double x, double y, double z) {
        applied.add(String.format("translate %.3f %.3f %.3f", x, y, z));
    }

    public void func_227863_a_(Quaternion rotation) {
        applied.add("rotate " + rotation);
    }
}
