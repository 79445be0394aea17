/*
 * Breaks text into lines that fit a width and line limit, measuring with the given Paint. layout
 * splits on newlines and keeps at most maxLines pieces; if the widest piece fits, all stay whole,
 * otherwise every piece is wrapped character by character via wrapLines and wrapLine. Results land
 * in width, height and lines, each line paired with its pixel width truncated to Int, so layout
 * must rerun after text, paint or maxLines change.
 */
package app.widget

import android.graphics.Paint

import java.util.ArrayList

class TextLayout(var text: String, var paint: Paint, var maxLines: Int, var spacing: Int) {

    var width: Int = 0
        private set
    var height: Int = 0
        private set
    var lines: List<Pair<String, Int>> = emptyList()
        private set

    fun layout(maxWidth: Int, includePadding: Boolean) {
        if (text.isEmpty()) {
            lines = emptyList()
            width = 0
            height = 0
            return
        }

        // 最大宽度
        var maxWidth = maxWidth
        // A negative maxWidth means no limit, as does a maxLines of 0 or less just below.
        if (maxWidth < 0) {
            maxWidth = Int.MAX_VALUE
        }

        // 最大行数
        val maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE

        // 分行
        val lines = text.split("\n").take(maxLines)

        // Every line is measured before deciding whether to wrap.
        val wideLinePoints = widestLine(lines)

        if (wideLinePoints.second <= maxWidth) {
            val result = lines.map {
                val width = paint.measureText(it)
                Pair(it, width.toInt())
            }
            this.lines = result
            this.width = wideLinePoints.second
        } else {
            val result = wrapLines(maxWidth, lines, maxLines)
            this.width = result.width
            this.lines = result.lines
        }

        // Height is the line count times lineHeight for the font metrics, truncated to Int.
        this.height = (this.lines.size * lineHeight(paint.fontMetrics, includePadding)).toInt()
    }

    /**
     * 获取最长的一行
     */
    private fun widestLine(lines: List<String>): Pair<String, Int> {
        // Strict > keeps the first of equally wide lines; all-empty input gives an empty string
        // and 0.
        var maxWidth = 0f
        var widestLine = ""

        // 找到最长的一行，计算出需要的宽度
        for (line in lines) {
            val width = paint.measureText(line)
            if (width > maxWidth) {
                maxWidth = width
                widestLine = line
            }
        }
        return Pair(widestLine, maxWidth.toInt())
    }

    /**
     * 将一行折算成多行
     */
    private fun wrapLine(maxWidth: Int, widestLine: String, maxLines: Int): TextWrapResult {
        // Per-character advances let wrapping break between any two characters without measuring
        // again.
        val floatWidths = FloatArray(widestLine.length)
        paint.getTextWidths(widestLine, 0, widestLine.length, floatWidths)

        var lineWidth = 0f
        var maxLineWidth = 0f

        var strBuilder = StringBuilder()
        val arrayList = ArrayList<Pair<String, Int>>()

        for (i in widestLine.indices) {
            // 超过最大行数，不显示了
            if (arrayList.size >= maxLines) {
                // Once maxLines lines exist, the rest of this line is dropped.
                break
            }

            val charWidth = floatWidths[i]

            // Greedy break: with maxWidth 10 and 4-wide characters, "abcde" gives "ab" (8), "cd"
            // (8), "e" (4), width 8.
            if (lineWidth + charWidth > maxWidth) {
                // 超出最大宽度
                if (lineWidth > maxLineWidth) {
                    maxLineWidth = lineWidth
                }

                arrayList.add(Pair(strBuilder.toString(), lineWidth.toInt()))

                strBuilder.clear()
                strBuilder.append(widestLine[i])

                lineWidth = charWidth
            } else {
                strBuilder.append(widestLine[i])
                lineWidth += charWidth
            }
        }

        if (lineWidth > maxLineWidth) {
            maxLineWidth = lineWidth
        }

        // An empty source line leaves the builder empty and so yields no line on the wrap path.
        if (!strBuilder.isEmpty() && arrayList.size < maxLines) {
            arrayList.add(Pair(strBuilder.toString(), lineWidth.toInt()))
        }

        return TextWrapResult(maxLineWidth.toInt(), arrayList)
    }

    private fun wrapLines(maxWidth: Int, lines: List<String>, maxLines: Int): TextWrapResult {
        var maxLineWidth = 0
        val arrayList = ArrayList<Pair<String, Int>>()

        for (line in lines) {
            // Only the remaining quota is passed down, so the total never exceeds maxLines.
            val left = maxLines - arrayList.size
            if (left <= 0) {
                break
            }

            val result = wrapLine(maxWidth, line, left)
            arrayList.addAll(result.lines)

            if ((result.width > maxLineWidth)) {
                maxLineWidth = result.width
            }
        }

        return TextWrapResult(maxLineWidth, arrayList)
    }
}
