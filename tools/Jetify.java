// Build helper (run with "java -cp <jetifier-processor and its deps> tools/Jetify.java LIST GROUPS OUT", Java 11+
// single-file launch; Maven calls it from exec-maven-plugin at generate-sources, before AndroidPrepare).
// LIST is the path-separated AAR list written by maven-dependency-plugin:build-classpath. Every AAR in it whose
// Maven groupId is one of the comma-separated GROUPS still uses the old android.support libraries: jetifier
// (com.android.tools.build.jetifier:jetifier-processor, its default.config) rewrites it - classes, layouts and
// manifest - to AndroidX as OUT/<groupId>/<file>, and LIST then names the rewritten copy. A copy newer than its
// source is reused.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.nio.file.*;
import java.util.*;

public class Jetify {
    public static void main(String[] a) throws Exception {
        Path list = Paths.get(a[0]), out = Paths.get(a[2]);
        String[] aars = Files.readString(list).trim().split(File.pathSeparator);
        Set<FileMapping> todo = new LinkedHashSet<>();
        for (int i = 0; i < aars.length; i++) {
            Path from = Paths.get(aars[i]);
            for (String group : a[1].split(",")) {
                if (!from.getParent().getParent().getParent().endsWith(group.replace('.', File.separatorChar))) continue;
                Path to = out.resolve(group).resolve(from.getFileName());
                if (!Files.exists(to) || Files.getLastModifiedTime(to).compareTo(Files.getLastModifiedTime(from)) < 0) {
                    Files.createDirectories(to.getParent());
                    todo.add(new FileMapping(from.toFile(), to.toFile()));
                }
                aars[i] = to.toString();
            }
        }
        if (!todo.isEmpty()) {
            Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false,
                    null, TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(todo, true, false);
            System.out.println("[jetify] rewrote to AndroidX: " + todo);
        }
        Files.writeString(list, String.join(File.pathSeparator, aars));
    }
}
