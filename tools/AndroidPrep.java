/*
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) as a single-file Java
 * program: `java tools/AndroidPrep.java key=value ...`. Needs only the JDK and Debian's aapt.
 *
 * Why a program: maven-dependency-plugin cannot unpack an .aar ("No such archiver: 'aar'"), and
 * Ant has no loop to unzip each AAR into a directory of its own. So maven-dependency-plugin only
 * lists the resolved AARs (dependency:list with scope and absolute file name) and this program:
 *   1. unzips each listed AAR into unpacked/<groupId>_<artifactId>-<version>/ (once);
 *   2. extracts classes.jar and libs/*.jar of every compile/runtime-scope AAR into
 *      target/classes and of every test-scope AAR into target/test-classes: Maven puts those
 *      output directories on the compile and test class paths itself;
 *   3. runs `aapt package` once for the app's res/ and every main AAR's res/, writing R.java for
 *      the app package and for each AAR package whose R class is used at run time: named in the
 *      constant pool of some AAR class (e.g. androidx/appcompat/R$styleable) or in the app's or
 *      tests' sources (com.google.android.material.R.x) - plus the resources apk for Robolectric;
 *   4. writes com/android/tools/test_config.properties, which Robolectric 4.18.1 reads from the
 *      test class path (keys android_merged_manifest, android_resource_apk,
 *      android_custom_package).
 * Arguments (all key=value): list (the dependency:list output), unpacked, classes, testClasses,
 * manifest, res, assets, frameworkRes, aapt, rDir, out, testConfigDir, sources (comma-separated
 * source roots scanned for "<library package>.R" uses), extraPackages (comma-separated packages
 * that get an R from the app's own res, for stand-ins whose code reads its own R).
 */

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AndroidPrep {
    /** "some/pkg/R$type" in a class file's constant pool names an R class. What precedes the
     *  name (the constant's length bytes) may stick to the match, hence endsWith() below. */
    private static final Pattern R_CLASS = Pattern.compile("([A-Za-z0-9_$/]+)/R\\$[a-z]+");
    private static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new LinkedHashMap<>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("expected key=value, got " + arg);
            a.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        Path list = path(a, "list");
        Path unpacked = path(a, "unpacked");
        Path classes = path(a, "classes");
        Path testClasses = path(a, "testClasses");
        Path manifest = path(a, "manifest");
        Path res = path(a, "res");
        Path assets = path(a, "assets");
        Path frameworkRes = path(a, "frameworkRes");
        String aapt = a.getOrDefault("aapt", "aapt");
        Path rDir = path(a, "rDir");
        Path out = path(a, "out");
        Path testConfigDir = path(a, "testConfigDir");

        if (!manifest.getFileName().toString().equals("AndroidManifest.xml")) {
            throw new IllegalArgumentException("aapt v1 wants the manifest file named AndroidManifest.xml: " + manifest);
        }
        if (!Files.isRegularFile(frameworkRes)) {
            throw new IllegalStateException(frameworkRes + " is missing: apt-get install -y aapt android-framework-res");
        }

        // 1 + 2: unpack AARs, put their classes on the class paths
        // lines like "   androidx.core:core:aar:1.3.2:compile:~/.m2/repository/.../core-1.3.2.aar"
        List<Path> mainAars = new ArrayList<>();
        List<Path> testAars = new ArrayList<>();
        List<Path> mainDirs = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            line = line.trim().replaceAll("\\s+--\\s+module.*$", "");
            String[] f = line.split(":", 6);
            if (f.length < 6 || !f[2].equals("aar")) continue;
            String name = f[0] + "_" + f[1] + "-" + f[3];
            Path aar = Paths.get(f[5]);
            if (f[4].equals("test")) {
                testAars.add(aar);
                unpackAar(aar, unpacked.resolve(name), testClasses);
            } else {
                mainAars.add(aar);
                mainDirs.add(unpackAar(aar, unpacked.resolve(name), classes));
            }
        }
        if (mainAars.isEmpty() && testAars.isEmpty()) {
            throw new IllegalStateException("no AAR listed in " + list);
        }

        // 3: aapt
        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        String appPackage = packageOf(manifest);
        Set<String> usedR = new java.util.TreeSet<>();           // "androidx/appcompat", maybe with junk before
        for (Path dir : mainDirs) usedR.addAll(Files.readAllLines(dir.resolve(".r-refs")));
        String sourceText = readSources(a.getOrDefault("sources", ""));
        for (Path dir : mainDirs) {
            if (nonEmptyDir(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            if (nonEmptyDir(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
            Path libManifest = dir.resolve("AndroidManifest.xml");
            if (Files.isRegularFile(libManifest)) {
                String p = packageOf(libManifest);
                String slashed = p.replace('.', '/');
                boolean used = usedR.stream().anyMatch(r -> r.endsWith(slashed)
                        && (r.length() == slashed.length() || r.charAt(r.length() - slashed.length() - 1) != '/'))
                        || sourceText.contains(p + ".R.") || sourceText.contains(p + ".R;");
                if (!p.equals(appPackage) && used) packages.add(p);
            }
        }
        for (String p : a.getOrDefault("extraPackages", "").split(",")) if (!p.isBlank()) packages.add(p.trim());
        Path apk = out.resolve("resources.ap_");
        List<Path> inputs = new ArrayList<>(List.of(manifest, res, frameworkRes));
        if (Files.isDirectory(assets)) inputs.add(assets);
        inputs.addAll(mainAars);
        long newestInput = 0;
        for (Path p : inputs) newestInput = Math.max(newestInput, newest(p));
        Path stamp = out.resolve("aapt.args");
        List<String> cmd = new ArrayList<>();
        cmd.add(aapt);
        cmd.add("package");
        cmd.add("-f");
        cmd.add("-m");                    // R.java in package directories under -J
        cmd.add("--auto-add-overlay");    // resources only in a later -S are added, not errors
        cmd.add("-M");
        cmd.add(manifest.toString());
        cmd.add("-I");
        cmd.add(frameworkRes.toString());
        cmd.add("-S");                    // first -S wins: the app overrides its libraries
        cmd.add(res.toString());
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        for (Path r : assetDirs) {
            cmd.add("-A");
            cmd.add(r.toString());
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        cmd.add("-J");
        cmd.add(rDir.toString());
        cmd.add("--output-text-symbols");
        cmd.add(out.toString());
        cmd.add("-F");
        cmd.add(apk.toString());
        String cmdLine = String.join(" ", cmd);
        boolean upToDate = Files.isRegularFile(apk) && Files.isRegularFile(stamp)
                && Files.getLastModifiedTime(apk).toMillis() >= newestInput
                && Files.readString(stamp).equals(cmdLine)
                && Files.isDirectory(rDir.resolve(appPackage.replace('.', '/')));
        if (upToDate) {
            System.out.println("[AndroidPrep] resources up to date: " + apk);
        } else {
            Files.createDirectories(out);
            Files.createDirectories(rDir);
            System.out.println("[AndroidPrep] " + cmdLine);
            Process proc;
            try {
                proc = new ProcessBuilder(cmd).inheritIO().start();
            } catch (IOException e) {
                throw new IllegalStateException("cannot run " + aapt + ": apt-get install -y aapt android-framework-res", e);
            }
            int rc = proc.waitFor();
            if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
            Files.writeString(stamp, cmdLine);
        }

        // 4: Robolectric's build-system config
        Path cfg = testConfigDir.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        String props = "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPackage + "\n";
        if (!Files.isRegularFile(cfg) || !Files.readString(cfg).equals(props)) {
            Files.writeString(cfg, props);
        }
        System.out.println("[AndroidPrep] " + mainAars.size() + " main AARs, " + testAars.size()
                + " test AARs; R for " + appPackage + " + " + packages.size() + " library packages");
    }

    /** Unzips aar into dir (unless done), then its classes into classesDir. */
    private static Path unpackAar(Path aar, Path dir, Path classesDir) throws IOException {
        Path marker = dir.resolve(".unpacked");
        long aarTime = Files.getLastModifiedTime(aar).toMillis();
        if (!Files.isRegularFile(marker) || Files.getLastModifiedTime(marker).toMillis() < aarTime) {
            deleteTree(dir);
            Files.createDirectories(dir);
            try (InputStream in = Files.newInputStream(aar)) {
                unzip(in, dir, e -> true);
            }
            Files.write(dir.resolve(".r-refs"), rClassPackages(dir));
            Files.writeString(marker, aar.toString());
        }
        // classes.jar and libs/*.jar -> classesDir, once per AAR file; the stamp lives in classesDir,
        // so a cleaned output directory is refilled. Entry times are kept, so the extraction does
        // not look like a changed dependency to maven-compiler-plugin.
        Path stamp = classesDir.resolve(".aar-stamps").resolve(dir.getFileName().toString());
        if (Files.isRegularFile(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= aarTime) return dir;
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (InputStream in = Files.newInputStream(jar)) {
                unzip(in, classesDir, e -> !e.equals("META-INF/MANIFEST.MF")
                        && !e.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)") && !e.equals("module-info.class"));
            }
        }
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, aar.toString());
        return dir;
    }

    /** Packages whose R class the AAR's classes.jar and libs/*.jar name. */
    private static Set<String> rClassPackages(Path dir) throws IOException {
        Set<String> found = new java.util.TreeSet<>();
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
                ZipEntry e;
                while ((e = zin.getNextEntry()) != null) {
                    if (!e.getName().endsWith(".class")) continue;
                    Matcher m = R_CLASS.matcher(new String(zin.readAllBytes(), StandardCharsets.ISO_8859_1));
                    while (m.find()) found.add(m.group(1));
                }
            }
        }
        return found;
    }

    private static String readSources(String roots) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String root : roots.split(",")) {
            if (root.isBlank() || !Files.isDirectory(Paths.get(root.trim()))) continue;
            try (Stream<Path> s = Files.walk(Paths.get(root.trim()))) {
                for (Path p : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".java"))::iterator) {
                    sb.append(Files.readString(p, StandardCharsets.UTF_8)).append('\n');
                }
            }
        }
        return sb.toString();
    }

    interface NameFilter {
        boolean accept(String name);
    }

    private static void unzip(InputStream in, Path dest, NameFilter filter) throws IOException {
        Path root = dest.toAbsolutePath().normalize();
        try (ZipInputStream zin = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                if (!filter.accept(e.getName())) continue;
                Path target = root.resolve(e.getName()).normalize();
                if (!target.startsWith(root)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
                    if (e.getLastModifiedTime() != null) {
                        Files.setLastModifiedTime(target, e.getLastModifiedTime());
                    }
                }
            }
        }
    }

    private static String packageOf(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        if (!m.find()) throw new IllegalStateException("no package attribute in " + manifest);
        return m.group(1);
    }

    private static boolean nonEmptyDir(Path p) throws IOException {
        if (!Files.isDirectory(p)) return false;
        try (Stream<Path> s = Files.list(p)) {
            return s.findAny().isPresent();
        }
    }

    private static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        if (!Files.isDirectory(p)) return Files.getLastModifiedTime(p).toMillis();
        try (Stream<Path> s = Files.walk(p)) {
            // a directory's own time changes when an entry is added or removed
            return s.map(x -> {
                try {
                    return Files.getLastModifiedTime(x);
                } catch (IOException ex) {
                    return FileTime.fromMillis(0);
                }
            }).mapToLong(FileTime::toMillis).max().orElse(0);
        }
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(x);
            }
        }
    }

    private static Path path(Map<String, String> a, String key) {
        String v = a.get(key);
        if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
        return Paths.get(v).toAbsolutePath().normalize();
    }
}
