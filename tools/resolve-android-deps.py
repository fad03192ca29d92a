#!/usr/bin/env python3
"""Resolve the app's Android dependency graph the way Gradle would, and write it
into pom.xml as a flat list that Maven takes as is (dev-time tool, stdlib only).

    python3 tools/resolve-android-deps.py android-deps.txt --pom pom.xml --marker android-deps

android-deps.txt: one root a line, `group:artifact:version [test]`, `#` comments.
A version ending in `!` is strict: it wins over every other request.

Why: Maven cannot resolve AndroidX POMs as published (untyped AAR deps, exact
ranges like [1.6.1] that conflict, nearest-wins instead of highest-wins).
So this walks the POMs itself (cached in ~/.m2/repository, where Maven reuses them):
highest version wins; <dependencyManagement> of Gradle-published POMs counts as
constraints once the constrained module is in the graph; Kotlin Multiplatform roots
are replaced by their -android (else -jvm) variant; modules reachable only from
test roots get test scope. Each module is written once, with <type>aar</type>
when it is an AAR, and excludes *:* so Maven resolves nothing transitively.
"""
import argparse, json, os, re, sys, urllib.error, urllib.request
import xml.etree.ElementTree as ET
from collections import defaultdict

CENTRAL = "https://repo1.maven.org/maven2/"
M2 = os.path.expanduser("~/.m2/repository")
GRADLE_MARK = "published-with-gradle-metadata"
FOLLOW_SCOPES = {"", "compile", "runtime"}


# ---------------------------------------------------------------- fetching
def rel_path(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def http(url, method="GET"):
    for attempt in range(3):
        try:
            req = urllib.request.Request(url, method=method, headers={"User-Agent": "resolve-android-deps"})
            with urllib.request.urlopen(req, timeout=60) as r:
                return r.read()
        except urllib.error.HTTPError as e:
            if e.code == 404:
                return None
            err = e
        except OSError as e:
            err = e
    raise SystemExit(f"error: {url}: {err}")

def fetch(g, a, v, ext):
    """POM/.module text from ~/.m2, else from Central (then cached there); None if absent."""
    rel = rel_path(g, a, v, ext)
    local = os.path.join(M2, rel)
    if os.path.exists(local):
        with open(local, encoding="utf-8") as f:
            return f.read()
    data = http(CENTRAL + rel)
    if data is None:
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local + ".part", "wb") as f:
        f.write(data)
    os.replace(local + ".part", local)
    # Record the origin the way Maven does, so Maven treats the file as downloaded from central.
    marker = os.path.join(os.path.dirname(local), "_remote.repositories")
    with open(marker, "a", encoding="utf-8") as f:
        f.write(f"{a}-{v}.{ext}>central=\n")
    return data.decode("utf-8")

_exists = {}
def artifact_exists(g, a, v, ext):
    rel = rel_path(g, a, v, ext)
    if rel not in _exists:
        _exists[rel] = os.path.exists(os.path.join(M2, rel)) or http(CENTRAL + rel, "HEAD") is not None
    return _exists[rel]

_meta = {}
def listed_versions(g, a):
    if (g, a) not in _meta:
        data = http(f"{CENTRAL}{g.replace('.', '/')}/{a}/maven-metadata.xml") or b"<metadata/>"
        _meta[g, a] = [e.text for e in ET.fromstring(data).iter("version")]
    return _meta[g, a]


# ---------------------------------------------------------------- versions
def vkey(v):
    """Gradle-like ordering: 1.0-alpha01 < 1.0-rc01 < 1.0 < 1.0.1."""
    special = {"dev": -5, "alpha": -4, "a": -4, "beta": -3, "b": -3, "milestone": -2, "m": -2,
               "rc": -1, "cr": -1, "snapshot": -0.5, "final": 0.5, "ga": 0.5, "release": 0.5, "sp": 0.7}
    key = []
    for p in re.findall(r"\d+|[a-zA-Z]+", v):
        key.append((2, int(p), "") if p.isdigit() else (0, special.get(p.lower(), -6), p.lower()))
    return key + [(1, 0, "")]        # "nothing more" ranks between a qualifier and a number

def pick_version(g, a, spec):
    """Plain version, Gradle exact range [1.6.1], or a range (lower bound, else highest listed in it)."""
    spec = spec.strip()
    if not spec or spec[0] not in "[(":
        return spec
    m = re.match(r"([\[(])([^,\])]*)(?:,([^\])]*))?([\])])", spec)
    lo_inc, lo, hi, hi_inc = m.group(1) == "[", m.group(2).strip(), m.group(3), m.group(4) == "]"
    if hi is None:                      # [1.6.1]
        return lo
    if lo and lo_inc:
        return lo
    hi = hi.strip()
    ok = [v for v in listed_versions(g, a)
          if (not lo or (vkey(v) >= vkey(lo) if lo_inc else vkey(v) > vkey(lo)))
          and (not hi or (vkey(v) <= vkey(hi) if hi_inc else vkey(v) < vkey(hi)))]
    if not ok:
        raise SystemExit(f"error: no version of {g}:{a} in {spec}")
    return max(ok, key=vkey)


# ---------------------------------------------------------------- POM model
def strip_ns(root):
    for e in root.iter():
        if isinstance(e.tag, str) and "}" in e.tag:
            e.tag = e.tag.split("}", 1)[1]
    return root

def txt(e, path, default=""):
    x = e.find(path)
    return x.text.strip() if x is not None and x.text else default

def interp(s, props):
    for _ in range(10):
        n = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        if n == s:
            break
        s = n
    return s

def dep_entry(d):
    return {"g": txt(d, "groupId"), "a": txt(d, "artifactId"), "v": txt(d, "version"),
            "type": txt(d, "type", "jar"), "classifier": txt(d, "classifier"),
            "scope": txt(d, "scope"), "optional": txt(d, "optional") == "true",
            "excl": {(txt(x, "groupId"), txt(x, "artifactId")) for x in d.findall("exclusions/exclusion")}}

_poms = {}
def pom(g, a, v):
    """Effective model of g:a:v: packaging, props, dm (g,a)->version, deps, constraints, gradle flag."""
    if (g, a, v) in _poms:
        return _poms[g, a, v]
    text = fetch(g, a, v, "pom")
    if text is None:
        raise LookupError(f"{g}:{a}:{v} has no POM on Central")
    root = strip_ns(ET.fromstring(text.encode("utf-8")))
    par = root.find("parent")
    parent = pom(txt(par, "groupId"), txt(par, "artifactId"), txt(par, "version")) if par is not None else None
    props = dict(parent["props"]) if parent else {}
    for p in root.findall("properties/*"):
        props[p.tag] = (p.text or "").strip()
    props.update({"project.groupId": g, "project.artifactId": a, "project.version": v,
                  "pom.groupId": g, "pom.version": v, "groupId": g, "version": v})
    if parent:
        props.update({"project.parent.version": parent["v"], "project.parent.groupId": parent["g"],
                      "parent.version": parent["v"]})
    dm = dict(parent["dm"]) if parent else {}
    own_dm = []             # Gradle may write one module twice here (1.4.4 and 1.3.0): keep all
    for d in map(dep_entry, root.findall("dependencyManagement/dependencies/dependency")):
        dg, da, dv = (interp(d[k], props) for k in "gav")
        if d["scope"] == "import":
            dm.update(pom(dg, da, pick_version(dg, da, dv))["dm"])
        else:
            own_dm.append(((dg, da), interp(dv, props)))
    dm.update(reversed(own_dm))
    raw_deps = (parent["raw_deps"] if parent else []) + [dep_entry(x) for x in root.findall("dependencies/dependency")]
    deps = []
    for d in raw_deps:
        d = dict(d, g=interp(d["g"], props), a=interp(d["a"], props), v=interp(d["v"], props),
                 type=interp(d["type"], props), classifier=interp(d["classifier"], props))
        d["v"] = pick_version(d["g"], d["a"], d["v"] or dm.get((d["g"], d["a"]), ""))
        if not d["v"] or "${" in d["v"]:
            print(f"warning: {g}:{a}:{v}: no version for {d['g']}:{d['a']}; skipped", file=sys.stderr)
            continue
        deps.append(d)
    reloc = root.find("distributionManagement/relocation")
    model = {"g": g, "a": a, "v": v, "props": props, "dm": dm, "deps": deps,
             "raw_deps": raw_deps,
             "packaging": txt(root, "packaging", "jar"), "gradle": GRADLE_MARK in text,
             "constraints": [(k, pick_version(*k, x)) for k, x in own_dm] if GRADLE_MARK in text else [],
             "relocation": reloc is not None and (txt(reloc, "groupId", g), txt(reloc, "artifactId", a), txt(reloc, "version", v))}
    _poms[g, a, v] = model
    return model

_kmp, FAMILY = {}, {}       # FAMILY: variant (g, a-android/-jvm) -> its KMP root (g, a)
def kmp_target(g, a, v):
    """For a Kotlin Multiplatform root module: the (g, a, v) of its -android (else -jvm) variant."""
    if (g, a, v) not in _kmp:
        _kmp[g, a, v] = None
        text = pom(g, a, v)["gradle"] and fetch(g, a, v, "module")
        if text:
            found = {}
            for var in json.loads(text).get("variants", []):
                at, plat = var.get("available-at"), var.get("attributes", {}).get("org.jetbrains.kotlin.platform.type")
                if at and plat in ("androidJvm", "jvm"):
                    found.setdefault(plat, []).append((at["group"], at["module"], at["version"]))
            cands = found.get("androidJvm") or sorted(found.get("jvm", []), key=lambda t: not t[1].endswith("-jvm"))
            _kmp[g, a, v] = cands[0] if cands else None
            if cands:
                FAMILY[cands[0][:2]] = (g, a)
    return _kmp[g, a, v]

def variant_of(g, a, v):
    """A -android/-jvm module met directly (a -jvm POM names its siblings' -jvm): note its KMP root,
    so that both get one version, and return the variant Gradle would take for that root."""
    m = re.match(r"(.+)-(android|jvm)$", a)
    if m:
        try:
            return kmp_target(g, m.group(1), v)
        except LookupError:
            pass
    return None


# ---------------------------------------------------------------- resolution
def read_roots(path):
    roots = []
    for line in open(path, encoding="utf-8"):
        line = line.split("#", 1)[0].split()
        if line:
            g, a, v = line[0].split(":")
            roots.append({"g": g, "a": a, "v": v.rstrip("!"), "strict": v.endswith("!"), "test": "test" in line[1:]})
    return roots

def traverse(roots, sel, strict):
    """One walk of the graph using the current selection. Returns requests, constraints, reach, redirects,
    who asked for what (for messages) and the POMs found missing."""
    reqs, cons, reach, redirect, who, missing = defaultdict(set), defaultdict(set), {}, {}, defaultdict(set), set()
    stack = []
    for r in roots:
        reqs[r["g"], r["a"]].add(r["v"])
        stack.append(((r["g"], r["a"]), frozenset(), r["test"]))
    seen = set()
    while stack:
        ga, excl, test = stack.pop()
        if (ga, excl, test) in seen:
            continue
        seen.add((ga, excl, test))
        reach[ga] = reach.get(ga, True) and test        # True = reached from test roots only
        v = strict.get(ga) or sel.get(ga) or max(reqs[ga] | cons[ga], key=vkey)
        try:
            model = pom(*ga, v)
        except LookupError:
            missing.add((ga, v))         # fatal only if this version is still selected once resolution settles
            continue
        for k, cv in model["constraints"]:
            cons[k].add(cv)
            who[k, cv].add(":".join((*ga, v)) + " (constraint)")
        target = kmp_target(*ga, v) or variant_of(*ga, v) or model["relocation"]
        if target and target[:2] != ga:
            redirect[ga] = target[:2]
            reqs[target[:2]].add(target[2])
            stack.append((target[:2], excl, test))
            continue
        for d in model["deps"]:
            dga = (d["g"], d["a"])
            if d["optional"] or d["scope"] not in FOLLOW_SCOPES or d["type"] in ("pom",):
                continue
            if any(xg in ("*", d["g"]) and xa in ("*", d["a"]) for xg, xa in excl):
                continue
            reqs[dga].add(d["v"])
            who[dga, d["v"]].add(":".join((*ga, v)))
            stack.append((dga, excl | frozenset(d["excl"]), test))
    return reqs, cons, reach, redirect, who, missing

def resolve(roots):
    strict = {(r["g"], r["a"]): r["v"] for r in roots if r["strict"]}
    sel = {}
    for _ in range(30):
        reqs, cons, reach, redirect, who, missing = traverse(roots, sel, strict)
        new = {ga: strict.get(ga) or max(reqs[ga] | cons[ga], key=vkey) for ga in reach}
        for var, root in FAMILY.items():         # align X and X-android/X-jvm
            if var in reach or root in reach:
                v = strict.get(root) or strict.get(var) or max(reqs[var] | cons[var] | reqs[root] | cons[root], key=vkey)
                new.update({x: v for x in (var, root) if x in reach})
        if new == sel:
            break
        sel = new
    else:
        print("warning: resolution did not settle after 30 rounds", file=sys.stderr)
    for ga, v in sorted(missing):
        if sel.get(ga) == v:
            asked = ", ".join(sorted(who[ga, v])) or "android-deps.txt"
            raise SystemExit(f"error: {ga[0]}:{ga[1]}:{v} has no POM on Central (asked for by {asked}); "
                             "pin a served version in android-deps.txt")
    mods = []
    for ga in sorted(reach):
        if ga in redirect:
            continue
        v = sel[ga]
        model = pom(*ga, v)
        pk = model["packaging"]
        if pk == "pom":
            continue                                     # aggregator / BOM: nothing to put on a class path
        if pk != "aar":
            pk = "jar" if artifact_exists(*ga, v, "jar") else "aar" if artifact_exists(*ga, v, "aar") else None
            if pk is None:
                print(f"warning: {ga[0]}:{ga[1]}:{v} has neither .jar nor .aar on Central; left out", file=sys.stderr)
                continue
        mods.append({"g": ga[0], "a": ga[1], "v": v, "type": pk, "test": reach[ga]})
    return mods, who


# ---------------------------------------------------------------- output
def render(mods, indent):
    out = [f"{indent}<!-- generated by tools/resolve-android-deps.py from android-deps.txt: do not edit by hand -->"]
    for m in mods:
        lines = [f"<groupId>{m['g']}</groupId>", f"<artifactId>{m['a']}</artifactId>", f"<version>{m['v']}</version>"]
        lines += ["<type>aar</type>"] * (m["type"] == "aar") + ["<scope>test</scope>"] * m["test"]
        lines.append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>")
        out += [f"{indent}<dependency>"] + [f"{indent}  {x}" for x in lines] + [f"{indent}</dependency>"]
    return "\n".join(out) + "\n"

def rewrite(pom_path, marker, mods):
    """Replace the block between the markers; print what changed against the old block."""
    text = open(pom_path, encoding="utf-8").read()
    m = re.search(rf"^([ \t]*)<!-- BEGIN {re.escape(marker)} -->[^\n]*\n(.*?)^[ \t]*<!-- END {re.escape(marker)} -->",
                  text, re.S | re.M)
    if not m:
        raise SystemExit(f"error: markers <!-- BEGIN/END {marker} --> not found in {pom_path}")
    old = dict(((g, a), v) for g, a, v in re.findall(
        r"<groupId>(.*?)</groupId>\s*<artifactId>(.*?)</artifactId>\s*<version>(.*?)</version>", m.group(2)))
    for x in mods:
        was = old.pop((x["g"], x["a"]), None)
        if was != x["v"]:
            print(f"  {x['g']}:{x['a']}: {was or '(new)'} -> {x['v']}")
    for (g, a), v in sorted(old.items()):
        print(f"  {g}:{a}: {v} -> (gone)")
    new = text[:m.start(2)] + render(mods, m.group(1)) + text[m.end(2):]
    if new != text:
        with open(pom_path, "w", encoding="utf-8") as f:
            f.write(new)
    return new != text

def main():
    ap = argparse.ArgumentParser(description=__doc__.split("\n\n")[0])
    ap.add_argument("roots", help="android-deps.txt")
    ap.add_argument("--pom", default="pom.xml")
    ap.add_argument("--marker", default="android-deps")
    ap.add_argument("--why", metavar="G:A", help="only show who asks for which version of G:A (pom untouched)")
    args = ap.parse_args()
    roots = read_roots(args.roots)
    mods, who = resolve(roots)
    if args.why:
        for (ga, v), asked in sorted(who.items(), key=lambda kv: (kv[0][0], vkey(kv[0][1]))):
            if ":".join(ga).startswith(args.why):
                print(f"{':'.join(ga)}:{v} <- {', '.join(sorted(asked))}")
        return
    for r in roots:
        got = next((m["v"] for m in mods if (m["g"], m["a"]) == (r["g"], r["a"])), None)
        if got and got != r["v"]:
            print(f"note: root {r['g']}:{r['a']}:{r['v']} resolved to {got}", file=sys.stderr)
    changed = rewrite(args.pom, args.marker, mods)
    n_test = sum(m["test"] for m in mods)
    print(f"{len(mods)} modules ({len(mods) - n_test} compile, {n_test} test); "
          f"{args.pom} {'updated' if changed else 'unchanged'}", file=sys.stderr)

if __name__ == "__main__":
    main()
