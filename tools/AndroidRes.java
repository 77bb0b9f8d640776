/*
 * Turns the AAR lists and the hand-written R files into two aapt runs and then checks what they
 * produced. main unpacks each listed AAR, collecting its res and assets folders and its manifest
 * package, then reads every R.java under src/main/java into a per-package map from type/field to
 * id. The first aapt run only reports which resources exist and under which names, so the hand ids
 * can be pinned through the generated public.xml, ids.xml and placeholders.xml. The second run
 * builds the resource apk and the R classes, after which any hand id that moved stops the build.
 * The static paths are set at the top of main and are read by aars, unpack and run, and every
 * failure ends the JVM with exit status 1.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's resource step (run by Maven at generate-sources, argument: the project's folder).
 * Further arguments: packages that get an R too. Unpacks every AAR (classes into target/classes, test-only ones into target/test-classes), links src/main/res
 * with every AAR's res through aapt 1, keeps the ids of the hand R files through a public.xml, writes the R
 * classes to target/generated-sources/r and Robolectric's test_config.properties.
 */
public class AndroidRes {
    /**
     * These are set once, at the start of main, so aars, unpack and run only work after main has
     * assigned them.
     */
    static Path base, target, android;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        android = target.resolve("android");
        List<String> main = aars("aars-main.txt"), all = aars("aars-all.txt");
        List<Path> res = new ArrayList<>(), assets = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        int n = 0;
        for (String aar : all) {
            // The two-digit running prefix ("00-", "01-" …) gives each AAR its own folder in list
            // order, even when two AARs share a file name; AARs that are not in aars-main.txt
            // unpack their jars into test-classes.
            Path dir = unpack(aar, String.format("%02d-", n++), main.contains(aar) ? "classes" : "test-classes");
            if (Files.isDirectory(dir.resolve("res"))) res.add(dir.resolve("res"));
            if (Files.isDirectory(dir.resolve("assets"))) assets.add(dir.resolve("assets"));
            // A manifest without a package="..." attribute makes get(0) throw, which stops the
            // build.
            packages.add(find(Files.readString(dir.resolve("AndroidManifest.xml")), "package=\"([^\"]+)\"").get(0));
        }
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        String own = find(Files.readString(manifest), "package=\"([^\"]+)\"").get(0);

        // The hand R files: (type, field) -> id, by package; attr and styleable come from aapt.
        Map<String, Map<String, String>> hand = new TreeMap<>();
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
        }
        // Group 1 matches a class header and so sets the current resource type; groups 2 and 3
        // match an int field with a hex or decimal value, so "int app_name = 0x7f0e001b;" inside
        // class string becomes the key string/app_name.
        Pattern field = Pattern.compile("class (\\w+)|int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
        Map<String, String> byId = new HashMap<>();
        for (Path r : rFiles) {
            String src = Files.readString(r), pkg = find(src, "package ([\\w.]+);").get(0), type = null;
            packages.add(pkg);
            Map<String, String> fields = hand.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (Matcher m = field.matcher(src); m.find(); ) {
                if (m.group(1) != null) { type = m.group(1); continue; }
                if (type.equals("attr") || type.equals("styleable")) continue;
                // Long.decode also accepts values above 0x7fffffff, and intValue plus the 0x%08x
                // format bring hex and decimal to one form: 2131623963 and 0x7f0e001b both become
                // "0x7f0e001b".
                String id = String.format("0x%08x", Long.decode(m.group(3)).intValue()), key = type + "/" + m.group(2);
                // The same key with the same id in two packages is allowed, but one id claimed by
                // two different keys is fatal.
                String other = byId.putIfAbsent(id, key);
                if (other != null && !other.equals(key)) fail("id " + id + " is both " + other + " and " + key);
                fields.put(key, id);
            }
        }
        packages.addAll(Arrays.asList(args).subList(1, args.length)); // packages whose R no hand file gives
        // aapt already makes the app's own R from the -M manifest, so only the other packages go
        // to --extra-packages.
        packages.remove(own);

        // With several -S folders, aapt lets the leftmost definition win, and --auto-add-overlay
        // lets later folders add resources the earlier ones lack; this gives src/main/res
        // precedence over every AAR.
        List<String> link = new ArrayList<>(List.of("aapt", "package", "-f", "--no-crunch", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk"));
        List<String> sources = new ArrayList<>();
        for (Path p : concat(List.of(base.resolve("src/main/res")), res)) sources.addAll(List.of("-S", p.toString()));

        // Pass 1: which resources exist, under their real names (R field Theme_App is resource Theme.App).
        Path pass1 = android.resolve("pass1-public.xml");
        // -P makes aapt write the ids it assigned as a public.xml, which is read here only to
        // learn the names.
        run(concat(link, sources, List.of("-P", pass1.toString())));
        Map<String, String> real = new HashMap<>();
        for (Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"([^\"]+)\"").matcher(Files.readString(pass1)); m.find(); )
            real.put(m.group(1) + "/" + m.group(2).replaceAll("[.:]", "_"), m.group(2));

        // public.xml keeps every hand id; a hand name that no resource defines is reserved by a placeholder.
        StringBuilder pub = new StringBuilder(), ids = new StringBuilder(), holders = new StringBuilder();
        Map<String, String> kept = new TreeMap<>();
        hand.values().forEach(kept::putAll);
        kept.forEach((key, id) -> {
            // A key that no resource defines falls back to its field name as the resource name.
            String type = key.substring(0, key.indexOf('/')), name = real.getOrDefault(key, key.substring(type.length() + 1));
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, id));
            // An id-type name is declared outright in ids.xml, while any other undefined hand name
            // gets an @null item, so that its public entry still has a resource to bind to.
            if (type.equals("id")) ids.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", name));
            else if (!real.containsKey(key)) holders.append(String.format("  <item type=\"%s\" name=\"%s\">@null</item>\n", type, name));
        });
        Path values = android.resolve("public-res/values");
        Files.createDirectories(values);
        write(values.resolve("public.xml"), pub);
        write(values.resolve("ids.xml"), ids);
        write(values.resolve("placeholders.xml"), holders);

        // Pass 2: the resource apk and the R classes of the app and of every library package.
        Path rDir = Files.createDirectories(target.resolve("generated-sources/r")), apk = android.resolve("resources.ap_");
        // The pinned values folder comes first, so its files take precedence; -m creates the
        // package folders under -J, and --extra-packages writes an R for each listed package with
        // the same ids.
        List<String> cmd = concat(link, List.of("-S", values.getParent().toString()), sources, List.of("-m", "-J", rDir.toString(),
                "-F", apk.toString(), "--extra-packages", String.join(":", packages)));
        for (Path p : concat(List.of(base.resolve("src/main/assets")), assets))
            if (Files.isDirectory(p)) cmd.addAll(List.of("-A", p.toString()));
        run(cmd);

        for (var e : hand.entrySet()) {
            // Only packages that have a hand R file are checked; the extra packages named on the
            // command line are not.
            String gen = Files.readString(rDir.resolve(e.getKey().replace('.', '/') + "/R.java")), type = null;
            Map<String, String> now = new HashMap<>();
            for (Matcher m = field.matcher(gen); m.find(); ) {
                if (m.group(1) != null) type = m.group(1);
                else now.put(type + "/" + m.group(2), String.format("0x%08x", Long.decode(m.group(3)).intValue()));
            }
            e.getValue().forEach((key, id) -> {
                // A field that aapt no longer produces reports "moved to null".
                if (!id.equals(now.get(key))) fail(e.getKey() + ".R." + key + " moved from " + id + " to " + now.get(key));
            });
        }

        // Placed under test-classes so that Robolectric finds the file on the test classpath and
        // loads the merged manifest, the resource apk and the app package from it.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + own + "\n");
    }

    static List<String> aars(String list) throws IOException {
        String s = Files.readString(android.resolve(list)).trim();
        // An empty list file gives no AARs; splitting the empty string would instead yield one
        // empty name.
        return s.isEmpty() ? List.of() : List.of(s.split(File.pathSeparator));
    }

    /** Unzips an AAR once; its classes.jar and libs/*.jar go into target/{classes} (with Kotlin's module files). */
    static Path unpack(String aar, String prefix, String classes) throws IOException {
        Path file = Paths.get(aar), dir = android.resolve("aar/" + prefix + file.getFileName().toString().replace(".aar", ""));
        // The marker depends on the target folder and is created only after a complete unpack, so
        // an interrupted unpack is repeated and an AAR that changes between classes and
        // test-classes is unpacked again.
        Path done = dir.resolve(".unpacked-" + classes);
        if (Files.exists(done)) return dir;
        unzip(Files.newInputStream(file), dir, name -> true);
        try (Stream<Path> s = Files.walk(dir)) {
            // Each jar's MANIFEST.MF is skipped so the jars do not overwrite one another's in the
            // shared classes folder.
            for (Path jar : s.filter(p -> p.toString().matches(".*/(classes|libs/.*)\\.jar")).collect(Collectors.toList()))
                unzip(Files.newInputStream(jar), target.resolve(classes), name -> !name.equals("META-INF/MANIFEST.MF"));
            // aapt 1 reads neither <id name=".."/> nor a format on a redefined android: attribute.
            try (Stream<Path> r = Files.walk(dir.resolve("res"))) {
            // Only XML files lying directly in a values or values-* folder are rewritten.
            for (Path x : r.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                // For example, <id name="foo"/> becomes <item type="id" name="foo"/>, and <attr
                // name="android:textSize" format="dimension"> loses its format.
                String xml = Files.readString(x), fixed = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:\\w+\") format=\"\\w+\"", "$1");
                // Files are written only when something changed.
                if (!fixed.equals(xml)) Files.writeString(x, fixed);
            }
            }
        } catch (NoSuchFileException ignored) {
            // an AAR without res
        }
        // Written last, so it marks the AAR as complete.
        Files.createFile(done);
        return dir;
    }

    static void unzip(InputStream in, Path to, java.util.function.Predicate<String> take) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !take.test(e.getName())) continue;
                Path out = to.resolve(e.getName());
                Files.createDirectories(out.getParent());
                // Files.copy reads the current entry to its end; REPLACE_EXISTING lets a later jar
                // overwrite a class path that an earlier one also contained.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(List<String> cmd) throws Exception {
        // The command is saved before it runs so that the failure message can point to the exact
        // aapt invocation; inheritIO shows aapt's own output in the build log.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) fail("aapt failed (" + android.resolve("aapt-command.txt") + ")");
    }

    static List<String> find(String s, String regex) {
        List<String> out = new ArrayList<>();
        // Returns group 1 of every match in order, and an empty list when nothing matches.
        for (Matcher m = Pattern.compile(regex).matcher(s); m.find(); ) out.add(m.group(1));
        return out;
    }

    @SafeVarargs
    static <T> List<T> concat(List<? extends T>... lists) {
        List<T> out = new ArrayList<>();
        for (List<? extends T> l : lists) out.addAll(l);
        return out;
    }

    static void write(Path file, StringBuilder items) throws IOException {
        Files.writeString(file, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + items + "</resources>\n");
    }

    static void fail(String message) {
        System.err.println("AndroidRes: " + message);
        // A nonzero exit makes the Maven step fail; this also holds when fail is called from
        // within a forEach lambda.
        System.exit(1);
    }
}
