// Stand-in for Oculus' Iris: the active shader pack is the one named by -Diris.shaderPack.
package net.coderbot.iris;

import java.util.Optional;

public class Iris {
    public static Optional<String> getCurrentPack() {
        return Optional.ofNullable(System.getProperty("iris.shaderPack"));
    }
}
