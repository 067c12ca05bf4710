/*
 * Prepares Android resources and library classes for an aapt v1 package step and a Robolectric
 * test run, using only the key=value arguments that main stores in the static map. main runs the
 * stages in a fixed order. Every AAR is extracted first, and fixForAapt1 then edits the extracted
 * XML in place. The app's res is copied before writePublic adds files, so the configured resDir
 * itself is not written, and aapt starts only after both. deleteTree clears each output before it
 * is refilled, so files from an earlier run do not linger, and a failed aapt run, an unknown macro
 * or a manifest without a package ends the run with an exception.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (exec-maven-plugin) with the JDK's single-file source launcher:
 *  1. unzips every AAR of aarDir (main) and testAarDir (test) into workDir/NAME,
 *     and the classes of classes.jar + libs/*.jar into classesDir / testClassesDir;
 *  2. rewrites the AAR value XML that only aapt2 understands into aapt v1 form
 *     (<id name>, <macro>, android: attrs re-declared with a format);
 *  3. runs aapt v1: app res + every AAR res (-S ... --auto-add-overlay), --extra-packages for
 *     every AAR whose R.txt is non-empty, -I framework, -J genDir, -F apk;
 *  3b. copies the app's res into workDir/app-res and adds there values/public.xml, which pins every
 *     resource that R.java names and the res defines (all types but attr) at N | 0x7F000000, the id
 *     that R.java's NPFog.d(N) gives, and values/aapt1_ids.xml defining each @+id of the app's res;
 *  4. deletes aapt's R.java for the app package (the app keeps its own hand-written R.java);
 *  5. writes com/android/tools/test_config.properties for Robolectric.
 * Arguments: key=value pairs, see main().
 */
public class AndroidRes {
  /**
   * Arguments by key, filled once at the start of main; a key given twice keeps its last value.
   */
  static Map<String, String> a = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so "apk=out/a=b.apk" gives key apk and value "out/a=b.apk"; an
    // argument without '=' makes substring throw.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path work = Paths.get(a.get("workDir"));
    Path classes = Paths.get(a.get("classesDir"));
    List<Path> resDirs = new ArrayList<>();
    List<String> pkgs = new ArrayList<>();
    // Main and test AARs are extracted alike, but their classes go to different directories and
    // only main AARs give resources to aapt.
    for (String kind : new String[] {"aarDir", "testAarDir"}) {
      if (!a.containsKey(kind)) continue;
      Path dir = Paths.get(a.get(kind));
      if (!Files.isDirectory(dir)) continue;
      Path out = kind.equals("aarDir") ? classes : Paths.get(a.get("testClassesDir"));
      List<Path> aars;
      // Sorted by path so extraction and the order of the -S and --extra-packages entries are the
      // same on every run.
      try (Stream<Path> st = Files.list(dir)) { aars = st.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
      for (Path aar : aars) {
        // "lib-1.0.aar" is extracted into workDir/lib-1.0.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path into = work.resolve(name);
        // Clearing first drops files of an older extraction and gives fixForAapt1 the untouched
        // XML, since it rewrites these files in place.
        deleteTree(into);
        unzip(aar, into, null);
        Path cj = into.resolve("classes.jar");
        // META-INF/ entries are skipped; other entries overwrite same-named files already in out,
        // so on a clash the jar extracted last wins.
        if (Files.exists(cj)) unzip(cj, out, "META-INF/");
        Path libs = into.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> st = Files.list(libs)) {
          for (Path j : st.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, out, "META-INF/");
        }
        Path res = into.resolve("res");
        Path rtxt = into.resolve("R.txt");
        // Resources join the aapt run only for a main AAR that has a res directory and a non-empty
        // R.txt.
        if (kind.equals("aarDir") && Files.isDirectory(res) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
          resDirs.add(res);
          // A missing AndroidManifest.xml throws here; a manifest without package="..." still adds
          // the res directory but no extra package.
          String man = Files.readString(into.resolve("AndroidManifest.xml"));
          Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(man);
          if (m.find()) pkgs.add(m.group(1));
        }
      }
    }
    // Runs after every AAR is extracted because a macro defined in one AAR may be used in another.
    fixForAapt1(resDirs);
    Path appRes = work.resolve("app-res");
    // Recreated from resDir on each run, so public.xml and aapt1_ids.xml go into this copy and not
    // into the source tree.
    deleteTree(appRes);
    copyTree(Paths.get(a.get("resDir")), appRes);
    // Without rJava the copy gets neither public.xml nor aapt1_ids.xml.
    if (a.containsKey("rJava")) writePublic(Paths.get(a.get("rJava")), appRes);

    Path gen = Paths.get(a.get("genDir"));
    // Emptied so R.java files of packages no longer in the build do not remain.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = Paths.get(a.get("apk"));
    Files.createDirectories(apk.getParent());
    // Defaults are aapt from PATH, min SDK 21 and target SDK 35; -m writes R.java under package
    // directories of the -J directory, which the delete after the run depends on.
    List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "--min-sdk-version", a.getOrDefault("minSdk", "21"), "--target-sdk-version", a.getOrDefault("targetSdk", "35"),
        "-M", a.get("manifest"), "-S", appRes.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // Packages are joined with ':' as in "a.b:c.d"; a package shared by two AARs is listed twice.
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    if (a.containsKey("assetsDir") && Files.isDirectory(Paths.get(a.get("assetsDir")))) { cmd.add("-A"); cmd.add(a.get("assetsDir")); }
    cmd.addAll(List.of("-I", a.get("framework"), "-J", gen.toString(), "-F", apk.toString()));
    System.out.println("[AndroidRes] " + String.join(" ", cmd));
    // inheritIO sends aapt's output to this process's console; waitFor blocks until aapt exits.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    // On a non-zero exit the gen directory and APK may be partly written and no later step runs.
    if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc);

    // the app keeps its own hand-written R.java: drop aapt's R for the manifest package
    String appPkg = manifestPackage(Paths.get(a.get("manifest")));
    // Only the exact value "true" keeps it; package "a.b.c" deletes genDir/a/b/c/R.java, and a
    // missing file is no error.
    if (!"true".equals(a.get("keepAppR"))) Files.deleteIfExists(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"));

    if (a.containsKey("testConfig")) {
      Path tc = Paths.get(a.get("testConfig"));
      Files.createDirectories(tc.getParent());
      // Paths are absolute and passed through esc, since a properties reader treats a backslash as
      // an escape character.
      String props = "android_merged_manifest=" + esc(Paths.get(a.get("manifest")).toAbsolutePath()) + "\n"
          + "android_resource_apk=" + esc(apk.toAbsolutePath()) + "\n"
          + "android_custom_package=" + appPkg + "\n";
      // Written whenever the key is present, even when the directory is absent and no -A was
      // passed.
      if (a.containsKey("assetsDir")) props += "android_merged_assets=" + esc(Paths.get(a.get("assetsDir")).toAbsolutePath()) + "\n";
      Files.writeString(tc, props);
    }
  }

  /**
   * Turns "C:\work\res.apk" into "C:/work/res.apk"; other characters stay as they are.
   */
  static String esc(Path p) { return p.toString().replace("\\", "/"); }

  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first package="..." anywhere in the raw text, without parsing the XML.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new RuntimeException("no package in " + manifest);
    return m.group(1);
  }

  /** aapt2-only constructs found in AndroidX / Material AARs, rewritten for aapt v1. */
  static void fixForAapt1(List<Path> resDirs) throws IOException {
    // One name-to-body map for all AARs, so a macro defined twice keeps the body read last.
    Map<String, String> macros = new HashMap<>();
    // DOTALL lets a body span lines, and the reluctant .*? stops at the first closing tag.
    Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    List<Path> xmls = new ArrayList<>();
    for (Path r : resDirs) try (Stream<Path> st = Files.walk(r)) {
      xmls.addAll(st.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()));
    }
    for (Path x : xmls) {
      if (!x.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = macro.matcher(Files.readString(x, StandardCharsets.UTF_8));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    // Turns <dimen name="w">50%p</dimen> into <item type="dimen" format="fraction"
    // name="w">50%p</item>; plain values such as 16dp do not match.
    Pattern fractionDimen = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    // Matches only when name is the first attribute, in the self-closing or the empty open-close
    // form; both become <item type="id" name="..."/>.
    Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    Pattern androidAttrWithFormat = Pattern.compile("<attr\\b([^>]*?)\\bname=\"android:([^\"]+)\"([^>]*?)(/?)>");
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path x : xmls) {
      String s = Files.readString(x, StandardCharsets.UTF_8), o = s;
      boolean values = x.getParent().getFileName().toString().startsWith("values");
      if (values) {
        // All definitions were collected in the earlier pass, so removing them here loses none.
        s = macro.matcher(s).replaceAll("");
        s = idTag.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = fractionDimen.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        Matcher m = androidAttrWithFormat.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          // For <attr name="android:textColor" format="color"/> the groups are " ", "textColor", "
          // format=\"color\"" and "/", and dropping the format gives <attr
          // name="android:textColor"/>; a tag without format comes out unchanged.
          String rep = ("<attr" + m.group(1) + "name=\"android:" + m.group(2) + "\"" + m.group(3) + m.group(4) + ">")
              .replaceAll("\\s+format=\"[^\"]*\"", "");
          // quoteReplacement keeps a $ or backslash in the tag from being read as a group
          // reference.
          m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        s = sb.toString();
      }
      // Applies to every XML file, not only values; each round replaces one level, so a body of
      // "@macro/b" is finished in round two, and nesting deeper than five levels leaves @macro/
      // text.
      for (int round = 0; round < 5 && s.contains("@macro/"); round++) {
        Matcher m = macroRef.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          if (v == null) throw new RuntimeException("unknown macro " + m.group(1) + " in " + x);
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        s = sb.toString();
      }
      // Only files whose text changed are written back.
      if (!s.equals(o)) Files.writeString(x, s, StandardCharsets.UTF_8);
    }
    // aapt v1 rejects @id/x when x's @+id/x sits in a file it reads later: define every such id up front
    Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    // Reads the files after the rewrites above; each res directory gets its own id list.
    for (Path r : resDirs) {
      // TreeSet drops duplicates and keeps names sorted, so the same input gives the same file.
      Set<String> ids = new TreeSet<>();
      try (Stream<Path> st = Files.walk(r)) {
        for (Path x : st.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = plusId.matcher(Files.readString(x, StandardCharsets.UTF_8));
          while (m.find()) ids.add(m.group(1));
        }
      }
      if (ids.isEmpty()) continue;
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
      sb.append("</resources>\n");
      Files.createDirectories(r.resolve("values"));
      // Overwrites any earlier file of that name; values is created when the AAR has none.
      Files.writeString(r.resolve("values/aapt1_ids.xml"), sb.toString());
    }
  }

  /**
   * string-array sits before string because \b also holds between "string" and "-", so the shorter
   * name would match first; <item> tags inside styles and plurals match too and are filtered
   * later.
   */
  static final Pattern VALUE = Pattern.compile("<(string-array|integer-array|string|color|dimen|bool|integer|plurals|style|array|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
  static final Pattern TYPE_ATTR = Pattern.compile("\\btype=\"([^\"]+)\"");
  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");

  /** Pins R.java's resources that res defines (public.xml) and defines every @+id in values (aapt1_ids.xml). */
  static void writePublic(Path rJava, Path res) throws IOException {
    // Keys use R.java field form: the style "Theme.App" is stored under "style/Theme_App" with
    // value "Theme.App".
    Map<String, String> defined = new HashMap<>(); // "type/field" -> resource name
    Set<String> valueIds = new HashSet<>(), plusIds = new TreeSet<>();
    List<Path> files;
    try (Stream<Path> st = Files.walk(res)) { files = st.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      // The type is the directory name up to its first '-': "drawable-hdpi" gives drawable,
      // "values-night" gives values.
      String dir = f.getParent().getFileName().toString(), type = dir.replaceAll("-.*", "");
      // Non-XML files such as PNGs are scanned as empty text and add no ids.
      String text = f.toString().endsWith(".xml") ? Files.readString(f, StandardCharsets.UTF_8) : "";
      Matcher m = PLUS_ID.matcher(text);
      while (m.find()) plusIds.add(m.group(1));
      if (!type.equals("values")) {
        // Strips the extension and a nine-patch ".9": "button.9.png" gives drawable/button, and
        // "main.xml" in layout gives layout/main.
        String name = f.getFileName().toString().replaceAll("(\\.9)?\\.[^.]+$", "");
        defined.put(type + "/" + name, name);
        continue;
      }
      m = VALUE.matcher(text);
      while (m.find()) {
        String t = m.group(1);
        // An <item> counts only with a type attribute, so style and plurals items are skipped,
        // while <item type="id" name="x"/> yields id/x.
        if (t.equals("item")) {
          Matcher tm = TYPE_ATTR.matcher(m.group(2) + m.group(4));
          if (!tm.find()) continue;
          t = tm.group(1);
        }
        // string-array and integer-array are filed under array.
        if (t.endsWith("array")) t = "array";
        if (t.equals("id")) valueIds.add(m.group(3));
        defined.put(t + "/" + m.group(3).replace('.', '_'), m.group(3));
      }
    }
    for (String id : plusIds) defined.put("id/" + id, id);
    // Ids already declared in values are left out so aapt1_ids.xml does not declare them again.
    plusIds.removeAll(valueIds);
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : plusIds) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    // Written even when empty; res must already contain a values directory, since writeString does
    // not create one.
    Files.writeString(res.resolve("values/aapt1_ids.xml"), ids.append("</resources>\n").toString());
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // R.java is read line by line: the last "class X {" seen gives the type, and only fields
    // written as int NAME = NPFog.d(N) on one line match.
    Pattern cls = Pattern.compile("class (\\w+) \\{"), field = Pattern.compile("int (\\w+) = NPFog\\.d\\((\\d+)\\)");
    String type = null;
    for (String line : Files.readAllLines(rJava)) {
      Matcher m = cls.matcher(line);
      if (m.find()) { type = m.group(1); continue; }
      m = field.matcher(line);
      // attr fields are never pinned, and a field before any class header looks up "null/NAME" and
      // is skipped.
      if (!m.find() || "attr".equals(type)) continue;
      String name = defined.get(type + "/" + m.group(1));
      if (name == null) continue;
      // NPFog.d(4660) gives id 0x7f001234; OR sets the 0x7f package byte, keeping any bits N has
      // there, and N above Integer.MAX_VALUE makes parseInt throw.
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, Integer.parseInt(m.group(2)) | 0x7F000000));
    }
    Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n").toString());
  }

  static void copyTree(Path from, Path to) throws IOException {
    // Files.walk lists a directory before its contents, so each target directory exists before
    // files are copied into it; existing files are replaced.
    try (Stream<Path> st = Files.walk(from)) {
      for (Path p : st.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzip(Path zip, Path into, String skipPrefix) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (skipPrefix != null && e.getName().startsWith(skipPrefix)) continue;
        Path t = into.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves into, such as "../x", aborts with an IOException.
        if (!t.startsWith(into.normalize())) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        // Parents are created for each file because an archive may omit directory entries.
        Files.createDirectories(t.getParent());
        // Copies only the current entry's bytes, since the stream ends each entry before the next
        // getNextEntry.
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> st = Files.walk(p)) {
      // Reverse order puts "a/b/c" before "a/b", so each directory is empty when deleted; a
      // missing path returns early above.
      for (Path q : st.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
