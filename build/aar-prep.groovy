// Runs in the parent POM before any module resolves its dependencies (gmavenplus, phase validate).
// Maven alone cannot build against Android libraries from Maven repositories, because:
//  1. POMs written by Gradle name AAR dependencies without <type>aar</type>, so Maven asks for a
//     .jar that does not exist;
//  2. androidx POMs pin sibling libraries with exact ranges ([1.12.0,1.12.0]) that Gradle aligns
//     (highest wins) but Maven reports as unresolvable version conflicts;
//  3. Kotlin Multiplatform libraries publish a root artifact (metadata-only jar, POM with the common
//     dependencies) that Gradle redirects, by its .module file, to the -android / -jvm variant;
//  4. Maven never puts an .aar on a class path.
// For every jar module of the reactor this script therefore changes the in-memory model only:
//  a. manages every library of the graph at the highest version any POM asks for (androidx libraries
//     of one group together), unless the module declares or manages it itself; for type jar and aar;
//  d. replaces each multiplatform root by what its Android (else JVM) variant names, and excludes the root;
//  b. installs the classes.jar of every AAR of the graph into the local repository as the .jar of the
//     same coordinates, and makes every AAR a direct (jar) dependency in the widest scope it has, so
//     Maven resolves it as a plain jar and puts it on the compile and test class paths;
//  c. unpacks every AAR to <module>/target/aar/<groupId>_<artifactId>/ (res/, AndroidManifest.xml,
//     R.txt, classes.jar), lists them in target/aar/aars.txt and collects the <activity> elements of
//     their manifests in target/aar/activities.xml, for aapt.sh.
import org.apache.maven.RepositoryUtils
import org.apache.maven.model.Dependency
import org.apache.maven.model.DependencyManagement
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyCollectionException
import org.eclipse.aether.collection.DependencyGraphTransformer
import org.eclipse.aether.installation.InstallRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import org.apache.maven.artifact.versioning.ComparableVersion
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def reg = rs.artifactTypeRegistry
def dirty = new DefaultRepositorySystemSession(rs)
dirty.dependencyGraphTransformer = { node, ctx -> node } as DependencyGraphTransformer

def parentOf = new IdentityHashMap()
def allNodes = { root ->
    def out = []; def seen = Collections.newSetFromMap(new IdentityHashMap())
    def stack = [root]
    while (stack) { def n = stack.pop(); n.children.each { c -> if (seen.add(c)) { parentOf[c] = n; out << c; stack << c } } }
    out
}
def pathTo = { n -> def path = []; while (n != null) { path.add(0, n.artifact); n = parentOf[n] }; path.join(' -> ') }
def widest = { Collection sc ->
    ('compile' in sc || ('provided' in sc && 'runtime' in sc)) ? 'compile' : (['provided', 'runtime', 'test'].find { it in sc } ?: 'compile')
}
def excludeRoots = { project, Collection roots ->
    project.dependencies.each { d ->
        roots.each { r ->
            def (g, art) = r.split(':')
            if (!d.exclusions.any { it.groupId == g && it.artifactId == art })
                d.addExclusion(new org.apache.maven.model.Exclusion(groupId: g, artifactId: art))
        }
    }
}
def local = { a -> new File(rs.localRepository.basedir, rs.localRepositoryManager.getPathForLocalArtifact(a)) }
def tryResolve = { a, repos ->
    try { system.resolveArtifact(rs, new ArtifactRequest(a, repos, null)).artifact.file }
    catch (ArtifactResolutionException e) { null }
}

for (p in session.projects) {
    if (p.packaging == 'pom') continue
    def repos = p.remoteProjectRepositories
    if (p.model.dependencyManagement == null) p.model.dependencyManagement = new DependencyManagement()
    def userDirect = p.dependencies.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
    def fixed = (p.dependencies + p.dependencyManagement.dependencies).collect { "${it.groupId}:${it.artifactId}".toString() } as Set
    def request = { s ->
        def req = new CollectRequest()
        req.rootArtifact = RepositoryUtils.toArtifact(p.artifact)
        req.repositories = repos
        p.dependencies.each { req.addDependency(RepositoryUtils.toDependency(it, reg)) }
        p.dependencyManagement.dependencies.each { req.addManagedDependency(RepositoryUtils.toDependency(it, reg)) }
        try { system.collectDependencies(s, req).root }
        catch (DependencyCollectionException e) {
            e.result.exceptions.each { log.error("aar-prep: " + it.message) }
            throw e
        }
    }
    // a. what the module declares or manages wins, for the aar type (<type>aar</type> in POMs) as well
    def declared = [:]
    p.dependencyManagement.dependencies.each { if (it.type == 'jar' && !it.classifier) declared["${it.groupId}:${it.artifactId}".toString()] = it.version }
    p.dependencies.each { if (it.type == 'jar' && !it.classifier && it.version) declared["${it.groupId}:${it.artifactId}".toString()] = it.version }
    declared.each { k, v ->
        def (g, art) = k.split(':')
        p.model.dependencyManagement.addDependency(new Dependency(groupId: g, artifactId: art, version: v, type: 'aar'))
    }
    //    for the rest: the highest version any POM asks for, repeated until no pin changes
    def pins = [:]
    def exists = [:]
    def variantOf = [:]
    def roots = [] as Set
    for (pass in 1..10) {
        for (round in 1..6) {
            def changed = false
            allNodes(request(dirty)).each { n ->
                def a = n.artifact
                def key = "${a.groupId}:${a.artifactId}".toString()
                if (key in fixed) return
                def v = new ComparableVersion(a.version)
                if (!pins[key] || new ComparableVersion(pins[key]) < v) { pins[key] = a.version; changed = true }
            }
            // androidx libraries of one group move together (Gradle aligns them by module metadata):
            // raise each to the highest version of its group where that version exists
            pins.keySet().groupBy { it.split(':')[0] }.each { g, keys ->
                if (!g.startsWith('androidx.')) return
                def top = keys.collect { pins[it] }.max { new ComparableVersion(it) }
                keys.each { k ->
                    if (pins[k] == top || k in fixed) return
                    def pom = new DefaultArtifact(g, k.split(':')[1], '', 'pom', top)
                    if (exists.computeIfAbsent(pom.toString()) { tryResolve(pom, repos) != null }) { pins[k] = top; changed = true }
                }
            }
            pins.each { k, v ->
                def (g, art) = k.split(':')
                p.dependencyManagement.dependencies.removeAll { it.groupId == g && it.artifactId == art }
                ['jar', 'aar'].each { t -> p.model.dependencyManagement.addDependency(new Dependency(groupId: g, artifactId: art, version: v, type: t)) }
            }
            if (!changed) break
        }
        p.dependencies.each { d -> def k = "${d.groupId}:${d.artifactId}".toString(); if (!(k in fixed) && pins[k]) d.version = pins[k] }
        // d. Kotlin Multiplatform libraries: Maven gets the root artifact, whose jar holds only metadata and
        //    whose POM names the common dependencies; Gradle follows its module metadata (.module) to the
        //    Android (else JVM) variant instead. Do the same: depend on the variant, exclude the root.
        def added = 0
        def have = p.dependencies.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
        // null: not a multiplatform root (or its Android variant is this very artifact);
        // else the coordinates Gradle would use instead of it, for Android (else for the JVM)
        def variant = { a ->
            if (a.extension != 'jar' || a.classifier) return null
            variantOf.computeIfAbsent("${a.groupId}:${a.artifactId}:${a.version}".toString()) {
                def f = tryResolve(new DefaultArtifact(a.groupId, a.artifactId, '', 'module', a.version), repos)
                if (f == null) return null
                def variants = new groovy.json.JsonSlurper().parse(f).variants ?: []
                def pick = { platform -> variants.find { v -> v.attributes?.'org.jetbrains.kotlin.platform.type' == platform &&
                        v.attributes?.'org.gradle.usage' == 'java-runtime' && v.attributes?.'org.gradle.category' == 'library' &&
                        v.attributes?.'com.android.build.api.attributes.BuildTypeAttr' in [null, 'release'] } }
                def v = pick('androidJvm') ?: pick('jvm')
                if (v == null) return null
                if (v.'available-at') return ["${v.'available-at'.group}:${v.'available-at'.module}:${v.'available-at'.version}".toString()]
                if (v.files) return null
                (v.dependencies ?: []).collect { d -> "${d.group}:${d.module}:${d.version?.strictly ?: d.version?.requires ?: d.version?.prefers ?: ''}".toString() }
            }
        }
        // walk down from the module, not into roots: a root reached only through another root's POM
        // is not a dependency of what replaces that root
        def seenNodes = Collections.newSetFromMap(new IdentityHashMap())
        def top = request(rs)
        def scopesOf = [:].withDefault { [] as Set }
        allNodes(top).each { scopesOf["${it.artifact.groupId}:${it.artifact.artifactId}".toString()] << it.dependency.scope }
        def queue = [top]
        while (queue) {
            def node = queue.remove(0)
            node.children.each { n ->
                if (!seenNodes.add(n)) return
                def targets = variant(n.artifact)
                if (targets == null) { queue << n; return }
                def rootKey = "${n.artifact.groupId}:${n.artifact.artifactId}".toString()
                if (rootKey in userDirect) return
                if (roots.add(rootKey)) added++
                if (node.is(top)) p.dependencies.removeAll { "${it.groupId}:${it.artifactId}".toString() == rootKey }
                targets.each { t ->
                    def (g, art, ver) = t.split(':', -1)
                    def k = "${g}:${art}".toString()
                    if (k in have || k in roots) return
                    def version = pins[k] ?: declared[k] ?: ver
                    if (!version) return
                    have << k
                    p.model.addDependency(new Dependency(groupId: g, artifactId: art, version: version, scope: widest(scopesOf[rootKey] + scopesOf[k])))
                    added++
                }
            }
        }
        excludeRoots(p, roots)
        if (added == 0) break
        log.info("aar-prep: ${p.artifactId}: ${roots.size()} Kotlin Multiplatform roots replaced by their variants")
    }
    // b. + c.
    def nodes = allNodes(request(rs))
    def outDir = new File(p.build.directory, 'aar')
    def direct = p.dependencies.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
    def scopes = [:].withDefault { [] as Set }
    nodes.each { scopes["${it.artifact.groupId}:${it.artifact.artifactId}".toString()] << it.dependency.scope }
    def list = []
    def done = new HashSet()
    for (n in nodes) {
        def a = n.artifact
        if (a.classifier || !(a.extension in ['jar', 'aar'])) continue
        def jar = new DefaultArtifact(a.groupId, a.artifactId, '', 'jar', a.version)
        def aar = new DefaultArtifact(a.groupId, a.artifactId, '', 'aar', a.version)
        def key = "${a.groupId}:${a.artifactId}".toString()
        if (!done.add(key)) continue
        File aarFile = null
        if (local(aar).isFile()) aarFile = local(aar)
        else if (a.extension == 'aar' || tryResolve(jar, repos) == null) {
            aarFile = tryResolve(aar, repos)
            if (aarFile == null) throw new IllegalStateException("aar-prep: neither jar nor aar for ${pathTo(n)}")
        }
        if (aarFile == null) continue
        def dir = new File(outDir, "${a.groupId}_${a.artifactId}")
        def classes = new File(dir, 'classes.jar')
        // the directory name has no version: .aar-path names the AAR unpacked there
        def from = new File(dir, '.aar-path')
        if (!classes.isFile() || classes.lastModified() < aarFile.lastModified() || !from.isFile() || from.text != aarFile.path) {
            dir.deleteDir(); dir.mkdirs()
            new ZipFile(aarFile).withCloseable { z ->
                z.entries().each { e ->
                    if (e.directory) return
                    def f = new File(dir, e.name)
                    f.parentFile.mkdirs()
                    f.withOutputStream { o -> o << z.getInputStream(e) }
                }
            }
            if (!classes.isFile()) new ZipOutputStream(new FileOutputStream(classes)).close()
            from.text = aarFile.path
        }
        if (!local(jar).isFile()) system.install(rs, new InstallRequest().addArtifact(jar.setFile(classes)))
        list << "${a.groupId}:${a.artifactId}:${a.version}"
        // every AAR becomes a direct jar dependency, in the widest scope any path gives it
        if (!(key in direct)) {
            p.model.addDependency(new Dependency(groupId: a.groupId, artifactId: a.artifactId, version: a.version, scope: widest(scopes[key])))
        }
    }
    excludeRoots(p, roots)
    outDir.mkdirs()
    new File(outDir, 'aars.txt').text = list.join('\n') + '\n'
    // the <activity> elements the AARs declare (e.g. ui-test-manifest's ComponentActivity), for aapt.sh
    // to add to the manifest that Robolectric sees; providers/services/receivers are not merged
    def acts = new StringBuilder()
    list.each { gav ->
        def (g, art) = gav.split(':')
        def mf = new File(outDir, "${g}_${art}/AndroidManifest.xml")
        if (!mf.isFile()) return
        (mf.text =~ /(?s)<activity\b[^>]*?\/>|<activity\b.*?<\/activity>/).each { String m ->
            acts << m.replaceAll(/\s+tools:[\w-]+="[^"]*"/, '') << '\n'
        }
    }
    new File(outDir, 'activities.xml').text = acts.toString()
    log.info("aar-prep: ${p.artifactId}: ${pins.size()} versions aligned, ${list.size()} AARs among ${nodes.size()} dependency nodes")
}
