package coil.size

import androidx.annotation.MainThread

/**
 * A class that can determine the appropriate [Size] for a request.
 */
interface SizeResolver {

    /**
     * Returns the [Size] that should be used for loading the image.
     */
    @MainThread
    suspend fun size(): Size

    /**
     * Exposed to Java as the static SizeResolver.create method through the JvmStatic and JvmName
     * annotations.
     */
    companion object {

        /**
         * Creates a [SizeResolver] for [size].
         */
        @JvmStatic
        @JvmName("create")
        fun create(size: Size): SizeResolver = RealSizeResolver(size)
    }
}
