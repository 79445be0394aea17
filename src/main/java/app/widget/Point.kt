package app.widget

/** A point on a view's canvas, in pixels. */
data class Point(val x: Float, val y: Float)
