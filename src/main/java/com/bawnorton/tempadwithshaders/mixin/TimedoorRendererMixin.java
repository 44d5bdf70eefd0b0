/*
 * When an Iris shader pack is loaded, the timedoor drawing inside the Tempad renderer is replaced
 * with a plain box made of six four-vertex faces, textured from this mod's own image. With no pack
 * loaded, the original drawing runs unchanged. The choice is made on every call, so no state is
 * kept between frames. The box method reads its transform from the PoseStack parameter of the
 * render method, because the wrapped call itself only supplies a matrix.
 */
package com.bawnorton.tempadwithshaders.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.SheetedDecalTextureGenerator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;

import me.codexadrian.tempad.client.render.TimedoorRenderer;

import net.coderbot.iris.Iris;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Declared abstract because Mixin merges these members into TimedoorRenderer rather than creating
 * instances of this class.
 */
@Mixin(value = TimedoorRenderer.class)
public abstract class TimedoorRendererMixin {
    @WrapOperation(
            method = "render(Lme/codexadrian/tempad/entity/TimedoorEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lme/codexadrian/tempad/client/render/TimedoorRenderer;renderTimedoor(Lcom/mojang/math/Matrix4f;Lnet/minecraft/client/renderer/MultiBufferSource;FFFII)V"
            ),
            remap = false
    )
    private void useAlternateRenderingWhenShaders(TimedoorRenderer instance, Matrix4f model, MultiBufferSource multiBufferSource, float width, float height, float depth, int light, int color, Operation<Void> original, @Local(argsOnly = true)PoseStack poseStack) {
        // getCurrentPack returns an Optional. If it holds a pack, the box path runs and never uses
        // model or color. If it is empty, original.call forwards every wrapped argument as
        // received.
        Iris.getCurrentPack().ifPresentOrElse(
                pack -> tempadWithShaders$alternateRendering(poseStack, multiBufferSource, width, height, depth, light),
                () -> original.call(instance, model, multiBufferSource, width, height, depth, light, color)
        );
    }

    // Draws the timedoor as a textured box when a shader pack is active
    @Unique
    private void tempadWithShaders$alternateRendering(PoseStack poseStack, MultiBufferSource multiBufferSource, float width, float height, float depth, int light) {
        // Half extents centre the box on the current transform's origin. For example, width 1.4,
        // height 2.3 and depth 0.1 give xBound 0.7, yBound 1.16 and zBound 0.05.
        float xBound = width / 2.0F;
        // The added 0.01 makes the box 0.02 taller than height overall, so a height of 2.3 spans y
        // from -1.16 to 1.16.
        float yBound = height / 2.0F + 0.01F;
        float zBound = depth / 2.0F;

        // The image is resolved in the tempadwithshaders namespace, so base.png must exist among
        // that namespace's resources.
        ResourceLocation texture = new ResourceLocation("tempadwithshaders", "base.png");
        // This matrix comes from poseStack rather than from the wrapped call's model argument. It
        // is used both for each vertex and for the generator below.
        Matrix4f model = poseStack.m_85850_().m_85861_();
        // The consumer is fetched from multiBufferSource for a render type built from texture. It
        // is then wrapped with model and a second value read from the same pose entry, and every
        // vertex below is written through this wrapper.
        VertexConsumer buffer = new SheetedDecalTextureGenerator(
                multiBufferSource.m_6299_(RenderType.m_110473_(texture)),
                model,
                poseStack.m_85850_().m_85864_());
        // Each vertex passes model and a corner, then a 0/1 coordinate pair, then light, and ends
        // with the last call. Four consecutive vertices make one face. This one lies at z =
        // -zBound, with corners (-x,+y), (-x,-y), (+x,-y), (+x,+y).
        buffer
                .m_85982_(model, -xBound, yBound, -zBound)
                .m_7421_(0, 0)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, -xBound, -yBound, -zBound)
                .m_7421_(0, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, xBound, -yBound, -zBound)
                .m_7421_(1, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, xBound, yBound, -zBound)
                .m_7421_(1, 0)
                .m_85969_(light)
                .m_5752_();
        // Face at z = +zBound. Its x order is mirrored, so the coordinate pairs run the same way
        // when the face is seen from the opposite side.
        buffer
                .m_85982_(model, xBound, yBound, zBound)
                .m_7421_(0, 0)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, xBound, -yBound, zBound)
                .m_7421_(0, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, -xBound, -yBound, zBound)
                .m_7421_(1, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, -xBound, yBound, zBound)
                .m_7421_(1, 0)
                .m_85969_(light)
                .m_5752_();
        // Top face at y = +yBound.
        buffer
                .m_85982_(model, -xBound, yBound, zBound)
                .m_7421_(0, 0)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, -xBound, yBound, -zBound)
                .m_7421_(0, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, xBound, yBound, -zBound)
                .m_7421_(1, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, xBound, yBound, zBound)
                .m_7421_(1, 0)
                .m_85969_(light)
                .m_5752_();

        // Bottom face at y = -yBound.
        buffer
                .m_85982_(model, -xBound, -yBound, -zBound)
                .m_7421_(0, 0)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, -xBound, -yBound, zBound)
                .m_7421_(0, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, xBound, -yBound, zBound)
                .m_7421_(1, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, xBound, -yBound, -zBound)
                .m_7421_(1, 0)
                .m_85969_(light)
                .m_5752_();
        // Face at x = -xBound.
        buffer
                .m_85982_(model, -xBound, yBound, zBound)
                .m_7421_(0, 0)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, -xBound, -yBound, zBound)
                .m_7421_(0, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, -xBound, -yBound, -zBound)
                .m_7421_(1, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, -xBound, yBound, -zBound)
                .m_7421_(1, 0)
                .m_85969_(light)
                .m_5752_();
        // Face at x = +xBound. This completes 24 vertices, six faces in all.
        buffer
                .m_85982_(model, xBound, yBound, -zBound)
                .m_7421_(0, 0)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, xBound, -yBound, -zBound)
                .m_7421_(0, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, xBound, -yBound, zBound)
                .m_7421_(1, 1)
                .m_85969_(light)
                .m_5752_();
        buffer
                .m_85982_(model, xBound, yBound, zBound)
                .m_7421_(1, 0)
                .m_85969_(light)
                .m_5752_();
    }
}
