package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * An image type of CarImageInfoBean2. No code reads its fields yet.
 */
public class ImageTypeBean implements Serializable {
}
