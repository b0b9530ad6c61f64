package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * The result of an execution of an [ImageRequest].
 */
sealed class ImageResult {

    /** The [ImageRequest] that was executed to produce this result. */
    abstract val request: ImageRequest

    /** The [Drawable] that was created from the execution of the request. */
    abstract val drawable: Drawable?

    /** Additional metadata about this [ImageResult]. */
    data class Metadata(
        /** The key used to read/write this image to the memory cache. */
        val memoryCacheKey: MemoryCache.Key?,
        /** True if the image was sampled. */
        val isSampled: Boolean,
        /** The type of data source the image came from. */
        val dataSource: DataSource,
        /** True if a placeholder memory cache key was present. */
        val isPlaceholderMemoryCacheKeyPresent: Boolean,
    )
}
