// Stand-in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;

public interface VertexConsumer {
    VertexConsumer m_85982_(Matrix4f matrix, float x, float y, float z);

    VertexConsumer m_7421_(float u, float v);

    VertexConsumer m_85969_(int light);

    void m_5752_();
}
