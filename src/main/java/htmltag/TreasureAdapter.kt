package htmltag

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * The tag handler of the rules HTML (HtmlFragment): lists and their items, which Html.fromHtml
 * leaves to a handler, become indented lines with a bullet.
 */
class TreasureAdapter(private val session: SessionManager) : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase()) {
            "ul", "ol" -> {
                if (opening) session.openList() else session.closeList()
                newLine(output)
            }
            "li" -> {
                if (opening) {
                    newLine(output)
                    output.append("  ".repeat(maxOf(session.depth() - 1, 0))).append("\u2022 ")
                } else {
                    newLine(output)
                }
            }
        }
    }

    private fun newLine(output: Editable) {
        if (output.isNotEmpty() && output[output.length - 1] != '\n') {
            output.append('\n')
        }
    }
}
