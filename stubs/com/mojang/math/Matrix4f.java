// Stand-in for Minecraft's Matrix4f; nothing here transforms.
package com.mojang.math;

public class Matrix4f {
}
