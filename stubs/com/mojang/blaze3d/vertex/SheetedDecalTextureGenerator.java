// Stand-in for Minecraft's SheetedDecalTextureGenerator: hands each call on.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;

public class SheetedDecalTextureGenerator implements VertexConsumer {
    private final VertexConsumer delegate;

    public SheetedDecalTextureGenerator(VertexConsumer delegate, Matrix4f pose, Matrix3f normal) { this.delegate = delegate; }

    public VertexConsumer m_85982_(Matrix4f matrix, float x, float y, float z) { delegate.m_85982_(matrix, x, y, z); return this; }
    public VertexConsumer m_7421_(float u, float v) { delegate.m_7421_(u, v); return this; }
    public VertexConsumer m_85969_(int light) { delegate.m_85969_(light); return this; }
    public void m_5752_() { delegate.m_5752_(); }
}
