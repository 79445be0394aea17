/*
 * Splits a list into consecutive subList views of chunkSize elements, with the last view holding
 * any remainder.
 */
package app.time

/** Splits a list into fixed-size chunks. */
object ListChunker {
  fun <T> chunk(messagesList: List<T>, chunkSize: Int): List<List<T>> {
    val total = messagesList.size
    val chunks = mutableListOf<List<T>>()

    // Ceiling division: 10 items in chunks of 4 gives 3 chunks of sizes 4, 4 and 2. An empty list
    // gives no chunks.
    val numChunks = (total + chunkSize - 1) / chunkSize

    for (i in 0 until numChunks) {
      val start = i * chunkSize
      val end = minOf(start + chunkSize, total)
      val chunk = messagesList.subList(start, end)
      chunks.add(chunk)
    }

    return chunks

  }

}
