package standins

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * The texts of the app's screens come from the backend's language files (the stand-in's seed.json
 * "strings" in English, strings-tr.json in Turkish): every text key that the code and layouts of
 * src/main name has a text in both, or the screen shows the raw key. Every missing key is named at once.
 */
class TextKeysTest {

    private fun languageFile(name: String, member: String? = null): JsonObject {
        val text = javaClass.getResourceAsStream("/stubs/backend/$name")!!.reader(Charsets.UTF_8).use { it.readText() }
        val json = JsonParser.parseString(text).asJsonObject
        return if (member == null) json else json.getAsJsonObject(member)
    }

    /** The keys of the localized-text form ("bisu:search:input:hint") that the files under src/main name. */
    private fun keysNamedInSources(): Map<String, String> {
        val root = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .first { File(it, "build-excluded.txt").exists() }
        val key = Regex("\"((?:bisu|biri|core):[A-Za-z0-9_]+(?::[A-Za-z0-9_]+)+)\"")
        val found = sortedMapOf<String, String>()
        File(root, "src/main").walkTopDown()
            .filter { it.isFile && it.extension in setOf("kt", "java", "xml") }
            .forEach { file ->
                key.findAll(file.readText()).forEach { found.putIfAbsent(it.groupValues[1], file.relativeTo(root).path) }
            }
        return found
    }

    @Test
    fun everyKeyTheAppNamesHasATextInEveryLanguage() {
        val keys = keysNamedInSources()
        assertTrue("keys found: ${keys.size}", keys.size > 400)
        val english = languageFile("seed.json", "strings")
        val turkish = languageFile("strings-tr.json")
        val missing = keys.filterKeys { !english.has(it) }.map { (k, file) -> "$k (in $file)" }
        assertEquals("keys without an English text:\n" + missing.joinToString("\n"), 0, missing.size)
        assertEquals("the Turkish file holds the English file's keys", english.keySet(), turkish.keySet())
        val blank = turkish.keySet().filter { turkish[it].asString.isBlank() }
        assertEquals("blank Turkish texts", emptyList<String>(), blank)
    }
}
