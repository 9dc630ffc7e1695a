package app.collections

import java.lang.reflect.Array as ReflectArray

/**
 * Helpers that copy a collection into an array without relying on `size` alone. If the iterator
 * yields a different number of elements than `size` reports, the array is trimmed or grown to
 * match.
 */
object CollectionArrays {
  @JvmField
  val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

  @JvmStatic
  fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY
    val result = iterator()
    if (!result.hasNext()) return EMPTY_ARRAY

    @Suppress("UNCHECKED_CAST")
    var r = arrayOfNulls<Any?>(size) as Array<Any?>
    var i = 0
    while (true) {
      r[i++] = result.next()
      if (i >= r.size) {
        // The array is full; return it if the iterator is done.
        if (!result.hasNext()) return r

        // Grow the array by about 50%.
        var newCapacity: Int = (i * 3 + 1) ushr 1
        // For example, i = 10 gives (10 * 3 + 1) ushr 1 = 15. A large i makes the product wrap, so
        // the result is not above i.
        if (newCapacity <= i) {
          // Integer overflow: cap the capacity at 0x7ffffffd, or fail if already there.
          if (i >= 0x7ffffffd) {
            throw OutOfMemoryError()
          }
          newCapacity = 0x7ffffffd
        }
        r = r.copyOf(newCapacity)
      } else if (!result.hasNext()) {
        // The iterator ended before the array filled, so only the i elements actually written are
        // returned.
        return r.copyOf(i)
      }
    }
  }

  @JvmStatic
  fun Collection<*>.toArray(other: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
      // Ensure we null-terminate `other`.
      if (other.isNotEmpty()) {
        other[0] = null
      }
      return other
    }
    val result = iterator()
    if (!result.hasNext()) {
      // Ensure we null-terminate `other`.
      if (other.isNotEmpty()) {
        other[0] = null
      }
      return other
    }

    var i = 0
    var r = when {
      // Reuse the caller's array when it is large enough. Otherwise allocate one with the same
      // component type, so the caller's element type is kept.
      size <= other.size -> other
      else -> (ReflectArray.newInstance(
        other::class.java.componentType,
        size
      ) as Array<Any?>)
    }

    while (true) {
      r[i++] = result.next()

      if (i >= r.size) {
        // The array is full; return it if the iterator is done.
        if (!result.hasNext()) return r

        // Grow the array by about 50%.
        var newCapacity: Int = (i * 3 + 1) ushr 1
        if (newCapacity <= i) {
          // Integer overflow: cap the capacity at 0x7ffffffd, or fail if already there.
          if (i >= 0x7ffffffd) {
            throw OutOfMemoryError()
          }
          newCapacity = 0x7ffffffd
        }
        r = r.copyOf(newCapacity)
      } else if (!result.hasNext()) {
        // Null-terminate `other`.
        if (r !== other) return r.copyOf(i)
        // Reached only when r is the caller's array and i < r.size, so index i is in bounds.
        r[i] = null
        return r
      }
    }
  }
}
