// Stand-in for Minecraft's Matrix3f; nothing here transforms.
package com.mojang.math;

public class Matrix3f {
}
