package standin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class StandInLauncherTest {
    private static String render() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            StandInLauncher.main(new String[0]);
        } finally {
            System.setOut(out);
            System.clearProperty("iris.shaderPack");
        }
        return printed.toString();
    }

    @Test
    public void withoutShaderPackTempadRendersWithItsOwnArguments() throws Exception {
        assertEquals("renderTimedoor(1.4, 2.3, 0.2, 240, 0xff9900)\n", render());
    }

    // box.txt: the mixin's six faces in order at the half-size bounds, corners with their UV pairs.
    @Test
    public void withShaderPackTheModDrawsTheBox() throws Exception {
        System.setProperty("iris.shaderPack", "test");
        assertEquals(new String(getClass().getResourceAsStream("box.txt").readAllBytes()), render());
    }
}
