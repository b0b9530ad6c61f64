// Stand-in for coil (io.coil-kt:coil-base; not added to the build, since its own copies of
// coil/request/ImageResult and coil/size/SizeResolver would clash with the two coil files in
// src/main/java): only the types those two files name.
package coil.request;

/**
 * Named as the type of ImageResult.request.
 */
public class ImageRequest {
}
