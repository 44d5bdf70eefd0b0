// Stand-in for Oculus' Iris: the shader pack is named by -Diris.shaderPack.
package net.coderbot.iris;

import java.util.Optional;

public class Iris {
    public static Optional<String> getCurrentPack() { return Optional.ofNullable(System.getProperty("iris.shaderPack")); }
}
