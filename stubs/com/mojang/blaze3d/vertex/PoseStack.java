// Stand-in for Minecraft's PoseStack: one pose, never transformed.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;

public class PoseStack {
    private final Pose pose = new Pose();

    public Pose m_85850_() {
        return pose;
    }

    public static class Pose {
        private final Matrix4f pose = new Matrix4f();
        private final Matrix3f normal = new Matrix3f();

        public Matrix4f m_85861_() {
            return pose;
        }

        public Matrix3f m_85864_() {
            return normal;
        }
    }
}
