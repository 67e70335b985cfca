package pl.droidsonroids.gif;

/**
 * Styleable attribute arrays and indices used by the GIF views.
 */
public final class GifStyleable {
    /**
     * Indexes GifView; reordering its array breaks these values.
     */
    public static final int GifView_freezesAnimation = 0;

    /**
     * Position of loopCount in the GifView array below.
     */
    public static final int GifView_loopCount = 1;

    /**
     * Indexes GifTextureView, whose entries must stay in this order.
     */
    public static final int GifTextureView_isOpaque = 1;

    /**
     * gifSource is first in the GifTextureView array, so it takes index 0 even though it is
     * declared after isOpaque.
     */
    public static final int GifTextureView_gifSource = 0;

    // attribute resource ids: gifSource, isOpaque
    public static final int[] GifTextureView = {2130903420,
            2130903465};

    // attribute resource ids: freezesAnimation, loopCount
    public static final int[] GifView = {2130903417,
            2130903585};
}
