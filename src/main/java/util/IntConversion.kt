package util

/**
 * The low 32 bits of value as an Int, e.g. an ARGB colour written as a Long: 2147483648L
 * (0x80000000, half-transparent black) gives Int.MIN_VALUE.
 */
fun toInt(value: Long): Int = value.toInt()
