package transform;

import jp.wasabeef.glide.transformations.BlurTransformation;

/** Blurs an image (radius, sampling), Glide transformation. */
public class BlurImageTransformation extends BlurTransformation {

    public BlurImageTransformation(int radius, int sampling) {
        super(radius, sampling);
    }
}
