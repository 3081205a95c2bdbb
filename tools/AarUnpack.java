// Unpacks Android AARs for a Maven build.  Run as a single-file Java program (JDK 11+):
//
//   java tools/AarUnpack.java <dir with *.aar / *.jar> <unpack dir> <classes dir>
//
//  * every <dir>/X.aar is unzipped into <unpack dir>/X/  (res/, AndroidManifest.xml, R.txt, ...)
//  * every <dir>/X.jar is copied (jetified, see below) into <classes dir>
//  * the content of its classes.jar and libs/*.jar is copied into <classes dir>
//    (a module's target/classes), which is how the AAR classes reach Maven's class paths.
//  * "Jetifier lite": class files that still refer to a few old support-library classes are
//    rewritten to the AndroidX ones (constant pool only), as Gradle's Jetifier did.  Needed for
//    com.alibaba:arouter-api 1.5.2, which calls android.support.v4.app.ActivityCompat
//    (-> NoClassDefFoundError at navigation time otherwise).  Extend JETIFY for other old AARs.
//
// Why not maven-dependency-plugin:unpack-dependencies?  Its archiver (plexus-archiver) has no
// unarchiver for the "aar" type ("No such archiver: 'aar'") in any version tried (2.8 .. 3.8.1),
// and Ant's <unzip> cannot unpack each archive into its own folder without a loop.
// A JVM-only tool also needs no `unzip` binary on the build machine.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class AarUnpack {
    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: AarUnpack <aar dir> <unpack dir> <classes dir>");
            System.exit(2);
        }
        Path aarDir = Paths.get(args[0]), unpackDir = Paths.get(args[1]), classesDir = Paths.get(args[2]);
        Files.createDirectories(unpackDir);
        Files.createDirectories(classesDir);
        List<Path> aars = new ArrayList<>();
        if (Files.isDirectory(aarDir)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { ds.forEach(aars::add); }
        }
        Collections.sort(aars);
        int classes = 0;
        List<Path> plainJars = new ArrayList<>();
        if (Files.isDirectory(aarDir)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.jar")) { ds.forEach(plainJars::add); }
        }
        Collections.sort(plainJars);
        for (Path jar : plainJars) classes += unzip(Files.newInputStream(jar), classesDir, "META-INF/MANIFEST.MF");
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dest = unpackDir.resolve(name);
            unzip(Files.newInputStream(aar), dest, null);
            // classes.jar and libs/*.jar -> classes dir (MANIFEST.MF of each jar is not wanted)
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
            Path libs = dest.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) { ds.forEach(jars::add); }
            }
            for (Path jar : jars) classes += unzip(Files.newInputStream(jar), classesDir, "META-INF/MANIFEST.MF");
        }
        System.out.println("[AarUnpack] " + aars.size() + " AARs, " + plainJars.size() + " jars -> " + unpackDir + ", " + classes + " class-path entries -> "
                + classesDir + " (" + jetified + " classes jetified)");
    }

    // ---- Jetifier lite: old support-library names -> AndroidX (exact classes, or packages ending in '/')
    private static final Map<String, String> JETIFY = new LinkedHashMap<>();
    static {
        JETIFY.put("android/support/annotation/", "androidx/annotation/");
        JETIFY.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        JETIFY.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        JETIFY.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        JETIFY.put("android/support/v4/content/FileProvider", "androidx/core/content/FileProvider");
        JETIFY.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        JETIFY.put("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity");
        JETIFY.put("android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity");
        // SmartRefreshLayout 2 (io.github.scwang90) still names the support library
        JETIFY.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        JETIFY.put("android/support/v4/view/", "androidx/core/view/");
        JETIFY.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        JETIFY.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        JETIFY.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        JETIFY.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    }
    private static int jetified;

    static String jetifyName(String s) {
        if (!s.contains("android/support/") && !s.contains("android.support.")) return s;
        for (Map.Entry<String, String> m : JETIFY.entrySet()) {
            for (int dotted = 0; dotted < 2; dotted++) {
                String from = dotted == 0 ? m.getKey() : m.getKey().replace('/', '.');
                String to = dotted == 0 ? m.getValue() : m.getValue().replace('/', '.');
                StringBuilder out = new StringBuilder();
                int i = 0;
                for (int j; (j = s.indexOf(from, i)) >= 0; i = j + from.length()) {
                    int end = j + from.length();
                    boolean whole = from.endsWith("/") || from.endsWith(".")
                            || end == s.length() || !Character.isJavaIdentifierPart(s.charAt(end)) || s.charAt(end) == '$';
                    out.append(s, i, j).append(whole ? to : from);
                }
                s = out.append(s.substring(i)).toString();
            }
        }
        return s;
    }

    /** Rewrites the CONSTANT_Utf8 entries of a class file; returns null when nothing changed. */
    static byte[] jetifyClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 64);
        DataOutputStream out = new DataOutputStream(bos);
        out.writeInt(in.readInt());                          // magic
        out.writeInt(in.readInt());                          // minor + major version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {                                    // Utf8 (modified UTF-8, like DataInput)
                    String s = in.readUTF(), t = jetifyName(s);
                    changed |= !s.equals(t);
                    out.writeUTF(t);
                    break;
                }
                case 3: case 4: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        if (!changed) return null;
        byte[] rest = new byte[in.available()];
        in.readFully(rest);
        out.write(rest);
        return bos.toByteArray();
    }

    private static int unzip(InputStream in, Path dest, String skip) throws IOException {
        int n = 0;
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.getName().equals(skip)) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                if (skip != null && e.getName().endsWith(".class")) {        // a jar going to the class path
                    byte[] b = zin.readAllBytes(), j = jetifyClass(b);
                    if (j != null) jetified++;
                    Files.write(out, j != null ? j : b);
                } else {
                    Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                }
                n++;
            }
        }
        return n;
    }
}
