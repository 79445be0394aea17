package colors

/** A colour written as a 0xAARRGGBB Long, as the Int colour Android takes. */
fun Long.toArgbColor(): Int = toInt()
