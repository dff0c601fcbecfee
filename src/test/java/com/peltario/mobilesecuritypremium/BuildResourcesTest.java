/*
 * The first test rebuilds a list of type/name entries from the source files under src/main/res. It
 * does this with two regular expressions and the directory and file names. It then requires that
 * each entry has a field in R with the same id that Resources resolves at run time. The second
 * test loads every compiled *Binding class and inflates it under the app theme. It then requires
 * every public field of the result to be set.
 */
package com.peltario.mobilesecuritypremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The linked resources match the committed R.java, and the layouts fit their binding classes. */
@RunWith(AppTestRunner.class)
public class BuildResourcesTest {
    /**
     * A path relative to the working directory, so the test must run from the project root.
     */
    private static final File RES = new File("src/main/res");

    @Test
    public void everyDefinedResourceHasItsRJavaId() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Set<String> defined = new LinkedHashSet<>();
        // Matches the name of a named element in a values file. For example, <string-array
        // name="days"> gives group 1 "string-array" and group 2 "days".
        Pattern named = Pattern.compile("<(string|color|dimen|style|array|string-array|integer-array|attr|bool|integer|plurals|item type=\"id\")\\s[^>]*?name=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        for (File dir : RES.listFiles()) {
            // Drops the resource qualifiers, so values-night becomes values and drawable-v24
            // becomes drawable.
            String type = dir.getName().replaceFirst("-.*", "");
            for (File f : dir.listFiles()) {
                String text = new String(Files.readAllBytes(f.toPath()));
                if (type.equals("values")) {
                    Matcher m = named.matcher(text);
                    while (m.find()) {
                        // item type="id" becomes id, and any *-array becomes array. So the example
                        // above is stored as array/days.
                        String t = m.group(1).replace("item type=\"id\"", "id").replaceFirst(".*-array", "array");
                        defined.add(t + "/" + m.group(2));
                    }
                } else {
                    // Everything after the first dot goes, so drawable/bg.9.png becomes
                    // drawable/bg.
                    defined.add(type + "/" + f.getName().replaceFirst("\\..*", ""));
                }
                // Ids declared inline with @+id/ count from every file, layouts included. The set
                // keeps one entry for an id that is declared in several files.
                Matcher m = newId.matcher(text);
                while (m.find()) defined.add("id/" + m.group(1));
            }
        }
        // Guards against a scan that found almost nothing, such as a run from the wrong directory,
        // passing without checking anything.
        assertTrue(defined.size() > 100);
        for (String entry : defined) {
            String type = entry.substring(0, entry.indexOf('/'));
            String name = entry.substring(entry.indexOf('/') + 1);
            // Each type is a nested class of R, and dots in a name become underscores, so
            // style/Theme.App is looked up as R$style.Theme_App.
            Field field = Class.forName(R.class.getName() + "$" + type).getField(name.replace('.', '_'));
            int id = field.getInt(null);
            // getIdentifier takes the name as written in the source, dots included.
            assertEquals(entry, id, res.getIdentifier(name, type, pkg));
            // The id must also belong to that type, not just resolve.
            assertEquals(entry, type, res.getResourceTypeName(id));
        }
    }

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // Inflating under the app's theme lets theme attributes in the layouts resolve. AppCompat
        // widgets need an AppCompat theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_NewMobileSecurity2023);
        LayoutInflater inflater = LayoutInflater.from(context);
        File dir = new File("target/classes/com/peltario/mobilesecuritypremium/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            // Only the binding classes themselves are used; other class files in the directory are
            // skipped.
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.peltario.mobilesecuritypremium.databinding." + file.replace(".class", ""));
            // The static three-argument inflate that each binding class has.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // The FrameLayout supplies layout params for the root, and false keeps the root
                // from being added to it.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                // A null field throws AssertionError, which is not an Exception. It therefore
                // fails the test at once instead of joining the failures list.
                for (Field f : type.getFields()) assertNotNull(f.getName(), f.get(binding));
                View root = binding.getRoot();
                assertNotNull(root);
                count++;
            } catch (Exception e) {
                // Errors thrown inside inflate arrive wrapped in InvocationTargetException, so its
                // cause is the one recorded.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Lists every binding that failed to inflate in one message, not only the first.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Guards against an empty or wrong class directory passing without checking anything.
        assertTrue(count > 90);
    }
}
