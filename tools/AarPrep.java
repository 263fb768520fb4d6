// Build step run by the pom (exec-maven-plugin, generate-sources) with `java tools/AarPrep.java`.
// Maven puts no AAR on a class path, and the build has no Android Gradle plugin, so this step:
//  - unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes);
//  - copies each AAR's res/ and rewrites the aapt2-only constructs that Debian's aapt v1 rejects;
//  - builds fwext.apk, the framework resources newer than Debian's framework-res (ids read from android-all);
//  - runs aapt into R.java (the app, com.garvevia.base and every library package) and resources.ap_;
//  - compiles the R classes into target/classes;
//  - writes the manifest with the store channel and Robolectric's test_config.properties.
// Args: <basedir> <targetdir> <android-all.jar> <channel>
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Every member is static, and the helpers read the paths in base, target and work, which main
 * assigns first, so no helper may run before main has set them.
 */
public class AarPrep {
    /**
     * Base framework package: passed to aapt with -I, dumped to learn which framework resources
     * already exist, and its byte size goes into the fingerprint.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Also names where the app's R.class must sit for a skip, is dropped from the extra packages,
     * and becomes Robolectric's custom package.
     */
    static final String APP_PACKAGE = "com.zentania.fsldj";
    // packages of the project's own code that read an R of their own
    static final List<String> OWN_R_PACKAGES = List.of("com.garvevia.base");

    static Path base, target, work;

    /**
     * Steps run in a fixed order, and the fingerprint is written only after R compiles, so a run
     * that fails midway leaves no fingerprint and the next run redoes everything.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path androidAll = Paths.get(args[2]);
        String channel = args[3];
        work = target.resolve("android");
        Files.createDirectories(work);
        List<Path> mainAars = readList(work.resolve("main-aars.txt"));
        List<Path> testAars = readList(work.resolve("test-aars.txt"));

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path runManifest = work.resolve("AndroidManifest.xml");
        // The channel is substituted before fingerprinting, so building for another channel
        // changes the hash and forces a full rerun.
        Files.writeString(runManifest, Files.readString(manifest).replace("${UMENG_CHANNEL_VALUE}", channel));
        writeTestConfig(runManifest);

        String fingerprint = fingerprint(mainAars, testAars, runManifest, androidAll);
        Path fpFile = work.resolve("fingerprint");
        // A skip needs all three: a matching fingerprint, resources.ap_ and the app's R.class;
        // deleting either output forces a rebuild even with unchanged inputs.
        if (Files.exists(fpFile) && Files.readString(fpFile).equals(fingerprint)
                && Files.exists(work.resolve("resources.ap_"))
                && Files.exists(target.resolve("classes/" + APP_PACKAGE.replace('.', '/') + "/R.class"))) {
            System.out.println("AarPrep: inputs unchanged, nothing to do");
            return;
        }
        // Removed before any work starts, so an interrupted run can never look up to date
        // afterwards.
        Files.deleteIfExists(fpFile);
        // Clears files unpacked by the previous run, so classes from an AAR no longer listed do
        // not linger in the output.
        removePreviouslyExtracted();

        List<String> extracted = new ArrayList<>();
        for (Path aar : mainAars) extract(aar, target.resolve("classes"), extracted);
        for (Path aar : testAars) extract(aar, target.resolve("test-classes"), extracted);
        Files.write(work.resolve("extracted.txt"), extracted);

        List<Path> resDirs = new ArrayList<>();
        Set<String> extraPackages = new LinkedHashSet<>(OWN_R_PACKAGES);
        Path aarsDir = target.resolve("aars");
        deleteTree(aarsDir);
        int n = 0;
        for (Path aar : mainAars) {
            // The zero-padded counter keeps folders in list order and keeps two AARs with the same
            // file name apart, e.g. the first, foo.aar, becomes 000-foo.
            String name = String.format("%03d-%s", n++, aar.getFileName().toString().replaceAll("\\.aar$", ""));
            Path dir = aarsDir.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry rtxt = zip.getEntry("R.txt");
                String pkg = packageOf(zip);
                // Only an AAR with a non-empty R.txt and a manifest package gets an R class of its
                // own.
                if (rtxt != null && rtxt.getSize() != 0 && pkg != null) extraPackages.add(pkg);
                if (copyRes(zip, dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            }
        }
        // The app's R is already generated from the manifest's package, so it must not also appear
        // among the extra packages.
        extraPackages.remove(APP_PACKAGE);

        Path appRes = base.resolve("src/main/res");
        List<Path> allRes = new ArrayList<>();
        // The app's res goes first; aapt gives the leftmost -S directory precedence, so app
        // resources win over library ones of the same name.
        if (Files.isDirectory(appRes)) allRes.add(appRes);
        allRes.addAll(resDirs);
        Path fwext = buildFrameworkSupplement(allRes, androidAll);

        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m writes R.java into package folders under -J, --non-constant-id makes the ids
        // non-final fields, and --auto-add-overlay accepts resources found only in later -S
        // folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "--non-constant-id", "-M", runManifest.toString()));
        for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // Both inputs use package android, so the supplement fills in what the base framework
        // lacks.
        cmd.addAll(List.of("-I", FRAMEWORK, "-I", fwext.toString(), "-J", rDir.toString(),
                "-F", work.resolve("resources.ap_").toString(), "--extra-packages", String.join(":", extraPackages)));
        run(cmd);

        compileR(rDir, target.resolve("classes"));
        Files.writeString(fpFile, fingerprint);
        // The +1 counts the app's own package, removed from extraPackages earlier.
        System.out.println("AarPrep: " + mainAars.size() + " AARs, " + resDirs.size() + " res folders, R for "
                + (extraPackages.size() + 1) + " packages");
    }

    /**
     * Splits on the platform path separator, e.g. "a.aar:b.aar" gives two paths; a missing or
     * blank file gives no AARs.
     */
    static List<Path> readList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /**
     * Written before aapt runs, so on a first build it names a resources.ap_ that does not exist
     * yet; the paths are absolute because work is.
     */
    static void writeTestConfig(Path runManifest) throws IOException {
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("test_config.properties"),
                "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
                        + "android_merged_manifest=" + runManifest + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * AARs add only their path and byte size, not their contents; the manifest, this script and
     * every app resource file add their relative path and full bytes.
     */
    static String fingerprint(List<Path> mainAars, List<Path> testAars, Path manifest, Path androidAll) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path p : concat(mainAars, testAars)) md.update((p + ":" + Files.size(p) + "\n").getBytes(StandardCharsets.UTF_8));
        // The paths alone lose which list they came from, so the test count tells apart, e.g.,
        // main [a, b] with no tests from main [a] with test [b].
        md.update(("test:" + testAars.size() + "\n").getBytes(StandardCharsets.UTF_8));
        List<Path> files = new ArrayList<>(List.of(manifest, base.resolve("tools/AarPrep.java")));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) {
            // Sorted so the walk order of the filesystem cannot change the hash.
            s.filter(Files::isRegularFile).sorted().forEach(files::add);
        }
        for (Path f : files) {
            md.update(base.relativize(f).toString().getBytes(StandardCharsets.UTF_8));
            md.update(Files.readAllBytes(f));
        }
        md.update((androidAll + ":" + Files.size(Paths.get(FRAMEWORK))).getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(md.digest());
    }

    static List<Path> concat(List<Path> a, List<Path> b) {
        List<Path> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    static void removePreviouslyExtracted() throws IOException {
        Path list = work.resolve("extracted.txt");
        if (!Files.exists(list)) return;
        // deleteIfExists tolerates files already gone; emptied directories are left in place.
        for (String f : Files.readAllLines(list)) Files.deleteIfExists(Paths.get(f));
        Files.delete(list);
    }

    /** Unpacks classes.jar and libs/*.jar of one AAR into the output directory. */
    static void extract(Path aar, Path out, List<String> extracted) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    // The nested jar is read as a stream straight from the AAR, with no temporary
                    // file.
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // Each jar's manifest and multi-release entries are skipped so they
                            // cannot overwrite one another in the shared output tree.
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.startsWith("META-INF/versions/")) continue;
                            Path dest = out.resolve(cn);
                            Files.createDirectories(dest.getParent());
                            // REPLACE_EXISTING means a later AAR overwrites a same-named class
                            // from an earlier one.
                            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
                            extracted.add(dest.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * A plain regex on the manifest text, so it needs text XML and returns the first package
     * attribute found, or null.
     */
    static String packageOf(ZipFile zip) throws IOException {
        ZipEntry m = zip.getEntry("AndroidManifest.xml");
        if (m == null) return null;
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8));
        return pm.find() ? pm.group(1) : null;
    }

    /**
     * Macros exist only for aapt2; DOTALL and the lazy body let a definition span lines and stop
     * at its own closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Rewrites both <id name="x"/> and <id name="x"></id> to the item form aapt v1 reads.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches an attr declaration that names a framework attribute; its format attributes are
     * stripped while the rest of the tag is kept.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr([^>]*?)\\sname=\"android:([^\"]+)\"([^>]*?)(/?)>");
    /**
     * A dimen whose text ends in %, e.g. <dimen name="w">50%</dimen>, becomes <item name="w"
     * type="dimen">50%</item>.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");

    /** Copies res/ of one AAR, rewritten for aapt v1. Returns false when the AAR has no resources. */
    static boolean copyRes(ZipFile zip, Path dest) throws IOException {
        // Keys drop the leading "res/" (four characters); TreeMap keeps the write order fixed.
        Map<String, String> files = new TreeMap<>();
        Map<String, byte[]> binaries = new TreeMap<>();
        for (ZipEntry e : Collections.list(zip.entries())) {
            if (e.isDirectory() || !e.getName().startsWith("res/")) continue;
            byte[] data = zip.getInputStream(e).readAllBytes();
            if (e.getName().endsWith(".xml")) files.put(e.getName().substring(4), new String(data, StandardCharsets.UTF_8));
            else binaries.put(e.getName().substring(4), data);
        }
        if (files.isEmpty() && binaries.isEmpty()) return false;
        // Macros are gathered from every file of the AAR before any rewrite, so a reference in one
        // file resolves a definition made in another.
        Map<String, String> macros = new HashMap<>();
        for (String text : files.values()) {
            Matcher m = MACRO.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Map.Entry<String, String> f : files.entrySet()) {
            boolean values = f.getKey().startsWith("values");
            String text = MACRO.matcher(f.getValue()).replaceAll("");
            // Inlines references in attribute values and element text, e.g. with <macro
            // name="m">@string/a</macro>, text="@macro/m" becomes text="@string/a".
            for (Map.Entry<String, String> m : macros.entrySet()) text = text.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                    .replace(">@macro/" + m.getKey() + "<", ">" + m.getValue() + "<");
            // Decided by folder, so values-v21/ counts as values too.
            if (values) {
                text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                text = ANDROID_ATTR.matcher(text).replaceAll(r -> Matcher.quoteReplacement("<attr"
                        + r.group(1).replaceAll("\\sformat=\"[^\"]*\"", "") + " name=\"android:" + r.group(2) + "\""
                        + r.group(3).replaceAll("\\sformat=\"[^\"]*\"", "") + r.group(4) + ">"));
                text = FRACTION_DIMEN.matcher(text).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
            } else {
                // Turns plain id references into declarations, so an id that is only referenced
                // still gets defined for aapt v1.
                text = text.replace("\"@id/", "\"@+id/");
            }
            Path p = dest.resolve(f.getKey());
            Files.createDirectories(p.getParent());
            Files.writeString(p, text);
        }
        for (Map.Entry<String, byte[]> b : binaries.entrySet()) {
            Path p = dest.resolve(b.getKey());
            Files.createDirectories(p.getParent());
            Files.write(p, b.getValue());
        }
        return true;
    }

    /**
     * Catches framework attribute names used in XML attributes (android:foo) and in style items or
     * declarations (name="android:foo").
     */
    static final Pattern ATTR_USE = Pattern.compile("(?:name=\"android:|\\sandroid:)([A-Za-z_][A-Za-z0-9_]*)");
    static final Pattern REF_USE = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z_][A-Za-z0-9_.]*)");

    /** A second package "android" with the framework resources that Debian's API-29 framework-res lacks. */
    static Path buildFrameworkSupplement(List<Path> resDirs, Path androidAll) throws Exception {
        Set<String> wanted = new TreeSet<>(); // "type/name"
        for (Path dir : resDirs) try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                Matcher a = ATTR_USE.matcher(text);
                while (a.find()) wanted.add("attr/" + a.group(1));
                Matcher r = REF_USE.matcher(text);
                while (r.find()) wanted.add((r.group(1) == null ? "attr" : r.group(1)) + "/" + r.group(2));
            }
        }
        Set<String> present = new HashSet<>();
        // Lines naming android:type/name: in the dump give the set of resources the base framework
        // already has.
        Process dump = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Matcher spec = Pattern.compile("android:([a-z]+/[A-Za-z0-9_.]+):").matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (spec.find()) present.add(spec.group(1));
        dump.waitFor();

        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Parent null, so only android-all's classes load and the tool's own class path cannot
        // answer.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String w : wanted) {
                if (present.contains(w)) continue;
                String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
                int id;
                try {
                    // R field names turn dots into underscores, e.g. style A.B is field A_B; a
                    // name android-all does not define is skipped.
                    id = loader.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null);
                } catch (ReflectiveOperationException e) {
                    continue;
                }
                // Each missing resource gets a placeholder plus a public line pinning the same id
                // android-all gives it.
                values.append("  ").append(placeholder(type, name)).append('\n')
                        .append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            }
        }
        values.append("</resources>\n");
        Path dir = work.resolve("fwext");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), values);
        // Package android, so @android: and ?android: references resolve against this supplement
        // too.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = work.resolve("fwext.apk");
        // -x makes aapt assign extending (non-application) ids, as a framework package needs.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * Gives aapt a minimal definition of the right type; any type not listed, such as color or
     * drawable, gets a transparent color.
     */
    static String placeholder(String type, String name) {
        switch (type) {
            case "attr": return "<attr name=\"" + name + "\"/>";
            case "style": return "<style name=\"" + name + "\"/>";
            case "dimen": return "<item type=\"dimen\" name=\"" + name + "\">0dp</item>";
            case "string": return "<item type=\"string\" name=\"" + name + "\">" + name + "</item>";
            case "integer": return "<item type=\"integer\" name=\"" + name + "\">0</item>";
            case "bool": return "<item type=\"bool\" name=\"" + name + "\">false</item>";
            default: return "<item type=\"" + type + "\" name=\"" + name + "\">#00000000</item>";
        }
    }

    static void compileR(Path rDir, Path out) throws IOException {
        List<File> sources;
        try (Stream<Path> s = Files.walk(rDir)) {
            sources = s.filter(p -> p.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            Files.createDirectories(out);
            // No annotation processing and warnings off; R sources compile for release 17 straight
            // into the output directory.
            boolean ok = javac.getTask(null, fm, null, List.of("-d", out.toString(), "-nowarn", "-proc:none", "--release", "17"),
                    null, fm.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) throw new IllegalStateException("javac failed on the R classes");
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read to the end before waitFor, so a chatty process cannot stall on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // aapt v1 warns on every merged framework package; those lines say nothing
        String shown = out.lines().filter(l -> !l.contains("entry count inconsistent") && !l.contains("beyond type entryCount")
                        && !l.contains("is larger than entry count") && !l.contains("Package not found for resource #01"))
                .collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.out.println(shown);
        // The message names the tool and subcommand, e.g. "aapt package failed (1)".
        if (rc != 0) throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed (" + rc + ")");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order lists children before their parents, so each directory is empty by the
            // time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
