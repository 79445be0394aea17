// Jetifies a library built against the old Android support library (as a Gradle build's jetifier does):
// copies the classes of a jar into a folder with their support-library references pointed at AndroidX.
// Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java IN.jar OUT_DIR
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    /**
     * The prefix pairs are tried in order and the first match wins. A more specific prefix must
     * therefore come before a broader one. For example, "android/support/v4/view/animation/" and
     * ViewPager sit above "android/support/v4/view/"; otherwise their classes would land under
     * androidx/core/view/. Entries without a trailing slash also match nested classes such as
     * RecyclerView$Adapter.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Swaps only the matched prefix. For example,
                // "android/support/v4/content/ContextCompat" becomes
                // "androidx/core/content/ContextCompat". A name that matches no prefix comes back
                // unchanged.
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        // args[0] is the input jar and args[1] the output folder.
        Path out = Paths.get(args[1]);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Paths.get(args[0])))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped, because each file's parent folders are created
                // when it is written.
                if (e.isDirectory()) continue;
                // Reads only the current entry, since the zip stream stops at each entry's end.
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    // ClassRemapper passes the class's type references through map before the
                    // writer records them.
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // The output path mirrors the entry's name in the jar. Non-class entries are
                // copied byte for byte.
                Path target = out.resolve(e.getName());
                // Creates any missing parent folders; Files.write then replaces a file already
                // there.
                Files.createDirectories(target.getParent());
                Files.write(target, bytes);
            }
        }
    }
}
