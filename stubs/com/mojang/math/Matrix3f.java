// Stand-in for Minecraft's Matrix3f: the identity, as nothing here transforms.
package com.mojang.math;

public class Matrix3f {
}
