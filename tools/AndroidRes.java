// Run by Maven in generate-sources as `java -Dframework=F -DframeworkApi=N tools/AndroidRes.java`
// (single-file source launch, no build step). Needs Debian's aapt (apt-get install aapt).
// F = the framework resource table to link against (-I), N its API level; the pom passes Debian's
// /usr/share/android-framework-res/framework-res.apk (package android-framework-res) and 29. The
// pom caps AndroidX and Material at versions whose resources link against API 29; res dirs
// qualified -v30 and up (above N) are dropped.
//  1. unzip each AAR named in target/aar/{main,test}.txt (written by maven-dependency-plugin
//     build-classpath, in pom order) to target/aar/<name>/, and unpack its classes.jar + libs/*.jar
//     into target/classes (main) or target/test-classes (test-only AARs)
//  2. rewrite the few aapt2-only constructs in AAR res/ that Debian's aapt (aapt1) rejects
//  3. aapt package: app res + every AAR res (overlays; first -S wins) -> R.java for the app and for
//     every library package (--extra-packages) in target/generated-sources/aapt, and target/app.ap_
//  4. write com/android/tools/test_config.properties (test class path) pointing Robolectric at app.ap_
//  5. copy src/main/java to target/app-src, less the files that not-built.txt names (building in steps)
// Classes of an AAR built against the old support library (android.support.*) are rewritten to
// the AndroidX names on unpacking, as AGP's jetifier does (ASM is on this helper's class path).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;
import org.xml.sax.InputSource;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class AndroidRes {
    static final Path BASE = Path.of("").toAbsolutePath();
    static final Path T = BASE.resolve("target"), A = T.resolve("aar");
    static final Path GEN = T.resolve("generated-sources/aapt");
    static final Path MANIFEST = BASE.resolve("src/main/AndroidManifest.xml");
    static int frameworkApi;
    static final Pattern API = Pattern.compile("-v(\\d+)(-|$)");

    public static void main(String[] args) throws Exception {
        // resource table to link against, and its API level: AAR res dirs qualified -vN with N above
        // it are dropped (they use framework attrs/colors it lacks)
        String framework = System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");
        frameworkApi = Integer.getInteger("frameworkApi", 29);
        if (!Files.exists(Path.of(framework))) throw new IllegalStateException("missing " + framework);
        List<Path> main = unpackAll(A.resolve("main.txt"), T.resolve("classes"));
        unpackAll(A.resolve("test.txt"), T.resolve("test-classes"));

        // the app's res/ goes through the same rewrite, as a copy
        Path appRes = A.resolve("app/res");
        deleteTree(appRes);
        copyTree(BASE.resolve("src/main/res"), appRes);
        sanitize(appRes);

        String appPkg = pkg(MANIFEST);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", MANIFEST.toString(), "-I", framework, "-S", appRes.toString()));
        TreeSet<String> pkgs = new TreeSet<>();
        for (Path d : main) {
            if (Files.isDirectory(d.resolve("res"))) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
            Path rtxt = d.resolve("R.txt"); // a library needs its own R class only if it lists symbols
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) pkgs.add(pkg(d.resolve("AndroidManifest.xml")));
        }
        pkgs.remove(appPkg);
        pkgs.removeAll(List.of("ru.noties.jlatexmath.android", "splitties.views.dsl.material")); // checked-in R stand-ins
        pkgs.addAll(List.of("com.dorvidor.ai", "com.dorvidor.custumview"));
        // assets merged as Android's build does: the app's over the libraries', the first library over later ones
        Path assets = A.resolve("app/assets");
        deleteTree(assets);
        for (int i = main.size() - 1; i >= 0; i--) copyTree(main.get(i).resolve("assets"), assets);
        copyTree(BASE.resolve("src/main/assets"), assets);
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("--extra-packages", String.join(":", pkgs), "-J", GEN.toString(),
                "-F", T.resolve("app.ap_").toString()));
        deleteTree(GEN);
        Files.createDirectories(GEN);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // Robolectric (binary resources) reads the app's resources, assets and manifest from the .ap_
        Path cfg = T.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_resource_apk=" + T.resolve("app.ap_") + "\n");
        copySources();
    }

    /** src/main/java -> target/app-src, skipping each path (relative to src/main/java) listed in not-built.txt. */
    static void copySources() throws IOException {
        Path src = BASE.resolve("src/main/java"), out = T.resolve("app-src");
        Set<String> skip = new HashSet<>();
        Path list = BASE.resolve("not-built.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) skip.add(l.trim());
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (skip.contains(rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Unzips every AAR of the list (once) and its jars into classesDir; returns the AAR dirs in order. */
    static List<Path> unpackAll(Path list, Path classesDir) throws IOException {
        List<Path> dirs = new ArrayList<>();
        String text = Files.exists(list) ? Files.readString(list).trim() : "";
        for (String aar : text.isEmpty() ? new String[0] : text.split(File.pathSeparator)) {
            Path d = A.resolve(Path.of(aar).getFileName().toString().replaceFirst("\\.aar$", ""));
            if (!Files.isDirectory(d)) {
                unzip(Path.of(aar), d, n -> true);
                sanitize(d.resolve("res"));
            }
            List<Path> jars = new ArrayList<>(List.of(d.resolve("classes.jar")));
            if (Files.isDirectory(d.resolve("libs")))
                try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path j : jars)
                if (Files.exists(j))
                    unzip(j, classesDir, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class")
                            && !n.startsWith("META-INF/versions/"));
            jetify(d.resolve("classes.jar"), classesDir);
            dirs.add(d);
        }
        return dirs;
    }

    /** Support-library names -> AndroidX names, for the classes that reference the former. */
    static final Map<String, String> JETIFY = Map.ofEntries(
            Map.entry("android/support/annotation/", "androidx/annotation/"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/view/", "androidx/core/view/"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/AppCompatImageView", "androidx/appcompat/widget/AppCompatImageView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"));

    static void jetify(Path jar, Path classesDir) throws IOException {
        if (!Files.exists(jar)) return;
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; )
                if (e.getName().endsWith(".class") && !e.getName().endsWith("module-info.class")
                        && !e.getName().startsWith("META-INF/versions/")) names.add(e.getName());
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                if (!name.startsWith("android/support/")) return name;
                String best = null;
                for (String from : JETIFY.keySet())
                    if (name.startsWith(from) && (best == null || from.length() > best.length())) best = from;
                return best == null ? name : JETIFY.get(best) + name.substring(best.length());
            }
        };
        for (String n : names) {
            Path f = classesDir.resolve(n);
            byte[] bytes = Files.readAllBytes(f);
            if (!new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
            ClassWriter w = new ClassWriter(0);
            new ClassReader(bytes).accept(new ClassRemapper(w, remapper), 0);
            Files.write(f, w.toByteArray());
        }
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest) || e.isDirectory() || !keep.test(e.getName())) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String pkg(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    // ---- aapt2-only resource syntax -> aapt1 ------------------------------------------------
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?/>|<attr\\b[^>]*?[^/]>.*?</attr>", Pattern.DOTALL);
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

    static void sanitize(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = API.matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > frameworkApi) {
                    System.out.println("AndroidRes: dropping " + d + " (above API " + frameworkApi + ")");
                    deleteTree(d);
                }
            }
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        TreeSet<String> ids = new TreeSet<>();
        for (Path f : xmls) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f), o = s;
            Matcher m = MACRO.matcher(s); // <macro name="a">v</macro>: drop, substitute @macro/a below
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            s = MACRO.matcher(s).replaceAll("");
            // <id name="x"/> -> <item type="id" name="x"/>
            s = s.replaceAll("<id(\\s[^>]*?)/>", "<item type=\"id\"$1/>").replaceAll("<id(\\s[^>]*?)>\\s*</id>", "<item type=\"id\"$1/>");
            // <dimen name="x">30%</dimen> -> a fraction-typed item (aapt1 allows no fraction in <dimen>)
            s = s.replaceAll("<dimen(\\s+name=\"[^\"]+\")\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item$1 type=\"dimen\" format=\"fraction\">$2</item>");
            s = STYLEABLE.matcher(s).replaceAll(r -> Matcher.quoteReplacement(dedupeAttrs(r.group())));
            if (!s.equals(o)) Files.writeString(f, s);
        }
        for (Path f : xmls) {
            String s = Files.readString(f), o = s;
            for (int i = 0; i < 10 && s.contains("@macro/"); i++)
                s = MACRO_REF.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            if (s.contains("http://schemas.android.com/aapt")) s = extractInline(f, s);
            if (!s.equals(o)) Files.writeString(f, s);
            Matcher m = PLUS_ID.matcher(s);
            while (m.find()) ids.add(m.group(1));
        }
        // every @+id/x also as <item type="id">: aapt1 rejects @id/x used before the @+id/x that
        // defines it, and a <public type="id"> for an id that only a layout defines
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/aapt1_ids.xml"), sb.append("</resources>\n"));
    }

    /** In one declare-styleable: keep the first of repeated <attr name="..">, and drop format=
     *  from framework attrs (aapt1 reads <attr name="android:x" format=".."/> as a redefinition). */
    static String dedupeAttrs(String styleable) {
        Set<String> seen = new HashSet<>();
        Matcher m = ATTR.matcher(styleable);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String a = m.group();
            Matcher n = NAME.matcher(a);
            String name = n.find() ? n.group(1) : "";
            if (name.startsWith("android:")) a = a.replaceFirst("\\s+format=\"[^\"]*\"", "");
            m.appendReplacement(sb, seen.add(name) ? Matcher.quoteReplacement(a) : "");
        }
        return m.appendTail(sb).toString();
    }

    /** <aapt:attr name="android:drawable"><vector/></aapt:attr> -> own file + android:drawable="@drawable/file__0". */
    static String extractInline(Path file, String xml) throws IOException {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            NodeList found = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
            List<Element> inline = new ArrayList<>();
            for (int i = 0; i < found.getLength(); i++) inline.add((Element) found.item(i));
            Collections.reverse(inline); // nested ones first
            String dir = file.getParent().getFileName().toString(), type = dir.split("-")[0];
            String base = file.getFileName().toString().replaceFirst("\\.xml$", "");
            Element root = doc.getDocumentElement();
            int n = 0;
            for (Element e : inline) {
                Element child = null;
                for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                    if (c instanceof Element) { child = (Element) c; break; }
                String name = base + "__" + n++, attr = e.getAttribute("name");
                Document out = f.newDocumentBuilder().newDocument();
                Element copy = (Element) out.importNode(child, true);
                NamedNodeMap ra = root.getAttributes(); // carry the namespace declarations over
                for (int i = 0; i < ra.getLength(); i++)
                    if (ra.item(i).getNodeName().startsWith("xmlns:"))
                        copy.setAttributeNS("http://www.w3.org/2000/xmlns/", ra.item(i).getNodeName(), ra.item(i).getNodeValue());
                out.appendChild(copy);
                Files.writeString(file.resolveSibling(name + ".xml"), serialize(out));
                Element parent = (Element) e.getParentNode();
                String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
                parent.setAttributeNS(prefix == null ? null : root.lookupNamespaceURI(prefix), attr, "@" + type + "/" + name);
                parent.removeChild(e);
            }
            root.removeAttributeNS("http://www.w3.org/2000/xmlns/", "aapt");
            return serialize(doc);
        } catch (Exception ex) {
            throw new IOException("cannot rewrite " + file, ex);
        }
    }

    static String serialize(Document doc) throws TransformerException {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(w));
        return w.toString();
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path dest = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(dest);
                else Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
