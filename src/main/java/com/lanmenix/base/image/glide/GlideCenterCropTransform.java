package com.lanmenix.base.image.glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Scales the image to fill the requested size and crops what overflows, keeping the centre.
 */
public class GlideCenterCropTransform extends CenterCrop {
}
