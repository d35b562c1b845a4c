/*
 * Tests that d_2's fields can serve as switch case labels. A local switch maps four ids back to
 * field names. One test checks every declared field by reflection for modifiers, int type and
 * positive, strictly increasing values. Another generates and compiles a switch with one label per
 * field.
 */
package b.a.b.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;
import org.junit.Test;

public class DimenIdsTest {
    /** A caller's lookup: d_2's fields by name, as case labels of one switch. */
    private static String name(int id) {
        // Only the four listed ids get a name; any other id, such as tooltip_margin's value or 0,
        // falls to default and yields null.
        switch (id) {
            case d_2.abc_action_bar_content_inset_material:
                return "abc_action_bar_content_inset_material";
            case d_2.abc_disabled_alpha_material_dark:
                return "abc_disabled_alpha_material_dark";
            case d_2.test_mtrl_calendar_day_cornerSize:
                return "test_mtrl_calendar_day_cornerSize";
            case d_2.tooltip_y_offset_touch:
                return "tooltip_y_offset_touch";
            default:
                return null;
        }
    }

    @Test
    public void callerMapsIdsBackToNames() {
        assertEquals("abc_action_bar_content_inset_material",
                name(d_2.abc_action_bar_content_inset_material));
        assertEquals("abc_disabled_alpha_material_dark",
                name(d_2.abc_disabled_alpha_material_dark));
        assertEquals("test_mtrl_calendar_day_cornerSize",
                name(d_2.test_mtrl_calendar_day_cornerSize));
        assertEquals("tooltip_y_offset_touch", name(d_2.tooltip_y_offset_touch));
        assertNull(name(d_2.tooltip_margin));
        // Because every field is checked to be positive, 0 can match no label.
        assertNull(name(0));
    }

    @Test
    public void fieldsArePublicStaticFinalIntsPositiveAndStrictlyIncreasing() throws Exception {
        Field[] fields = d_2.class.getDeclaredFields();
        assertEquals(343, fields.length);
        // Starting at 0 forces the first field to be positive; equal neighbours such as 5 then 5
        // fail because the check is strict.
        int previous = 0;
        for (Field f : fields) {
            int m = f.getModifiers();
            assertTrue(f.getName(),
                    Modifier.isPublic(m) && Modifier.isStatic(m) && Modifier.isFinal(m));
            assertEquals(f.getName(), int.class, f.getType());
            int value = f.getInt(null);
            assertTrue(f.getName() + " = " + value + " after " + previous,
                    value > previous);
            previous = value;
        }
    }

    /**
     * javac takes a field as a case label only if it is a compile-time constant, and takes no
     * label twice.
     */
    @Test
    public void everyFieldIsACaseLabelOfOneSwitch() throws Exception {
        // Any field that is not a compile-time constant, or any two fields with the same value,
        // makes this generated source fail to compile.
        StringBuilder src =
                new StringBuilder("class AllIds { static int f(int id) { switch (id) {\n");
        for (Field f : d_2.class.getDeclaredFields()) {
            src.append("case b.a.b.c.d_2.").append(f.getName()).append(": return 1;\n");
        }
        src.append("default: return 0; } } }\n");
        Path dir = Files.createTempDirectory("allids");
        Path file = Files.writeString(dir.resolve("AllIds.java"), src);
        // The classpath is the directory or jar d_2 was loaded from, so the generated class can
        // resolve b.a.b.c.d_2.
        String classes = new File(
                d_2.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Null streams send compiler output to the standard streams; a nonzero result means
        // compilation failed.
        assertEquals(0, javac.run(null, null, null,
                "-cp", classes, "-d", dir.toString(), file.toString()));
    }
}
