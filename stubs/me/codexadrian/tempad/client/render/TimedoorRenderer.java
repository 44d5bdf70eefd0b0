// Stand-in for Tempad's TimedoorRenderer: renderTimedoor prints what render gives it.
package me.codexadrian.tempad.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import me.codexadrian.tempad.entity.TimedoorEntity;
import net.minecraft.client.renderer.MultiBufferSource;

public class TimedoorRenderer {
    public void render(TimedoorEntity timedoor, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        renderTimedoor(poseStack.m_85850_().m_85861_(), buffers, timedoor.width, timedoor.height, timedoor.depth, light, timedoor.color);
    }

    public void renderTimedoor(Matrix4f model, MultiBufferSource buffers, float width, float height, float depth, int light, int color) {
        System.out.printf("renderTimedoor(%s, %s, %s, %d, 0x%06x)%n", width, height, depth, light, color);
    }
}
