package xml

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * An element of an XML document (the Masterpass service's SOAP responses), read by local name,
 * whatever its namespace prefix. A missing child is an empty node, so paths can be chained:
 * `XmlNode(xml).child("Data").child("Body").getString("RefNo")`.
 */
class XmlNode private constructor(
    private val children: List<XmlNode>,
    private val name: String,
    private val text: String
) {

    /**
     * Parses [xml] and returns its root's parent, so that `child(rootName)` is the root element.
     * Text that is not well-formed XML gives an empty node.
     */
    constructor(xml: String?) : this(parse(xml), "", "")

    /** The first child element named [name], or an empty node. */
    fun child(name: String): XmlNode = children.firstOrNull { it.name == name } ?: EMPTY

    /** Whether there is a child element named [name]. */
    fun has(name: String): Boolean = children.any { it.name == name }

    /** The text of the child element named [name], or "" when there is none. */
    fun getString(name: String): String = child(name).text

    override fun toString(): String = if (children.isEmpty()) text else "<$name>"

    private class Builder(val name: String) {
        val children = ArrayList<XmlNode>()
        val text = StringBuilder()
        fun build() = XmlNode(children, name, text.toString().trim())
    }

    private companion object {
        val EMPTY = XmlNode(emptyList(), "", "")

        fun parse(xml: String?): List<XmlNode> {
            if (xml.isNullOrEmpty()) return emptyList()
            val root = Builder("")
            val stack = ArrayList<Builder>().apply { add(root) }
            try {
                val parser = Xml.newPullParser()
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
                parser.setInput(StringReader(xml))
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    when (event) {
                        XmlPullParser.START_TAG -> stack.add(Builder(parser.name))
                        XmlPullParser.TEXT -> stack.last().text.append(parser.text)
                        XmlPullParser.END_TAG -> {
                            val element = stack.removeAt(stack.size - 1).build()
                            stack.last().children.add(element)
                        }
                    }
                    event = parser.next()
                }
            } catch (e: Exception) {
                return emptyList()
            }
            return root.children
        }
    }
}
