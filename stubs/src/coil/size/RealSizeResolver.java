// Stand-in for coil (io.coil-kt:coil-base; not added to the build, since its own copies of
// coil/request/ImageResult and coil/size/SizeResolver would clash with the two coil files in
// src/main/java): only the types those two files name.
package coil.size;

import kotlin.coroutines.Continuation;

/**
 * The SizeResolver that SizeResolver.create returns: it always resolves to the size it was given.
 */
public class RealSizeResolver implements SizeResolver {
    public final Size size;

    public RealSizeResolver(Size size) {
        this.size = size;
    }

    /**
     * SizeResolver.size() is a suspend function; returning the value directly completes it at once.
     */
    @Override
    public Object size(Continuation<? super Size> continuation) {
        return size;
    }
}
