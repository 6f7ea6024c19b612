/*
 * Checks that running main with no arguments prints the English map as its last output line, and
 * that setLanguage reads key=value pairs from a file under languages while keeping the previous
 * map when the requested file is absent.
 */
package obrovik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ObroVikTest {
    @Test
    void mainPrintsEnglishMap() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Output goes to an in-memory UTF-8 buffer so the printed map can be read back.
        System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
        try {
            ObroVik.main(new String[0]);
        } finally {
            // Restoring in finally keeps later tests from writing into the buffer if main throws.
            System.setOut(out);
        }
        // Only the last line is compared, so earlier printed lines don't matter.
        String[] lines = buf.toString(StandardCharsets.UTF_8).split("\\R");
        assertEquals("{hello=Hello, title=ObroVik}", lines[lines.length - 1]);
    }

    @Test
    void setLanguageLoadsPairsAndKeepsThemWhenFileIsMissing() throws IOException {
        Path first = Path.of("languages", "test_first.txt");
        Path second = Path.of("languages", "test_second.txt");
        // Expecting name=Žluť and hint=a=b means the blank line is skipped, each line is split at
        // its first '=', and a repeated key keeps its later value.
        Files.writeString(first, "name=Čeština\n\nhint=a=b\nname=Žluť\n");
        Files.writeString(second, "other=x\n");
        try {
            ObroVik obroVik = new ObroVik();
            obroVik.setLanguage("test_first");
            assertEquals(Map.of("name", "Žluť", "hint", "a=b"), obroVik.glb.langMap);
            obroVik.setLanguage("test_second");
            assertEquals(Map.of("other", "x"), obroVik.glb.langMap);
            // No test_none.txt is written, so the map from test_second must remain.
            obroVik.setLanguage("test_none");
            assertEquals(Map.of("other", "x"), obroVik.glb.langMap);
        } finally {
            Files.delete(first);
            Files.delete(second);
        }
    }
}
