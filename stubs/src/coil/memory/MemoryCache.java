// Stand-in for coil (io.coil-kt:coil-base; not added to the build, since its own copies of
// coil/request/ImageResult and coil/size/SizeResolver would clash with the two coil files in
// src/main/java): only the types those two files name.
package coil.memory;

/**
 * Only the nested Key type is named (ImageResult.Metadata.memoryCacheKey).
 */
public interface MemoryCache {

    final class Key {
    }
}
