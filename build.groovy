// Android steps of the Maven build (gmavenplus, phase generate-sources):
// the stand-ins' sources, AAR classes on the class path, manifest merge, aapt2 resources,
// R classes for the app, its library packages and each AAR package, Robolectric's test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

def base = project.basedir
def target = new File(project.build.directory)
def aapt2 = '/usr/lib/android-sdk/build-tools/debian/aapt2'
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def appPackage = project.properties['android.package']
def libPackages = project.properties['android.library.packages']

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().findAll { !it.directory }.each { e ->
            def o = new File(dest, e.name)
            o.parentFile.mkdirs()
            o.bytes = z.getInputStream(e).bytes
        }
    }
}
def run = { List cmd ->
    def p = cmd.collect { it.toString() }.execute()
    def out = new StringBuilder()
    p.consumeProcessOutput(out, out)
    if (p.waitFor() != 0) throw new IllegalStateException("${cmd.join(' ')} failed:\n$out")
}

// 1. sources: the stand-ins in stubs/java are compiled with the app
def stubs = new File(base, 'stubs/java')
if (stubs.exists()) project.addCompileSourceRoot(stubs.path)

// 2. AARs: unpack (jetify those built on the old support library), point the artifact at classes.jar
def usesSupportLibrary = { File jar ->
    if (!jar.exists()) return false
    boolean support = false, androidx = false
    new ZipFile(jar).withCloseable { z ->
        z.entries().findAll { it.name.endsWith('.class') }.each { e ->
            def s = new String(z.getInputStream(e).bytes, 'ISO-8859-1')
            support |= s.contains('android/support/')
            androidx |= s.contains('androidx/')
        }
    }
    support && !androidx
}
def jetify = { File aar, File out ->
    def cl = com.android.tools.build.jetifier.processor.Processor
    def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
    def processor = cl.getField('Companion').get(null).createProcessor3(config, false, false, false, false, false, null)
    processor.transform2([new com.android.tools.build.jetifier.processor.FileMapping(aar, out)] as Set, true, false)
}
def aarDir = new File(target, 'aars')
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarDir, "${a.groupId}-${a.artifactId}")
    def stamp = new File(dir, '.stamp')
    if (!stamp.exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        if (usesSupportLibrary(new File(dir, 'classes.jar'))) {
            def jetified = new File(aarDir, "${a.artifactId}-jetified.aar")
            jetify(a.file, jetified)
            dir.deleteDir()
            unzip(jetified, dir)
        }
        stamp.text = a.version
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).withCloseable { it.putNextEntry(new java.util.zip.ZipEntry('META-INF/')) }
    a.file = classes
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    libs << dir
}

// 3. manifest: the app's, plus each AAR's permissions and components
def dbf = DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def ns = 'http://schemas.android.com/apk/res/android'
def doc = dbf.newDocumentBuilder().parse(new File(base, 'src/main/AndroidManifest.xml'))
def application = doc.getElementsByTagName('application').item(0)
libs.each { dir ->
    def mf = new File(dir, 'AndroidManifest.xml')
    if (!mf.exists()) return
    def lib = dbf.newDocumentBuilder().parse(mf)
    def pkg = lib.documentElement.getAttribute('package')
    def nodes = { String tag -> def l = lib.getElementsByTagName(tag); (0..<l.length).collect { l.item(it) } }
    nodes('uses-permission').each { doc.documentElement.insertBefore(doc.importNode(it, true), application) }
    ['activity', 'activity-alias', 'service', 'receiver', 'provider'].each { tag ->
        nodes(tag).each { n ->
            def name = n.getAttributeNS(ns, 'name')
            if (name.startsWith('.')) n.setAttributeNS(ns, 'android:name', pkg + name)
            def attrs = n.attributes
            (0..<attrs.length).each { attrs.item(it).value = attrs.item(it).value.replace('${applicationId}', appPackage) }
            application.appendChild(doc.importNode(n, true))
        }
    }
}
def manifest = new File(target, 'AndroidManifest.xml')
TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(manifest))

// 4. resources: aapt2 compile (libraries once), link with the app last (last overlay wins)
def rDir = new File(target, 'generated-sources/r')
rDir.deleteDir()
rDir.mkdirs()
def overlays = []
libs.reverse().each { dir ->
    def res = new File(dir, 'res')
    if (!res.exists()) return
    def flata = new File(dir, 'res.flata')
    if (!flata.exists()) run([aapt2, 'compile', '--dir', res, '-o', flata])
    overlays << flata
}
def appRes = new File(base, 'src/main/res')
if (appRes.exists()) {
    def flata = new File(target, 'app-res.flata')
    run([aapt2, 'compile', '--dir', appRes, '-o', flata])
    overlays << flata
}
def rTxt = new File(target, 'R.txt')
def link = [aapt2, 'link', '-o', new File(target, 'resources.ap_'), '--manifest', manifest, '-I', frameworkRes,
            '--java', rDir, '--output-text-symbols', rTxt, '--auto-add-overlay', '--extra-packages', libPackages]
(libs.collect { new File(it, 'assets') } + [new File(base, 'src/main/assets')]).findAll { it.exists() }.each { link += ['-A', it] }
overlays.each { link += ['-R', it] }
run(link)
project.addCompileSourceRoot(rDir.path)

// 5. R classes of the AAR packages: their own symbols with the final ids
def finalIds = [:]
rTxt.eachLine { l -> def p = l.split(' ', 4); if (p.length == 4) finalIds["${p[1]} ${p[2]}"] = l }
def symbolsOf = [:].withDefault { new LinkedHashSet() }
libs.each { dir ->
    def txt = new File(dir, 'R.txt')
    def mf = new File(dir, 'AndroidManifest.xml')
    if (!txt.exists() || !mf.exists()) return
    def pkg = dbf.newDocumentBuilder().parse(mf).documentElement.getAttribute('package')
    if (pkg == appPackage || libPackages.split(':').contains(pkg)) return
    txt.eachLine { l -> def p = l.split(' ', 4); if (p.length == 4 && finalIds["${p[1]} ${p[2]}"]) symbolsOf[pkg] << finalIds["${p[1]} ${p[2]}"] }
}
symbolsOf.each { pkg, lines ->
    def byType = lines.groupBy { it.split(' ')[1] }
    def out = new File(rDir, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.withWriter { w ->
        w << "package $pkg;\n\npublic final class R {\n"
        byType.each { type, ls ->
            w << "    public static final class $type {\n"
            ls.each { l ->
                def p = l.split(' ', 4)
                def value = p[0] == 'int[]' ? "new int[] ${p[3]}" : p[3]
                w << "        public static final ${p[0]} ${p[2]} = $value;\n"
            }
            w << "    }\n"
        }
        w << "}\n"
    }
}

// 6. Robolectric reads the manifest and the resource apk from here
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${new File(target, 'resources.ap_').absolutePath}\n" +
        "android_custom_package=${appPackage}\n"
