import b.a.b.c.d_2;
import java.lang.reflect.Field;

/**
 * A caller of d_2: for each id on the command line, prints the name of the d_2 field that holds it.
 * The switch uses d_2's fields by name as case labels; ids it does not list are looked up among all
 * of d_2's fields.
 */
public class DimenIdNames {
    static String name(int id) {
        switch (id) {
            case d_2.abc_action_bar_content_inset_material:
                return "abc_action_bar_content_inset_material";
            case d_2.notification_top_pad_large_text:
                return "notification_top_pad_large_text";
            case d_2.tooltip_y_offset_touch:
                return "tooltip_y_offset_touch";
            default:
                for (Field f : d_2.class.getFields()) {
                    try {
                        if (f.getInt(null) == id) {
                            return f.getName();
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return null;
        }
    }

    public static void main(String[] args) {
        if (args.length == 0) {
            System.err.println("usage: java -cp target/classes example/DimenIdNames.java ID...");
            System.exit(2);
        }
        for (String arg : args) {
            String name = name(Integer.parseInt(arg));
            System.out.println(arg + ": " + (name != null ? name : "no field of d_2 has this id"));
        }
    }
}
