/*
 * The project's own Android build step, run by Maven (exec-maven-plugin, generate-sources) as a JDK
 * single-file program:
 *   java build-tools/AndroidBuild.java <basedir> <targetDir> <appPackage> <aar-main.txt> <aar-test.txt>
 * It installs Debian's aapt and framework-res when they are missing, unpacks every AAR that Maven resolved
 * (classes into target/classes, test-scope AARs into target/test-classes), makes R.java for the app and for
 * each AAR's package with aapt, packs res, the manifest and assets into target/resources.ap_, and writes the
 * config file through which Robolectric finds them.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Used both as the check that Debian's framework package is installed and as aapt's -I input,
     * which supplies the android: resources that app and AAR resources refer to.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Made absolute so the paths passed to aapt and written into the Robolectric config do not
        // depend on the working directory.
        Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        String appPackage = args[2];
        ensureAapt();
        Path aarDir = target.resolve("aar"), classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path assets = target.resolve("merged-assets"), rJava = target.resolve("generated-sources/aapt");
        // Only these three outputs are wiped each run, so AARs, assets or R files left from an
        // earlier dependency set do not linger; classes and test-classes are only created, since
        // other build steps also write into them.
        for (Path p : List.of(aarDir, assets, rJava)) deleteTree(p);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        Files.createDirectories(rJava);

        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        int n = 0;
        for (Path aar : aarList(Paths.get(args[3]))) {
            // The two-digit index keeps each AAR's folder separate and in list order, e.g. the
            // third entry core-1.9.0.aar unpacks into aar/02-core-1.9.0.
            Path dir = aarDir.resolve(String.format("%02d-%s", n++, aar.getFileName().toString().replace(".aar", "")));
            unzip(Files.newInputStream(aar), dir);
            extractJars(dir, classes);
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                // Takes the first package attribute only and keeps each package once, leaving out
                // the app package, which aapt already handles through the -M manifest.
                if (m.find() && !packages.contains(m.group(1)) && !m.group(1).equals(appPackage)) packages.add(m.group(1));
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // Runs before the directory is handed to aapt, since aapt reads these values files
                // as they are on disk.
                rewriteIdTags(res);
                resDirs.add(res.toString());
            }
            // Assets merge in list order; a later AAR's file with the same path replaces an
            // earlier one, and the app's own assets, copied last, replace both.
            if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), assets);
        }
        // Test-scope AARs only contribute classes: their resources, assets and packages are not
        // passed to aapt.
        for (Path aar : aarList(Paths.get(args[4]))) {
            Path dir = aarDir.resolve("test-" + aar.getFileName().toString().replace(".aar", ""));
            unzip(Files.newInputStream(aar), dir);
            extractJars(dir, testClasses);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);
        // Creates the folder even when nothing was copied, so the -A argument always names an
        // existing directory.
        Files.createDirectories(assets);

        // Per aapt's own help, the leftmost -S wins on a clash, so the app's res overrides every
        // AAR and earlier AARs override later ones; --auto-add-overlay lets later directories add
        // resources the first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) cmd.addAll(List.of("-S", res));
        cmd.addAll(List.of("-A", assets.toString(), "-I", FRAMEWORK_RES, "-J", rJava.toString(),
                "--extra-packages", String.join(":", packages), "-F", target.resolve("resources.ap_").toString()));
        run(cmd);

        // Robolectric looks up com/android/tools/test_config.properties on the test classpath to
        // locate the packed resources, the manifest and the package of R.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** Installs aapt and the API-29 framework resources from Debian when either is missing. */
    static void ensureAapt() throws Exception {
        if (onPath("aapt") && Files.exists(Paths.get(FRAMEWORK_RES))) return;
        // Adds sudo unless the build already runs as root.
        List<String> prefix = "root".equals(System.getProperty("user.name")) ? List.of() : List.of("sudo");
        List<String> install = new ArrayList<>(prefix);
        install.addAll(List.of("apt-get", "install", "-y", "--no-install-recommends", "aapt", "android-framework-res"));
        // Installs first without refreshing package lists; only if that fails does it run apt-get
        // update, ignoring its exit code, and retry through run, which throws if the retry fails
        // too.
        if (exec(install) != 0) {
            List<String> update = new ArrayList<>(prefix);
            update.addAll(List.of("apt-get", "update"));
            exec(update);
            run(install);
        }
    }

    static boolean onPath(String tool) {
        // With PATH unset the split yields one empty entry, so only the working directory is
        // checked.
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
            if (Files.isExecutable(Paths.get(dir, tool))) return true;
        return false;
    }

    static List<Path> aarList(Path listFile) throws IOException {
        List<Path> result = new ArrayList<>();
        if (!Files.exists(listFile)) return result;
        // The list file holds paths joined by the platform path separator; trim drops the trailing
        // newline, and entries not ending in .aar, such as plain jars, are skipped.
        for (String entry : Files.readString(listFile).trim().split(File.pathSeparator))
            if (entry.endsWith(".aar")) result.add(Paths.get(entry));
        return result;
    }

    /** Puts classes.jar and libs/*.jar of an unpacked AAR into the given class directory. */
    static void extractJars(Path aarDir, Path into) throws IOException {
        List<Path> jars = new ArrayList<>(List.of(aarDir.resolve("classes.jar")));
        if (Files.isDirectory(aarDir.resolve("libs")))
            try (DirectoryStream<Path> libs = Files.newDirectoryStream(aarDir.resolve("libs"), "*.jar")) { libs.forEach(jars::add); }
        // An AAR without classes.jar is skipped; all jars unpack into the same folder, so a later
        // jar's class replaces an earlier one with the same name.
        for (Path jar : jars) if (Files.exists(jar)) unzip(Files.newInputStream(jar), into);
    }

    /** aapt v1 does not know the <id name="x"/> form that newer AARs use in values files. */
    static void rewriteIdTags(Path res) throws IOException {
        try (var files = Files.walk(res)) {
            // The parent-name test covers qualified folders such as values-v21 as well as plain
            // values.
            for (Path f : (Iterable<Path>) files.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml"))::iterator) {
                String xml = Files.readString(f);
                // For example <id name="toolbar"/> becomes <item type="id" name="toolbar"/>; the
                // tag must be self-closing with name as its first attribute.
                String fixed = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                if (!fixed.equals(xml)) Files.writeString(f, fixed);
            }
        }
    }

    static void unzip(InputStream in, Path into) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // Entries whose normalized path lands outside the target folder are skipped.
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parent folders are created per file because a zip need not contain entries for
                // its directories.
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (var files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Files.walk lists a folder before its contents, so each target folder exists
                // before files are copied into it.
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var files = Files.walk(p)) {
            // Reverse order puts every path after its children, since a parent is a prefix of
            // them, so folders are empty when deleted.
            for (Path f : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }

    static int exec(List<String> cmd) throws Exception {
        // inheritIO sends the tool's output to the build log; waitFor returns the exit code.
        return new ProcessBuilder(cmd).inheritIO().start().waitFor();
    }

    static void run(List<String> cmd) throws Exception {
        if (exec(cmd) != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
