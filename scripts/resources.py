#!/usr/bin/env python3
"""Build step (Maven's generate-sources): AAR classes and the resource pipeline with Debian's aapt (v1).

  python3 scripts/resources.py <project dir> <build dir>

1. Unpacks each AAR that Maven copied to <build>/aar: its classes.jar and libs/*.jar go into <build>/classes, so that
   javac and the tests see them; its res/ is rewritten for aapt v1 into <build>/aapt/aar/<name>/res.
2. Writes values/public.xml from the given R classes, so that every resource the app defines gets its given id
   (aapt v1 wants attr as type 0x01: the attr and anim type bytes are swapped, entry indices kept).
3. Runs aapt over src/main/res and the AARs' res: R.java for the manifest package and every other R package
   (<build>/generated-sources/r), and the resources APK that Robolectric reads. When R changes, every source is
   compiled again (javac inlines its constants).
4. Writes com/android/tools/test_config.properties for Robolectric into <build>/test-classes.
"""
import hashlib, os, re, shutil, subprocess, sys, time, zipfile

project, build = sys.argv[1], sys.argv[2]
AAPT = "aapt"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GIVEN_R = ["src/main/java/com/android/realme/R.java", "src/main/java/com/lanmenix/community/R.java",
           "src/main/java/com/support/grid/R.java", "src/main/java/com/support/button/R.java",
           "src/main/java/com/support/clickablespan/R.java"]
# R packages that the code imports and that no library brings: aapt writes an R for each.
APP_R_PACKAGES = ["com.lanmenix.community", "com.support.grid", "com.support.button", "com.support.clickablespan",
                  "com.lanmenix.base", "com.lanmenix.share", "com.luck.picture.lib", "com.rm.base", "com.realmecomm.app",
                  "color.support.v7.appcompat", "com.heytap.msp.sdk", "com.heytap.webpro", "com.heytap.nearx.uikit",
                  "com.support.indicator", "io.galvafen.http", "io.galvafen.s", "io.galvafen.resources",
                  "com.platform.usercenter.verify"]
SWAP = {0x01: 0x04, 0x04: 0x01}  # anim <-> attr type bytes

aar_dir = os.path.join(build, "aar")
aapt_dir = os.path.join(build, "aapt")
classes_dir = os.path.join(build, "classes")
gen_dir = os.path.join(build, "generated-sources", "r")
for d in (aapt_dir, classes_dir, gen_dir):
    os.makedirs(d, exist_ok=True)


def unpack_aars():
    """Each AAR once: classes into target/classes, res and manifest into aapt/aar/<name>."""
    out = []
    for f in sorted(os.listdir(aar_dir)):
        if not f.endswith(".aar"):
            continue
        name = f[:-4]
        dest = os.path.join(aapt_dir, "aar", name)
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(os.path.join(aar_dir, f)) as z:
                for m in z.namelist():
                    if m == "AndroidManifest.xml" or (m.startswith("res/") and not m.endswith("/")):
                        z.extract(m, dest)
                    elif m == "classes.jar" or (m.startswith("libs/") and m.endswith(".jar")):
                        with z.open(m) as jar, zipfile.ZipFile(jar) as jz:
                            for c in jz.namelist():
                                if not c.startswith("META-INF/") and not c.endswith("/"):
                                    jz.extract(c, classes_dir)
            if os.path.isdir(os.path.join(dest, "res")):
                sanitize(os.path.join(dest, "res"))
            open(stamp, "w").close()
        out.append(dest)
    return out


def qualifier_too_new(dirname):
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in dirname.split("-")[1:])


def sanitize(res):
    """Rewrites an AAR's res/ for aapt v1."""
    for d in os.listdir(res):
        if qualifier_too_new(d):
            shutil.rmtree(os.path.join(res, d))
    macros, ids = {}, set()
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    for p in files:
        text = open(p, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for p in files:
        text = open(p, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for _ in range(3):  # macros may name macros
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        ids.update(re.findall(r"@\+?id/([A-Za-z0-9_]+)", new))
        if new != text:
            open(p, "w", encoding="utf-8").write(new)
    if ids:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "aar-ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")


def given_ids():
    """(type, name) -> id from the given R classes (the first file wins)."""
    table = {}
    for rel in GIVEN_R:
        path = os.path.join(project, rel)
        if not os.path.exists(path):
            continue
        kind = None
        for line in open(path, encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r"\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and kind and kind != "styleable":
                table.setdefault((kind, m.group(1)), int(m.group(2), 0))
    return table


def defined(res_dirs):
    """(type, name) of every resource the given res dirs define."""
    out = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            base = d.split("-")[0]
            full = os.path.join(res, d)
            for f in os.listdir(full):
                if base != "values":
                    out.add((base, f.split(".")[0]))
                    continue
                text = open(os.path.join(full, f), encoding="utf-8").read()
                for tag, attrs in re.findall(r"<(string|color|dimen|style|array|string-array|integer-array|integer|bool|"
                                             r"plurals|attr|item|fraction)\b([^>]*)>", text):
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name or name.group(1).startswith("android:"):
                        continue
                    if tag == "item":
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        if not t:
                            continue  # an item of a style or array
                        tag = t.group(1)
                    elif tag in ("string-array", "integer-array"):
                        tag = "array"
                    out.add((tag, name.group(1).replace(".", "_")))
    return out


def write_public(res, table, have):
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    lines = []
    for (kind, name), rid in sorted(table.items(), key=lambda e: e[1]):
        if kind == "id":
            lines.append(f'  <item type="id" name="{name}"/>')
        elif (kind, name) not in have:
            continue
        t = (rid >> 16) & 0xFF
        rid = (rid & 0xFF00FFFF) | (SWAP.get(t, t) << 16)
        lines.append(f'  <public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
    with open(os.path.join(res, "values", "public.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")


def framework_extra():
    """android:lStar (API 31) is missing from Debian's API 29 framework: a one-attr extension at its API 35 id."""
    apk = os.path.join(aapt_dir, "fw-extra.apk")
    if os.path.exists(apk):
        return apk
    src = os.path.join(aapt_dir, "fw-extra")
    os.makedirs(os.path.join(src, "res", "values"), exist_ok=True)
    open(os.path.join(src, "AndroidManifest.xml"), "w").write('<manifest package="android"/>\n')
    open(os.path.join(src, "res", "values", "attrs.xml"), "w").write(
        '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    subprocess.run([AAPT, "package", "-f", "-x", "-M", os.path.join(src, "AndroidManifest.xml"), "-S",
                    os.path.join(src, "res"), "-F", apk], check=True, stdout=subprocess.DEVNULL)
    return apk


def stale_when_r_changes():
    """javac inlines R's constants: when the ids move, every source is marked stale so that all of it is compiled again."""
    digest = hashlib.sha1()
    for root, _, files in sorted(os.walk(gen_dir)):
        for f in sorted(files):
            digest.update(open(os.path.join(root, f), "rb").read())
    stamp = os.path.join(aapt_dir, "r.sha1")
    old = open(stamp).read() if os.path.exists(stamp) else None
    if old == digest.hexdigest():
        return
    now = time.time()
    for top in ("src/main/java", "src/test/java", "stubs/java", "stubs/server/java"):
        for root, _, files in os.walk(os.path.join(project, top)):
            for f in files:
                os.utime(os.path.join(root, f), (now, now))
    open(stamp, "w").write(digest.hexdigest())


def main():
    # ObjectBox's processor writes its sources anew on each compile; a copy left from the last build would clash.
    shutil.rmtree(os.path.join(build, "generated-sources", "annotations"), ignore_errors=True)
    aars = unpack_aars()
    aar_res = [os.path.join(a, "res") for a in aars if os.path.isdir(os.path.join(a, "res"))]
    packages = []
    for a in aars:
        m = os.path.join(a, "AndroidManifest.xml")
        if os.path.exists(m):
            p = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
            if p and p.group(1) not in packages:
                packages.append(p.group(1))
    packages += [p for p in APP_R_PACKAGES if p not in packages]

    # The app's res, with the generated public.xml, in one dir that wins over the AARs' res.
    res = os.path.join(aapt_dir, "res")
    shutil.rmtree(res, ignore_errors=True)
    app_res = os.path.join(project, "src", "main", "res")
    if os.path.isdir(app_res):
        shutil.copytree(app_res, res)
    write_public(res, given_ids(), defined([res] + aar_res))

    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(aapt_dir, "resources.apk")
    shutil.rmtree(gen_dir, ignore_errors=True)
    os.makedirs(gen_dir)
    cmd = [AAPT, "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", res]
    for r in aar_res:
        cmd += ["-S", r]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-I", framework_extra(), "-J", gen_dir, "--extra-packages", ":".join(packages), "-F", apk]
    done = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    errors = [l for l in done.stdout.splitlines() if "error" in l.lower() or "ERROR" in l]
    if done.returncode != 0:
        sys.stderr.write(done.stdout)
        sys.exit("aapt failed")
    for l in errors:
        print(l)
    stale_when_r_changes()

    config = os.path.join(build, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n"
                f"android_resource_apk={apk}\n"
                f"android_merged_assets={assets}\n"
                f"android_custom_package=com.android.realme\n")


main()
