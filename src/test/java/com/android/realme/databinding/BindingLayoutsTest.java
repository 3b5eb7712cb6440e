/*
 * Finds the generated *Binding classes by listing compiled class files in three package
 * directories, then calls each one's static inflate through reflection against a themed
 * FrameLayout parent. Failures are gathered rather than thrown, so one run reports every broken
 * binding together with how many inflated. A binding's own exception arrives wrapped in
 * InvocationTargetException and is reduced to its deepest cause for the message.
 */
package com.android.realme.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.android.realme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view binding in the build inflates its own layout from the app's resources: bind() throws
 * when a bound view is missing (NullPointerException) or of another class (ClassCastException).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Directory paths under target/classes; a directory that is missing or empty adds nothing
     * instead of failing the test.
     */
    private static final String[] PACKAGES = {"com/android/realme/databinding", "com/luck/picture/lib/databinding",
            "com/lanmenix/community/databinding"};

    @Test
    public void eachBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            // Relative, so it resolves against the working directory; listFiles returns null when
            // the directory does not exist, which the next line turns into an empty array.
            File[] files = new File("target/classes", pkg).listFiles();
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                // Keeps only binding classes by file name: ItemFooBinding.class passes, R.class
                // does not.
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                // Turns the path into a class name: com/android/realme/databinding with
                // FooBinding.class gives com.android.realme.databinding.FooBinding.
                Class<?> binding = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
                // A new parent per binding, so children attached by a merge-root layout never pile
                // up across bindings.
                ViewGroup parent = new FrameLayout(inflater.getContext());
                try {
                    Object result = inflate(binding, inflater, parent);
                    if (!(result instanceof ViewBinding) || ((ViewBinding) result).getRoot() == null) {
                        failures.add(binding.getSimpleName() + ": no root");
                    }
                    // Counts every binding whose inflate returned, including one just flagged as
                    // having no root.
                    count++;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    // Walks to the innermost cause so the failure names the root error rather than
                    // a wrapper. Any exception other than InvocationTargetException, such as a
                    // binding with neither inflate signature, fails the whole test at once.
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failures.add(binding.getSimpleName() + ": " + cause);
                }
            }
        }
        // The message carries the success count and every failure, for example "bindings that do
        // not inflate (40 did): [FooBinding: ...]".
        assertEquals("bindings that do not inflate (" + count + " did): " + failures, 0, failures.size());
    }

    /** inflate(inflater, parent, false), or inflate(inflater, parent) for a layout with a merge root. */
    private static Object inflate(Class<?> binding, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            // Tried first; a binding without this three-argument form throws NoSuchMethodException
            // here and falls through to the two-argument one.
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            // This form attaches the merged children to parent, which is why a real ViewGroup is
            // passed rather than null.
            return binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
    }
}
