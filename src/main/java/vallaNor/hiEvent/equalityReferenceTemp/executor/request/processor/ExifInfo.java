/*
 * An immutable pair holding a rotation in degrees and a mirror flag read from EXIF. The
 * no-argument constructor means no rotation and no flip.
 */
package vallaNor.hiEvent.equalityReferenceTemp.executor.request.processor;

class ExifInfo {

    public final int rotation;
    public final boolean flipped;

    protected ExifInfo() {

        this.rotation = 0;
        this.flipped = false;
    }

    protected ExifInfo(int rotation, boolean flipped) {
        this.rotation = rotation;
        this.flipped = flipped;
    }
}
