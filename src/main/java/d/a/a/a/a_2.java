package d.a.a.a;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import i.a.b.e.b_2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

public class a_2 {

    /**
     * As a side effect this sets the definition's kind before it builds the returned object from
     * the other three arguments.
     */
    public static b_2 a(BeanDefinition definition, Kind kind, boolean secondaryTypes, boolean override, int index) {
        definition.f = kind;
        return new b_2(secondaryTypes, override, index);
    }

    /**
     * For example, (3, 1, 0.5, 2) gives (3 - 1) * 0.5 + 2 = 3.
     */
    public static float a(float scale, float origin, float offset, float value) {
        return (scale - origin) * offset + value;
    }

    public static String a(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    /**
     * The simple class name is appended twice. For class Foo with first " x " and second "!", the
     * result ends with "Foo x Foo!".
     */
    public static String a(Class clazz, StringBuilder builder, String first, String second) {
        builder.append(clazz.getSimpleName());
        builder.append(first);
        builder.append(clazz.getSimpleName());
        builder.append(second);
        return builder.toString();
    }

    public static String a(String stub, int input1) {
        return stub + input1;
    }

    public static String a(String stub, Uri input1) {
        return stub + input1;
    }

    public static String a(String stub, Fragment input1, String suffix) {
        return stub + input1 + suffix;
    }

    public static String a(String stub, Object input1) {
        return stub + input1;
    }

    public static String a(String stub, String input1, String input2) {
        return stub + input1 + input2;
    }

    /**
     * This completes a builder started by a(String), which is how the entity toString methods are
     * assembled.
     */
    public static String a(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder a(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder a(String suffix, int stub, String input1) {
        return new StringBuilder().append(suffix).append(stub).append(input1);
    }

    public static StringBuilder a(String stub, String input1) {
        return new StringBuilder().append(stub).append(input1);
    }

    public static String b(String stub, String input1) {
        return stub + input1;
    }
}
