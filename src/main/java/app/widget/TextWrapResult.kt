/*
 * Carries a wrap result: the widest line's width and each line's text with its width.
 */
package app.widget

class TextWrapResult(val width: Int, val lines: List<Pair<String, Int>>)
