// Stand-in for the runtime library, written from this project's callers.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import java.io.ByteArrayInputStream
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants.CDATA
import javax.xml.stream.XMLStreamConstants.CHARACTERS
import javax.xml.stream.XMLStreamConstants.COMMENT
import javax.xml.stream.XMLStreamConstants.END_DOCUMENT
import javax.xml.stream.XMLStreamConstants.END_ELEMENT
import javax.xml.stream.XMLStreamConstants.PROCESSING_INSTRUCTION
import javax.xml.stream.XMLStreamConstants.SPACE
import javax.xml.stream.XMLStreamConstants.START_ELEMENT
import javax.xml.stream.XMLStreamException
import javax.xml.stream.XMLStreamReader

// A reader for one element. All readers of a document share one stream; a reader stays valid while
// its element is open, i.e. sits at position `depth` of the stream's stack of open elements.
class XmlTagReader internal constructor(
    val tagName: String,
    private val stream: XmlStream,
    private val depth: Int,
    private val id: Int,
) {
    private fun isOpen(): Boolean = stream.isOpen(depth, id)

    fun nextTag(): XmlTagReader? {
        if (!isOpen()) return null
        // Skip the rest of an unfinished child.
        while (stream.depth > depth) stream.next()
        while (true) {
            when (stream.next()) {
                START_ELEMENT -> return XmlTagReader(stream.localName, stream, depth + 1, stream.currentId)
                END_ELEMENT -> return null
            }
        }
    }

    fun drop() {
        while (isOpen()) stream.next()
    }

    internal fun readData(): String {
        if (!isOpen() || stream.depth != depth) throw DeserializationException("<$tagName> cannot be read as text")
        val text = StringBuilder()
        while (true) {
            when (stream.next()) {
                CHARACTERS, CDATA, SPACE -> text.append(stream.text)
                COMMENT, PROCESSING_INSTRUCTION -> {}
                END_ELEMENT -> return text.toString()
                START_ELEMENT -> throw DeserializationException("<$tagName> has child elements, expected text")
                else -> throw DeserializationException("<$tagName> cannot be read as text")
            }
        }
    }
}

fun XmlTagReader.tryData(): Result<String> =
    try {
        Result.success(readData())
    } catch (e: DeserializationException) {
        Result.failure(e)
    }

fun xmlTagReader(payload: ByteArray): XmlTagReader {
    // The library reads XML with its own multiplatform lexer, while this stub uses the JDK's StAX
    // reader with DTDs and external entities turned off, so its error messages and how it splits
    // text follow StAX.
    val factory = XMLInputFactory.newFactory().apply {
        setProperty(XMLInputFactory.SUPPORT_DTD, false)
        setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false)
        setProperty(XMLInputFactory.IS_COALESCING, true)
    }
    val stream = XmlStream(malformed { factory.createXMLStreamReader(ByteArrayInputStream(payload)) })
    while (true) {
        when (stream.next()) {
            START_ELEMENT -> return XmlTagReader(stream.localName, stream, 1, stream.currentId)
            END_DOCUMENT -> throw DeserializationException("no root element")
        }
    }
}

@JvmName("xmlTagReaderExt")
fun ByteArray.xmlTagReader(): XmlTagReader = xmlTagReader(this)

internal class XmlStream(private val reader: XMLStreamReader) {
    // Ids of the open elements, outermost first.
    private val open = ArrayList<Int>()
    private var lastId = 0

    val depth: Int get() = open.size
    val currentId: Int get() = open.last()
    val localName: String get() = reader.localName
    val text: String get() = reader.text

    fun isOpen(depth: Int, id: Int): Boolean = open.size >= depth && open[depth - 1] == id

    fun next(): Int {
        val event = malformed { reader.next() }
        when (event) {
            START_ELEMENT -> open.add(++lastId)
            END_ELEMENT -> open.removeAt(open.lastIndex)
        }
        return event
    }
}

private inline fun <T> malformed(block: () -> T): T =
    try {
        block()
    } catch (e: XMLStreamException) {
        throw DeserializationException("malformed XML: ${e.message}", e)
    }
